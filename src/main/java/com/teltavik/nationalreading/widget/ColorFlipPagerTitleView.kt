package com.teltavik.nationalreading.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Pager title whose color flips between normalColor and selectedColor at the middle of a swipe,
 * instead of blending; selecting a page still sets the colors directly.
 */
class ColorFlipPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    /**
     * Swipe fraction at which the color flips.
     */
    private val changePercent = 0.5f

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(if (leavePercent >= changePercent) normalColor else selectedColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(if (enterPercent >= changePercent) selectedColor else normalColor)
    }
}

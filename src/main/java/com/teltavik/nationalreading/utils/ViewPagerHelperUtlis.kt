/*
 * Adapter from ViewPager2 page callbacks to a MagicIndicator, passing every argument through
 * unchanged.
 */
package com.teltavik.nationalreading.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * MagicIndicator's own helper binds only a ViewPager; this one binds a ViewPager2.
 */
object ViewPagerHelperUtlis {

    /**
     * Forwards every page scroll, selection and scroll-state change of the pager to the indicator,
     * so the title strip follows the pager.
     */
    fun bindViewPager2(indicator: MagicIndicator, viewPager: ViewPager2) {
        // Each call registers another callback, so binding the same pager twice delivers every
        // event to the indicator twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // positionOffset runs from 0 to 1 toward the next page; positionOffsetPixels is that
            // distance in pixels.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}

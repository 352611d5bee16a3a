/*
 * Builds a seven-page weekday screen: a pager holds one DailySelectionFragment per day, and a
 * MagicIndicator tab strip above it shows one title per weekday label. initView binds the view
 * model and then calls initMagicIndicator. That method fills the labels, creates the fragments and
 * sets the pager adapter. It then attaches a CommonNavigator to the strip and links the strip to
 * the pager through ViewPagerHelperUtlis. A title's index selects the page with the same index, so
 * the label list and the fragment loop must keep the same length and order.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.databinding.ActivityDailySelectionBinding
import com.teltavik.nationalreading.fragment.dailyselection.DailySelectionFragment
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.DailySelectionViewModel
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.widget.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class DailySelectionActivity :
    BaseActivity<DailySelectionViewModel, ActivityDailySelectionBinding>() {
    private val mDataLists = ArrayList<String>()
    private var fragments = arrayListOf<Fragment>()

    override fun initView() {
        mDataBinding.ds = mViewModel
        setStatusBarStyle(1)
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        // The labels run Monday to Sunday, so label index 0 is Monday.
        mDataLists.add("周一")
        mDataLists.add("周二")
        mDataLists.add("周三")
        mDataLists.add("周四")
        mDataLists.add("周五")
        mDataLists.add("周六")
        mDataLists.add("周日")
        // Each page gets a day number from 1 to 7, one above its index; for example, title 0
        // ("周一") pairs with DailySelectionFragment(1).
        for (i in 1..7) {
            val fragment = DailySelectionFragment(i)
            fragments.add(fragment)
        }
        // This keeps up to five pages alive on each side of the current one. From the middle page
        // (index 3), all six others lie within three steps and stay alive. From index 0, only page
        // 6 is outside the limit.
        mDataBinding.dsVp.offscreenPageLimit = 5
        val adapter = MainPagerAdapter(fragments, this)
        mDataBinding.dsVp.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // When the strip scrolls, it places the selected title at about 65% of its width rather
        // than centring it.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from the labels, not the fragments, so both lists must hold
                // seven entries.
                return mDataLists.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = mDataLists[index]
                //设置字体默认颜色
                simplePagerTitleView.normalColor = Color.parseColor("#000000")
                //设置选中之后的颜色
                simplePagerTitleView.selectedColor = Color.parseColor("#F4A2A4")
                // A tap only moves the pager. The strip then follows through the binding made at
                // the end of initMagicIndicator.
                simplePagerTitleView.setOnClickListener {
                    mDataBinding.dsVp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In this mode the line is exactly lineWidth wide (10dp) and does not span the
                // title. A radius of 3dp is half the 6dp height, which makes the ends fully round.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                // The two interpolators let the line's leading edge speed up and its trailing edge
                // slow down during a swipe, so it stretches and then shrinks.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(
                    Color.parseColor("#F4A2A4")
                )
                return indicator
            }
        }
        mDataBinding.sdMagicIndicator.navigator = commonNavigator
        // The binding runs last, after the pager adapter and the navigator are both in place.
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.sdMagicIndicator, mDataBinding.dsVp)
    }

    /**
     * Nothing is kept for a recreate: the pages take their category in their constructors, which the fragment
     * manager can't call when it rebuilds them, so the screen is built again from its intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int {
        return R.layout.activity_daily_selection
    }

    override fun initData() {
    }
}

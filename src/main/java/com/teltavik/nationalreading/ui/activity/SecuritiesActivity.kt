/*
 * Shows the records loaded by getCoupon in three pager tabs: unused, used and outdated. initView
 * wires pull-to-refresh and the pager to the view model, builds one fragment per tab, and observes
 * bookRecordData. Each list the observer receives is sorted into three new lists, each item is
 * tagged with a type code, and each list goes to its page. initData makes the first request. The
 * tab strip takes its titles from mDataLists and its count from fragments, so both lists must keep
 * the same length and order.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.base.BookRecordBase
import com.teltavik.nationalreading.databinding.ActivitySecuritiesBinding
import com.teltavik.nationalreading.fragment.securities.SecuritiesFragment
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.SecuritiesViewModel
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.scwang.smart.refresh.header.ClassicsHeader
import java.text.SimpleDateFormat
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class SecuritiesActivity : BaseActivity<SecuritiesViewModel, ActivitySecuritiesBinding>() {

    /**
     * Tab titles, matched to pages by index: getTitleView reads mDataLists[index] for every index
     * below fragments.size.
     */
    private val mDataLists = ArrayList<String>()
    private var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Kept as fields so the observer can hand lists straight to each page; they are added to
     * fragments in this order, giving pages 0, 1 and 2.
     */
    val unused = SecuritiesFragment()
    val used = SecuritiesFragment()
    val outdated = SecuritiesFragment()
    /**
     * Parses expiredTime in the device's default time zone, so the result can be compared with the
     * current epoch milliseconds.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun initView() {
        mDataBinding.securities = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.securitiesSv)
        refreshLoading(mDataBinding.securitiesSl)
        mDataBinding.securitiesSl.setRefreshHeader(ClassicsHeader(this))
        // A pull reloads through the view model, and the result comes back through the same
        // bookRecordData observer.
        mDataBinding.securitiesSl.setOnRefreshListener {
            mViewModel.getCoupon()
        }
        mDataBinding.securitiesSl.setEnableLoadMore(false)

        mDataLists.add(getString(R.string.unused))
        mDataLists.add(getString(R.string.used))
        mDataLists.add(getString(R.string.outdated))

        fragments.add(unused)
        fragments.add(used)
        fragments.add(outdated)

        mDataBinding.securitiesVp.adapter = MainPagerAdapter(fragments, this)
        //MagicIndicator的设置
        initMagicIndicator()

        // 获得优惠券
        mViewModel.bookRecordData.observe(this) {
            // A null emission is ignored, so the pages keep whatever they were last given.
            if (null != it) {
                val unusedList = ArrayList<BookRecordBase>()
                val usedList = ArrayList<BookRecordBase>()
                val outdatedList = ArrayList<BookRecordBase>()
                val nowDate = System.currentTimeMillis()
                it.forEach { item ->
                    when {
                        // Balance is checked first, so an item with zero balance whose expiry has
                        // also passed counts as used (type 1), not outdated.
                        item.balance <= 0 -> {
                            item.type = 1
                            usedList.add(item)
                        }
                        // Only a time strictly in the past counts as outdated; an item whose
                        // balance is above zero and whose expiry is still ahead falls through to
                        // unused.
                        nowDate > simpleDateFormat.parse(item.expiredTime).time -> {
                            item.type = 2
                            outdatedList.add(item)
                        }
                        else -> {
                            // Type codes 0, 1 and 2 match the page index of the list each item
                            // joins.
                            item.type = 0
                            unusedList.add(item)
                        }
                    }
                }

                // Each page is handed a list built fresh from this emission alone.
                unused.setData(unusedList)
                used.setData(usedList)
                outdated.setData(outdatedList)

            }
        }
    }

    override fun initData() {
        // The first load; later loads come from pull-to-refresh.
        mViewModel.getCoupon()
    }

    /**
     * 魔术指示器
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the strip's width instead of letting it scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }
            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView? {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.BLACK
                colorTransitionPagerTitleView.textSize = UIUtil.dip2px(this@SecuritiesActivity,6.0).toFloat()
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#F68787")
                colorTransitionPagerTitleView.text = mDataLists[index]
                // Tapping a title moves the pager to that page; the strip follows the pager
                // through the binding made at the end of initMagicIndicator.
                colorTransitionPagerTitleView.clickWithTrigger {
                    mDataBinding.securitiesVp.currentItem = index
                }
                // The title is wrapped in a badge view, but no badge is set here, so only the text
                // shows.
                badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#F68787"))
                return indicator
            }
        }
        //魔术指示器的样式
        mDataBinding.securitiesMi.navigator = commonNavigator
        // 让页卡间隔固定大小
        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // The drawable exists only for its width. An empty ColorDrawable that reports 15 dp gives
        // fixed gaps between titles, and SHOW_DIVIDER_MIDDLE leaves no gap at either end.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@SecuritiesActivity, 15.0)
            }
        }
        // Bound last, once the navigator and the pager adapter are both set.
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.securitiesMi, mDataBinding.securitiesVp)
    }
    /**
     * Nothing is kept for a recreate: the pages must be the three fragments made above, which the coupon observer
     * fills, and a restored pager would show restored copies that nothing fills.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int {
        return R.layout.activity_securities
    }

}

/*
 * Shows a book's chapter catalogue split into tabs of 50 chapters each, with each tab a
 * CatalogsFragment inside a ViewPager2 driven by a MagicIndicator tab strip. The book comes from
 * the intent extra bookData. getChapter is called at start, on the bookDetail_refresh tag and on
 * OnUserchapterPurchaseCompleted. Each time chapterContents emits, the pages and titles are
 * rebuilt from scratch and handed to a new MainPagerAdapter and a new navigator.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.databinding.ActivityCatalogsBinding
import com.teltavik.nationalreading.fragment.catalogs.CatalogsFragment
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.CatalogsViewModel
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.utils.channel.receiveTag
import com.teltavik.nationalreading.utils.clickWithTrigger
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class CatalogsActivity : BaseActivity<CatalogsViewModel, ActivityCatalogsBinding>() {
    override fun initView() {
        mDataBinding.catalogs = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.catalogsSv)
        // Another screen posting bookDetail_refresh reloads the chapters, which rebuilds every tab
        // through the observer below.
        receiveTag("bookDetail_refresh"){
            mViewModel.getChapter()
        }
        // A missing extra leaves bookData null. The observer then builds no pages, so the pager
        // and the tab strip end up empty.
        mViewModel.bookData.value = intent.getSerializableExtra("bookData") as BookDetailsBase?
        mViewModel.chapterContents.observe(this) {
            it?.let {
                val fragment = mutableListOf<CatalogsFragment>()
                val title = arrayListOf<String>()
                // 总章节数 / 50 = 分页次数
                val chapterPagingNum = it.size % 50
                // This is ceiling division. 120 chapters give 120 % 50 = 20 > 0, so 120 / 50 + 1 =
                // 3 pages. Exactly 50 chapters give a remainder of 0 and 1 page, and an empty list
                // gives 0 pages.
                val pagingNum = if (chapterPagingNum > 0) {
                    it.size / 50 + 1
                } else {
                    it.size / 50
                }
                // Pages are only built when the book is known. With bookData null the lists stay
                // empty, but the adapter and indicator are still replaced below.
                mViewModel.bookData.value?.let { bd ->
                    if (pagingNum > 0) {
                        // 1-50 ...
                        repeat(pagingNum) { i ->
                            if (i == 0) {
                                title.add("1-50")
                                // Each page gets the book, the whole chapter list and its own
                                // copied slice. For 30 chapters, the first slice is 0 until 30.
                                fragment.add(
                                    CatalogsFragment(
                                        bd,
                                        it,
                                        it.subList(
                                            0,
                                            if (it.size > 50) 50 else it.size
                                        ).toList()
                                    )
                                )
                            } else {
                                // For page i the label runs from i * 50 + 1 to i * 50 + 50, so page 2
                                // reads "101-150" whatever the real chapter count is.
                                title.add("${i * 50 + 1}-${i * 50 + 50}")
                                // The last page stops at the final chapter instead of the
                                // nominal end of its 50-chapter block.
                                val num = if (it.size < i * 50 + 50) it.size else i * 50 + 50
                                // With 120 chapters, i = 2 takes subList(100, 120), because num is
                                // capped at it.size.
                                fragment.add(
                                    CatalogsFragment(
                                        bd,
                                        it,
                                        it.subList(
                                            i * 50,
                                            num
                                        ).toList()
                                    )
                                )
                            }
                        }
                    }
                }
                // A fresh adapter replaces the old one on every emission, so pages from an earlier
                // load are not reused.
                mDataBinding.catalogsVp.adapter =
                    MainPagerAdapter(fragment, this@CatalogsActivity)
                initMagicIndicator(title)
            }

        }
    }

    override fun initData() {
        // A finished chapter purchase reloads the chapter list, so the tabs are rebuilt from fresh
        // chapter data.
        receiveTag("OnUserchapterPurchaseCompleted") { mViewModel.getChapter() }
        mViewModel.getChapter()
    }

    /**
     * Builds one clickable title per page over a pink line indicator and spaces the titles with
     * 15dp dividers. It then hands the strip and the pager to ViewPagerHelperUtlis.bindViewPager2.
     */
    private fun initMagicIndicator(titles: List<String>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(
                    context
                )
                val colorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context).apply {
                        normalColor = Color.BLACK
                        this.setTextSize(UIUtil.dip2px(this@CatalogsActivity, 6.0).toFloat())
                        selectedColor = Color.parseColor("#F68787")
                        text = titles[index]
                        // Tapping a title jumps the pager straight to that page, since index
                        // follows the page order built above.
                        clickWithTrigger {
                            mDataBinding.catalogsVp.currentItem = index
                        }
                    }

                badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(Color.parseColor("#F68787"))
                }
            }
        }

        mDataBinding.catalogsMi.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE // 设置中间分隔线
        // Only the width is overridden. The drawable has no colour set, so the divider shows as
        // empty space between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@CatalogsActivity, 15.0)
            }
        }
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.catalogsMi, mDataBinding.catalogsVp)
    }

    /**
     * Nothing is kept for a recreate: the pages and the purchase dialog take their book and chapter lists in their
     * constructors, which the fragment manager can't call when it rebuilds them, so the screen is built again from its
     * intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun getContentViewID(): Int {
        return R.layout.activity_catalogs
    }
}

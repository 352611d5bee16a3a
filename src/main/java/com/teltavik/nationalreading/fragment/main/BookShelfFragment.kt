/*
 * Hosts two tabs, a bookshelf and a browsing history, in a ViewPager2 with a MagicIndicator title
 * strip above it. The title list and the fragment list are filled in the same order, so index 0
 * means bookshelf and index 1 means history in both. The edit button and showHiddenStatusChange
 * both send their action to the child at the pager's current index. initMagicIndicator runs after
 * the titles are added because the navigator adapter takes its tab count from them.
 */
package com.teltavik.nationalreading.fragment.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.adapter.MainPagerAdapter
import com.teltavik.nationalreading.databinding.FragmentBookShelfBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.bookshelf.BookShelfsFragment
import com.teltavik.nationalreading.fragment.bookshelf.HistoryFragment
import com.teltavik.nationalreading.fragment.viewModel.BookShelfViewModel
import com.teltavik.nationalreading.ui.activity.SearchActivity
import com.teltavik.nationalreading.utils.ViewPagerHelperUtlis
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BookShelfFragment : BaseFragment<BookShelfViewModel, FragmentBookShelfBinding>() {

    /**
     * Tab titles, kept index-aligned with fragments.
     */
    private val mDataLists = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()
    /**
     * Each child fragment is created once with the host and kept in a field, so the host can call
     * it directly by tab index.
     */
    val bookShelfs = BookShelfsFragment()
    val history = HistoryFragment()

    override fun initView(view: View) {
        mDataBinding.bs = mViewModel

        mDataLists.add(getString(R.string.bookShelf))
        mDataLists.add(getString(R.string.browsing_records))

        fragments.add(bookShelfs)
        fragments.add(history)
        // When lifecycleActivity is null, the pager gets a null adapter and shows no pages.
        mDataBinding.bsVp.adapter = lifecycleActivity?.let {
            MainPagerAdapter(
                fragments,
                it
            )
        }
        initMagicIndicator()

        mDataBinding.bsPivSearch.clickWithTrigger {
            context?.let { ctx ->
                ctx.startActivity(Intent(ctx, SearchActivity::class.java))
            }
        }
        // Toggles the mode of the visible child only; a current item other than 0 or 1 does
        // nothing.
        mDataBinding.bsPivEdit.clickWithTrigger {
            if (mDataBinding.bsVp.currentItem == 0) {
                bookShelfs.setCurrentMode()
            } else if (mDataBinding.bsVp.currentItem == 1) {
                history.setCurrentMode()
            }
        }
    }

    override fun initData() {

    }

    /**
     * 显示 隐藏 选中蒙层
     */
    fun showHiddenStatusChange(show: Boolean) {
        // Only the visible tab gets the overlay change, and the hidden tab keeps its current
        // state.
        when (mDataBinding.bsVp.currentItem) {
            0 -> bookShelfs.showHiddenStatusChange(show)
            1 -> history.showHiddenStatusChange(show)
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(lifecycleActivity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Two titles are added in initView, so the strip shows two tabs.
            override fun getCount(): Int {
                return mDataLists.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataLists[index]
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#292020")
                // Tapping a title moves the pager to that index. For example, tapping the
                // browsing-records title at index 1 shows HistoryFragment.
                simplePagerTitleView.setOnClickListener {
                    mDataBinding.bsVp.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator =
                    BezierPagerIndicator(context)
                // The indicator gets a single colour, so it looks the same under every tab.
                indicator.setColors(Color.parseColor("#88d4de"))
                return indicator
            }
        }
        mDataBinding.bsMi.navigator = commonNavigator
        ViewPagerHelperUtlis.bindViewPager2(mDataBinding.bsMi, mDataBinding.bsVp)
    }

    override fun getContentViewID(): Int = R.layout.fragment_book_shelf
}

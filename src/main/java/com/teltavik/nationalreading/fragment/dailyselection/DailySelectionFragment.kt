/*
 * Shows a pull-to-refresh list of featured stories for one typeId and opens a story's detail
 * screen when an item is tapped. The view model fetches for typeId both from initData and from
 * each refresh gesture. Every value its dailyFeaturedData emits replaces the RecyclerView's models
 * as a whole.
 */
package com.teltavik.nationalreading.fragment.dailyselection

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.FragmentDailySelectionBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.DailySelectionViewModel
import com.teltavik.nationalreading.ui.activity.BookDetailActivity
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * typeId comes in through the constructor and is passed unchanged to every getDailyFeatured call.
 */
class DailySelectionFragment(var typeId: Int) :
    BaseFragment<DailySelectionViewModel, FragmentDailySelectionBinding>() {
    override fun initView(view: View) {
        with(mDataBinding) {
            ds = mViewModel
            showTypeUI(dsLsv)
            refreshLoading(dsSrl)
            dsSrl.setRefreshHeader(ClassicsHeader(lifecycleActivity))
            dsSrl.setOnRefreshListener { mViewModel.getDailyFeatured(typeId) }
            // Load-more is switched off, so the list holds only what the latest full fetch
            // delivered.
            dsSrl.setEnableLoadMore(false)
            dsRv.setup {
                // Only IndexStory models have a layout registered; each of them is drawn with
                // item_book_list.
                addType<IndexStory> {
                    R.layout.item_book_list
                }
                onBind {
                    findView<ConstraintLayout>(R.id.ibl_cl_item).clickWithTrigger {
                        val data = getModel<IndexStory>()
                        // Use the fragment's context, not the view holder's
                        this@DailySelectionFragment.context?.let { ctx ->
                            val intent = Intent(ctx, BookDetailActivity::class.java)
                            // The tapped item's novelId is sent to the detail screen under the key
                            // storyId.
                            intent.withArguments("storyId" to data.novelId)
                            ctx.startActivity(intent)
                        }
                    }
                }
            }
        }
        mViewModel.dailyFeaturedData.observe(this) {
            // Setting models swaps the whole list instead of appending, which matches a refresh
            // that reloads everything.
            mDataBinding.dsRv.bindingAdapter.models = it
        }
    }

    override fun initData() {
        mViewModel.getDailyFeatured(typeId)
    }

    override fun getContentViewID(): Int = R.layout.fragment_daily_selection
}

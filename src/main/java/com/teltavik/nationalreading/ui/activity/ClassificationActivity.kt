/*
 * Shows a book-store category page with a row of category-name tags, a row of two fixed sort tags,
 * two "all" buttons that clear each selection, and a paged, pull-to-refresh book list. Each tag
 * row keeps its selection as a position in ViewModel LiveData (bookClassification, praise), where
 * -1 means nothing is selected and the matching "all" button is highlighted. Tag clicks only
 * restyle views and write that LiveData. The observers in updateData then restyle the "all"
 * button, reset page to 1 and call getClassificationID. Refresh and load-more drive the same call
 * through the shared page field, and the indexStoryS observer reads page to decide whether results
 * replace or extend the list.
 */
package com.teltavik.nationalreading.ui.activity

import android.graphics.Color
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.ActivityClassificationBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.ClassificationViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.startActivity
import com.teltavik.nationalreading.widget.PressedTextView
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 书城分类page
 */
class ClassificationActivity :
    BaseActivity<ClassificationViewModel, ActivityClassificationBinding>() {
    /**
     * Current list page, starting at 1. Refresh, load-more and the selection observers write it;
     * the indexStoryS observer reads it when a result arrives.
     */
    var page = 1
    override fun getContentViewID(): Int {
        return R.layout.activity_classification
    }

    override fun initView() {
        mDataBinding.classification = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.cLsv)
        refreshLoading(mDataBinding.cSrl)
        val intent = intent
        // Seeds the sort selection from the launching intent. With no extra it is -1, so no sort
        // tag is selected and the praise observer highlights the sort "all" button.
        mViewModel.praise.value = intent.getIntExtra("praise", -1)
        mDataBinding.cSrl.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh restarts from page 1, keeping the current tag selections.
        mDataBinding.cSrl.setOnRefreshListener {
            page = 1
            mViewModel.getClassificationID(page)
        }
        mDataBinding.cSrl.setEnableLoadMore(true)
        // Page is advanced before the request, so the result observer sees page > 1 and appends
        // instead of replacing.
        mDataBinding.cSrl.setOnLoadMoreListener {
            page++
            mViewModel.getClassificationID(page)
        }
        setAdapter()
        // setAdapter has to run first, since the observers registered here read each
        // RecyclerView's bindingAdapter.
        updateData()
        onClickEvent()
    }

    override fun initData() {
        mViewModel.getType()
    }

    private fun onClickEvent() {
        // Clears the category selection. If the highlighted tag's holder is on screen it is
        // repainted at once; otherwise notifyItemChanged makes its next bind read the cleared
        // value. A null value falls back to position 0.
        mDataBinding.cTvLx.clickWithTrigger {
            val index: Int = mViewModel.bookClassification.value ?: 0
            val findViewHolderForLayoutPosition =
                mDataBinding.cRvType.findViewHolderForLayoutPosition(index)
            if (findViewHolderForLayoutPosition != null && findViewHolderForLayoutPosition is BindingAdapter.BindingViewHolder) {
                findViewHolderForLayoutPosition.findView<TextView>(R.id.icb_tv_history)
                    .setBackgroundColor(resources.getColor(R.color.white))
            } else {
                mDataBinding.cRvType.bindingAdapter.notifyItemChanged(index)
            }
            // Writing -1 fires the bookClassification observer, which highlights cTvLx and reloads
            // page 1.
            mViewModel.bookClassification.value = -1
        }
        // Same clearing steps for the sort row and praise.
        mDataBinding.cTvHp.clickWithTrigger {
            val index: Int = mViewModel.praise.value ?: 0
            val findViewHolderForLayoutPosition =
                mDataBinding.rvScore.findViewHolderForLayoutPosition(index)
            if (findViewHolderForLayoutPosition != null && findViewHolderForLayoutPosition is BindingAdapter.BindingViewHolder) {
                findViewHolderForLayoutPosition.findView<TextView>(R.id.icb_tv_history)
                    .setBackgroundColor(resources.getColor(R.color.white))
            } else {
                mDataBinding.rvScore.bindingAdapter.notifyItemChanged(index)
            }
            mViewModel.praise.value = -1
        }
    }

    /**
     * 配置adapter
     */
    private fun setAdapter() {
        mDataBinding.cRvType.setup {
            addType<String>(R.layout.item_classification_bq)
            onBind {
                val tvHistory: PressedTextView = findView(R.id.icb_tv_history)
                // The look is derived from the LiveData at bind time, so recycled or rebound
                // holders show the current selection. Passing -1 as a color gives opaque white.
                val index = mViewModel.bookClassification.value
                if (index == null || index != position) {
                    tvHistory.setBackgroundColor(-1)
                } else {
                    tvHistory.setBackgroundResource(R.drawable.classification_all_bg)
                }
                tvHistory.clickWithTrigger {
                    // A click toggles the selection. Example: with tag 2 selected, tapping tag 5
                    // paints 5, clears 2 and stores 5; tapping 5 again stores -1 and paints it
                    // white.
                    val categoryTagPosition = mViewModel.bookClassification.value ?: 0
                    if (categoryTagPosition != position) {
                        tvHistory.setBackgroundResource(R.drawable.classification_all_bg)
                        // A value of -1 means no tag is highlighted, so there is nothing to clear.
                        if (categoryTagPosition != -1) {
                            val findViewHolderForLayoutPosition =
                                mDataBinding.cRvType.findViewHolderForLayoutPosition(
                                    categoryTagPosition
                                )
                            // Only an on-screen holder can be repainted directly. An off-screen
                            // one is rebound through notifyItemChanged and then reads the new
                            // value.
                            if (findViewHolderForLayoutPosition != null && findViewHolderForLayoutPosition is BindingAdapter.BindingViewHolder) {
                                findViewHolderForLayoutPosition.findView<PressedTextView>(R.id.icb_tv_history)
                                    .setBackgroundColor(-1)
                            } else {
                                mDataBinding.cRvType.bindingAdapter
                                    .notifyItemChanged(categoryTagPosition)
                            }
                        }
                        // Writing the position fires the observer, which unhighlights cTvLx and
                        // reloads from page 1.
                        mViewModel.bookClassification.value = position
                    } else {
                        mViewModel.bookClassification.value = -1
                        tvHistory.setBackgroundColor(tvHistory.resources.getColor(R.color.white))
                    }
                }
            }
        }
        // The sort row holds just these two fixed labels, so its tag positions are 0 and 1.
        val list = arrayListOf("评分", "最新上架")
        mDataBinding.rvScore.setup {
            addType<String>(R.layout.item_classification_bq)
            onBind {
                val tvHistory: PressedTextView = findView(R.id.icb_tv_history)
                val index = mViewModel.praise.value
                if (index == null || index != position) {
                    tvHistory.setBackgroundColor(-1)
                } else {
                    tvHistory.setBackgroundResource(R.drawable.classification_all_bg)
                }
                tvHistory.clickWithTrigger {
                    // Same toggle as the category row, applied to praise; here the highlight is
                    // painted after the value is stored.
                    val categoryTagPosition = mViewModel.praise.value ?: 0
                    if (categoryTagPosition != position) {
                        if (categoryTagPosition != -1) {
                            val findViewHolderForLayoutPosition =
                                mDataBinding.rvScore.findViewHolderForLayoutPosition(
                                    categoryTagPosition
                                )
                            if (findViewHolderForLayoutPosition != null && findViewHolderForLayoutPosition is BindingAdapter.BindingViewHolder) {
                                findViewHolderForLayoutPosition.findView<PressedTextView>(R.id.icb_tv_history)
                                    .setBackgroundColor(-1)
                            } else {
                                mDataBinding.rvScore.bindingAdapter
                                    .notifyItemChanged(categoryTagPosition)
                            }
                        }
                        mViewModel.praise.value = position
                        tvHistory.setBackgroundResource(R.drawable.classification_all_bg)
                    } else {
                        mViewModel.praise.value = -1
                        tvHistory.setBackgroundColor(tvHistory.resources.getColor(R.color.white))
                    }
                }
            }
        }.models = list
        mDataBinding.cRv.setup {
            addType<IndexStory>(R.layout.item_book_list)
            onBind {
                findView<ConstraintLayout>(R.id.ibl_cl_item).clickWithTrigger {
                    // Opens the detail page for the tapped book, passing its novelId as the
                    // storyId extra.
                    this@ClassificationActivity.startActivity<BookDetailActivity>("storyId" to (getModel<IndexStory>().novelId))
                }
            }
        }
    }

    /**
     * 更新数据
     */
    private fun updateData() {
        mViewModel.bookClassificationBase.observe(this) { base ->
            val list = mutableListOf<String>()
            // Only the names are shown, so a tag's position equals its index in
            // bookClassificationBase. A null list leaves the row empty.
            base?.forEach {
                list.add(it.classifyName)
            }
            mDataBinding.cRvType.bindingAdapter.models = list
        }
        mViewModel.praise.observe(this) {
            // The "all" button is highlighted only for -1; any selected position, or null, paints
            // it white.
            if (it == null || it != -1) {
                mDataBinding.cTvHp.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                mDataBinding.cTvHp.setBackgroundResource(R.drawable.classification_all_bg)
            }
            page = 1
            // The reload is skipped while the category list has no value, so a selection delivered
            // before categories load triggers no fetch.
            if (mViewModel.bookClassificationBase.value != null) {
                mViewModel.getClassificationID(page)
            }
        }
        mViewModel.bookClassification.observe(this) {
            if (it == null || it != -1) {
                mDataBinding.cTvLx.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                mDataBinding.cTvLx.setBackgroundResource(R.drawable.classification_all_bg)
            }
            page = 1
            // Same guard as in the praise observer.
            if (mViewModel.bookClassificationBase.value != null) {
                mViewModel.getClassificationID(page)
            }
        }
        mViewModel.indexStoryS.observe(this) {
            val mRv = mDataBinding.cRv.bindingAdapter
            // A null result turns load-more off. On page 1 it also empties the list; on later
            // pages the rows already shown stay.
            if (it == null) {
                mDataBinding.cSrl.setEnableLoadMore(false)
                if (page == 1) {
                    mRv.models = null
                }
            } else {
                // Later pages extend the list, and page 1 replaces it.
                if (page > 1) {
                    mRv.addModels(it.list)
                } else {
                    mRv.models = it.list
                }
                // Load-more stays on only while the list holds at least page × 20 rows. Example:
                // on page 2 with 35 rows, 40 > 35 turns it off; with 40 rows it stays on.
                if (page * 20 > mRv.models?.size ?: 0) {
                    mDataBinding.cSrl.setEnableLoadMore(false)
                } else {
                    mDataBinding.cSrl.setEnableLoadMore(true)
                }
            }
        }
    }
}

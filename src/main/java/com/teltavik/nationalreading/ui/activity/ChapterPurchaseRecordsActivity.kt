/*
 * Shows the chapter purchase records for one book, passed in through the intent, as a list with
 * pull-to-refresh. initView binds the view model, stores the book record, sets up the list and
 * observes the records LiveData. initData and each refresh call getBookPurchaseRecords, and each
 * list the view model emits replaces the adapter's models.
 */
package com.teltavik.nationalreading.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookPurchaseRecordsBase
import com.teltavik.nationalreading.base.ChapterPurchaseRecordsBase
import com.teltavik.nationalreading.databinding.ActivityChapterPurchaseRecordsBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.ChapterPurchaseRecordsViewModel
import com.scwang.smart.refresh.header.ClassicsHeader

class ChapterPurchaseRecordsActivity :
    BaseActivity<ChapterPurchaseRecordsViewModel, ActivityChapterPurchaseRecordsBinding>() {
    override fun getContentViewID(): Int {
        return R.layout.activity_chapter_purchase_records
    }

    override fun initView() {
        mDataBinding.cpr = mViewModel
        setStatusBarStyle(1)
        //显示UI
        showTypeUI(mDataBinding.cprLsv, mDataBinding.cprLl)
        //下拉刷新UI
        refreshLoading(mDataBinding.cprSrl)

        // The nullable cast stores null when the "bookPurchaseRecords" extra is absent.
        mViewModel.getBprData().value = intent.getSerializableExtra("bookPurchaseRecords") as BookPurchaseRecordsBase?
        mDataBinding.cprSrl.setRefreshHeader(ClassicsHeader(this))
        // Pull-to-refresh repeats the same request initData makes on start.
        mDataBinding.cprSrl.setOnRefreshListener { mViewModel.getBookPurchaseRecords() }
        // With load-more off, the list only changes when a whole new list is emitted.
        mDataBinding.cprSrl.setEnableLoadMore(false)

        mDataBinding.cprRv.setup {
            addType<ChapterPurchaseRecordsBase>(R.layout.item_order_history)
        }

        // The observer is tied to this activity's lifecycle, so stopped screens get no updates.
        mViewModel.getChapterPurchaseRecordsData().observe(this) {
            mDataBinding.cprRv.bindingAdapter.models = it
        }
    }

    override fun initData() {
        mViewModel.getBookPurchaseRecords()
    }


}

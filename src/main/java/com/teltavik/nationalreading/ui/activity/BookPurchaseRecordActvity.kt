/*
 * Shows the user's book purchase records in a pull-to-refresh list, and opens the chapter-level
 * records for a tapped book. initView binds the view model, wires up the refresh layout and the
 * list, and observes bookPurchaseRecordsData. initData and each pull-to-refresh call
 * getBookPurchaseRecords. Every emission then replaces the list's models.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookPurchaseRecordsBase
import com.teltavik.nationalreading.databinding.ActivityBookPurchaseRecordBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.BookPurchaseRecordViewmodel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.scwang.smart.refresh.header.ClassicsHeader

class BookPurchaseRecordActvity : BaseActivity<BookPurchaseRecordViewmodel, ActivityBookPurchaseRecordBinding>() {
    override fun initView() {
        mDataBinding.bpr = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.bprLsv, mDataBinding.bprRv)
        refreshLoading(mDataBinding.bprSrl)
        mDataBinding.bprSrl.setRefreshHeader(ClassicsHeader(this))
        // A pull reloads the records, and the observer below swaps in the new list.
        mDataBinding.bprSrl.setOnRefreshListener { mViewModel.getBookPurchaseRecords() }
        mDataBinding.bprSrl.setEnableLoadMore(false)
        mDataBinding.bprRv.setup {
            addType<BookPurchaseRecordsBase> { R.layout.item_book_purchase_records }
            onBind {
                findView<PressedLinearLayout>(R.id.bpr_pll).clickWithTrigger {
                    // Rows marked isTotal act as a summary and open nothing. Any other row passes
                    // its own record to the chapter screen under the key bookPurchaseRecords.
                    if (!getModel<BookPurchaseRecordsBase>().isTotal) {
                        val intent = Intent(this@BookPurchaseRecordActvity, ChapterPurchaseRecordsActivity::class.java)
                        intent.withArguments(Pair("bookPurchaseRecords", this.getModel<BookPurchaseRecordsBase>()))
                        startActivity(intent)
                    }
                }
            }

        }
        // Each emission replaces all models instead of appending, so after a refresh only the
        // latest list is shown.
        mViewModel.bookPurchaseRecordsData.observe(this) {
            mDataBinding.bprRv.bindingAdapter.models = it
        }
    }

    override fun initData() {
        mViewModel.apply {
            getBookPurchaseRecords()
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_book_purchase_record
    }
}

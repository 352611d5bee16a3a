/*
 * Shows two lists of books, one whose rows disable automatic purchase and one from the bookshelf
 * whose rows enable it, and opens a book's details when a row is tapped. initView binds the view
 * model, wires pull-to-refresh, sets up both adapters and then requests the first load. initData
 * observes the two LiveData lists and hands each one to its adapter. Every refresh or toggle goes
 * through a view model call keyed by the book's novelId.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookShelfBookBase
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.ActivityAutomaticPurchaseBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.AutomaticPurchaseViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.teltavik.nationalreading.widget.PressedLinearLayout
import com.teltavik.nationalreading.widget.PressedTextView
import com.scwang.smart.refresh.header.ClassicsHeader
import android.view.View

class AutomaticPurchaseActivity :
    BaseActivity<AutomaticPurchaseViewModel, ActivityAutomaticPurchaseBinding>() {
    override fun initView() {
        mDataBinding.ap = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.apAs)
        refreshLoading(mDataBinding.apSrl)
        mDataBinding.apSrl.setRefreshHeader(ClassicsHeader(this))
        mDataBinding.apSrl.setOnRefreshListener {
            mViewModel.getAutomaticPurchase()
        }
        // Only pull-to-refresh is enabled, and each refresh repeats the same request as the first
        // load.
        mDataBinding.apSrl.setEnableLoadMore(false)
        // The adapters are set up before the first request so the observers can assign models
        // through bindingAdapter.
        initAdapter()
        mViewModel.getAutomaticPurchase()
    }

    override fun initData() {
        mViewModel.automaticPurchase.observe(this) {
            // The empty view tracks only the automatic-purchase list and is shown when that list
            // is null or empty.
            mDataBinding.apNullView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            mDataBinding.apRvAp.bindingAdapter.models = it
        }
        mViewModel.bookshelf.observe(this) {
            // The bookshelf heading is shown only when that list has at least one entry.
            mDataBinding.apTvBookshelf.visibility =
                if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            mDataBinding.apRvBookshelf.bindingAdapter.models = it
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_automatic_purchase
    }

    private fun initAdapter() {
        // Rows here get the closure label, and tapping it calls automaticPurchase with false for
        // that novel. Tapping the row itself opens BookDetailActivity with the id as "storyId".
        mDataBinding.apRvAp.setup {
            addType<IndexStory> { R.layout.item_ap_s }
            onBind {
                val model = getModel<IndexStory>()
                findView<PressedTextView>(R.id.iap_open).let {
                    it.text = getText(R.string.closure)
                    it.clickWithTrigger {
                        mViewModel.automaticPurchase(model.novelId, false)
                    }
                }
                findView<PressedLinearLayout>(R.id.item).clickWithTrigger {
                    val intent = Intent(this@AutomaticPurchaseActivity, BookDetailActivity::class.java)
                    intent.withArguments("storyId" to model.novelId)
                    this@AutomaticPurchaseActivity.startActivity(intent)
                }
            }
        }
        // This list uses the same iap_open and item view ids as the first one. It labels the
        // button open and passes true, so the same view model call turns the feature on instead of
        // off.
        mDataBinding.apRvBookshelf.setup {
            addType<BookShelfBookBase> { R.layout.item_ap }
            onBind {
                val model = getModel<BookShelfBookBase>()
                findView<PressedTextView>(R.id.iap_open).let {
                    it.text = getText(R.string.open)
                    it.clickWithTrigger {
                        mViewModel.automaticPurchase(model.novelId, true)
                    }
                }
                findView<PressedLinearLayout>(R.id.item).clickWithTrigger {
                    val intent = Intent(this@AutomaticPurchaseActivity, BookDetailActivity::class.java)
                    intent.withArguments("storyId" to model.novelId)
                    this@AutomaticPurchaseActivity.startActivity(intent)
                }
            }
        }
    }
}

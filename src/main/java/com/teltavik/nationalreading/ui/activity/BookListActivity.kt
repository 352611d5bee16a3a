/*
 * Shows a paged, pull-to-refresh list of books that the caller selects through intent extras: a
 * title, "getType" to choose the loader, and "type" for the view model. setData asks the view
 * model for the current page. updateData watches the view model's bookList, replaces the rows on
 * page 1, appends them on later pages and turns load-more off once every book in the reported
 * count is shown. Tapping a row opens BookDetailActivity with that book's novelId.
 */
package com.teltavik.nationalreading.ui.activity

import android.content.Intent
import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.databinding.ActivityBookListBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.BookListViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.scwang.smart.refresh.header.ClassicsHeader

class BookListActivity : BaseActivity<BookListViewModel, ActivityBookListBinding>() {
    /**
     * Page the next or latest request asks for; refresh resets it to 1, load-more raises it before
     * the request, and the observer lowers it again when a later page comes back empty.
     */
    var page = 1
    /**
     * 0 loads through getByType; any other value loads through getClassificationID.
     */
    var getType: Int = 0
    override fun initView() {
        mDataBinding.bookList = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.blLsv)
        refreshLoading(mDataBinding.blSrl)
        mDataBinding.blSrl.setRefreshHeader(ClassicsHeader(this))
        mDataBinding.blSrl.setOnRefreshListener {
            page = 1
            setData()
            // Load-more is turned back on after a refresh, because it may have been switched off
            // when the whole list was last shown.
            mDataBinding.blSrl.setEnableLoadMore(true)
        }
        mDataBinding.blSrl.setEnableLoadMore(true)
        mDataBinding.blSrl.setOnLoadMoreListener {
            page++
            setData()
        }
        val intent = intent
        mDataBinding.blLjnb.title(intent.getStringExtra("title"))
        getType = intent.getIntExtra("getType", 0)
        // Stored on the view model before any load is requested.
        mViewModel.bookType = intent.getIntExtra("type", 0)
        setAdapter()
        updateData()
    }

    override fun initData() {
        setData()
    }

    private fun setData() {
        if (getType == 0)
            mViewModel.getByType(page)
        else
            mViewModel.getClassificationID(page)
    }

    private fun setAdapter() {
        mDataBinding.blRv.setup {
            addType<IndexStory> { R.layout.item_book_list }
            onBind {
                findView<View>(R.id.ibl_cl_item).clickWithTrigger {
                    val detailIntent = Intent(this@BookListActivity, BookDetailActivity::class.java)
                    detailIntent.withArguments("storyId" to getModel<IndexStory>().novelId)
                    this@BookListActivity.startActivity(detailIntent)
                }

            }
        }
    }

    private fun updateData() {
        mViewModel.bookList.observe(this) {
            // An empty, null or failed result leaves the current list untouched; on later pages the
            // page steps back and load-more stays enabled, so the user can try that page again.
            if (it?.list.isNullOrEmpty()) {
                if (page != 1) {
                    page--
                    mDataBinding.blSrl.setEnableLoadMore(true)
                }
                return@observe
            }
            if (page == 1)
                mDataBinding.blRv.bindingAdapter.models = it?.list
            else
                mDataBinding.blRv.bindingAdapter.addModels(it!!.list)
            mDataBinding.blRv.bindingAdapter.models?.let { mit ->
                mDataBinding.blSrl.setEnableLoadMore(!(mit.size >= it.count))
            }
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_book_list
    }
}

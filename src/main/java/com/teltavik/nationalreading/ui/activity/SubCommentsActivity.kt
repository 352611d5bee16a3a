/*
 * Shows one book comment with the book's and the comment's star ratings, a paged, pull-to-refresh
 * list of comments loaded by the view model, and an input box for posting a new comment. The book
 * and comment arrive as serializable intent extras and are stored in the view model before
 * anything reads them. Refresh and load-more call getComments with the current page, and the
 * commentDataS observer either replaces or appends the list and turns load-more on or off. The
 * page field is the state these three paths share.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hedgehog.ratingbar.RatingBar
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookDetailsBase
import com.teltavik.nationalreading.base.CommentBase
import com.teltavik.nationalreading.databinding.ActivitySubCommentsBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.SubCommentsViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.ToastShow
import com.scwang.smart.refresh.header.ClassicsHeader

class SubCommentsActivity : BaseActivity<SubCommentsViewModel, ActivitySubCommentsBinding>() {
    /**
     * One-based page number: refresh resets it to 1, load-more raises it before requesting, and
     * the observer uses it to choose between replacing and appending.
     */
    var page = 1

    override fun initView() {
        mDataBinding.sc = mViewModel
        setStatusBarStyle(1)
        mViewModel.bookData.value = intent.getSerializableExtra("book") as BookDetailsBase
        mViewModel.commentData.value = intent.getSerializableExtra("comment") as CommentBase
        // Scores become stars by dividing by 20; for example, a score of 90 gives 4.5 stars. The
        // !! relies on the extras set just above, and a missing extra already fails at the cast.
        mDataBinding.scRwRatingbar.setStar(mViewModel.commentData.value!!.score.toFloat() / 20)
        mDataBinding.scRatingbar.setStar(mViewModel.bookData.value!!.score.toFloat() / 20)

        showTypeUI(mDataBinding.scSv)
        refreshLoading(mDataBinding.scMm)
        mDataBinding.scMm.setRefreshHeader(ClassicsHeader(this))
        mDataBinding.scMm.setOnRefreshListener {
            page = 1
            mViewModel.getComments(page)
        }
        mDataBinding.scMm.setEnableLoadMore(true)
        mDataBinding.scMm.setOnLoadMoreListener {
            page++
            mViewModel.getComments(page)
        }

        // Each row reuses the book comment layout but hides its sub-comment image and remark text,
        // and takes its stars from the row's own score divided by 20.
        mDataBinding.scRv.linear().setup {
            addType<CommentBase>(R.layout.item_book_comment)
            onBind {
                findView<ImageView>(R.id.img_subComments).visibility = View.GONE
                val sub_tv = findView<TextView>(R.id.tv_remarkComments)
                sub_tv.visibility = View.GONE
                findView<RatingBar>(R.id.ibc_ratingbar).setStar(getModel<CommentBase>().score.toFloat() / 20)
            }
        }

        // A null result or null list leaves the current items and the load-more state as they are;
        // on later pages the page steps back, so load-more asks for that page again.
        mViewModel.commentDataS.observe(this) {
            if (it?.list == null && page != 1) page--
            it?.list?.let { data ->
                if (page == 1) mDataBinding.scRv.bindingAdapter.models = data
                else mDataBinding.scRv.bindingAdapter.addModels(data)

                // 20 comments per page; stop loading more once all are shown
                if (page * 20 > it.count) mDataBinding.scMm.setEnableLoadMore(false)
                else mDataBinding.scMm.setEnableLoadMore(true)
            }
        }

        mDataBinding.scPtvSendComment.clickWithTrigger {
            val toString = mDataBinding.scEditSearch.text.toString()
            // Only a fully empty input is rejected; text made only of spaces is still posted.
            if (toString.isEmpty()) {
                ToastShow.warn(this, getString(R.string.dear_spit_few_words))
                return@clickWithTrigger
            }
            //向小说发布评论
            mViewModel.postComment(toString) {
                // Runs only when postComment calls back, so the input is kept if posting does not
                // report success.
                mDataBinding.scEditSearch.setText("")
                ToastShow.success(this, getString(R.string.comment_successful_moderated))
            }
        }
    }

    override fun initData() {
        // First request of page 1, filling the list through the same observer as refresh.
        mViewModel.getComments(page)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_sub_comments
    }
}

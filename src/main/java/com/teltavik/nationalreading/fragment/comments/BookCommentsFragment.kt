/*
 * Shows one book's comments in a list with pull-to-refresh and load-more, paging through the view
 * model. The only shared state is page. Refresh resets it to 1, and load-more raises it before
 * requesting. The commentData observer reads it to choose between replacing and appending the
 * list, and to decide whether more pages exist. isHot and storyId are copied to the view model in
 * initView, and initData requests page 1. The end-of-list test assumes 20 comments per page.
 */
package com.teltavik.nationalreading.fragment.comments

import android.content.Intent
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
import com.teltavik.nationalreading.databinding.FragmentBookCommentsBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.BookCommentsViewModel
import com.teltavik.nationalreading.ui.activity.SubCommentsActivity
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.utils.withArguments
import com.scwang.smart.refresh.header.ClassicsHeader

class BookCommentsFragment(val bookDetailsBase: BookDetailsBase, val isHot: Int) :
    BaseFragment<BookCommentsViewModel, FragmentBookCommentsBinding>() {

    /**
     * Number of the page last requested; starts at 1 and is stepped back by the observer when a
     * later page returns no list.
     */
    var page = 1


    override fun getContentViewID(): Int = R.layout.fragment_book_comments

    override fun initView(view: View) {
        mDataBinding.bc = mViewModel
        showTypeUI(mDataBinding.bcSv)
        refreshLoading(mDataBinding.bcMm)
        // Stored on the view model, which reads them for each getComments request.
        mViewModel.isHot = isHot
        mViewModel.storyId = bookDetailsBase.novelId
        mDataBinding.bcMm.setRefreshHeader(ClassicsHeader(lifecycleActivity))
        mDataBinding.bcMm.setOnRefreshListener {
            page = 1
            mViewModel.getComments(page)
        }

        mDataBinding.bcMm.setEnableLoadMore(true)
        mDataBinding.bcMm.setOnLoadMoreListener {
            // Raised before the request so the next page is asked for; the observer undoes this if
            // that page fails.
            page++
            mViewModel.getComments(page)
        }

        mDataBinding.bcRv.linear().setup {
            addType<CommentBase> { R.layout.item_book_comment }
            onBind {
                val data = getModel<CommentBase>()
                // The sub-comment icon and the remark text both open SubCommentsActivity with the
                // same book and comment extras.
                findView<ImageView>(R.id.img_subComments).clickWithTrigger {
                    lifecycleActivity?.let { activity ->
                        val intent = Intent(activity, SubCommentsActivity::class.java)
                        intent.withArguments(
                            "book" to bookDetailsBase,
                            "comment" to data
                        )
                        activity.startActivity(intent)
                    }
                }
                findView<TextView>(R.id.tv_remarkComments).clickWithTrigger {
                    lifecycleActivity?.let { activity ->
                        val intent = Intent(activity, SubCommentsActivity::class.java)
                        intent.withArguments(
                            "book" to bookDetailsBase,
                            "comment" to data
                        )
                        activity.startActivity(intent)
                    }
                }

                // Divides the score by 20 to get stars: a score of 80 shows 4 stars and 70 shows
                // 3.5.
                findView<RatingBar>(R.id.ibc_ratingbar).setStar((data.score.toFloat() / 20))
            }
        }

        mViewModel.commentData.observe(this) {
            // A null or failed later page steps the page back, so load-more asks for it again.
            if (it?.list == null && page != 1) page--
            it?.run {
                list?.run {
                    // Page 1, from the first load or a refresh, replaces the list; any later page
                    // is appended.
                    if (page == 1) {
                        mDataBinding.bcRv.bindingAdapter.models = this
                    } else {
                        mDataBinding.bcRv.bindingAdapter.addModels(this)
                    }
                    // Compares the items requested so far with count. With a count of 45, page 2
                    // gives 40, which is not above 45, so loading stays on. Page 3 gives 60, which
                    // is above 45, so it stops.
                    if (page * 20 > count) {
                        mDataBinding.bcMm.setEnableLoadMore(false)
                    } else {
                        mDataBinding.bcMm.setEnableLoadMore(true)
                    }
                }
            }
        }
    }

    override fun initData() {
        // First request, for page 1, which the observer binds as a fresh list.
        mViewModel.getComments(page)
    }
}

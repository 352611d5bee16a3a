/*
 * Screen for writing a comment on a story with a star rating. The text and a rating scaled to an
 * integer are posted through the view model. On success it shows a toast and closes.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.databinding.ActivityCommentBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.CommentViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.ToastShow

class CommentActivity : BaseActivity<CommentViewModel, ActivityCommentBinding>() {

    /**
     * Current star value. It starts at 5 and is updated by the rating bar's change listener.
     */
    var score: Float = 5f

    override fun initView() {
        mDataBinding.comment = mViewModel
        setStatusBarStyle(1)
        // The story id defaults to 0 when the intent carries no "storyId" extra.
        mViewModel.storyId = intent.getIntExtra("storyId", 0)
        mDataBinding.commentRatingbar.setStar(score)
        mDataBinding.commentRatingbar.setOnRatingChangeListener {
            score = it
        }
    }

    override fun initData() {
        mDataBinding.commentNb.tvTitleBarRightMenu.clickWithTrigger {
            val context = mDataBinding.commentEt.text.toString()
            when {
                // Empty text only shows a warning toast and nothing is posted.
                context.isNullOrEmpty() -> {
                    ToastShow.warn(this, getString(R.string.tucao))
                }
                else -> {
                    // Stars are sent scaled by 20 and truncated: 5 becomes 100 and 3.5 becomes 70.
                    // The lambda runs as the success callback.
                    mViewModel.postComment(context, (score * 20).toInt())
                    {
                        ToastShow.success(this, getString(R.string.comment_successful))
                        finish()
                    }
                }
            }
        }
    }

    override fun getContentViewID(): Int = R.layout.activity_comment

}

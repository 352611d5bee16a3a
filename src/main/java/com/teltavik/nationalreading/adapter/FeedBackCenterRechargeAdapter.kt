/*
 * Lists feedback questions with foldable answers. Rows are inflated through data binding, each row
 * binds its FeedBackQuestionAnswerItem, and the fold button flips that item's isFold flag before
 * the list is redrawn.
 */
package com.teltavik.nationalreading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.FeedBackQuestionAnswerItem
import com.teltavik.nationalreading.databinding.ItemFeedQuestionAnswerBinding
import com.teltavik.nationalreading.utils.clickWithTrigger

class FeedBackCenterRechargeAdapter :
    BaseQuickAdapter<FeedBackQuestionAnswerItem, BaseViewHolder>(
        R.layout.item_feed_question_answer
    ) {
    /**
     * Overridden so that every row is built through data binding, which lets convert read the
     * binding back from the holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_feed_question_answer, parent, false
        ) as ItemFeedQuestionAnswerBinding
        return BaseViewHolder(viewDataBinding)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FeedBackQuestionAnswerItem
    ) {
        val binding = holder.dataBinding as ItemFeedQuestionAnswerBinding
        binding.fbq = item
        binding.btnFold.clickWithTrigger() {
            // The fold state is stored on the item itself, so it survives view recycling. The full
            // refresh then rebinds every row to show the new state.
            item.isFold = !item.isFold
            notifyDataSetChanged()
        }
    }

}

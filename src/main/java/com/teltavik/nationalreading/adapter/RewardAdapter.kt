/*
 * Shows the reward amount choices as a single-selection list built on data binding. mPosition
 * holds the selected layout position, and convert paints that item's background as selected and
 * every other one transparent. A click runs modifyStatus, which repaints the old and new
 * selections in place rather than rebinding the whole list, then notifies the listener.
 */
package com.teltavik.nationalreading.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.ChooseNumItem
import com.teltavik.nationalreading.databinding.ItemChooseRewardNumBinding
import com.teltavik.nationalreading.utils.clickWithTrigger

/**
 * 选择奖励的 Adapter
 */
class RewardAdapter : BaseQuickAdapter<ChooseNumItem, BaseViewHolder>(R.layout.item_choose_reward_num, null) {

    interface OnSelectedClickLister {
        fun onSelectedClick(position: Int)
    }

    private var mDeleteClickListener: OnSelectedClickLister? = null

    /**
     * Starts at 0, so the first item is shown as selected before any click.
     */
    private var mPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemChooseRewardNumBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_choose_reward_num,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun convert(holder: BaseViewHolder, item: ChooseNumItem) {
        // 绑定数据
        val binding = holder.dataBinding as ItemChooseRewardNumBinding
        binding.m = item
        // Captured at bind time; the click handler below uses this value, not the holder's
        // position at click time.
        val layoutPosition = holder.layoutPosition
        if (mPosition == layoutPosition) {
            binding.icrnCl.setBackgroundResource(R.drawable.selector_choose_reward_num)
        } else {
            binding.icrnCl.setBackgroundResource(R.drawable.shape_transparent)
        }

        binding.icrnCl.clickWithTrigger {
            modifyStatus(layoutPosition)
        }
    }

    private fun modifyStatus(position: Int) {
        if (mPosition != position) {
            if (mPosition >= 0) {
                // A previous selection that is off screen has no holder, so notifyItemChanged
                // makes convert repaint it when it is bound again.
                val viewHolder: BaseViewHolder? = recyclerView.findViewHolderForLayoutPosition(mPosition) as BaseViewHolder?
                if (viewHolder != null) {
                    val binding = viewHolder.dataBinding as ItemChooseRewardNumBinding
                    binding.icrnCl.setBackgroundResource(R.drawable.shape_transparent)
                } else {
                    // 如果找不到就刷新
                    notifyItemChanged(mPosition)
                }
            }
            mPosition = position
            // If the new item has no visible holder it is not repainted here; convert shows it as
            // selected once it is bound.
            val viewHolder: BaseViewHolder? = recyclerView.findViewHolderForLayoutPosition(mPosition) as BaseViewHolder?
            if (viewHolder != null) {
                val binding = viewHolder.dataBinding as ItemChooseRewardNumBinding
                binding.icrnCl.setBackgroundResource(R.drawable.selector_choose_reward_num)
            }
        }
        // The listener is called on every click, including a click on the item that is already
        // selected.
        mDeleteClickListener?.onSelectedClick(position)
    }

    fun setOnSelectedClickListener(listener: OnSelectedClickLister?) {
        mDeleteClickListener = listener
    }

}

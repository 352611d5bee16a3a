/*
 * Shows at most ten fan-ranking entries from the intent's "fansRanks" extra. Medal icons appear on
 * the top three rows. initView reads the extra and sets up the list rows. initData then fills the
 * list, and it fills nothing if fansRanks is still null.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import android.widget.ImageView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.FansRankingBase
import com.teltavik.nationalreading.databinding.ActivityFansRankBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.FansRankViewModel
import com.teltavik.nationalreading.utils.clickWithTrigger

class FansRankActivity : BaseActivity<FansRankViewModel, ActivityFansRankBinding>() {

    var fansRanks: List<FansRankingBase>? = null
    override fun initView() {
        mDataBinding.fansRank = mViewModel
        setStatusBarStyle(2)
        // The list order is taken as rank order: the entry at position 0 gets the first medal.
        fansRanks = intent.getSerializableExtra("fansRanks") as List<FansRankingBase>
        mDataBinding.fansRankRv.setup {
            addType<FansRankingBase>(R.layout.item_fan_all_list)
            onBind {
                val imageView = findView<ImageView>(R.id.fr_iv_phbtb)
                // Positions 0, 1 and 2 get the jb, jb2 and jb3 icons. Every other row sets its
                // icon to GONE, because recycled rows may still show an icon from an earlier
                // position.
                if (position < 3) {
                    imageView.visibility = View.VISIBLE
                    when (position) {
                        0 -> {
                            imageView.setImageResource(R.mipmap.icon_fr_jb)
                        }
                        1 -> {
                            imageView.setImageResource(R.mipmap.icon_fr_jb2)
                        }
                        else -> {
                            imageView.setImageResource(R.mipmap.icon_fr_jb3)
                        }
                    }
                } else imageView.visibility = View.GONE
            }
        }
        mDataBinding.fansRankSivReturn.clickWithTrigger {
            finish()
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_fans_rank
    }

    override fun initData() {
        fansRanks?.let {
            // For example, 25 entries show the first 10, while 4 entries show all 4. An empty list
            // gives a fresh empty list.
            mDataBinding.fansRankRv.bindingAdapter.models = if (it.isNotEmpty()) {
                it.subList(0, if (it.size <= 10) it.size else 10)
            } else {
                mutableListOf()
            }
        }
    }

}

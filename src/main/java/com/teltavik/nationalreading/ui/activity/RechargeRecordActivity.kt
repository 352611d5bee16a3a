/*
 * Shows the user's recharge records in a pull-to-refresh list. Loading starts in initData and
 * again on every pull. Each eechargeRecordData emission replaces the RecyclerView's models as a
 * whole.
 */
package com.teltavik.nationalreading.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.RechargeRecordBean
import com.teltavik.nationalreading.databinding.ActivityRechargeRecordBinding
import com.teltavik.nationalreading.ui.BaseActivity
import com.teltavik.nationalreading.ui.viewModel.RechargeRecordViewModel
import com.scwang.smart.refresh.header.ClassicsHeader

class RechargeRecordActivity :
    BaseActivity<RechargeRecordViewModel, ActivityRechargeRecordBinding>() {
    override fun initView() {
        mDataBinding.rr = mViewModel
        setStatusBarStyle(1)
        showTypeUI(mDataBinding.rrLsv)
        refreshLoading(mDataBinding.rrSrl)
        mDataBinding.rrSrl.setRefreshHeader(ClassicsHeader(this))
        mDataBinding.rrSrl.setOnRefreshListener { mViewModel.getRechargeRecord() }
        // Load-more is off, so only pull-to-refresh reloads, and each result replaces the list
        // rather than appending to it.
        mDataBinding.rrSrl.setEnableLoadMore(false)
        mDataBinding.rrRv.setup {
            // Only RechargeRecordBean has a registered layout, so models must be of that type.
            addType<RechargeRecordBean>(R.layout.item_recharge_record)
        }
        mViewModel.eechargeRecordData.observe(this) {
            mDataBinding.rrRv.bindingAdapter.models = it
        }
    }

    override fun initData() {
        mViewModel.getRechargeRecord()
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_recharge_record
    }
}

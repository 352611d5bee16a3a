/*
 * Shows a list of coupon-style book records in a recycler view and switches the view model's
 * loading status between the empty and content states. The list is held in bookRecord, so
 * whichever of setData and initData runs later decides what is shown. initData builds the adapter
 * from the stored list. setData replaces the list and pushes it into the existing adapter.
 */
package com.teltavik.nationalreading.fragment.securities

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.base.BookRecordBase
import com.teltavik.nationalreading.databinding.FragmentSecuritiesBinding
import com.teltavik.nationalreading.fragment.BaseFragment
import com.teltavik.nationalreading.fragment.viewModel.SecuritiesViewModel
import com.teltavik.nationalreading.utils.channel.sendEvent
import com.teltavik.nationalreading.utils.clickWithTrigger
import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Records shown by the recycler. It may be set through setData before initData runs, and initData
 * then uses it.
 */
class SecuritiesFragment : BaseFragment<SecuritiesViewModel, FragmentSecuritiesBinding>() {
    var bookRecord: MutableList<BookRecordBase>? =
        null

    override fun getContentViewID(): Int {
        return R.layout.fragment_securities
    }

    override fun initView(view: View) {
        mDataBinding!!.setSecurities(mViewModel)
        showTypeUI(mDataBinding!!.securitiesSv)
    }

    override fun initData() {
        mDataBinding!!.securitiesRv.setup {
            addType<BookRecordBase>(R.layout.item_coupons)
            onBind {
                val obj = getModel<BookRecordBase>()
                findView<PressedTextView>(R.id.coupons_ptv_to_use).clickWithTrigger {
                    // Only records with type 0 react to the button. Clicking sends event 1 tagged
                    // "SwitchTab" and closes the host activity. Other types ignore the click.
                    if (obj.type == 0) {
                        sendEvent(1, "SwitchTab")
                        lifecycleActivity?.finish()
                    }
                }
            }

        }.models = this.bookRecord
        // 3 = empty state, 4 = content state
        if (this.bookRecord.isNullOrEmpty()) {
            mViewModel!!.loadingStatus.value = 3
        } else {
            mViewModel!!.loadingStatus.value = 4
        }
    }

    public fun setData(list: MutableList<BookRecordBase>?) {
        this.bookRecord = list
        // If mViewModel or mDataBinding is still null, the !! throws here and the exception is
        // swallowed. The list stays in bookRecord, and initData shows it later.
        try {
            if (this.bookRecord.isNullOrEmpty()) {
                mViewModel!!.loadingStatus.value = 3
            } else {
                mViewModel!!.loadingStatus.value = 4
            }
            mDataBinding!!.securitiesRv.bindingAdapter.models = list
        } catch (e: Exception) {
            e.message
        }

    }
}

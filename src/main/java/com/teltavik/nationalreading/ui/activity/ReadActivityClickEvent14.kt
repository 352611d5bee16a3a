package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.helper.RewardAdHelper
import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Shows a reward ad, passing the view model to handle the result.
 */
class ReadActivityClickEvent14(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(p1: PressedTextView) {
        RewardAdHelper.showOnCallBack(
            readActivity,
            readActivity.mViewModel
        )
    }
}

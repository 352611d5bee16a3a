/*
 * Click handler that shows a reminder dialog with the free_welfare text. Confirming dismisses the
 * dialog and then calls RewardAdHelper.showOnCallBack with the activity and its view model.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.helper.RewardAdHelper
import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Asks first, then shows a reward ad, passing the view model to handle the result.
 */
class ReadActivityEarnFreeCouponsClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(p1: PressedTextView) {
        // Only onSure is passed, so confirming is the only path that starts the ad, and it does so
        // after the dialog is dismissed.
        readActivity.showGeneralReminderDialog(
            content = readActivity.getString(R.string.free_welfare),
            onSure = {
                it.dismiss()
                RewardAdHelper.showOnCallBack(
                    readActivity,
                    readActivity.mViewModel
                )
            },
        )
    }
}

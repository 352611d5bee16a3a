/*
 * Click handler on an ImageView: the loaded book's novelId goes to RewardDialog, which is shown
 * under the tag "dialog" in ReadActivity's fragment manager.
 */
package com.teltavik.nationalreading.ui.activity

import android.widget.ImageView

import com.teltavik.nationalreading.dialog.RewardDialog

/**
 * Opens the reward dialog for the current novel.
 */
class ReadActivityRewardClick(private val readActivity: ReadActivity) : Function1<ImageView, Unit> {
    override fun invoke(p1: ImageView) {
        // Does nothing if bookData has not loaded yet.
        val value = readActivity.mViewModel.bookData.value ?: return
        RewardDialog.getInstance(value.novelId).show(readActivity.supportFragmentManager, "dialog")
    }
}

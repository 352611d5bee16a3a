package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Opens the chapter purchase dialog once the book, chapter list and current chapter are all
 * loaded.
 */
class ReadActivityBuyChaptersClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(p1: PressedTextView) {
        val value = readActivity.mViewModel.bookData.value
        if (value != null) {
            // The auto-buy setting is saved even when the dialog cannot be shown.
            readActivity.mViewModel.automaticPurchase(
                value.novelId,
                readActivity.mDataBinding.readCkEnableAutoBuyChapter.isChecked
            )
            val value2 = readActivity.mViewModel.chapterContents.value
            if (value2 != null) {
                val value3 = readActivity.mViewModel.chapter.value
                // If any of the three values is null, nothing is shown.
                if (value3 != null) {
                    BuyCatalogsDialog
                        .getInstance(value, value3, value2.list)
                        .show(readActivity.supportFragmentManager, "BuyCatalogsDialog")
                }
            }
        }
    }
}

/*
 * Click handler that saves the auto-buy checkbox for the current book and then shows
 * BuyCatalogsDialog with the book, the current chapter and the chapter list, under the tag
 * BuyCatalogsDialog. The book, the list and the current chapter are checked in that order before
 * the dialog opens.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.dialog.BuyCatalogsDialog
import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Opens the chapter purchase dialog once the book, chapter list and current chapter are all
 * loaded.
 */
class ReadActivityBuyChaptersClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(p1: PressedTextView) {
        val book = readActivity.mViewModel.bookData.value
        if (book != null) {
            // The auto-buy setting is saved even when the dialog cannot be shown.
            readActivity.mViewModel.automaticPurchase(
                book.novelId,
                readActivity.mDataBinding.readCkEnableAutoBuyChapter.isChecked
            )
            val contents = readActivity.mViewModel.chapterContents.value
            if (contents != null) {
                val chapter = readActivity.mViewModel.chapter.value
                // If any of the three values is null, nothing is shown.
                if (chapter != null) {
                    // The whole list is passed, bought and free chapters included.
                    BuyCatalogsDialog
                        .getInstance(book, chapter, contents.list)
                        .show(readActivity.supportFragmentManager, "BuyCatalogsDialog")
                }
            }
        }
    }
}

/*
 * Click handler that saves the auto-buy checkbox when a book is loaded. Separately, it then buys
 * just the current chapter, sending a one-element id list with that chapter's novel id.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Buys only the current chapter.
 */
class ReadActivityBuyCurrentClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(it: PressedTextView) {
        val book = readActivity.mViewModel.bookData.value
        if (book != null) {
            // Unlike the other buy handlers, the chapter purchase still runs when bookData is
            // null.
            readActivity.mViewModel.automaticPurchase(
                book.novelId,
                readActivity.mDataBinding.readCkEnableAutoBuyChapter.isChecked
            )
        }
        val chapter = readActivity.mViewModel.chapter.value
        // With no current chapter, the click only saves the setting, or does nothing at all if
        // bookData is also null.
        if(chapter != null){
            // The novel id comes from the chapter, not from bookData.
            readActivity.mViewModel.buy(chapter.novelId, mutableListOf(chapter.chapterId))
        }
    }
}

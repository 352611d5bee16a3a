/*
 * Click handler that first saves the auto-buy checkbox for the loaded book. It then gathers the
 * ids of every listed chapter that is neither bought nor free and asks the view model to buy them
 * in one call. Nothing happens without bookData; without a chapter list, only the setting is
 * saved.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Buys every remaining chapter that is neither bought nor free, saving the auto-buy checkbox
 * first.
 */
class ReadActivityBuyBatchClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(p1: PressedTextView) {
        val book = readActivity.mViewModel.bookData.value
        if (book != null) {
            // The auto-buy preference is sent before the purchase, whether or not the chapter list
            // is loaded.
            readActivity.mViewModel.automaticPurchase(
                book.novelId,
                readActivity.mDataBinding.readCkEnableAutoBuyChapter.isChecked
            )
            val contents = readActivity.mViewModel.chapterContents.value
            if(contents != null){
                val catalogId = mutableListOf<Int>()
                for (i in contents.list) {
                    // Skipping bought and free chapters keeps them out of the paid request; the
                    // list may end up empty.
                    if (!i.isBuy && !i.isFree) {
                        catalogId.add(i.chapterId)
                    }
                }
                // Example: if chapter A is bought, B is free, and C and D are neither, buy gets
                // [C, D]; if every chapter is bought or free, buy gets an empty list.
                readActivity.mViewModel.buy(book.novelId, catalogId)
            }
        }
    }
}

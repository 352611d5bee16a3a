package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Buys only the current chapter.
 */
class ReadActivityBuyCurrentClick(private val readActivity: ReadActivity) : Function1<PressedTextView, Unit> {
    override fun invoke(it: PressedTextView) {
        val value1 = readActivity.mViewModel.bookData.value
        if (value1 != null) {
            // Unlike the other buy handlers, the chapter purchase still runs when bookData is
            // null.
            readActivity.mViewModel.automaticPurchase(
                value1.novelId,
                readActivity.mDataBinding.readCkEnableAutoBuyChapter.isChecked
            )
        }
        val value2 = readActivity.mViewModel.chapter.value
        if(value2 != null){
            // The novel id comes from the chapter, not from bookData.
            readActivity.mViewModel.buy(value2.novelId, mutableListOf(value2.chapterId))
        }
    }
}

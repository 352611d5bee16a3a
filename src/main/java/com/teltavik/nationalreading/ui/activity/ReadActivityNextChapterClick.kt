/*
 * Handler for a PressedTextView whose only work is jumpNewChapter(true), so all chapter logic
 * stays in ReadActivity.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Calls jumpNewChapter with true, the opposite of the handler that passes false.
 */
class ReadActivityNextChapterClick(private val readActivity: ReadActivity) : Function1<PressedTextView,Unit>{
    override fun invoke(it:PressedTextView) {
        readActivity.jumpNewChapter(true)
    }
}

/*
 * Handler for a PressedTextView whose only work is jumpNewChapter(false), so all chapter logic
 * stays in ReadActivity.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Calls jumpNewChapter with false, the opposite of the handler that passes true.
 */
class ReadActivityLastChapterClick(private val readActivity: ReadActivity) : Function1<PressedTextView,Unit>{
    override fun invoke(it:PressedTextView) {
        readActivity.jumpNewChapter(false)
    }
}

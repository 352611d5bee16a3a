package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.PressedTextView

/**
 * Calls jumpNewChapter with false, the opposite of the handler that passes true.
 */
class ReadActivityClickEvent4(private val readActivity: ReadActivity) : Function1<PressedTextView,Unit>{
    override fun invoke(it:PressedTextView) {
        readActivity.jumpNewChapter(false)
    }
}

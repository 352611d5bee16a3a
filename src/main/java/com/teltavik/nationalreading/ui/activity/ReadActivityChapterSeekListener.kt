/*
 * Seek listener for the chapter bar. Dragging does nothing; on release, the thumb's progress picks
 * a chapter from the loaded list, and that chapter is downloaded. A missing list gives a warning
 * toast and a refetch, and an empty list is ignored.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.widget.ToastShow
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/**
 * Seek bar listener that loads a chapter only when the user releases the thumb.
 */
class ReadActivityChapterSeekListener(private val readActivity: ReadActivity) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {

    }
    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }
    /**
     * Requires a non-null seekBar, since its progress is read with !!.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // Without a chapter list, the user is warned and the list is fetched again instead of
        // seeking.
        if (readActivity.mViewModel.chapterContents.value == null) {
            ToastShow.warn(readActivity, readActivity.getString(R.string.chapter_data_abnormal))
            readActivity.mViewModel.getChapterContents()
            return
        }
        val value = readActivity.mViewModel.chapterContents.value
        if (value != null && value.list.isNotEmpty()) {
            // The progress is used as a list index, clamped into 0..size - 1 because the bar's
            // maximum equals size, one past the last index. With 10 chapters, 0 to 9 are valid.
            val position = seekBar!!.progress.coerceIn(0, value.list.size - 1)
            // Example: with 10 chapters, a progress of 10 clamps to 9 and -1 clamps to 0; the
            // chapter at that index is loaded with the one-argument downloadChapter.
            readActivity.downloadChapter(value.list[position].chapterId)
        }
    }
}

/*
 * Suspend callback that ignores its scope and string, refreshes the chapter list, and then
 * downloads the chapter at index howManyChapters. It reads chapterContents.value right after
 * getChapterContents returns, so it sees whatever list is held at that moment.
 */
package com.teltavik.nationalreading.ui.activity

import kotlinx.coroutines.CoroutineScope

internal class ReadActivityChapterPurchaseComplete(
    private val activity: ReadActivity
) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: String) {
        activity.mViewModel.getChapterContents()
        val baseList = activity.mViewModel.chapterContents.value
        // Guards the index so an empty or stale list, or a negative howManyChapters, skips the
        // download instead of throwing.
        if (baseList != null && activity.howManyChapters >= 0 && activity.howManyChapters <= baseList.list.size - 1) {
            // Example: with 5 chapters, a howManyChapters of 0 to 4 downloads a chapter, while 5
            // or -1 skips the download.
            val chapterId = baseList.list[activity.howManyChapters].chapterId
            // The false argument is passed for chapterRear, so the reader opens at the chapter
            // start.
            activity.downloadChapter(chapterId, false)
        }
    }
}

/*
 * Suspend callback that sets specifyChapter from howManyChapters and then asks mViewModel for the
 * details of book storyId.
 */
package com.teltavik.nationalreading.ui.activity

import kotlinx.coroutines.CoroutineScope

class ReadActivityLoginComplete(private val readActivity: ReadActivity) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, title: String) {
        // Sets the target chapter before fetching the book details. specifyChapter is a 1-based
        // order number while howManyChapters is a 0-based index.
        readActivity.specifyChapter = readActivity.howManyChapters + 1
        // By now specifyChapter holds the converted value, e.g. index 4 has become order 5.
        readActivity.mViewModel.getBookDetails(readActivity.storyId)
    }
}

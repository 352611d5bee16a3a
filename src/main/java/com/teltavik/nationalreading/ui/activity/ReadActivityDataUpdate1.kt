package com.teltavik.nationalreading.ui.activity

import kotlinx.coroutines.CoroutineScope

class ReadActivityDataUpdate1(private val readActivity: ReadActivity){
    suspend operator fun invoke(scope: CoroutineScope, title: String) {
        // Sets the target chapter before fetching the book details.
        readActivity.specifyChapter = readActivity.howManyChapters
        readActivity.mViewModel.getBookDetails(readActivity.storyId)
    }
}

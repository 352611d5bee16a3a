/*
 * Handles a chosen IndexStory by asking the reader's view model to load that book's details by
 * novelId. Both chapter id fields are zeroed first, so values from the current book are not
 * reused.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.base.IndexStory

internal class ReadActivityAddBookshelfReadRecommended(
    private val activity: ReadActivity
) : (IndexStory) -> Unit {
    override fun invoke(indexStory: IndexStory) {
        // Same reset as ReadActivityReadRecommended: chapter ids go to 0 before loading details.
        activity.mViewModel.chIdBookDetails = 0
        activity.mViewModel.chIdChapterDetails = 0
        activity.mViewModel.getBookDetails(indexStory.novelId)
    }
}

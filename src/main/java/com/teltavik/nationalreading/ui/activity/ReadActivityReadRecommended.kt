/*
 * Callback that moves the reader to the novel in an IndexStory: the view model's chapter ids are
 * cleared, then that novel's details are requested by novelId.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.base.IndexStory

internal class ReadActivityReadRecommended(
    private val activity: ReadActivity
) : (IndexStory) -> Unit {
    override fun invoke(indexStory: IndexStory) {
        // Both chapter ids are reset to 0 before loading the new book's details.
        activity.mViewModel.chIdBookDetails = 0
        activity.mViewModel.chIdChapterDetails = 0
        activity.mViewModel.getBookDetails(indexStory.novelId)
    }
}

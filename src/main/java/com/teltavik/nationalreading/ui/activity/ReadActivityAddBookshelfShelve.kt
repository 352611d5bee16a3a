/*
 * Callback that adds the given book to the bookshelf by novelId. It passes
 * ReadActivityAddBookshelfShelved as the callback, and that callback finishes the reader.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.base.BookDetailsBase

internal class ReadActivityAddBookshelfShelve(
    private val activity: ReadActivity,
    private val base: BookDetailsBase
) : () -> Unit {
    override fun invoke() {
        // Unlike ReadActivityShelveAndLeave, no dialog is dismissed here before adding.
        activity.mViewModel.addBookshelf(base.novelId, ReadActivityAddBookshelfShelved(activity))
    }
}

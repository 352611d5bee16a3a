/*
 * Callback handed to addBookshelf; when invoked, it finishes the ReadActivity it holds.
 */
package com.teltavik.nationalreading.ui.activity

internal class ReadActivityAddBookshelfShelved(
    private val activity: ReadActivity
) : () -> Unit {
    override fun invoke() {
        // Runs after addBookshelf completes, then closes the reader.
        activity.finish()
    }
}

/*
 * Callback that ReadActivityShelveAndLeave gives to addBookshelf; its only work is closing the
 * reader.
 */
package com.teltavik.nationalreading.ui.activity

internal class ReadActivityLeaveShelved(
    private val activity: ReadActivity
) : () -> Unit {
    override fun invoke() {
        // Runs as the addBookshelf callback, so finish waits for that request.
        activity.finish()
    }
}

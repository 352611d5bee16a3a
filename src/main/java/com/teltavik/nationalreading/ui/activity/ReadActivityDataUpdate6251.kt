package com.teltavik.nationalreading.ui.activity

internal class ReadActivityDataUpdate6251(
    private val activity: ReadActivity
) : () -> Unit {
    override fun invoke() {
        // Runs after addBookshelf completes, then closes the reader.
        activity.finish()
    }
}

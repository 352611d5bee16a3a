/*
 * Plain () -> Unit callback that holds only a ReadActivity and takes no data from its caller.
 */
package com.teltavik.nationalreading.ui.activity

internal class ReadActivityLeaveRecommended(
    private val activity: ReadActivity
) : () -> Unit {
    override fun invoke() {
        // Finishes the reader activity with no further checks.
        activity.finish()
    }
}

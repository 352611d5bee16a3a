/*
 * Dialog callback that leaves without shelving: unlike ReadActivityShelveAndLeave it never calls
 * addBookshelf, so the reader closes at once.
 */
package com.teltavik.nationalreading.ui.activity

import per.goweii.anydialog.AnyDialog

internal class ReadActivityLeaveUnshelved(
    private val activity: ReadActivity
) : (AnyDialog) -> Unit {
    override fun invoke(it: AnyDialog) {
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        it.dismiss()
        activity.finish()
    }
}

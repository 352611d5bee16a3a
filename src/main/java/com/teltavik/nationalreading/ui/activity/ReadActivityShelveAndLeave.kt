/*
 * Dialog callback for leaving with the book shelved: the book base.novelId goes to
 * mViewModel.addBookshelf, and ReadActivityLeaveShelved closes the reader.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.base.BookDetailsBase
import per.goweii.anydialog.AnyDialog

internal class ReadActivityShelveAndLeave(
    private val activity: ReadActivity,
    private val base: BookDetailsBase
) : (AnyDialog) -> Unit {
    override fun invoke(it: AnyDialog) {
        // Dismisses first; the activity finishes only once addBookshelf calls back.
        it.dismiss()
        activity.mViewModel.addBookshelf(base.novelId, ReadActivityLeaveShelved(activity))
    }
}

package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.base.BookDetailsBase

internal class ReadActivityDataUpdate625(
    private val activity: ReadActivity,
    private val base: BookDetailsBase
) : () -> Unit {
    override fun invoke() {
        // Unlike ReadActivityDataUpdate6112, no dialog is dismissed here before adding.
        activity.mViewModel.addBookshelf(base.novelId, ReadActivityDataUpdate6251(activity))
    }
}

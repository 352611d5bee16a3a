/*
 * Click handler that marks the drawer as open and opens the readDl drawer from the left edge.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.Gravity
import android.widget.LinearLayout

/**
 * Opens the catalogue drawer from the left edge.
 */
class ReadActivityDirectoriesClick(private val readActivity: ReadActivity) : Function1<LinearLayout,Unit>{
    override fun invoke(it:LinearLayout) {
        // The flag is set before the drawer starts moving; ReadActivityDrawerListener sets it
        // again once opening finishes.
        readActivity.isDrawerLayout = true
        readActivity.mDataBinding.readDl.openDrawer(Gravity.LEFT)
    }
}

/*
 * Click handler on a LinearLayout; GONE also drops the overlay's layout space, and nothing here
 * brings it back.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View
import android.widget.LinearLayout

/**
 * Dismisses the introduction overlay by hiding it.
 */
class ReadActivityIntroductionClick(private val readActivity: ReadActivity) : Function1<LinearLayout,Unit>{
    override fun invoke(it:LinearLayout) {
        readActivity.mDataBinding.readLlIntroductionDiagram.visibility = View.GONE
    }
}

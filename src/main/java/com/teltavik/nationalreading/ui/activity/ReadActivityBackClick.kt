/*
 * Click handler for a ShapeableImageView. It ignores the clicked view and calls returnReadActivity
 * on the activity it holds.
 */
package com.teltavik.nationalreading.ui.activity

import com.google.android.material.imageview.ShapeableImageView

/**
 * Back button handler that delegates to returnReadActivity.
 */
class ReadActivityBackClick(private val readActivity: ReadActivity) : Function1<ShapeableImageView,Unit>{
    override fun invoke(it:ShapeableImageView) {
        readActivity.returnReadActivity()
    }
}

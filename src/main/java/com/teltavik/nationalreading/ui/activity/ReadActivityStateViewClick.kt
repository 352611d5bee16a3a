/*
 * Wired to an LJAbnormalStateView; the tap goes straight to ReadActivity.hideDisplayMenu, and the
 * view itself is not read.
 */
package com.teltavik.nationalreading.ui.activity

import com.teltavik.nationalreading.widget.LJAbnormalStateView

/**
 * Click handler for the abnormal-state view; it only hides the display menu.
 */
class ReadActivityStateViewClick(private val readActivity: ReadActivity) : Function1<LJAbnormalStateView, Unit> {
    override fun invoke(p1: LJAbnormalStateView) {
        readActivity.hideDisplayMenu()
    }
}

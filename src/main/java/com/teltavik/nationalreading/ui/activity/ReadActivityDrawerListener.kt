/*
 * Keeps isDrawerLayout in step with the drawer: true once it has fully opened, false once it has
 * fully closed. Sliding and state changes are ignored.
 */
package com.teltavik.nationalreading.ui.activity

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer listener that mirrors the drawer's open or closed state into readActivity.isDrawerLayout.
 */
class ReadActivityDrawerListener(private val readActivity: ReadActivity) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(p0: View, p1: Float) {

    }

    override fun onDrawerOpened(p0: View) {
        // Set true only once the drawer has fully opened, not while it is sliding.
        readActivity.isDrawerLayout = true
    }

    override fun onDrawerClosed(p0: View) {
        // Any close resets the flag, by swipe or by code, including a close after
        // ReadActivityDirectoriesClick set it.
        readActivity.isDrawerLayout = false
    }

    override fun onDrawerStateChanged(p0: Int) {

    }
}

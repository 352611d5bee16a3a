/*
 * Debounced click listener: each view's last run time lives in one shared map, which the listener
 * checks and updates.
 */
package com.teltavik.nationalreading.utils

import android.view.View
import java.util.WeakHashMap

/**
 * Time of the last click that went through, per view. Weak keys, so a view that is gone drops out.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Minimum gap between two clicks on the same view that both run the block.
 */
private const val CLICK_TRIGGER_DELAY = 600L

/**
 * Sets the view's click listener, replacing any earlier one. A click less than 600 ms after the
 * last one that ran on this view is ignored.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = lastClickTimes[this] ?: 0L
        if (now - last >= CLICK_TRIGGER_DELAY) {
            // Only clicks that run update the time, so ignored taps do not push the window back;
            // taps at 0, 400 and 700 ms run at 0 and 700.
            lastClickTimes[this] = now
            block(it as T)
        }
    }
}

/*
 * Top-level wrappers that forward to the Activity extensions of the same names, so scales and
 * behaviour match whichever form is called.
 */
package com.teltavik.nationalreading.utils

import android.app.Activity

/*
 * Forms of the Activity brightness extensions that take the activity as an argument, for callers
 * that are not the activity themselves (the reader settings dialog, the reader's data updates).
 */

/**
 * Same as [Activity.getBrightness].
 */
fun getBrightness(activity: Activity): Float = activity.brightness.toFloat()

/**
 * Same as [Activity.setBrightness]: paramFloat is on the 0..255 scale.
 */
fun setBrightness(activity: Activity, paramFloat: Float) {
    // Resolves to the one-argument Activity extension, not back to this two-argument function.
    activity.setBrightness(paramFloat)
}

/**
 * Same as [Activity.closeAutoBrightness]: hands the brightness back to the system setting.
 */
fun closeAutoBrightness(activity: Activity) {
    activity.closeAutoBrightness()
}

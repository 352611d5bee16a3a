package com.teltavik.nationalreading.utils

import android.app.Activity

/**
 * The window brightness on the 0..255 scale, as the brightness property computes it (0 while the
 * window follows the system setting), as a Float for the seek bars and MMKVUtils.setBrightness.
 */
fun Activity.getBrightness(): Float = brightness.toFloat()

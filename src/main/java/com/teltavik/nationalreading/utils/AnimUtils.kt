/*
 * Builds vertical slide animations whose distances are fractions of the animated view's own
 * height, so one set fits menus of any size; all four public calls go through slide and share one
 * duration.
 */
package com.teltavik.nationalreading.utils

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Slide animations for the reader's top and bottom menus. Each call builds a new animation, to be
 * set as View.animation just before the visibility change; it starts on the view's next draw.
 */
object AnimUtils {

    /**
     * In milliseconds, for entering and leaving alike.
     */
    private const val DURATION = 200L

    /**
     * Slides in from above: from one own height up to the resting place.
     */
    fun getTopInAnim(context: Context): Animation = slide(-1f, 0f, true)

    /**
     * Slides out upwards by one own height.
     */
    fun getTopOutAnim(context: Context): Animation = slide(0f, -1f, false)

    /**
     * Slides in from below: from one own height down to the resting place.
     */
    fun getBottomInAnim(context: Context): Animation = slide(1f, 0f, true)

    /**
     * Slides out downwards by one own height.
     */
    fun getBottomOutAnim(context: Context): Animation = slide(0f, 1f, false)

    /**
     * With RELATIVE_TO_SELF, a delta of -1 on a 150 px tall menu means 150 px above its place; x
     * stays at 0 from start to end.
     */
    private fun slide(fromYDelta: Float, toYDelta: Float, enter: Boolean): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta
        ).apply {
            duration = DURATION
            // Entering slides slow down as they reach their place; leaving slides speed up as they
            // go.
            interpolator = if (enter) DecelerateInterpolator() else AccelerateInterpolator()
        }
}

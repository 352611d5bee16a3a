package com.teltavik.nationalreading.widget.layoutManager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Snap helper for TopHeavyLayoutManager: a scroll always comes to rest with one item fully on
 * top, and a fling moves on at most maxFlingItems items.
 */
class TopSnapHelper(private val maxFlingItems: Int) : SnapHelper() {

    /**
     * Fling speed, in pixels per second, for each item beyond the first.
     */
    private val flingStepVelocity = 3000

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val lm = layoutManager as TopHeavyLayoutManager
        return intArrayOf(lm.getDistanceToPosition(lm.getPosition(targetView)), 0)
    }

    /**
     * The top item, or the next one once the top item has slid more than halfway off.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val lm = layoutManager as? TopHeavyLayoutManager ?: return null
        if (lm.childCount == 0 || lm.itemWidth == 0) return null
        val position = if (lm.currentOffset * 2 >= lm.itemWidth) lm.currentPosition + 1 else lm.currentPosition
        return lm.findViewByPosition(position)
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val lm = layoutManager as? TopHeavyLayoutManager ?: return RecyclerView.NO_POSITION
        val itemCount = lm.itemCount
        if (itemCount == 0 || velocityX == 0) return RecyclerView.NO_POSITION
        val steps = minOf(maxFlingItems, 1 + abs(velocityX) / flingStepVelocity)
        // Backwards, a top item already partly slid off counts as the first step.
        val target = if (velocityX > 0) {
            lm.currentPosition + steps
        } else {
            lm.currentPosition - steps + if (lm.currentOffset > 0) 1 else 0
        }
        return target.coerceIn(0, itemCount - 1)
    }
}

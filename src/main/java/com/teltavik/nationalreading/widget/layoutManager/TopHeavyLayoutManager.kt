package com.teltavik.nationalreading.widget.layoutManager

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal stacked carousel. The current item lies on top at full size at the left; the next
 * items lie behind it, each smaller and further right so their right edges peek out. Scrolling one
 * item width slides the top item off to the left and brings the next one forward.
 *
 * The current item is always child 0, which is why it is drawn last (see the drawing order set in
 * onAttachedToWindow): callers read the current item with getChildAt(0).
 */
class TopHeavyLayoutManager : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Items laid out behind the current one.
     */
    private val stackCount = 3

    /**
     * Each item behind is this much smaller than the one in front of it.
     */
    private val scaleStep = 0.1f

    /**
     * Adapter position of the item on top.
     */
    var currentPosition = 0
        private set

    /**
     * How far, 0 until itemWidth, the top item has slid off to the left.
     */
    var currentOffset = 0
        private set

    /**
     * Width of an item, measured at layout; one item width of scrolling moves one item.
     */
    var itemWidth = 0
        private set

    private var itemHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = true

    override fun canScrollVertically(): Boolean = false

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Child 0 is the top item, so children are drawn (and touched) in reverse order.
        view.setChildDrawingOrderCallback { childCount, i -> childCount - 1 - i }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.setChildDrawingOrderCallback(null)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            currentPosition = 0
            currentOffset = 0
            return
        }
        if (currentPosition >= state.itemCount) {
            currentPosition = state.itemCount - 1
            currentOffset = 0
        }
        fill(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || itemWidth == 0 || dx == 0) return 0
        // The scroll stops with the first item on top, or with the last item on top.
        var consumed = dx
        if (dx < 0) {
            consumed = maxOf(dx.toLong(), -(currentPosition.toLong() * itemWidth + currentOffset)).toInt()
        } else if (dx > 0) {
            val maxForward = (state.itemCount - 1 - currentPosition).toLong() * itemWidth - currentOffset
            consumed = minOf(dx.toLong(), maxForward).toInt()
        }
        var offset = currentOffset + consumed
        var position = currentPosition
        while (offset >= itemWidth) {
            offset -= itemWidth
            position++
        }
        while (offset < 0) {
            offset += itemWidth
            position--
        }
        currentPosition = position
        currentOffset = offset
        fill(recycler, state)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        currentPosition = position
        currentOffset = 0
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Brings the target on top, rather than only into view.
            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val dx = getDistanceToPosition(getPosition(targetView))
                val time = calculateTimeForDeceleration(abs(dx))
                if (time > 0) action.update(dx, 0, time, mDecelerateInterpolator)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = when {
            targetPosition > currentPosition -> 1f
            targetPosition < currentPosition || currentOffset > 0 -> -1f
            else -> 0f
        }
        return PointF(direction, 0f)
    }

    /**
     * Distance to scroll so that position is on top with nothing slid off.
     */
    fun getDistanceToPosition(position: Int): Int =
        (position - currentPosition) * itemWidth - currentOffset

    /**
     * Lays out the top item and the ones behind it from currentPosition and currentOffset,
     * reusing the views already there.
     */
    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom
        val slide = if (itemWidth > 0) currentOffset.toFloat() / itemWidth else 0f
        val last = minOf(currentPosition + stackCount + 1, state.itemCount - 1)
        for (position in currentPosition..last) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            if (position == currentPosition) {
                itemWidth = getDecoratedMeasuredWidth(view)
                itemHeight = getDecoratedMeasuredHeight(view)
            }
            // Depth 0 is the top; it turns negative while the top item slides off.
            val depth = position - currentPosition - slide
            // The items behind spread over the width left beside the top item.
            val step = if (availableWidth > itemWidth) (availableWidth - itemWidth).toFloat() / stackCount else 0f
            val left = paddingLeft + if (depth < 0) (depth * itemWidth).toInt() else (depth * step).toInt()
            val top = paddingTop + maxOf(0, (availableHeight - itemHeight) / 2)
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight)
            // Scaled about the right edge's middle, so a smaller item still shows its right part.
            val scale = if (depth < 0) 1f else 1f - scaleStep * depth
            view.pivotX = itemWidth.toFloat()
            view.pivotY = itemHeight / 2f
            view.scaleX = scale
            view.scaleY = scale
            // The item coming in at the back fades in.
            view.alpha = if (depth > stackCount) maxOf(0f, stackCount + 1 - depth) else 1f
        }
        // Views that were on screen before but are no longer needed go back to the pool.
        for (holder in recycler.scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }
}

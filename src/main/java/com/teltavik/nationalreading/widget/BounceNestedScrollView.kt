/*
 * Rubber-band NestedScrollView: while the scroll cannot go further, the first child is moved by
 * translationY instead, and on release it is animated back. Each down resets the gesture state,
 * and every event reaching onTouchEvent is shifted by the drag spent on the bounce before
 * NestedScrollView scrolls with it.
 */
package com.teltavik.nationalreading.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView with an overscroll bounce: dragging on past the top or bottom moves the content
 * by part of the drag, and on release it springs back.
 */
class BounceNestedScrollView : NestedScrollView {

    /**
     * Share of the drag distance the content follows while pulled past an end.
     */
    private val dragRatio = 0.4f

    /**
     * Y of the previous event, used for the delta of each move.
     */
    private var lastY = 0f

    /**
     * Drag distance of this gesture used for the bounce. It is taken out of the events passed on
     * to NestedScrollView, so its own scrolling never sees that part of the drag.
     */
    private var consumedY = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The down is recorded here because a clickable child may take it before onTouchEvent.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            lastY = ev.y
            consumedY = 0f
            // Cancelling a running spring-back leaves the child where it stopped, so the new drag
            // carries on from that offset.
            getChildAt(0)?.animate()?.cancel()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                val offset = content.translationY
                // Pulling down at the top, or up at the bottom, moves the content instead of
                // scrolling; moving back first undoes that offset, never past the resting place.
                val newOffset = if (offset > 0f || (offset == 0f && dy > 0f && !canScrollVertically(-1))) {
                    // For example, a 50 px pull down at the top moves the child 20 px; moving back
                    // is clamped at 0, so the offset never crosses to the other side.
                    maxOf(0f, offset + dy * dragRatio)
                } else if (offset < 0f || (offset == 0f && dy < 0f && !canScrollVertically(1))) {
                    minOf(0f, offset + dy * dragRatio)
                } else {
                    offset
                }
                if (newOffset != offset) {
                    content.translationY = newOffset
                    // Divided by dragRatio to turn the child's move back into finger distance: 20
                    // px of offset counts as 50 px of drag.
                    consumedY += (newOffset - offset) / dragRatio
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (content.translationY != 0f) {
                    content.animate().translationY(0f).setDuration(300).start()
                }
            }
        }
        // The shift is undone after super, so the event object leaves this method as it came.
        ev.offsetLocation(0f, -consumedY)
        val handled = super.onTouchEvent(ev)
        ev.offsetLocation(0f, consumedY)
        return handled
    }
}

/*
 * A RecyclerView that decides, per touch move, whether its parent may take over the gesture. A
 * press blocks the parent, each move compares horizontal and vertical travel and keeps the gesture
 * only if this list can still scroll along the larger one, and up or cancel lets the parent
 * intercept again.
 */
package com.teltavik.nationalreading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 *<pre>
 * 解决 ViewPager 和 RecyclerView 滑动冲突
 *</pre>
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private int startX, startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocking at the press ensures the first moves reach this view before the parent
                // can claim them.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // The larger travel picks the axis, e.g. 40 px across and 10 px down is
                // horizontal.
                if(Math.abs(endX - startX) > Math.abs(endY -startY)){
                    //水平滑动
                    //判断当前位置是否能够在水平方向滑动
                    boolean canScroll = this.canScrollHorizontally(startX-endX);
                    //true 表示 动作不拦截
                    //false 表示消费动作 （拦截）
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                } else {
                    //判断当前位置是否能够在竖直方向滑动
                    boolean canScroll = this.canScrollVertically(startY-endY);
                    // startY - endY is positive when the finger moves up, asking whether the list
                    // can scroll further down.
                    getParent().requestDisallowInterceptTouchEvent(canScroll);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

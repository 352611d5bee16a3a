/*
 * Draws a vertical page slide: the current page bitmap is offset by touch_downDefer and the next
 * page sits one view height below or above it. startAnimation and restoreAnimation run the shared
 * Scroller, and computeScroll turns each Scroller y back into touch_downDefer and asks for a
 * redraw.
 */
package com.teltavik.nationalreading.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

public class UpDownPageEffectDrawer extends PageEffectDrawer {

    public UpDownPageEffectDrawer(int mViewWidth, int mViewHeight, Bitmap mCurrentPageBitmap, Bitmap mNextPageBitmap, Scroller mScroller) {
        super(mViewWidth, mViewHeight, 0, mCurrentPageBitmap, mNextPageBitmap, mScroller);
    }

    protected void drawCurrentPageArea(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(getCurPageBitmap(), 0, touch_downDefer, null);
        canvas.restore();
    }

    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        canvas.save();
        if (slideDirection == ReaderView.SlideDirection.Top) {
            // For Top the next page sits just below the current one: with height 1920 and offset
            // -300 it is drawn at y 1620.
            canvas.drawBitmap(getNextPageBitmap(), 0, getHeight() + touch_downDefer, null);
        } else {
            // For Bottom it sits just above: offset 300 puts it at -(1920 - 300) = -1620.
            canvas.drawBitmap(getNextPageBitmap(), 0, -(getHeight() - touch_downDefer), null);
        }
        canvas.restore();
    }

    @Override
    public void startAnimation() {
        int dx, dy;
        if (slideDirection == ReaderView.SlideDirection.Top) {
            // dx holds vertical travel. The scroll runs y from height + offset to -getmOffset(),
            // which computeScroll maps to an offset of -(height + getmOffset()), moving the
            // current page up by that much, a full height when getmOffset() is 0.
            dx = (int) -(getHeight() + touch_downDefer + getmOffset());
            scroller.startScroll((int) mTouch.x, (int) (getHeight() + touch_downDefer), 0, dx, 700);
        } else {
            // The scroll runs y from the offset to height + getmOffset(), so the current page ends
            // that far down, one full height when getmOffset() is 0.
            dx = (int) (getHeight() - (touch_downDefer - getmOffset()));
            scroller.startScroll((int) mTouch.x, (int) touch_downDefer, 0, dx, 700);
        }
    }

    @Override
    public void abortAnimation() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            float x = scroller.getCurrX();
            float y = scroller.getCurrY();
            if (slideDirection == ReaderView.SlideDirection.Top) {
                // For Top the scroll position is offset by one height, so subtracting the height
                // recovers the drag offset.
                touch_downDefer = -(getHeight() - y);
            } else {
                touch_downDefer = y;
            }
            mTouch.x = x;
            InvalidateCallBack.invalidate();
        }
    }

    @Override
    public void restoreAnimation() {
        // This scroll starts at the position that matches the current offset, since computeScroll
        // reads y as position, and runs back to offset 0.
        int x = (int) mTouch.x;
        int y = (int) (slideDirection == ReaderView.SlideDirection.Top ? getHeight() + touch_downDefer : touch_downDefer);
        int dx;
        if (slideDirection == ReaderView.SlideDirection.Top) {
            dx = (int) (getHeight() - y);
        } else {
            dx = -y;
        }
        // A 300 ms scroll back to rest, shorter than the 700 ms turn.
        scroller.startScroll(x, y, 0, dx, 300);
    }

    @Override
    void drawerEffect(Canvas canvas) {
        drawCurrentPageArea(canvas);
        drawNextPageAreaAndShadow(canvas);
    }
}

/*
 * Slides the current page bitmap sideways over the next one, with a gradient shadow trailing its
 * moving edge. The signed offset touch_downDefer places the current page. drawerEffect draws the
 * current page, then the next page in the rest of the view, then the shadow. Each computeScroll
 * call turns the Scroller's x into a new offset and asks for a redraw.
 */
package com.teltavik.nationalreading.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

public class OverlapPageEffectDrawer extends PageEffectDrawer {

	/**
	 * Strip between the current page's moving edge and the right side, rebuilt each frame by
	 * drawCurrentPageArea and read afterwards by drawNextPageAreaAndShadow.
	 */
	private Path mPath = new Path();

	GradientDrawable mBackShadowDrawableRL;
	GradientDrawable mBackShadowDrawableLR;

	public OverlapPageEffectDrawer(int width, int height, Bitmap curPageBitmap,
			Bitmap nextPageBitmap, Scroller scroller) {
		// 20 becomes mOffset, the shadow's width in pixels and the extra distance each finishing
		// animation travels.
		super(width, height, 20, curPageBitmap, nextPageBitmap, scroller);
		// Fades from partly opaque grey to fully transparent; RL and LR put the dark end against
		// the page edge on either side.
		int[] mBackShadowColors = new int[] { 0xaa666666, 0x00666666 };
		mBackShadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
				mBackShadowColors);
		mBackShadowDrawableRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		mBackShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				mBackShadowColors);
		mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
	}

	protected void drawCurrentPageArea(Canvas canvas) {
		mPath.reset();
		canvas.save();
		// Sliding left, the offset goes from 0 to negative values, so the uncovered strip lies
		// right of the page's right edge: width 1080 and offset -300 give a strip from x=780 to
		// 1080.
		if (slideDirection == ReaderView.SlideDirection.Left) {
			mPath.moveTo(touch_downDefer + getWidth(), 0);
			mPath.lineTo(touch_downDefer + getWidth(), getHeight());
			mPath.lineTo(getWidth(), getHeight());
			mPath.lineTo(getWidth(), 0);
			mPath.lineTo(touch_downDefer + getWidth(), 0);
			mPath.close();
			Path path = new Path();
			path.moveTo(0, 0);
			path.lineTo(getWidth(), 0);
			path.lineTo(getWidth(), getHeight());
			path.lineTo(0, getHeight());
			path.close();
			// XOR with the full page keeps everything except the strip, so the current page stays
			// out of the area where the next page shows.
			path.op(mPath, Path.Op.XOR);
			canvas.clipPath(path);
			canvas.drawBitmap(getCurPageBitmap(), touch_downDefer, 0, null);
		} else {
			// Sliding right, the offset is positive and the strip is the area the current page
			// itself now covers.
			mPath.moveTo(touch_downDefer, 0);
			mPath.lineTo(touch_downDefer, getHeight());
			mPath.lineTo(getWidth(), getHeight());
			mPath.lineTo(getWidth(), 0);
			mPath.lineTo(touch_downDefer, 0);
			mPath.close();
			canvas.clipPath(mPath);
			canvas.drawBitmap(getCurPageBitmap(), touch_downDefer, 0, null);
		}
		canvas.restore();
	}

	protected void drawCurrentPageShadow(Canvas canvas) {
		canvas.save();
		GradientDrawable mCurrentPageShadow;
		if (slideDirection == ReaderView.SlideDirection.Left) {
			mCurrentPageShadow = mBackShadowDrawableLR;
			mCurrentPageShadow.setBounds((int) (touch_downDefer + getWidth()),
					0, (int) (touch_downDefer + getWidth() + mOffset),
					(int) getHeight());
		} else {
			mCurrentPageShadow = mBackShadowDrawableRL;
			mCurrentPageShadow.setBounds((int) (touch_downDefer - mOffset), 0,
					(int) (touch_downDefer), (int) getHeight());
		}

		mCurrentPageShadow.draw(canvas);
		canvas.restore();
	}

	/**
	 * Must run after drawCurrentPageArea, because it clips with the mPath that call built.
	 */
	protected void drawNextPageAreaAndShadow(Canvas canvas) {
		canvas.save();
		if (slideDirection == ReaderView.SlideDirection.Left) {
			canvas.clipPath(mPath);
			canvas.drawBitmap(getNextPageBitmap(), 0, 0, null);
		} else {
			Path path = new Path();
			path.moveTo(0, 0);
			path.lineTo(getWidth(), 0);
			path.lineTo(getWidth(), getHeight());
			path.lineTo(0, getHeight());
			path.close();
			path.op(mPath, Path.Op.XOR);
			canvas.clipPath(path);
			canvas.drawBitmap(getNextPageBitmap(), 0, 0, null);
		}
		canvas.restore();
	}

	@Override
	public void startAnimation() {
		int dx;
		if (slideDirection == ReaderView.SlideDirection.Left) {
			// Ends mOffset past the left edge so the shadow leaves too: width 1080 and offset -300
			// start at x=780 with dx=-800, ending at x=-20.
			dx = (int) (-(touch_downDefer + getWidth() + getmOffset()));
			scroller.startScroll((int) (touch_downDefer + getWidth()),
					(int) mTouch.y, dx, 0, 700);
		} else {
			// Ends mOffset past the right edge: width 1080 and offset 300 give dx=800, ending at
			// x=1100.
			dx = (int) (getWidth() - (touch_downDefer - getmOffset()));
			scroller.startScroll((int) (touch_downDefer), (int) mTouch.y, dx,
					0, 700);
		}
	}

	@Override
	public void abortAnimation() {
		if (!scroller.isFinished())
			scroller.abortAnimation();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			float x = scroller.getCurrX();
			float y = scroller.getCurrY();
			if (slideDirection == ReaderView.SlideDirection.Left) {
				// Inverts the x = touch_downDefer + width that startAnimation uses for left
				// slides.
				touch_downDefer = -(getWidth() - x);
			} else {
				touch_downDefer = x;
			}

			mTouch.y = y;
			// Dereferenced without a null check, so setInvalidateCallBack must be called before
			// any animation runs.
			InvalidateCallBack.invalidate();
		}
	}

	@Override
	public void restoreAnimation() {
		int dx = 0;
		// Left scrolls end at x=width and right ones at x=0, and computeScroll maps both to an
		// offset of 0, which puts the current page back in place.
		if (slideDirection == ReaderView.SlideDirection.Left)
			dx = (int) (getWidth() - mTouch.x);
		else
			dx = (int) (-mTouch.x);

		scroller.startScroll((int) mTouch.x, (int) mTouch.y, dx, 0, 300);
	}

	@Override
	void drawerEffect(Canvas canvas) {
		// The shadow is drawn last so it lies on top of the next page.
		drawCurrentPageArea(canvas);
		drawNextPageAreaAndShadow(canvas);
		drawCurrentPageShadow(canvas);
	}
}

package com.teltavik.nationalreading.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.widget.Scroller;

/**
 * Simulated page turn: the page edge follows the finger and the lifted part folds over along a
 * vertical line halfway between the edge and the page side it came from, showing its back. For a
 * forward turn (Left) the current page folds away over the next one; for a backward turn (Right)
 * the previous page (held in the next-page bitmap) unfolds over the current one.
 */
public class EmulatePageTurnerEffectDrawer extends PageEffectDrawer {

	GradientDrawable mFoldShadowDrawable;
	GradientDrawable mBackShadowDrawable;

	public EmulatePageTurnerEffectDrawer(int width, int height, Bitmap curPageBitmap,
			Bitmap nextPageBitmap, Scroller scroller) {
		// 20 is the shadow width in pixels, stored as mOffset.
		super(width, height, 20, curPageBitmap, nextPageBitmap, scroller);
		mFoldShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				new int[] { 0x88444444, 0x00444444 });
		mFoldShadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		mBackShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
				new int[] { 0x66444444, 0x00444444 });
		mBackShadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
	}

	/**
	 * The fold line. The dragged edge is at twice the fold minus the width, so the fold moves half
	 * as far as the finger: from the right side to the left for Left, from the left side to the
	 * right for Right.
	 */
	private float getFoldX() {
		if (slideDirection == ReaderView.SlideDirection.Right) {
			return touch_downDefer / 2;
		}
		return getWidth() + touch_downDefer / 2;
	}

	/**
	 * Draws the turning page left of the fold, its folded-over back between the edge and the fold,
	 * and the page beneath right of the fold.
	 */
	private void drawPages(Canvas canvas, Bitmap turning, Bitmap beneath, float foldX) {
		float edgeX = 2 * foldX - getWidth();

		// The page beneath shows right of the fold.
		canvas.save();
		canvas.clipRect(foldX, 0, getWidth(), getHeight());
		canvas.drawBitmap(beneath, 0, 0, null);
		canvas.restore();

		// The turning page still lies flat left of the fold.
		canvas.save();
		canvas.clipRect(0, 0, foldX, getHeight());
		canvas.drawBitmap(turning, 0, 0, null);
		canvas.restore();

		// With the fold at or beyond a side nothing is lifted, and no back or shadow shows.
		if (foldX <= 0 || foldX >= getWidth()) {
			return;
		}

		// Its lifted part, mirrored about the fold, lies between the edge and the fold; a light
		// veil makes it read as the back of the paper.
		canvas.save();
		canvas.clipRect(Math.max(edgeX, 0), 0, foldX, getHeight());
		canvas.scale(-1, 1, foldX, 0);
		canvas.drawBitmap(turning, 0, 0, null);
		canvas.restore();
		canvas.save();
		canvas.clipRect(Math.max(edgeX, 0), 0, foldX, getHeight());
		canvas.drawColor(0xAAF2F2F2);
		canvas.restore();

		// Shadows: on the back next to the fold, and cast on the page beneath.
		mBackShadowDrawable.setBounds((int) (foldX - mOffset), 0, (int) foldX, getHeight());
		mBackShadowDrawable.draw(canvas);
		mFoldShadowDrawable.setBounds((int) foldX, 0, (int) (foldX + mOffset), getHeight());
		mFoldShadowDrawable.draw(canvas);
	}

	@Override
	void drawerEffect(Canvas canvas) {
		if (slideDirection == ReaderView.SlideDirection.Right) {
			drawPages(canvas, getNextPageBitmap(), getCurPageBitmap(), getFoldX());
		} else {
			drawPages(canvas, getCurPageBitmap(), getNextPageBitmap(), getFoldX());
		}
	}

	@Override
	public void startAnimation() {
		int dx;
		if (slideDirection == ReaderView.SlideDirection.Left) {
			// Ends with the fold mOffset left of the page, so the page beneath and no shadow
			// remain: touch_downDefer runs to -2 * (width + mOffset).
			dx = (int) (-2 * (getWidth() + getmOffset()) - touch_downDefer);
		} else {
			// Ends with the fold mOffset right of the page, so the unfolded page covers it all.
			dx = (int) (2 * (getWidth() + getmOffset()) - touch_downDefer);
		}
		scroller.startScroll((int) touch_downDefer, (int) mTouch.y, dx, 0, 700);
	}

	@Override
	public void abortAnimation() {
		if (!scroller.isFinished())
			scroller.abortAnimation();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			// The scroller x is the drag offset itself.
			touch_downDefer = scroller.getCurrX();
			mTouch.y = scroller.getCurrY();
			InvalidateCallBack.invalidate();
		}
	}

	@Override
	public void restoreAnimation() {
		// Back to no offset: the turning page lies flat again.
		scroller.startScroll((int) touch_downDefer, (int) mTouch.y, (int) -touch_downDefer, 0, 300);
	}
}

/*
 * Holds the state that page-turn drawers share: page size, both page bitmaps, the Scroller, the
 * slide direction, the touch point, the shadow width and the current page offset. Subclasses draw
 * in drawerEffect and drive the Scroller from the animation methods. The owning view fills in the
 * state through the setters.
 */
package com.teltavik.nationalreading.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

public abstract class PageEffectDrawer {

	protected int width, height;

	/**
	 * OverlapPageEffectDrawer uses this as the shadow width and as extra animation travel.
	 */
	protected int mOffset = 0;

	protected Bitmap curPageBitmap, nextPageBitmap;

	protected Scroller scroller;

	/**
	 * Null until setSlideDirection is called; null is not Left, so the shown subclass then takes
	 * its right-slide branches.
	 */
	protected ReaderView.SlideDirection slideDirection;

	/**
	 * x is where restoreAnimation's scroll starts, and y is carried unchanged through every
	 * scroll; setmTouch stores the given object itself.
	 */
	protected PointF mTouch = new PointF();

	abstract void drawerEffect(Canvas canvas);
	
	public PageEffectDrawer(int width, int height, int mOffset,
			Bitmap curPageBitmap, Bitmap nextPageBitmap, Scroller scroller) {
		this.width = width;
		this.height = height;
		this.mOffset = mOffset;
		this.curPageBitmap = curPageBitmap;
		this.nextPageBitmap = nextPageBitmap;
		this.scroller = scroller;
	}

	public abstract void startAnimation();

	public abstract void abortAnimation();

	public abstract void computeScroll();

	public abstract void restoreAnimation();

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getmOffset() {
		return mOffset;
	}

	public void setmOffset(int mOffset) {
		this.mOffset = mOffset;
	}

	public Bitmap getCurPageBitmap() {
		return curPageBitmap;
	}

	public void setCurPageBitmap(Bitmap curPageBitmap) {
		this.curPageBitmap = curPageBitmap;
	}

	public Bitmap getNextPageBitmap() {
		return nextPageBitmap;
	}

	public void setNextPageBitmap(Bitmap nextPageBitmap) {
		this.nextPageBitmap = nextPageBitmap;
	}

	public Scroller getScroller() {
		return scroller;
	}

	public void setScroller(Scroller scroller) {
		this.scroller = scroller;
	}

	public ReaderView.SlideDirection getSlideDirection() {
		return slideDirection;
	}

	public void setSlideDirection(ReaderView.SlideDirection slideDirection) {
		this.slideDirection = slideDirection;
	}

	public PointF getmTouch() {
		return mTouch;
	}

	public void setmTouch(PointF mTouch) {
		this.mTouch = mTouch;
	}

	public float getTouch_downDefer() {
		return touch_downDefer;
	}

	public void setTouch_downDefer(float touch_downDefer) {
		this.touch_downDefer = touch_downDefer;
	}

	public InvalidateCallBack getInvalidateCallBack() {
		return InvalidateCallBack;
	}

	public void setInvalidateCallBack(InvalidateCallBack invalidateCallBack) {
		this.InvalidateCallBack = invalidateCallBack;
	}

	public float getActionDownX() {
		return actionDownX;
	}

	public void setActionDownX(float actionDownX) {
		this.actionDownX = actionDownX;
	}

	public float getActionDownY() {
		return actionDownY;
	}

	public void setActionDownY(float actionDownY) {
		this.actionDownY = actionDownY;
	}

	/**
	 * Signed horizontal offset of the current page in pixels, rewritten by computeScroll on each
	 * frame.
	 */
	protected float touch_downDefer;

	/**
	 * Has the same name as the interface; in InvalidateCallBack.invalidate() Java resolves the
	 * name to this field, not to the type.
	 */
	protected InvalidateCallBack InvalidateCallBack;

	protected float actionDownX, actionDownY;

	public interface InvalidateCallBack {
		public void invalidate();
	}

}

/*
 * Turns book pages by tap or drag. The page factory renders the current page and the page being
 * turned to into two offscreen bitmaps, and a page effect drawer draws and animates them.
 * onTouchEvent sorts each press into a centre box, an ad text area or a side, and passes the touch
 * point, press point, signed drag offset and direction to the drawer. setPageFactory must run
 * before setStyle, because setStyle hands the bitmaps to the new drawer, and both must run before
 * any touch or draw, which call the drawer. A repeating timer zeroes a tap counter that
 * onTouchEvent uses to spot rapid repeated releases.
 */
package com.teltavik.nationalreading.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.teltavik.nationalreading.utils.BookStatus;

import java.util.Timer;
import java.util.TimerTask;

public class ReaderView extends View {


    protected PointF mTouch = new PointF(); // 拖拽点
    /**
     * Signed drag distance along the slide axis (x - downX or y - downY), so it is negative while
     * dragging left or up and 0 at rest.
     */
    protected float touch_downDefer = 0;
    protected BookPageFactory pageFactory = null;
    public boolean isPrepared = false;
    /**
     * Starts as LeftRight; setStyle overwrites it to match the chosen effect.
     */
    protected SlideDirectionType slideDirectionType = SlideDirectionType.LeftRight;
    Scroller mScroller;
    /**
     * The first bitmap is redrawn with the visible page on every press; the second gets the page
     * loaded when a turn starts.
     */
    protected Bitmap mCurPageBitmap, mNextPageBitmap;
    protected Canvas mCurrentPageCanvas, mNextPageCanvas;
    /**
     * 鼠标松开到某个距离和时间进行判断，防止点击、滑动出问题
     */
    private long et = 0;
    /**
     * Set once a drag passes the 10 px threshold, so the page load in ACTION_MOVE happens once per
     * gesture; cleared on the next up or cancel.
     */
    private boolean isMoving; // 是否移动了
    SlideDirection slide = SlideDirection.None;
    /**
     * True when the press began in the middle third of both width and height; such gestures never
     * turn pages.
     */
    private boolean center;
    /**
     * Set when a drag fails to load a page; the rest of that drag's moves are ignored, and the up
     * or cancel resets the view and clears it.
     */
    private boolean isNoMoreData = false;

    private int downX;
    private int downY;

    private PageEffectDrawer pageEffectDrawer; // 翻页动画实现者

    /**
     * Counts up or cancel events and is zeroed by the timer every 300 ms; two in one window force
     * slide to None.
     */
    private int clickCount = 0;
    /**
     * True when the press began inside the factory's watchAdTextRectF; moves are then ignored and
     * the up or cancel calls the listener.
     */
    private boolean isWatchAdTextClicked = false;

    private Timer clickCounterTimer;

    private OnClickListener onClickListener;

    /**
     * Receives a press that started inside the ad text area, reported once on up or cancel instead
     * of any page turn.
     */
    public interface OnClickListener{
        void onWatchAdTextClicked();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ReaderView(Context context) {
        this(context, null);
    }

    /**
     * The Scroller made here is later shared with whichever drawer setStyle builds. The timer
     * starts at once on its own thread with a 300 ms period.
     */
    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(getContext());

        clickCounterTimer = new Timer();
        clickCounterTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                clickCount = 0;
            }
        },0L,300L);
    }

    /**
     * Bitmaps are built only while isPrepared is false, so a later call swaps the factory but
     * keeps the first bitmap size; after detach clears isPrepared, the next call rebuilds them.
     */
    public void setPageFactory(BookPageFactory pageFactory) {
        this.pageFactory = pageFactory;
        if(! isPrepared) {
            mCurPageBitmap = Bitmap.createBitmap(pageFactory.getWidth(), pageFactory.getHeight(),
                    Bitmap.Config.ARGB_8888);
            mNextPageBitmap = Bitmap.createBitmap(pageFactory.getWidth(), pageFactory.getHeight(),
                    Bitmap.Config.ARGB_8888);
            mCurrentPageCanvas = new Canvas(mCurPageBitmap);
            mNextPageCanvas = new Canvas(mNextPageBitmap);
            isPrepared = true;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        //禁止在初始化前点击
        if(!isPrepared) return true;
        long timeDiff;
        int x, y;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                resetViewPosition();
                et = System.currentTimeMillis();
                downX = (int) event.getX();
                downY = (int) event.getY();
                mTouch.x = downX;
                mTouch.y = downY;
                touch_downDefer = 0;

                // Centre box is the middle third on each axis: for a 1080 x 1920 view that is x
                // 360 to 720 and y 640 to 1280.
                if (downX >= getWidth() / 3 && downX <= (getWidth() * 2) / 3
                        && downY >= (getHeight() / 3) && downY <= (getHeight() * 2) / 3) {
                    center = true;
                    slide = SlideDirection.None;
                } else {
                    center = false;
                    // Outside the box, the half pressed picks the tap direction: the upper or left
                    // half means Bottom or Right (previous page), the lower or right half means
                    // Top or Left (next page), matching the tap branch in ACTION_UP.
                    if (slideDirectionType == SlideDirectionType.TopBottom) {
                        if (downY < (getHeight() >> 1)) {
                            slide = SlideDirection.Bottom;
                        } else if (downY >= (getHeight() >> 1)) {
                            slide = SlideDirection.Top;
                        }
                    } else {
                        if (downX < (getWidth() >> 1)) {
                            slide = SlideDirection.Right;
                        } else if (downX >= (getWidth() >> 1)) {
                            slide = SlideDirection.Left;
                        }
                    }
                }
                // Redrawing the visible page at every press keeps the drawer's current bitmap in
                // step with the factory before any offset is applied.
                pageFactory.onDraw(mCurrentPageCanvas);
                pageEffectDrawer.setmTouch(mTouch);
                pageEffectDrawer.setActionDownX(downX);
                pageEffectDrawer.setActionDownY(downY);
                pageEffectDrawer.setSlideDirection(slide);
                pageEffectDrawer.setTouch_downDefer(touch_downDefer);
                isWatchAdTextClicked = pageFactory.watchAdTextRectF.contains(downX,downY);
                break;
            case MotionEvent.ACTION_MOVE:
                if(isWatchAdTextClicked) {
                    return true;
                }
                if (center)
                    return true;
                x = (int) event.getX();
                y = (int) event.getY();
                if (!isMoving) {
                    // Either axis must move more than 10 px before a drag counts. A purely
                    // horizontal drag of 50 px with 3 px of vertical travel is a move.
                    if (Math.abs(x - downX) > 10 || Math.abs(y - downY) > 10) {
                        // 允许滑动了（参数根据实际滑动灵敏度进行定制）
                        isMoving = true;
                        BookStatus result;
                        // && binds tighter than ||, so this reads as (LeftRight and moved left) or
                        // (TopBottom and moved up). The drag direction replaces the side chosen at
                        // press, e.g. a press at x 200 moved to x 150 loads the next page with
                        // slide Left.
                        if (slideDirectionType == SlideDirectionType.LeftRight
                                && (downX > x)
                                || (slideDirectionType != SlideDirectionType.LeftRight && downY > y)) {
                            result = pageFactory.nextPage();
                            slide = slideDirectionType == SlideDirectionType.LeftRight ? SlideDirection.Left
                                    : SlideDirection.Top;
                        } else {
                            result = pageFactory.prePage();
                            slide = slideDirectionType == SlideDirectionType.LeftRight ? SlideDirection.Right
                                    : SlideDirection.Bottom;
                        }
                        if (result != BookStatus.LOAD_SUCCESS) {
                            isNoMoreData = true;
                            return false;
                        }
                        // Only a successful load reaches here, so the second bitmap holds the new
                        // page for the rest of the drag.
                        pageFactory.onDraw(mNextPageCanvas);
                    } else {
                        return false;
                    }
                }
                if (isNoMoreData) {
                    return false;
                }
                // Movement back past the press point is dropped without updating the offset: with
                // slide Left, a press at 500 moved to 520 gives +20 and returns false.
                if (slideDirectionType == SlideDirectionType.LeftRight) {
                    if (slide == SlideDirection.Left) {
                        if ((x - downX) > 0)
                            return false;
                    } else {
                        if ((x - downX) < 0)
                            return false;
                    }
                    touch_downDefer = x - downX;
                } else {
                    if (slide == SlideDirection.Top) {
                        if ((y - downY) > 0)
                            return false;
                    } else {
                        if ((y - downY) < 0)
                            return false;
                    }
                    touch_downDefer = y - downY;
                }
                // 更新当前的点击位置
                mTouch.x = x;
                mTouch.y = y;

                pageEffectDrawer.setmTouch(mTouch);
                pageEffectDrawer.setTouch_downDefer(touch_downDefer);
                pageEffectDrawer.setSlideDirection(slide);
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The ad press wins even if the finger moved, and no turn is animated.
                if(isWatchAdTextClicked) {
                    resetViewPosition();
                    onClickListener.onWatchAdTextClicked();
                    return false;
                }

                // A second release within one 300 ms timer window makes a side tap fall into the
                // None branch below, so it resets instead of turning a page.
                if((++clickCount) >= 2){
                    slide = SlideDirection.None;
                }

                timeDiff = System.currentTimeMillis() - et;
                x = (int) event.getX();
                y = (int) event.getY();
                // A centre gesture counts as a click only under 5 px of travel on both axes, and
                // always ends with a reset and no animation.
                if (center) {
                    if (Math.abs(x - downX) < 5 && Math.abs(y - downY) < 5)
                        this.pageFactory.onCenterClick();
                    resetViewPosition();
                    return true;
                }
                // Without a drag, a release within 10 px and under 1 second turns the page in the
                // direction picked at press; e.g. a tap at x 900 in a 1080 wide view gives Left,
                // so nextPage runs.
                if (!isMoving) {
                    // 此次判断为误判，实际是想触发点击事件
                    if (Math.abs(x - downX) < 10 && Math.abs(y - downY) < 10
                            && timeDiff < 1000L) {
                        // 1秒内点击有效
                        if (slide == SlideDirection.Right
                                || slide == SlideDirection.Bottom) {
                            BookStatus result = this.pageFactory.prePage();
                            if (result != BookStatus.LOAD_SUCCESS) {
                                resetViewPosition();
                                return false;
                            }
                            this.pageFactory.onDraw(mNextPageCanvas);
                        } else if (slide == SlideDirection.Left
                                || slide == SlideDirection.Top) {
                            BookStatus result = this.pageFactory.nextPage();
                            if (result != BookStatus.LOAD_SUCCESS) {
                                resetViewPosition();
                                return false;
                            }
                            this.pageFactory.onDraw(mNextPageCanvas);
                        } else if (slide == SlideDirection.None) {
                            resetViewPosition();
                            return false;
                        }
                    } else {
                        resetViewPosition();
                        return false;
                    }
                } else {
                    // A finished drag clears the flag; if its page load failed the view resets
                    // instead of animating.
                    isMoving = false;
                    if (isNoMoreData) {
                        resetViewPosition();
                        isNoMoreData = false;
                        return false;
                    }
                }
                // This is reached after a finished drag or a successful side tap; a slow or long
                // tap with no move resets the view instead.
                this.startAnimation();
                this.postInvalidate(); // 刷新
                center = false;
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until setPageFactory has built the bitmaps nothing is drawn, so the drawer is never
        // handed missing bitmaps.
        if(!isPrepared) return;
        pageEffectDrawer.drawerEffect(canvas);
    }

    public void startAnimation() {
        if (pageEffectDrawer != null) {
            pageEffectDrawer.startAnimation();
        }
    }

    public void abortAnimation() {
        if (pageEffectDrawer != null) {
            pageEffectDrawer.abortAnimation();
        }
    }

    public void restoreAnimation() {
        pageEffectDrawer.restoreAnimation();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (pageEffectDrawer != null) {
            pageEffectDrawer.computeScroll();
        }
    }

    /**
     * 重置视图的位置，滑动的距离归0。
     */
    protected void resetViewPosition() {
        // Touch state is zeroed before the animation is aborted, and the redraw then shows the
        // page at rest.
        resetTouchPoint();
        abortAnimation();
        postInvalidate();
    }

    /**
     * 将所有坐标归位。
     */
    protected void resetTouchPoint() {
        downY = downX = 0;
        mTouch.x = 0.1f;
        mTouch.y = 0.1f;
        touch_downDefer = 0.0f;
        slide = SlideDirection.None;
        pageEffectDrawer.setActionDownY(downY);
        pageEffectDrawer.setActionDownX(downX);
        pageEffectDrawer.setmTouch(mTouch);
        pageEffectDrawer.setTouch_downDefer(touch_downDefer);
    }

    /**
     * setStyle matches its int argument against these ordinals: 0 OverLapped, 1 Emulate, 2 UpDown,
     * so reordering them changes what each number selects.
     */
    public static enum PageTurnStyle {
        OverLapped,
        Emulate,
        UpDown
    }

    /**
     * 页面跳转的接口，外界可调用此处的nextPage()和prePage()方法跳转到前后章节中去
     */
    public interface PageFactory {
        // 下一章节
        public BookStatus nextPage();

        // 上一章节
        public BookStatus prePage();

        //中心点击事件
        void onCenterClick();

        // 取消页面加载
        public void cancelPage();
    }

    /**
     * 下一页
     */
    public void nextPage() {
        // pageFactory.nextPage() runs even when not prepared, because it is evaluated first; only
        // the redraw waits on isPrepared. Both bitmaps get the same page, so the drawer shows it
        // with no turn in progress.
        if (pageFactory.nextPage() == BookStatus.LOAD_SUCCESS && isPrepared) {
            pageFactory.onDraw(mCurrentPageCanvas);
            pageFactory.onDraw(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * 上一页
     */
    public void prePage() {
        if (pageFactory.prePage() == BookStatus.LOAD_SUCCESS && isPrepared) {
            pageFactory.onDraw(mCurrentPageCanvas);
            pageFactory.onDraw(mNextPageCanvas);
            postInvalidate();
        }
    }

    public void JumpLastPage() {
        // Same as nextPage but moves through the factory's backFlip.
        if (pageFactory.backFlip() == BookStatus.LOAD_SUCCESS && isPrepared) {
            pageFactory.onDraw(mCurrentPageCanvas);
            pageFactory.onDraw(mNextPageCanvas);
            postInvalidate();
        }
    }

    /**
     * 刷新界面
     */
    public void reload() {
        // The factory refreshes even before the bitmaps exist; the redraw happens only once they
        // do.
        this.pageFactory.refreshPage();
        if (isPrepared) {
            pageFactory.onDraw(mCurrentPageCanvas);
            pageFactory.onDraw(mNextPageCanvas);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmaps are recycled on detach and isPrepared is cleared, so a view that is attached
        // again stays idle until setPageFactory and setStyle rebuild the bitmaps and drawer.
        isPrepared = false;
        if (mCurPageBitmap != null && !mCurPageBitmap.isRecycled()) {
            mCurPageBitmap.recycle();
            mCurPageBitmap = null;
        }
        if (mNextPageBitmap != null && !mNextPageBitmap.isRecycled()) {
            mNextPageBitmap.recycle();
            mNextPageBitmap = null;
        }

        // A cancelled Timer stops its thread and accepts no further tasks.
        clickCounterTimer.cancel();
    }

    public SlideDirection getSlide() {
        return slide;
    }

    public void setSlide(SlideDirection slide) {
        this.slide = slide;
    }

    public SlideDirectionType getSlideDirectionType() {
        return slideDirectionType;
    }

    public void setSlideDirectionType(SlideDirectionType slideDirectionType) {
        this.slideDirectionType = slideDirectionType;
    }

    /**
     * 设置翻页方式。
     *
     * @param style 翻页的样式
     */
    public void setStyle(int style) {
        // Uses getWidth() and getHeight() at call time, so it needs a laid out view, and reads
        // whichever bitmaps setPageFactory has built. Each branch also fixes the slide axis; an
        // unmatched value leaves the current drawer and axis unchanged.
        if (style == PageTurnStyle.OverLapped.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            pageEffectDrawer = new OverlapPageEffectDrawer(getWidth(), getHeight(), mCurPageBitmap,
                    mNextPageBitmap, mScroller);
            // The drawer calls back into postInvalidate to request each animation frame.
            pageEffectDrawer.setInvalidateCallBack(this::postInvalidate);
        } else if (style == PageTurnStyle.Emulate.ordinal()) {
            slideDirectionType = SlideDirectionType.LeftRight;
            pageEffectDrawer = new EmulatePageTurnerEffectDrawer(getWidth(), getHeight(), mCurPageBitmap,
                    mNextPageBitmap, mScroller);
            pageEffectDrawer.setInvalidateCallBack(this::postInvalidate);
        } else if (style == PageTurnStyle.UpDown.ordinal()) {
            slideDirectionType = SlideDirectionType.TopBottom;
            pageEffectDrawer = new UpDownPageEffectDrawer(getWidth(), getHeight(), mCurPageBitmap,
                    mNextPageBitmap, mScroller);
            pageEffectDrawer.setInvalidateCallBack(this::postInvalidate);
        }
    }

    public enum SlideDirectionType {
        LeftRight, TopBottom
    }

    public enum SlideDirection {
        None, Left, Right, Top, Bottom
    }
}

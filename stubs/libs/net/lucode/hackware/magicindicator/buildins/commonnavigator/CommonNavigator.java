// Stand-in replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written from
// the app's callers; only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of the adapter in a row, with the adapter's indicator drawn behind them. In adjust
 * mode the titles share the full width; otherwise they keep their own widths and the row scrolls
 * so that the selected title sits at {@link #getScrollPivotX()} of the width.
 * The row is built when the navigator is set on a MagicIndicator.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /** ViewPager's and ViewPager2's SCROLL_STATE_IDLE. */
    private static final int SCROLL_STATE_IDLE = 0;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private boolean mAttached;

    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /** How far each title is entered: 1 for the page shown, 0 for pages out of view. */
    private float[] mEnterPercents = new float[0];
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastOffsetSum;
    private boolean mScrollToCurrent;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    /** The row holding the title views; it exists once the navigator is set on a MagicIndicator. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    private void init() {
        removeAllViews();
        mScrollView = null;
        mPositionDataList.clear();

        FrameLayout content = new FrameLayout(getContext());
        mIndicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Every title starts in its resting state: the current one selected and entered, the
        // others deselected and left.
        mEnterPercents = new float[count];
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (i == mCurrentIndex) {
                title.onSelected(i, count);
                title.onEnter(i, count, 1f, false);
                mEnterPercents[i] = 1f;
            } else {
                title.onDeselected(i, count);
                title.onLeave(i, count, 1f, false);
            }
        }
        mLastOffsetSum = mCurrentIndex;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        mScrollToCurrent = true;
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = mTitleContainer.getLeft() + title.getLeft();
            data.mTop = mTitleContainer.getTop() + title.getTop();
            data.mRight = mTitleContainer.getLeft() + title.getRight();
            data.mBottom = mTitleContainer.getTop() + title.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollToCurrent && mScrollState == SCROLL_STATE_IDLE) {
            mScrollToCurrent = false;
            scrollTo(mCurrentIndex, 0f, false);
        }
    }

    /** Scrolls the row so that the point between two titles' centres sits at the pivot. */
    private void scrollTo(int position, float positionOffset, boolean smooth) {
        if (mScrollView == null || position >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(position);
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        // Here the row always follows the pivot; in the library that needs
        // setEnablePivotScroll(true), which this class lacks, and by default it only scrolls a
        // title into view.
        int x = (int) (center - mScrollView.getWidth() * mScrollPivotX);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    /** Moves a title to the given entered fraction, telling it through onEnter or onLeave. */
    private void dispatchEnter(int index, float enterPercent, boolean leftToRight) {
        float old = mEnterPercents[index];
        if (enterPercent == old) {
            return;
        }
        mEnterPercents[index] = enterPercent;
        int count = mEnterPercents.length;
        if (enterPercent > old) {
            titleAt(index).onEnter(index, count, enterPercent, leftToRight);
        } else {
            titleAt(index).onLeave(index, count, 1f - enterPercent, leftToRight);
        }
    }

    /** Puts every title, the indicator and the row at rest on the current page. */
    private void settle(boolean leftToRight) {
        for (int i = 0; i < mEnterPercents.length; i++) {
            dispatchEnter(i, i == mCurrentIndex ? 1f : 0f, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        scrollTo(mCurrentIndex, 0f, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        float offsetSum = position + positionOffset;
        boolean leftToRight = offsetSum >= mLastOffsetSum;
        mLastOffsetSum = offsetSum;
        for (int i = 0; i < mEnterPercents.length; i++) {
            float enterPercent = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            dispatchEnter(i, enterPercent, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollTo(position, positionOffset, false);
    }

    @Override
    public void onPageSelected(int position) {
        int old = mCurrentIndex;
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mEnterPercents.length;
        if (old != position && old < count) {
            titleAt(old).onDeselected(old, count);
        }
        if (position < count) {
            titleAt(position).onSelected(position, count);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Without a scroll in progress (a jump without animation) no scroll callbacks follow.
        if (mScrollState == SCROLL_STATE_IDLE) {
            settle(position > old);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE) {
            settle(false);
        }
    }
}

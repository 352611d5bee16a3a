/*
 * A pager title that shrinks or grows between mMinScale and full size as the pager moves, on top
 * of the colour change done by its parent class.
 */
package com.teltavik.nationalreading.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale rises linearly with enterPercent: with 0.75, half entered gives 0.75 + 0.25 × 0.5
        // = 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) *enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) *enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {  // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: half left gives (0.75 - 1) × 0.5 + 1 = 0.875, reaching mMinScale
        // at 1.
        setScaleX((mMinScale-1.0f) *leavePercent + 1.0f);
        setScaleY((mMinScale-1.0f) *leavePercent + 1.0f);
    }

    public float getMinScale() {
        return mMinScale;
    }
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}

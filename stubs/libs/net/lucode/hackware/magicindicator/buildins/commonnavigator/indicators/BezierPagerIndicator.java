// Stand-in replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written from
// the app's callers; only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A dot under the selected title. As the pager moves, a dot leaves the current title and another
 * grows under the next one, joined by a band.
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    /**
     * Each page takes one colour here, chosen by the current position alone; the library's
     * indicator blends the current and next page's colours as the pager moves.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxRadius;
    private final float mMinRadius;
    private final float mYOffset;
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public BezierPagerIndicator(Context context) {
        super(context);
        mMaxRadius = UIUtil.dip2px(context, 3.5);
        mMinRadius = UIUtil.dip2px(context, 2);
        mYOffset = UIUtil.dip2px(context, 1.5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(mPosition, last));
        PositionData next = mPositionDataList.get(Math.min(mPosition + 1, last));
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(Math.min(mPosition, last) % mColors.size()));
        }
        float y = getHeight() - mYOffset - mMaxRadius;
        // The leading dot runs ahead (first half of the move), the trailing dot follows (second half).
        float distance = next.horizontalCenter() - current.horizontalCenter();
        float leadX = current.horizontalCenter() + distance * Math.min(1f, mPositionOffset * 2);
        float trailX = current.horizontalCenter() + distance * Math.max(0f, mPositionOffset * 2 - 1);
        float leadRadius = mMinRadius + (mMaxRadius - mMinRadius) * mPositionOffset;
        float trailRadius = mMaxRadius - (mMaxRadius - mMinRadius) * mPositionOffset;
        canvas.drawCircle(trailX, y, trailRadius, mPaint);
        canvas.drawCircle(leadX, y, leadRadius, mPaint);
        // The two dots are joined here by a straight band as thick as the smaller radius; the
        // library's indicator joins them with a curved path instead.
        float band = Math.min(leadRadius, trailRadius);
        canvas.drawRect(Math.min(trailX, leadX), y - band / 2, Math.max(trailX, leadX), y + band / 2, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    /** The dots' colour per page, repeating. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}

/*
 * Stand-in for the hedgehog RatingBar widget (com.hedgehog.ratingbar.RatingBar), written from this
 * app's callers and layouts; the library itself is not on the class path.
 * A horizontal LinearLayout of star ImageViews showing a value 0..starCount in half-star steps.
 * Tapping star n sets n stars and reports n to the OnRatingChangeListener; stars take taps once a
 * listener is set. Five stars, drawn with the platform star icons (a half star shows full).
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private final int starCount = 5;
    private final Drawable starEmpty;
    private final Drawable starFill;
    private float star = 0f;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to LinearLayout, so layout attributes of the library's widget, such as
     * star count, star drawables, star size, padding and clickable, have no effect here.
     */
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starEmpty = context.getDrawable(android.R.drawable.btn_star_big_off);
        starFill = context.getDrawable(android.R.drawable.btn_star_big_on);
        for (int i = 0; i < starCount; i++) {
            final int count = i + 1;
            ImageView image = new ImageView(context);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image.setOnClickListener(v -> {
                if (onRatingChangeListener == null) return;
                setStar(count);
                onRatingChangeListener.onRatingChange(count);
            });
        }
        show();
    }

    /** Shows {@code starCount} rounded to the nearest half star, within 0..starCount. */
    public void setStar(float starCount) {
        star = Math.max(0f, Math.min(this.starCount, Math.round(starCount * 2f) / 2f));
        show();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    private void show() {
        int full = (int) star;
        boolean half = star - full > 0f;
        for (int i = 0; i < getChildCount(); i++) {
            Drawable drawable = i < full || (i == full && half) ? starFill : starEmpty;
            ((ImageView) getChildAt(i)).setImageDrawable(copy(drawable));
        }
    }

    /** A drawable of its own for each star view, since one drawable can serve only one view. */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }
}

/*
 * Stand-in for the hedgehog RatingBar widget (com.hedgehog.ratingbar.RatingBar), written from this
 * app's callers and layouts; the library itself is not on the class path.
 * A horizontal LinearLayout of star ImageViews showing a value 0..starCount in half-star steps.
 * Tapping star n sets n stars and reports n to the OnRatingChangeListener; stars take taps once a
 * listener is set, unless the layout says app:clickable="false". From XML it reads app:starCount
 * (default 5), app:starEmpty, app:starFill, app:starHalf, app:starImageSize, app:starPadding and
 * app:clickable when the layout sets them; without star drawables the platform star icons are used.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private int starCount = 5;
    private Drawable starEmpty;
    private Drawable starFill;
    private Drawable starHalf;
    private int starImageSize = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int starPadding = 0;
    private Boolean clickableAttr;
    private float star = 0f;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = attribute(context, attrs, "starCount");
            if (a != null) { starCount = a.getInt(0, starCount); a.recycle(); }
            a = attribute(context, attrs, "starEmpty");
            if (a != null) { starEmpty = a.getDrawable(0); a.recycle(); }
            a = attribute(context, attrs, "starFill");
            if (a != null) { starFill = a.getDrawable(0); a.recycle(); }
            a = attribute(context, attrs, "starHalf");
            if (a != null) { starHalf = a.getDrawable(0); a.recycle(); }
            a = attribute(context, attrs, "starImageSize");
            if (a != null) { starImageSize = Math.round(a.getDimension(0, starImageSize)); a.recycle(); }
            a = attribute(context, attrs, "starPadding");
            if (a != null) { starPadding = Math.round(a.getDimension(0, starPadding)); a.recycle(); }
            a = attribute(context, attrs, "clickable");
            if (a != null) { clickableAttr = a.getBoolean(0, true); a.recycle(); }
        }
        if (starEmpty == null) starEmpty = context.getDrawable(android.R.drawable.btn_star_big_off);
        if (starFill == null) starFill = context.getDrawable(android.R.drawable.btn_star_big_on);
        for (int i = 0; i < starCount; i++) {
            final int count = i + 1;
            ImageView image = new ImageView(context);
            LayoutParams params = new LayoutParams(starImageSize, starImageSize);
            if (i > 0) params.leftMargin = starPadding;
            addView(image, params);
            image.setOnClickListener(v -> {
                if (onRatingChangeListener == null || Boolean.FALSE.equals(clickableAttr)) return;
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
            Drawable drawable;
            if (i < full) {
                drawable = starFill;
            } else if (i == full && half) {
                drawable = starHalf != null ? starHalf : starFill;
            } else {
                drawable = starEmpty;
            }
            ((ImageView) getChildAt(i)).setImageDrawable(copy(drawable));
        }
    }

    /** A drawable of its own for each star view, since one drawable can serve only one view. */
    private static Drawable copy(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    /**
     * The layout's value of the app attribute called {@code name}, as a one-entry TypedArray, or
     * null when the layout does not set it.
     */
    private static TypedArray attribute(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int id = attrs.getAttributeNameResource(i);
            if (id != 0 && (id >>> 24) != 0x01 && name.equals(attrs.getAttributeName(i))) {
                return context.obtainStyledAttributes(attrs, new int[]{id});
            }
        }
        return null;
    }
}

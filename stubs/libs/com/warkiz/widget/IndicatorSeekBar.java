/*
 * Stand-in for the IndicatorSeekBar widget (com.warkiz.widget.IndicatorSeekBar), written from this
 * app's callers and layouts; the library itself is not on the class path.
 * A FrameLayout around a platform SeekBar: a float range min..max (default 0..100), an optional
 * tick count (progress then snaps to the ticks), an int progress for readers, a thumb drawable and
 * an OnSeekChangeListener fed from the user's drags. From XML it reads app:isb_min and app:isb_max
 * when the layout sets them.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {

    private final SeekBar bar;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new SeekBar(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
        // Only isb_max and isb_min are read; the library also honours attributes such as
        // isb_progress and isb_ticks_count, which are ignored here.
        if (attrs != null) {
            TypedArray a = attribute(context, attrs, "isb_max");
            if (a != null) { max = a.getFloat(0, max); a.recycle(); }
            a = attribute(context, attrs, "isb_min");
            if (a != null) { min = a.getFloat(0, min); a.recycle(); }
        }
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (!fromUser) return;
                progress = valueAt(step);
                if (listener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = getProgress();
                    params.progressFloat = progress;
                    params.fromUser = true;
                    listener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
        sync();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        sync();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        sync();
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        sync();
    }

    /** Kotlin's property syntax (WelfareFragment's tickCount = ...) needs this getter beside the setter. */
    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        sync();
    }

    public void setThumbDrawable(Drawable drawable) {
        bar.setThumb(drawable);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Number of steps of the inner bar: one per tick gap, else one per unit of the range. */
    private int steps() {
        if (tickCount >= 2) return tickCount - 1;
        // Without ticks the range is cut into whole units, so 0..2.5 gets Math.round(2.5f) = 3
        // steps and progress can only be 0, 0.83, 1.67 or 2.5; the library's bar moves through the
        // range smoothly.
        return Math.max(1, Math.round(max - min));
    }

    private float valueAt(int step) {
        if (max <= min) return min;
        return min + step * (max - min) / steps();
    }

    /** Clamps the progress into min..max, snaps it to the nearest step and moves the inner bar. */
    private void sync() {
        int steps = steps();
        int step = 0;
        if (max > min) {
            float clamped = Math.max(min, Math.min(max, progress));
            step = Math.round((clamped - min) * steps / (max - min));
        }
        progress = valueAt(step);
        bar.setMax(steps);
        bar.setProgress(step);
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

/*
 * Stand-in for IndicatorSeekBar's listener (com.warkiz.widget.OnSeekChangeListener), written from
 * this app's callers (ReaderViewSettingDialog, CustomBackgroundActivity, ReadActivity,
 * ReadActivityChapterSeekListener); the library itself is not on the class path.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {

    /** Called while the user drags the thumb. */
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}

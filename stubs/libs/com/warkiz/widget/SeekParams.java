/*
 * Stand-in for IndicatorSeekBar's seek event (com.warkiz.widget.SeekParams), written from this
 * app's callers (they receive it in OnSeekChangeListener.onSeeking); the library itself is not on
 * the class path.
 */
package com.warkiz.widget;

public class SeekParams {

    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    /**
     * Lacks the library's thumbPosition and tickText fields.
     */
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}

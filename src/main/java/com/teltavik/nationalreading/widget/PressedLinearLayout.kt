package com.teltavik.nationalreading.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 按下时缩放的布局
 */
class PressedLinearLayout : LinearLayout {
    /**
     * Scale applied while pressed, so the view shrinks to 97% of its size.
     */
    private var scaleSize = 0.97f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Reads isPressed after super so the scale always matches the state the view actually
        // stored.
        if (isPressed) {
            scaleX = scaleSize
            scaleY = scaleSize
        } else {
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }
}

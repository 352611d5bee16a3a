package com.teltavik.nationalreading.widget.selectColor

/**
 * Callbacks of HSLColorPicker while the user picks a color.
 */
interface OnColorSelectionListener {

    /**
     * The color changed; called on every move of the touch.
     */
    fun onColorSelected(color: Int)

    /**
     * A touch on the picker started, at this color.
     */
    fun onColorSelectionStart(color: Int)

    /**
     * The touch ended, at this color.
     */
    fun onColorSelectionEnd(color: Int)
}

package com.teltavik.nationalreading.widget.selectColor

/**
 * What HSLColorPicker reports while the user picks a color; override only what is needed.
 */
open class SimpleColorSelectionListener {

    /**
     * The color changed; called on every move of the touch.
     */
    open fun onColorSelected(color: Int) {
    }
}

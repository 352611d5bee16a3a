package com.teltavik.nationalreading.widget.selectColor

/**
 * OnColorSelectionListener with every callback doing nothing, to override only the ones needed.
 */
open class SimpleColorSelectionListener : OnColorSelectionListener {

    override fun onColorSelected(color: Int) {
    }

    override fun onColorSelectionStart(color: Int) {
    }

    override fun onColorSelectionEnd(color: Int) {
    }
}

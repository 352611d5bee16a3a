package com.teltavik.nationalreading.widget

/**
 * Reader page backgrounds; type is the value stored by MMKVUtils.setReaderBackgroundMode.
 * EyeShield, Green, Pink and Gray are bitmap backgrounds, Customize uses the stored custom colors.
 */
enum class ReaderBgStyle(val type: Int) {
    EyeShield(0),
    Green(1),
    Pink(2),
    Gray(3),
    Customize(4)
}

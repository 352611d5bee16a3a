/*
 * Fixed reading font sizes from smallest to largest, 14 to 30 in steps of 4.
 */
package com.teltavik.nationalreading.utils

enum class FontSize(val size:Float) {
    Min(14f),
    Standard(18f),
    Middle(22f),
    Big(26f),
    Max(30f)
}

/*
 * Only these two values exist; a stored number other than 0 or 1 matches neither.
 */
package com.teltavik.nationalreading.utils

/**
 * type is the value stored by MMKVUtils.setLanguage: 0 Simplified, 1 Traditional Chinese.
 */
enum class Language(val type: Int) {
    Simple(0),
    Complex(1)
}

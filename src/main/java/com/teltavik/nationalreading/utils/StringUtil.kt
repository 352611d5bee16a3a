package com.teltavik.nationalreading.utils

import com.github.houbb.opencc4j.util.ZhConverterUtil

/**
 * Simplified / Traditional Chinese conversion of text, through opencc4j. Non-Chinese characters
 * are kept as they are.
 */
object StringUtil {

    /**
     * To Simplified Chinese.
     */
    @JvmStatic
    fun convertToChineseSimple(str: String): String = ZhConverterUtil.toSimple(str)

    /**
     * To Traditional Chinese.
     */
    @JvmStatic
    fun convertToChineseComplex(str: String): String = ZhConverterUtil.toTraditional(str)
}

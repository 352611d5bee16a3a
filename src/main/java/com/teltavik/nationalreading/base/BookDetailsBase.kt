/*
 * Holds one novel's details and turns its word and hit counts into display strings. Both
 * formatters divide values above 10000 by 10000, keep two decimals and pick the unit character
 * from MMKVUtils.language(); smaller values are shown unchanged.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import java.io.Serializable
import java.text.DecimalFormat

data class BookDetailsBase(
    val novelId: Int,
    val classifyId: Int,
    val classifyName: String,
    val authorId: String,
    val title: String,
    val summary: String,
    val author: String,
    val hits: Int,
    val keywords: String,
    val source: String,
    val cover: String,
    val tagIds: String,
    val wordNum: String,
    val onlineState: Int,
    val price: Int,
    val oldPrice: String,
    val publish: Int,
    val chapterPrice: String,
    val inBookShelf: Boolean,
    val isBuy: Boolean,
    val score: Int,
    val lastReadChapter: ChapterContentsBase
) : Serializable {

    /**
     * Example: wordNum "25000" gives 2.50 plus the unit; exactly "10000" is not above the bound
     * and stays "10000字".
     */
    fun getWordNumS(): String {
        try {
            val s =
                if (Integer.parseInt(wordNum) > 10000) {
                    val df = DecimalFormat("#.00")
                    // The Simplified setting gets 万, and any other language gets the traditional
                    // form.
                    if (MMKVUtils.language() == Language.Simple.type) {
                        df.format((wordNum.toInt() / 10000.0)) + "万字"//保留2位小数

                    } else {
                        df.format((wordNum.toInt() / 10000.0)) + "萬字"//保留2位小数

                    }
                } else {
                    wordNum + "字"
                }
            return s
        } catch (e: Exception) {
            e.message
            return wordNum + "字"
        }
    }

    fun geHits(): String {

        try {
            // Example: hits 123456 gives 12.35 plus the unit, with DecimalFormat's default
            // half-even rounding.
            val hitsS = if (hits > 10000) {
                val df = DecimalFormat("#.00")
                if (MMKVUtils.language() == Language.Simple.type) {
                    df.format((hits / 10000.0)) + "万"//保留2位小数

                } else {
                    df.format((hits / 10000.0)) + "萬"//保留2位小数

                }
            } else {
                hits.toString()
            }
            return hitsS
        } catch (e: Exception) {
            e.message
            return hits.toString()
        }
    }
}

/*
 * Holds one chapter purchase record and formats it for display: getName builds a label from the
 * order number and chapter name, and consume describes the spend in coins and coupons, using
 * simplified or traditional characters per the stored language setting.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils

data class ChapterPurchaseRecordsBase(
    val recordId: Int,
    val userId: Int,
    val chapterId: Int,
    val chapterOrderNum: Int,
    val novelId: Int,
    val chapterName: String,
    val coin: Int,
    val coupon: Int,
    val remark: String,
    val createdAt: String
) {
    fun getName(): String {
        return "第" + chapterOrderNum + "章:" + chapterName
    }

    fun consume(): String {
        return if (MMKVUtils.language() == Language.Simple.type) {
            // Amounts at or below zero are left out, so coin 5 with coupon 0 shows only the coin
            // part, and both zero shows a zero-coin label.
            if (coin <= 0) {
                if (coupon <= 0)
                    "0花币"
                else
                    "${coupon}书卷"
            } else {
                if (coupon <= 0)
                    "${coin}花币"
                else
                    "${coin}花币${coupon}书卷"
            }
        } else {
            if (coin <= 0) {
                if (coupon <= 0)
                    "0花幣"
                else
                    "${coupon}書卷"
            } else {
                if (coupon <= 0)
                    "${coin}花幣"
                else
                    "${coin}花幣${coupon}書卷"
            }
        }
    }
}

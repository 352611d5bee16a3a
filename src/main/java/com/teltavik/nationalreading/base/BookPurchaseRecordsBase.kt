/*
 * Holds one serializable book purchase record and builds its two display labels, choosing
 * Simplified or Traditional Chinese text from the language setting that MMKVUtils reports on every
 * call.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils

import java.io.Serializable

data class BookPurchaseRecordsBase (
    val novelId : Int,
    val novelName: String,
    val author: String,
    val summary: String,
    val coin: Int,
    val coupon: Int,
    val createdAt: String,
    val chapterNum: Int,
    val isTotal: Boolean,
    val cover : String
):Serializable{
    /**
     * When isTotal is true, chapterNum is ignored; otherwise it is put into the label, so
     * chapterNum 5 gives 已购5章 in Simplified.
     */
    fun bought(): String {
        var buyNum = ""
        if(isTotal){
            buyNum = if(MMKVUtils.language() == Language.Simple.type) "已购整本" else "已購整本"

        }else{
            buyNum = if(MMKVUtils.language() == Language.Simple.type) "已购${chapterNum}章" else "已購${chapterNum}章"
        }

        return buyNum
    }

    fun consume(): String {
        var str = ""
        if(MMKVUtils.language() == Language.Simple.type){
            // Values at or below zero count as absent: coin 0 with coupon 3 gives 消耗3书卷, and when
            // both are absent it still gives 消耗0书币.
            if(coin <= 0){
                str = if(coupon <= 0) "消耗0书币" else "消耗${coupon}书卷"
            }else{
                str = if(coupon <= 0) "消耗${coin}书币" else "消耗${coin}书币${coupon}书卷"
            }
        }else{
            if(coin <= 0){
                str = if(coupon <= 0) "消耗0書幣" else "消耗${coupon}書卷"
            }else{
                str = if(coupon <= 0) "消耗${coin}書幣" else "消耗${coin}書幣${coupon}書卷"
            }
        }
        return str
    }
}

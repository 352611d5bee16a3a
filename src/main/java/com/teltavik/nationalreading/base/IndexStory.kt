/*
 * Carries one serializable story record and formats fields for display: a capped hit count, a word
 * count scaled to ten-thousands, and a score.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils
import java.io.Serializable
import java.text.DecimalFormat

data class IndexStory(
    val novelId:Int,
    val classifyId:Int,
    val classifyName:String,
    val authorId:String,
    val title:String,
    val summary:String,
    val author:String,
    val hits:Int,
    val keywords:String,
    val source:String,
    val cover:String,
    val tagIds:String,
    val wordNum:String,
    val onlineState:Int,
    val price:Int,
    val oldPrice:Int,
    val publish:Int,
    val chapterPrice:Int,
    val leadingMan:String,
    val tenantId:String,
    val score:Int,
    val inBookShelf:Boolean,
    val isBuy:Boolean,
    val matchScore:String,
    val lastReadChapter:ChapterContentsBase,
    val freeTime:String
):Serializable {
    /**
     * Counts above 100000 show as 99999+; exactly 100000 prints unchanged.
     */
    fun hot():String{
        if(hits>100000){
            return "99999+"
        }
        return hits.toString()
    }

    fun getWordNumS():String{
       return  try {
            val l=wordNum.toInt()
            // Over 10000, e.g. 123456 becomes 12.35 plus the unit, its characters picked by the
            // saved language.
            if(l>10000){
                val decimal=DecimalFormat("#.00")
                if(MMKVUtils.language() ==Language.Simple.type){
                    decimal.format(l/10000.0)+"万字"
                }else{
                    decimal.format(l/10000.0)+"萬字"
                }
            }else{
                "${wordNum}字"
            }
        }catch (e:Exception){
            // A non-numeric wordNum falls back to its raw text plus the unit.
            e.message
            "${wordNum}字"
        }
    }
    /**
     * Score is stored in tenths: 85 shows as 8.5.
     */
    fun getFeng():String{
        return "${score/10f}分"
    }
}

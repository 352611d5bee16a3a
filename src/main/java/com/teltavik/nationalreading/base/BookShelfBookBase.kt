/*
 * Holds one bookshelf entry's book details and reading progress, and derives a read-status label
 * in simplified or traditional Chinese.
 */
package com.teltavik.nationalreading.base

import com.teltavik.nationalreading.utils.Language
import com.teltavik.nationalreading.utils.MMKVUtils

data class BookShelfBookBase (
    val bsId:Int,
    val userId:Int,
    val userName:String,
    val novelId:Int,
    val chapterCount:Int,
    val lastReadTime:String,
    val lastChapterOrder:Int,
    val lastChapterId:Int,
    val lastChapterName:String,
    val classifyId:Int,
    val classifyName:String,
    val authorId:String,
    val title:String,
    val summary:String,
    val author:String,
    val source:String,
    val cover:String,
    val score:Int,
    val wordNum:String,
    val onlineState:Int,
    val publish:Int,
    val chapterPrice:Int,
    val inBookShelf:Boolean,
    val isBuy:Boolean,
    val hits:Int,
    val keywords:String,
    val tagIds:String,
    val price:Int,
    val oldPrice:Int,
    val leadingMan:String,
    val tenantId:String
) {
    /**
     * Recomputed on every access, so it follows the current language setting; when that setting is
     * not Language.Simple, it falls back to the traditional-character text.
     */
    val readStatus:String get() =
        if(MMKVUtils.language()==Language.Simple.type)  
            /**
             * A lastChapterId of 0 counts as unread; otherwise order 12 with chapter name "X"
             * gives "已读12章:X".
             */
            if (lastChapterId != 0) "已读${lastChapterOrder}章:$lastChapterName" else "未读"
        else
            if (lastChapterId != 0) "已讀${lastChapterOrder}章:$lastChapterName" else "未讀"
    
}

package com.teltavik.nationalreading.base

import java.io.Serializable

/**
 * One chapter; Serializable so it can travel in a Bundle or Intent, and isBuy and content are var
 * so purchase state and loaded text can change later.
 */
data class ChapterContentsBase(
    val chapterId: Int,
    val novelId: Int,   //小说编号
    val orderNum: Int,    //章节序号
    val chapterName: String,    //章节名称
    val publishTime: String,    //发售时间
    val status: Int,    //状态
    val isFree: Boolean,    //是否是免费
    val price: Int,    //价格
    val wordNum: Int,    //文字数
    val remark: String,    //备注
    var isBuy: Boolean,//是否已购买
    val createdAt: String,
    val updatedAt: String,
    val classifyId: Int,
    var content: String,    //内容

) : Serializable

/*
 * Serializable record of one comment on a novel, with author, reply target, content, status,
 * score, child count, highlight and VIP flags.
 */
package com.teltavik.nationalreading.base

import java.io.Serializable

data class CommentBase(
    val commentId: Int,
    val novelId: Int,
    val avatar: String,
    val userId: Int,
    val userName: String,
    val repUserId: Int,
    val content: String,
    val status: String,
    val isHighlight: Boolean,
    val remark: String,
    val createdAt: String,
    val score: Int,
    val childNum: Int,
    val vip: Boolean

) : Serializable

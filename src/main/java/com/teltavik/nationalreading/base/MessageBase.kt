/*
 * Holds one message with its read flag, creation time and a mutable timeShow flag that defaults to
 * true.
 */
package com.teltavik.nationalreading.base

data  class MessageBase(
    val id:Int,
    val title: String,
    val msg: String,
    val isRead: Boolean,
    val createdAt: String,
    var timeShow: Boolean =true
)

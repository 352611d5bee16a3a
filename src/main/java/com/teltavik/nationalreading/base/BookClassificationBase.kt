/*
 * Holds one book category with its id, parent id, name and order.
 */
package com.teltavik.nationalreading.base

data class BookClassificationBase(
    val classifyId: Int,
    val pid: Int,
    val classifyName: String,
    val status: String,
    val orderNum: String
)

/*
 * Holds one book's catalog record as an immutable value, all fields read-only.
 */
package com.teltavik.nationalreading.base

/**
 * Being a data class, two records are equal only when all nineteen fields match; copy() makes
 * changed versions.
 */
data class BookUser(
    val novelId: Int,
    val classifyId: Int,
    val classifyName: String,
    val authorId: String,
    val title: String,
    val summary: String,
    val author: String,
    val hits: Int,
    val source: String,
    val cover: String,
    val tagIds: String,
    val wordNum: String,
    val onlineState: Int,
    val price: Int,
    val oldPrice: String,
    val publish: Int,
    val chapterPrice: String,
    val leadingMan: String,
    val tenantId: String,
)

/*
 * Record of one novel in the reading history, with its last read time and display details.
 */
package com.teltavik.nationalreading.base

data class HistoricalReadingBase(
    val lastReadTime: String,
    val title: String,
    val novelId: Int,
    val cover: String,
    val summary: String,
    val author: String,
    val classifyName: String
)

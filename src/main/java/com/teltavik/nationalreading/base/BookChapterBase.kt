/*
 * Describes one book chapter with its sort position, price and paid flag; every field has a
 * default, and the class is Serializable.
 */
package com.teltavik.nationalreading.base

import java.io.Serializable

data class BookChapterBase(
    var chapterCount: Int = 0,
    var sort: Int = 0,
    var chapterName: String? = null,
    var id: Int = 0,
    var remark: String? = null,
    var storyId: Int = 0,
    var price: Float = 0f,
    var paid: Boolean = false
) : Serializable

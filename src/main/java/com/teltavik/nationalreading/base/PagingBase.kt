/*
 * Wraps one page of results: total count, page index, page size and a replaceable list.
 */
package com.teltavik.nationalreading.base

data class PagingBase<T>(
    val count: Int,
    val pageIndex: Int,
    val pageSize: Int,
    var list: List<T>
)

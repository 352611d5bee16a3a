package com.teltavik.nationalreading.base

/**
 * The wrapper of every API response. code 200 is success; any other code is turned into an error
 * by ViewModelDsl, with msg as its text. data is declared T (not T?), so callers read it directly;
 * Gson leaves it null when the server sends none.
 */
data class CommonResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T
)

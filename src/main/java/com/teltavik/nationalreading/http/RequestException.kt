/*
 * Exception carrying a numeric code: a null code leaves codes at 0, and code() returns codes.
 */
package com.teltavik.nationalreading.http

class RequestException(code: Int? = 0, text: String = "请求出错了~~~") : Exception(text) {
    var codes: Int = 0

    init {
        if (code != null) {
            codes=code
        }
    }

    fun code(): Int {
        return codes
    }
}

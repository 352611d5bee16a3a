/*
 * Logs each HTTP exchange as a single JSON-style line holding the status code, elapsed
 * milliseconds, URL, decoded request body and response body. The request body is copied into a
 * local buffer before sending. The response body is read from a clone of the buffered source, so
 * the caller can still consume the returned response.
 */
package com.teltavik.nationalreading.http

import android.text.TextUtils
import com.teltavik.nationalreading.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class LoggingInterceptor : Interceptor {
    private val UTF8 = Charset.forName("utf-8")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var requestBody: String? = null
        if (request.body != null) {
            val buffer = Buffer()
            // Writes the body into a local buffer only; the request object sent below is
            // unchanged.
            request.body!!.writeTo(buffer)
            val raw = buffer.readString(UTF8)
            // URL-decodes form-style bodies. Malformed percent escapes throw
            // IllegalArgumentException, and in that case the raw text is kept.
            requestBody = try {
                URLDecoder.decode(raw, "UTF-8")
            } catch (e: IllegalArgumentException) {
                raw
            }
        }
        // The timing covers chain.proceed only, which runs until headers arrive; reading the body
        // below is not counted.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        val responseBody = response.body
        val endTime = System.currentTimeMillis()
        var responseStr: String? = null
        if (hasBody(request, response)) {
            val source = responseBody!!.source()
            // Buffers the entire body in memory. Reading a clone leaves the original buffer intact
            // for downstream readers.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            if (responseBody.contentType() != null) {
                    responseStr = buffer.clone().readString(UTF8)
                }
        }
        // The bodies are inserted as-is, without quotes. Any exception while building or printing
        // the log is caught, so logging never stops the response from being returned.
        try {
            val sb = StringBuilder()
            sb.append("{\"状态码\":\"${response.code}\"")
            sb.append(",\"消耗时间\":\"${(endTime - startTime)}毫秒\"")
            if (!android.text.TextUtils.isEmpty(response.request.url.toString()) ) {
                sb.append(",\"请求地址\":\"${response.request.url}\"")
            }
            if (!TextUtils.isEmpty(requestBody))
                sb.append(",\"请求参数\":$requestBody")
            if (!TextUtils.isEmpty(responseStr))
                sb.append(",\"响应内容\":$responseStr")
            sb.append("}")
            Utils.logJson(sb.toString())
        } catch (e: Exception) {
            Utils.log("打印日志出现了异常" + e.message)
        }
        return response
    }

    /**
     * HEAD responses never count as having a body. For 1xx, 204 and 304, a body counts only if the
     * request's Content-Length parses or the response is chunked; every other code counts.
     * Example: a 204 with no Content-Length and no chunking gives false.
     */
    private fun hasBody(request: okhttp3.Request, response: Response): Boolean {
        if (response.request.method == "HEAD")
            return false
        val code = response.code
        return if (code in 100..199 || code == 204 || code == 304)
            stringToLong(request.headers["Content-Length"]) != -1L ||
                "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
        else
            true
    }

    /**
     * Returns -1 for null or non-numeric input, and hasBody treats that as "no length".
     */
    private fun stringToLong(string: String?): Long {
        if (string == null) return -1
        return try {
            string.toLong()
        } catch (e: NumberFormatException) {
            -1
        }
    }

}

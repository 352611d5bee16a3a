/*
 * An OkHttp interceptor that adds headers to every outgoing request: the stored custom headers, a
 * bearer token and Connection: close.
 */
package com.teltavik.nationalreading.http

import com.teltavik.nationalreading.utils.MMKVUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    /**
     * Filled through put. Values are added with addHeader, so they sit alongside any same-named
     * header already on the request rather than replacing it.
     */
    private val headers = HashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            val builder = request.newBuilder()
            for ((key, value) in headers) {
                builder.addHeader(key, value)
            }
        // The token is read again for each request, so a changed token takes effect without
        // rebuilding the client.
        builder.addHeader("Authorization", "Bearer ${MMKVUtils.token()}")
        builder.addHeader("Connection", "close")
        return chain.proceed(builder.build())
    }

    /**
     * Returns this so calls can be chained; putting an existing key overwrites its value.
     */
    fun put(key: String, value: String): HeaderInterceptor {
        headers[key] = value
        return this
    }

    fun put(headers: HashMap<String, String>): HeaderInterceptor {
        this.headers.putAll(headers)
        return this
    }
}

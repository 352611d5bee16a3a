/*
 * Builds and holds one Retrofit instance. It is configured with the base URL, a 10 MiB disk cache
 * in the app cache directory, the header interceptor, 30-second timeouts, Gson conversion and a
 * coroutine call adapter. An optional RequestDsl lambda can adjust the OkHttp builder and the
 * Retrofit builder before they are built. init must run before apiService, because retrofit is
 * lateinit.
 */
package com.teltavik.nationalreading.http

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object Request {
    private lateinit var appContext: Context
    private lateinit var baseUrl: String
    private var requestDSL: ((RequestDsl) -> Unit)? = null
    private lateinit var retrofit: Retrofit
    private lateinit var headers: HeaderInterceptor
    @JvmOverloads
    fun init(context: Context, baseUrl: String, requestDSL: ((RequestDsl) -> Unit)? = null) {
        // Stores the application context rather than the context passed in.
        this.appContext = context.applicationContext
        this.baseUrl = baseUrl
        this.requestDSL = requestDSL
        // A fresh HeaderInterceptor is made on every init, so headers put on an earlier one are
        // not carried over.
        this.headers = HeaderInterceptor()
        init(requestDSL)
    }

    private fun init(requestDSL: ((RequestDsl) -> Unit)? = null) {
        initRetrofit(getOkHttp(), requestDSL)
    }

    /**
     * The cache size is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private fun getOkHttp(): OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(Cache(appContext.cacheDir, 10 * 1024 * 1024.toLong()))
        .addInterceptor(this.headers)//将header添加到interceptor中
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)

    private fun initRetrofit(
        okHttpBuilder: OkHttpClient.Builder,
        requestDSL: ((RequestDsl) -> Unit)? = null
    ) {
        // The DSL lambda runs once on a new RequestDsl. Its buidOkHttp and buidRetrofit hooks,
        // when set, receive a builder and return the builder to use; when unset, the default
        // builders are used.
        val requestDsl = if (requestDSL != null) {
            val requestDsl = RequestDsl()
            requestDSL(requestDsl)
            requestDsl
        } else {
            null
        }
        val okHttpClient = requestDsl?.buidOkHttp?.invoke(okHttpBuilder) ?: okHttpBuilder
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient.build())
        Request.retrofit = (requestDsl?.buidRetrofit?.invoke(retrofitBuilder)
            ?: retrofitBuilder).build()
    }

    /**
     * Creates a new proxy on every call.
     */
    fun <Service> apiService(service: Class<Service>): Service =
        retrofit.create(service)
}

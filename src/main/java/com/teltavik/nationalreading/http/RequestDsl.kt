/*
 * Holds two optional builder lambdas, one for an OkHttpClient.Builder and one for a
 * Retrofit.Builder, which okHttp and retrofit store for later use; calling either one again
 * replaces the lambda it stored before.
 */
package com.teltavik.nationalreading.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RequestDsl {
    /**
     * okhttp配置
     */
    internal var buidOkHttp: ((OkHttpClient.Builder.() -> OkHttpClient.Builder)?) = null

    /**
     * okhttp配置
     */
    fun okHttp(builder: (OkHttpClient.Builder.() -> OkHttpClient.Builder)) {
        buidOkHttp = builder
    }

    /**
     * retrofit配置
     */
    internal var buidRetrofit: ((Retrofit.Builder.() -> Retrofit.Builder)?) = null

    /**
     * retrofit配置
     */
    fun retrofit(builder: (Retrofit.Builder.() -> Retrofit.Builder)) {
        buidRetrofit = builder
    }
}

/*
 * Runs one network call in a coroutine scope through callbacks registered beforehand: onStart on
 * the main dispatcher, the request on the IO dispatcher, then onResponse or onError, and onFinally
 * last. Callers must set the request block before launch, because launch reads it without a check.
 * CommonResponse results are sorted by their code, and any other result goes straight to
 * onResponse.
 */
package com.teltavik.nationalreading.http

import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.CommonResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ViewModelDsl<T> {
    internal var onStart: (() -> Unit)? = null
    internal lateinit var request: suspend () -> T
    internal var onResponse: ((T) -> Unit)? = null
    internal var onError: ((Exception) -> Unit)? = null
    internal var onFinally: (() -> Unit)? = null

    fun onStart(onStart: () -> Unit) {
        this.onStart = onStart
    }

    fun onRequest(request: suspend () -> T) {
        this.request = request
    }

    fun onResponse(onResponse: (T) -> Unit) {
        this.onResponse = onResponse
    }

    fun onError(onError: (Exception) -> Unit) {
        this.onError = onError
    }

    fun onFinally(onFinally: () -> Unit) {
        this.onFinally = onFinally
    }


    /**
     * 发送请求
     */
    internal fun launch(viewModelScope: CoroutineScope) {
        viewModelScope.launch(Dispatchers.Main) {
            onStart?.invoke()
            try {
                val result =
                    viewModelScope.async(Dispatchers.IO, CoroutineStart.LAZY) { request() }.await()
                if (result is CommonResponse<*>) {
                    // Only code 200 counts as success. Codes 444 and 401 get fixed localized
                    // messages, and any other code carries the server's msg; for example, code 500
                    // gives RequestException(500, msg).
                    when (result.code) {
                        200 -> onResponse?.invoke(result as T)
                        444-> {
                            onError?.invoke(RequestException(444, MyApplication.mContext.getString(R.string.Insufficient_balance)))
                        }
                        401 -> {
                            onError?.invoke(RequestException(401, MyApplication.mContext.getString(R.string.re_register)))
                        }
                        else -> onError?.invoke(RequestException(result.code, result.msg.toString()))
                    }
                } else {
                    onResponse?.invoke(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onError?.invoke(e)
            } finally {
                // This runs after success and after failure alike.
                onFinally?.invoke()
            }
        }
    }

    /**
     *更加方便的创建Json格式的 RequestBody
     */
    fun buildRequestBody(jsonObject: JsonObject): RequestBody {
        // Sends the Gson object's JSON text with an application/json media type.
        return RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
    }
}

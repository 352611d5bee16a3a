/*
 * Sends client error reports to the server: error() packs app, device, OS and error details into
 * JSON and submits them through the inherited request flow.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.google.gson.JsonObject
import com.teltavik.nationalreading.http.RequestViewModel

class DefaultErrorViewModel : RequestViewModel() {

    fun error(
        appVersion: String,
        deviceName: String,
        osName: String,
        errorInfo: String
    ) {
        // This call registers only a request block; no response or error handler is supplied here.
        apiRequest({
            onRequest {
                val jsonObject = JsonObject()
                jsonObject.addProperty("appVersion", appVersion)
                jsonObject.addProperty("deviceName", deviceName)
                jsonObject.addProperty("osName", osName)
                jsonObject.addProperty("errorInfo", errorInfo)
                val requestData = buildRequestBody(jsonObject)
                service.error(requestData)
            }
        })
    }
}

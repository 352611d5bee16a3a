/*
 * Fetches popular novels for a bullet-frame list and reports device and channel identifiers to the
 * server, both through the inherited apiRequest helper. getBulletData publishes its result to
 * bulletFrameBook for observers, while chId first gathers device info and then sends it along with
 * stored identifiers as a JSON body.
 */
package com.teltavik.nationalreading.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.facebook.internal.Utility
import com.google.gson.JsonObject
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.IndexStory
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.MMKVUtils
import org.json.JSONObject

class MainViewModel : RequestViewModel() {

    val bulletFrameBook = MutableLiveData<List<IndexStory>>()
    /**
     * size is sent as reqNum, so observers of bulletFrameBook receive the list only once the
     * response arrives.
     */
    fun getBulletData(size: Int) {
        apiRequest({
            onRequest {
                // first argument keeps its default value
                service.getPopNovel(reqNum = size)
            }
            onResponse {
                // Setting value rather than calling postValue only works on the main thread, so
                // this relies on onResponse running there.
                bulletFrameBook.value = it.data
            }
        }, false)
    }

    fun chId() {
        // If the device-info lookup throws, this stays empty and the request still goes out with
        // an empty extInfo.
        var extinfo = ""
        try {
            val json = JSONObject()
            Utility.setAppEventExtendedDeviceInfoParameters(json, MyApplication.mContext)
            extinfo = json.getString("extinfo")
        } catch (e: Exception) {
            e.message
        }

        apiRequest<Any>({
            onRequest {
                val obj = JsonObject().apply {
                    addProperty("adId", MMKVUtils.advertisingID().toString())
                    addProperty("chId", MMKVUtils.chId())
                    addProperty("extInfo", extinfo)
                    addProperty("userFrom", MMKVUtils.userFrom().toString())
                    addProperty("deviceId", MMKVUtils.deviceId().toString())
                }
                service.chId(this.buildRequestBody(obj))
            }
            onResponse {
            }
        }, false)
    }


}

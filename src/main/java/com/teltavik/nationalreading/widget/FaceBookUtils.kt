/*
 * Fills a new JSONObject with extended device info for the given Context using the Facebook SDK's
 * Utility helper.
 */
package com.teltavik.nationalreading.widget

import android.content.Context
import com.facebook.internal.Utility
import org.json.JSONObject

class FaceBookUtils {

    //调用此方法收集设备信息
    fun addDeviceInfo(conter: Context) {
        //传递一个JSONObject对象的设备信息数据
        val deviceInfo: JSONObject = JSONObject()
        Utility.setAppEventExtendedDeviceInfoParameters(deviceInfo, conter)
    }
}

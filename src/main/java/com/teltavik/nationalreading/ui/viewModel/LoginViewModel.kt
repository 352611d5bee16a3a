/*
 * Performs third-party login: login() collects Facebook SDK extended device info and sends it with
 * the caller's account details and stored channel, device and advertising IDs through the
 * inherited apiRequest flow. On success it saves the login state and token, then starts user and
 * task fetches, sends a login tag, runs the caller's callback and logs the login to AppsFlyer.
 */
package com.teltavik.nationalreading.ui.viewModel

import com.facebook.internal.Utility
import com.google.gson.JsonObject
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.AppsFlyerLibUtils
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.channel.sendTag
import com.teltavik.nationalreading.widget.ToastShow
import org.json.JSONObject

class LoginViewModel : RequestViewModel() {

    fun login(
        openId: String, otherToken: String, userName: String,
        avaterUrl: String,
        social: JsonObject? = null, loginType: String,
        onSuccess:() ->Unit
    ) {
        // Extended device info collected by the Facebook SDK, sent along with the login request
        var extInfo = ""
        // Any exception while collecting or reading the device info is caught, so login proceeds
        // with the initial empty extInfo.
        try {
            val json = JSONObject()
            Utility.setAppEventExtendedDeviceInfoParameters(json,
                MyApplication.mContext
            )
            extInfo = json.getString("extinfo")
        } catch (e: java.lang.Exception) {
            e.message
        }
        apiRequest({
            onRequest {
                val jsonObject = JsonObject()
                jsonObject.addProperty("openid", openId)
                jsonObject.addProperty("otherToken", otherToken)
                jsonObject.addProperty("nickname", userName)
                jsonObject.addProperty("avatar", avaterUrl)
                jsonObject.addProperty("loginType", loginType)
                jsonObject.addProperty("extInfo", extInfo)
                // toString() sends these stored values as strings regardless of the type the
                // MMKVUtils helpers return.
                jsonObject.addProperty("userFrom", MMKVUtils.userFrom().toString())
                jsonObject.addProperty("chId", MMKVUtils.chId())
                jsonObject.addProperty("deviceId", MMKVUtils.deviceId().toString())
                jsonObject.addProperty("adId", MMKVUtils.advertisingID().toString())
                // When social is left at its null default, Gson stores it as JSON null, so the key
                // is still present in the body.
                jsonObject.add("social",social)
                val requestData = buildRequestBody(jsonObject)
                service.login(requestData)
            }
            onResponse {
                ToastShow.success(content = MyApplication.mContext.getString(R.string.successful_landing))
                // The login flag and token are saved before the follow-up calls and the onSuccess
                // callback, so everything after this point runs with the new token already stored.
                MMKVUtils.setIsLogin(true)
                MMKVUtils.setToken(it.data.token)
                AppWelfareTaskAssistant().getUser (this@LoginViewModel)
                AppWelfareTaskAssistant().getTask (this@LoginViewModel)
                sendTag("OnUserLoginComplete")
                onSuccess()
                AppsFlyerLibUtils.logIn(loginType,openId)
            }
            onError {
                ToastShow.err(content = MyApplication.mContext.getString(R.string.failed_login))
            }
        })
    }
}

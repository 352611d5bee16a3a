/*
 * Sends login and purchase events to the AppsFlyer SDK. Each method builds a parameter map from
 * its arguments and logs it under a predefined event type, using the application context held by
 * MyApplication rather than a caller's context. Purchase revenue is passed through as the given
 * string.
 */
package com.teltavik.nationalreading.utils

import android.util.Log
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.teltavik.nationalreading.app.MyApplication
import java.util.HashMap

object AppsFlyerLibUtils {
    fun logIn(loginType: String,openId:String) {
        var eventValues= HashMap<String,Any>()
        // The login method goes under the registration-method key and the openId under the
        // customer user ID key.
        eventValues[AFInAppEventParameterName.REGSITRATION_METHOD]=loginType
        eventValues[AFInAppEventParameterName.CUSTOMER_USER_ID]=openId
        Log.i("测试一下","loginType:$loginType;openId:$openId")
        AppsFlyerLib.getInstance().logEvent(MyApplication.mContext, AFInAppEventType.LOGIN, eventValues)
    }
    fun purchaseEvent(revenue:String,currebcy:String,contentId:String,contentype:String) {
        var eventValues= HashMap<String,Any>()
        eventValues[AFInAppEventParameterName.REVENUE]=revenue   //金额
        eventValues[AFInAppEventParameterName.CURRENCY]=currebcy  //币种
        eventValues[AFInAppEventParameterName.CONTENT_ID]=contentId
        eventValues[AFInAppEventParameterName.CONTENT_TYPE]=contentype

        // All four arguments are stored unchanged, with no parsing or validation of revenue or
        // currency.
        AppsFlyerLib.getInstance().logEvent(MyApplication.mContext, AFInAppEventType.PURCHASE, eventValues)
    }
}

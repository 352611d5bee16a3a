/*
 * Handles Facebook login in two steps. initFaceBookLogin creates and keeps a CallbackManager and
 * registers a callback that passes a successful LoginResult to the caller. The caller can then
 * pass that result to handleFacebookLoginResult, which asks the Graph API for the user's profile
 * fields and returns them as JSON. Errors from the SDK show a warning toast, and an empty profile
 * response shows a failed-login toast.
 */
package com.teltavik.nationalreading.helper

import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.widget.ToastShow
import org.json.JSONObject

object FacebookLoginHelper {
    /**
     * This stays null until initFaceBookLogin runs, and each later call replaces it.
     */
    var callbackManager: CallbackManager? = null
/**
     * 处理 Facebook 登录结果
     */
    fun handleFacebookLoginResult(
        loginResult: LoginResult?,
        onSuccess: (jsonObject: JSONObject) -> Unit
    ) {
        // The lambda runs when the asynchronous request finishes, and a null object means no
        // profile came back. A null loginResult throws before any request is made.
        val request = GraphRequest.newMeRequest(loginResult!!.accessToken) { obj, _ ->
            if (obj!=null) {
                onSuccess(obj)
            } else {
                ToastShow.err(content = MyApplication.mContext.getString(R.string.failed_login))
            }
        }

        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    fun initFaceBookLogin(onFacebookLoginSuccess: (loginResult: LoginResult) -> Unit) {
        callbackManager = CallbackManager.Factory.create()
        // Each call registers another callback on the shared LoginManager instance.
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                onFacebookLoginSuccess(loginResult!!)
            }

            override fun onCancel() {}

            override fun onError(exception: FacebookException) {
                ToastShow.warn(MyApplication.mContext, exception.message!!)
            }
        })
    }

}

/*
 * Starts LINE login from an activity and handles its result. startLineLogin opens the SDK's login
 * screen with profile scope under the caller's request code. The caller then passes the returned
 * LineLoginResult to handleLineResult, which either calls the success callback or shows a
 * failed-login toast.
 */
package com.teltavik.nationalreading.helper

import android.app.Activity
import android.util.Log
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.ToastShow

private const val Line_CHANNELID = "YOUR_LINE_CHANNEL_ID"

object LineLoginHelper {
    fun startLineLogin(activity: Activity, requestCode: Int) {
        val intent = LineLoginApi.getLoginIntent(
            activity,
            Line_CHANNELID,
            LineAuthenticationParams.Builder()
                .scopes(listOf(Scope.PROFILE))
                .build()
        )
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 处理线登录结果
     */
    fun handleLineResult(result: LineLoginResult,onLineLoginSuccess: (LineLoginResult) -> Unit) {
        // This runs for every result, including a successful one.
        Log.i("测试一下","LINE 登录失败" + result.responseCode)
        // Cancellation and every other failure show the same toast, and only the other failures
        // also log the error data.
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                onLineLoginSuccess(result)
            }

            LineApiResponseCode.CANCEL -> {
                ToastShow.err(content = MyApplication.mContext.getString(R.string.failed_login))
            }

            else -> {
                Utils.log("LINE 登录失败" + result.errorData)
                ToastShow.err(content = MyApplication.mContext.getString(R.string.failed_login))
            }
        }
    }
}

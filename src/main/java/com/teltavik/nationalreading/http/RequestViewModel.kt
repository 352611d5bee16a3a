/*
 * Wraps coroutine network calls for view models, adding a loading flag, an offline short-circuit,
 * error toasts and token refresh. Callers pass a ViewModelDsl builder block to apiRequest. It
 * applies that block to fresh ViewModelDsl instances to pull out the caller's request and
 * callbacks, then wraps them in its own block, which api launches in viewModelScope. Failures are
 * sorted by exception type and status code into toasts, a recharge dialog or a call to
 * refreshToken, which itself goes back through apiRequest.
 */
package com.teltavik.nationalreading.http

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.MyApplication
import com.teltavik.nationalreading.base.CommonResponse
import com.teltavik.nationalreading.base.LoginBase
import com.teltavik.nationalreading.dialog.showGeneralReminderDialog
import com.teltavik.nationalreading.ui.BaseViewModel
import com.teltavik.nationalreading.ui.activity.LoginActivity
import com.teltavik.nationalreading.ui.activity.RechargeActivity
import com.teltavik.nationalreading.utils.MMKVUtils
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.ToastShow
import retrofit2.HttpException

open class RequestViewModel : BaseViewModel() {

    /**
     * Built once on first access and then reused by every request this view model makes.
     */
    val service: RetrofitService by lazy { Request.apiService(RetrofitService::class.java) }

    /**
     * Milliseconds of the last refresh attempt; starting at 0 means the first refreshToken call
     * always passes the one-minute check.
     */
    var time: Long = 0

    /**
     * Basic network request error handling without contextual processing
     */
    private fun <T> api(apiDSL: ViewModelDsl<T>.() -> Unit) {
        // The builder block configures a new ViewModelDsl, and launch is handed viewModelScope,
        // the coroutine scope this view model owns.
        ViewModelDsl<T>().apply(apiDSL).launch(viewModelScope)
    }

    /**
     * Basic network request error handling with contextual processing
     */
    protected fun <T> apiCallback(
        request: suspend () -> T,
        onResponse: (T) -> Unit,
        onStart: (() -> Boolean)? = null, onError: ((Exception) -> Boolean)? = null,
        onFinally: (() -> Boolean)? = null
    ) {
        // Adapts plain lambdas to the DSL; each optional callback is invoked only when supplied,
        // and its result is returned from the matching DSL block.
        api {
            this.onRequest { request() }
            this.onResponse { onResponse(it) }
            this.onStart { onStart?.invoke() }
            this.onError { onError?.invoke(it) }
            this.onFinally { onFinally?.invoke() }
        }
    }


    /**
     * The caller's block is applied again to a new ViewModelDsl at each stage below, so it should
     * only register callbacks. With showDialog false the loading event is never touched, as in
     * refreshToken.
     */
    fun <T> apiRequest(apiDSL: ViewModelDsl<T>.() -> Unit, showDialog: Boolean = true) {
        //No internet
        if (!Utils.isNetworkConnected(MyApplication.mContext)) {
            val message = MyApplication.mContext.getString(R.string.network_connection_failed)
            ToastShow.err(content = message)
            //Stop listening RecyclerView refresh
            ViewModelDsl<T>().apply(apiDSL).onError?.invoke(Exception(message))
            ViewModelDsl<T>().apply(apiDSL).onFinally?.invoke()
            pullDownRefresh.value = true
            pullUpLoading.value = true
            return
        }
        api<T> {
            onStart {
                // Raised here and cleared in onFinally under the same showDialog check, so the two
                // stay paired.
                if (showDialog) _loadingEvent.value = true
                ViewModelDsl<T>().apply(apiDSL).onStart?.invoke()
            }
            onRequest {
                return@onRequest (ViewModelDsl<T>().apply(apiDSL).request)()
            }
            onResponse {
                ViewModelDsl<T>().apply(apiDSL).onResponse?.invoke(it)
            }
            // The caller's own error handler runs before the generic toasts below, so both can
            // give feedback for one failure.
            onError { exception ->
                ViewModelDsl<T>().apply(apiDSL).onError?.invoke(exception)
                if (exception is HttpException) {
                    val code = exception.code()
                    // An HTTP status outside 400 to 599 matches neither branch and shows no toast,
                    // only the log line at the end.
                    when (code) {
                        //Request anomaly, network request anomaly
                        in 400..499 -> {
                            val message = MyApplication.mContext.getString(R.string.network_request_abnormal)
                            ToastShow.err(content = message)
                        }
                        //Server anomaly
                        in 500..599 -> {
                            val message = MyApplication.mContext.getString(R.string.server_upgrade)
                            ToastShow.err(content = message)
                        }

                    }
                } else if (exception is RequestException) {
                    // For RequestException, 401 means the token expired and calls refreshToken
                    // instead of showing a toast; anything it throws is caught so the handler
                    // continues.
                    if (exception.code() == 401) {
                        //Token expired
                        try {
                            refreshToken()
                        } catch (e: Exception) {
                            e.toString()
                        }
                    } else if (exception.code() == 444) {
            // 444 shows a low-balance toast and, if a current activity exists, a dialog whose
            // confirm button dismisses it and opens RechargeActivity.
            try {
                val message = MyApplication.mContext.getString(R.string.insufficient_current_account_balance)
                ToastShow.err(content = message)
                val activity = MyApplication.mInstance.activity
                activity?.let { ac ->
                    val jumpReecharge = MyApplication.mContext.getString(R.string.jump_recharge)
                    ac.showGeneralReminderDialog(content = jumpReecharge, onSure = {
                        it.dismiss()
                        ac.startActivity(Intent(ac, RechargeActivity::class.java))

                    })
                }
            } catch (e: Exception) {
                e.toString()
            }
                    } else if (exception.code() == 500) {
                        // A 500 carrying exactly this message text stays silent; any other 500
                        // message is toasted as it is.
                        if ("任务已完成!" != exception.message.toString()) {
                            ToastShow.err(content = exception.message.toString())
                        }
                    } else {
                        ToastShow.err(content = exception.message.toString())
                    }
                } else {
                    // Other exceptions are matched on their toString text: a connect timeout or
                    // any ConnectException shows the timeout message, while a failed-to-connect
                    // timeout shows the cannot-reach-server message.
                    if (exception.toString() == "java.net.SocketTimeoutException: connect timed out" || exception.toString()
                            .contains("java.net.ConnectException:")
                    ) {
                        val message = MyApplication.mContext.getString(R.string.connection_timed)
                        ToastShow.err(content = message)
                    } else if (exception.toString().contains("java.net.SocketTimeoutException: failed to connect to")) {
                        val message = MyApplication.mContext.getString(R.string.unable_connect_server)
                        ToastShow.err(content = message)
                    } else {
                        val message = MyApplication.mContext.getString(R.string.abnormal_network_request)
                        ToastShow.err(content = message)
                    }
                }
                Utils.log("Error:${exception.message}")
            }
            onFinally {
                if (showDialog) _loadingEvent.value = false
                ViewModelDsl<T>().apply(apiDSL).onFinally?.invoke()
            }
        }
    }

    /**
     * Refresh token
     */
    fun refreshToken() {
        // The lock is the class object, shared by all instances, while time is per instance, so
        // the one-minute window is kept per view model.
        synchronized(RequestViewModel::class.java) {
            // With time at 1,000,000 ms, a call at 1,030,000 ms does nothing; one at 1,061,000 ms
            // proceeds and sets time to that moment.
            if ((System.currentTimeMillis() - time) > 1000 * 60) {
                time = System.currentTimeMillis()
                // With no stored token there is nothing to refresh, so the user is warned and sent
                // to LoginActivity when an activity is available.
                if (MMKVUtils.token().isNullOrEmpty()) {
                    val activity = MyApplication.mInstance.activity
                    activity?.let { ac ->
                        val loginInformation = ac.getString(R.string.login_expiration_prompt)
                        ToastShow.warn(ac, loginInformation)
                        ac.startActivity(Intent(ac, LoginActivity::class.java))
                    }
                    return
                }
                // Passing false skips the loading event, but the network check and the generic
                // error toasts still apply.
                apiRequest<CommonResponse<LoginBase>>({
                    onRequest { service.refreshToken() }
                    onResponse {
                        MMKVUtils.setToken(it.data.token)
                        val activity = MyApplication.mInstance.activity
                        activity?.let { ac ->
                            val loginStatus = ac.getString(R.string.login_status_update)
                            ToastShow.success(ac, loginStatus)
                        }
                    }
                    // A failed refresh sends the user back to log in.
                    onError {
                        val activity = MyApplication.mInstance.activity
                        activity?.let { ac ->
                            val loginInformation = ac.getString(R.string.login_expiration_prompt)
                            ToastShow.warn(ac, loginInformation)
                            ac.startActivity(Intent(ac, LoginActivity::class.java))
                        }
                    }
                }, false)
            }
        }
    }

    /**
     * Classifies an exception as 1 or 2 without showing anything: HTTP 4xx gives 1 and 5xx gives
     * 2, and everything else falls to the text checks below.
     */
    fun onErrorType(exception: Exception): Int {
        if (exception is HttpException) {
            val code = exception.code()
            when (code) {
                //Request anomaly, network request anomaly
                in 400..499 -> {
                    return 1
                }
                //Server anomaly
                in 500..599 -> {
                    return 2
                }
            }
        }
        // A connect timeout or ConnectException gives 1, a failed-to-connect timeout gives 2, and
        // anything else defaults to 1; for example, an HTTP 302 whose text matches neither check
        // returns 1.
        return if (exception.toString() == "java.net.SocketTimeoutException: connect timed out" || exception.toString().contains("java.net.ConnectException:")) {
            1
        } else if (exception.toString().contains("java.net.SocketTimeoutException: failed to connect to")) {
            2
        } else {
            1
        }
    }

    /**
     * Lifecycle events are ignored by this class.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

}

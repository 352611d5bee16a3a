/*
 * Base ViewModel that carries the LiveData events a hosting activity observes: the loading dialog,
 * page status, refresh completion, toasts and page finishing. It receives lifecycle callbacks
 * through ViewModelLifecycle, and of these only onAny and onCreate do any work.
 */
package com.teltavik.nationalreading.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.teltavik.nationalreading.app.MyApplication

abstract class BaseViewModel : ViewModel(), ViewModelLifecycle {

    /**
     * Replaced by onAny on every lifecycle event with the owner that sent it.
     */
    private var lifcycleOwner: LifecycleOwner? = null
    private var myApplication: MyApplication? = null

    var _loadingEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * 0默认值 1：无网络，2：加载中， 3：无数据  4.正常加载
     */
    var loadingStatus:MutableLiveData<Int> = MutableLiveData(0)
    /**
     * true：下拉刷新触发
     */
    var pullDownRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * 上拉加载  true
     */
    var pullUpLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    //显示吐司事件
    var _toastEvent = MutableLiveData<String>()
    var _toastIntEvent = MutableLiveData<Int>()
    //销毁页面事件
    var _finishPageEvent = MutableLiveData<Boolean>()


    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifcycleOwner = owner
    }

    override fun onCreate() {
        // Caches the application singleton when the created callback arrives.
        myApplication = MyApplication.mInstance
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    companion object{
        /**
         * Texts of network exception messages as they print, each starting with the exception
         * class name.
         */
        const val CONNECT = "java.net.ConnectException:"
        const val SOCKET = "java.net.SocketTimeoutException: connect timed out"
        const val SOCKETTIME = "java.net.SocketTimeoutException: failed to connect to"
    }
}

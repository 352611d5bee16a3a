/*
 * Provides a coroutine scope on the main dispatcher that can be tied to a lifecycle event.
 */
package com.teltavik.nationalreading.utils.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * SupervisorJob keeps one failing child from cancelling its siblings, and Main.immediate runs the
 * code at once when already on the main thread.
 */
class ChannelScope() : CoroutineScope by CoroutineScope(Dispatchers.Main.immediate + SupervisorJob()) {
    /**
     * 用于安全取消协程体
     * 默认在Activity的onDestroy(),也可在onPause(),稍微修改即可
     */
    constructor(lifecycleOwner: LifecycleOwner,lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : this() {
        lifecycleOwner.lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Cancels the whole scope when the chosen event arrives, after which new launches
                // in it are cancelled at once.
                if (lifeEvent == event){
                    cancel()
                }
            }
        })
    }
}

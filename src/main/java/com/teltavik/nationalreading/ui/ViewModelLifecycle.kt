/*
 * Turns the single onStateChanged callback of a LifecycleEventObserver into one method per event.
 * onAny always runs first, with the owner and the event, and then the matching method runs.
 * ON_ANY, and any event not listed, reaches only onAny. Implementers must supply all seven
 * methods, since none has a body.
 */
package com.teltavik.nationalreading.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lets a view model receive its owner's lifecycle callbacks once it is added with
 * lifecycle.addObserver. Each event is passed to onAny first, then to the method of that event.
 */
interface ViewModelLifecycle : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onAny(source, event)
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event)

    fun onCreate()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}

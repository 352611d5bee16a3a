/*
 * Event bus on kotlinx channels: sendEvent and sendTag wrap a payload and a tag in a _Bus and
 * offer it to every open subscription of _channel. receiveEvent and receiveTag each open one
 * subscription per call, in a ChannelScope ended at ON_DESTROY, and filter by type and tag. Ending
 * that coroutine closes the subscription, which then leaves the list.
 */
package com.teltavik.nationalreading.utils.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Broadcasts every event to all open subscriptions. Sending never suspends or blocks: each
 * subscription buffers up to 64 unread events and drops the oldest beyond that, so a subscription
 * nobody reads any more cannot hold up the senders.
 */
class EventChannel<E> {

    /**
     * Copy-on-write, so send can iterate while other threads add or remove subscriptions, with no
     * lock.
     */
    private val subscriptions = CopyOnWriteArrayList<Channel<E>>()

    /**
     * A subscription receives the events sent after it was opened, until it is cancelled.
     */
    fun openSubscription(): ReceiveChannel<E> {
        val subscription = Channel<E>(64, BufferOverflow.DROP_OLDEST)
        // Registered before the add; a subscription that is closed or cancelled removes itself, so
        // send stops offering to it.
        subscription.invokeOnClose { subscriptions.remove(subscription) }
        subscriptions.add(subscription)
        return subscription
    }

    /**
     * Callable from any thread; an event sent while no subscription is open is dropped.
     */
    fun send(element: E) {
        // trySend never suspends; on a full buffer DROP_OLDEST makes room, so its result is not
        // checked.
        subscriptions.forEach { it.trySend(element) }
    }
}

/**
 * The app-wide event channel: every event is a _Bus of the event and an optional tag.
 */
val _channel = EventChannel<_Bus<Any>>()

/**
 * Sends event with an optional tag. Callable from any thread.
 */
fun sendEvent(event: Any, tag: String? = null) {
    _channel.send(_Bus(event, tag))
}

/**
 * Sends a tag-only event (a TagEvent), received by receiveTag.
 */
fun sendTag(tag: String?) {
    _channel.send(_Bus(TagEvent(), tag))
}

/**
 * sendTag for this string as the tag.
 */
@JvmName("sendTagOf")
fun String.sendTag() {
    sendTag(this)
}

/**
 * Runs block on the main thread for every tag-only event whose tag is one of tags (any tag when
 * none are given), until the owner is destroyed.
 */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job {
    return ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
        // consumeEach cancels the subscription when this coroutine ends.
        _channel.openSubscription().consumeEach { bus ->
            if (bus.event is TagEvent && (tags.isEmpty() || tags.contains(bus.tag))) {
                block(bus.tag ?: "")
            }
        }
    }
}

/**
 * Runs block on the main thread for every event of type T whose tag is one of tags (any tag when
 * none are given), until the owner is destroyed.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job {
    return ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
        _channel.openSubscription().consumeEach { bus ->
            val event = bus.event
            // T is reified, so the check uses its class at run time; receiveEvent<String> gets
            // only String payloads, while receiveEvent<Any> also gets the TagEvents that sendTag
            // makes.
            if (event is T && (tags.isEmpty() || tags.contains(bus.tag))) {
                block(event)
            }
        }
    }
}

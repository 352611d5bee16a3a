/*
 * Wraps an event value with an optional module tag for passing through channels.
 */
package com.teltavik.nationalreading.utils.channel

/**
 * 所有的信息 T
 * @param tag 某个模块的信息 String
 * @param event 模块具体的信息类
 */
class _Bus<T>(val event: T, val tag: String? = null) {
    override fun toString(): String {
        return "event = $event, tag = $tag"
    }
}

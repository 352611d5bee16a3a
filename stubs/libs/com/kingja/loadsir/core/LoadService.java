/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir.core.LoadService), written from this
 * app's callers (ui/BaseActivity.kt only holds it); the library itself is not on the class path.
 * It keeps the registered target and its reload listener.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {

    private final Object target;
    private final Callback.OnReloadListener onReloadListener;

    LoadService(Object target, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
    }
}

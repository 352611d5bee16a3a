/*
 * Stand-in for LoadSir (com.kingja.loadsir.core.LoadSir), written from this app's callers
 * (ui/BaseActivity.kt: LoadSir.getDefault().register(activity, reloadListener)); the library
 * itself is not on the class path. Registration hands back a LoadService for the target; the app
 * calls nothing further on it.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // The view tree is left as it is here, unlike LoadSir, whose register wraps the target's
        // content in a layout that can show loading, error and empty pages.
        return new LoadService<>(target, onReloadListener);
    }
}

/*
 * Stand-in for LoadSir's page-state callback (com.kingja.loadsir.callback.Callback), written from
 * this app's callers (ui/BaseActivity.kt uses only its reload listener); the library itself is not
 * on the class path.
 */
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }
}

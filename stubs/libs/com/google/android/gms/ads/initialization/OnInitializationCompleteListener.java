/*
 * Stand-in for Google Mobile Ads' initialization listener
 * (com.google.android.gms.ads.initialization.OnInitializationCompleteListener), written from this
 * app's callers (app/MyApplication.kt); no usable play-services-ads version is served here.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

/*
 * Stand-in for Google Mobile Ads' initialization status
 * (com.google.android.gms.ads.initialization.InitializationStatus), written from this app's callers
 * (app/MyApplication.kt receives it and reads nothing from it); no usable play-services-ads version
 * is served here.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

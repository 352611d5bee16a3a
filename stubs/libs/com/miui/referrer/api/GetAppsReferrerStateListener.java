/*
 * Stand-in for the Xiaomi referrer SDK interface that AppsFlyer 6.9.0 implements (the SDK is not served).
 * On a device ART tolerates its absence; the JVM's verifier needs the interface to load AppsFlyer's classes, which
 * the app's start (MyApplication) does. GetAppsReferrerClient stays absent, so AppsFlyer skips that referrer.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

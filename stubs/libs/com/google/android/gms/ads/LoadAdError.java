/*
 * Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads.LoadAdError), written
 * from this app's callers (helper/RewardAdHelper.kt, SearchActivity); no usable play-services-ads
 * version is served here.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

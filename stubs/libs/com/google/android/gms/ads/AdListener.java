/*
 * Stand-in for Google Mobile Ads' banner listener (com.google.android.gms.ads.AdListener), written
 * from this app's callers (SearchActivity); no usable play-services-ads version is served here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}

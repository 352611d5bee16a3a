/*
 * Stand-in for Google Mobile Ads' rewarded load callback
 * (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback), written from this app's callers
 * (helper/RewardAdHelper.kt); no usable play-services-ads version is served here.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}

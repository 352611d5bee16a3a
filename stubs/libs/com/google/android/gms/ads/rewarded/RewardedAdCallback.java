/*
 * Stand-in for Google Mobile Ads' rewarded show callback
 * (com.google.android.gms.ads.rewarded.RewardedAdCallback), written from this app's callers
 * (helper/RewardAdHelper.kt); no usable play-services-ads version is served here.
 */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError adError) {
    }
}

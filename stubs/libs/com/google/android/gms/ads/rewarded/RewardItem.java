/*
 * Stand-in for Google Mobile Ads' reward (com.google.android.gms.ads.rewarded.RewardItem), written
 * from this app's callers (helper/RewardAdHelper.kt); no usable play-services-ads version is served
 * here.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    String getType();

    int getAmount();
}

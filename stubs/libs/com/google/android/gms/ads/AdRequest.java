/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest), written from
 * this app's callers (helper/RewardAdHelper.kt, SearchActivity, WelfareFragment: only
 * AdRequest.Builder().build()); no usable play-services-ads version is served here.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for Google Mobile Ads' rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd, the
 * RewardedAd(context, unitId) / loadAd / isLoaded / show form), written from this app's callers
 * (helper/RewardAdHelper.kt); no usable play-services-ads version is served here.
 * There is no ad service: a load reports "no fill" unless a test has set testNextLoad, in which
 * case that load delivers an ad whose show() opens it, grants that reward and closes it. Callbacks
 * run on the main thread, as posted tasks.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {

    private static final String DOMAIN = "com.google.android.gms.ads";
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final int ERROR_CODE_AD_NOT_READY = 4;

    /**
     * Test hook, set only by tests: the next loadAd (of any RewardedAd) succeeds and its ad grants
     * this reward when shown. It is used up by that load; while null, loads fail with no fill.
     */
    public static volatile RewardItem testNextLoad;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private RewardItem reward;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest, RewardedAdLoadCallback callback) {
        RewardItem next;
        synchronized (RewardedAd.class) {
            next = testNextLoad;
            testNextLoad = null;
        }
        mainHandler.post(() -> {
            if (next != null) {
                reward = next;
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(
                        new LoadAdError(ERROR_CODE_NO_FILL, "No ad config.", DOMAIN));
            }
        });
    }

    public boolean isLoaded() {
        return reward != null;
    }

    /** Shows the loaded ad once; an ad that is not loaded, or already shown, fails to show. */
    public void show(Activity activity, RewardedAdCallback callback) {
        RewardItem granted = reward;
        reward = null;
        mainHandler.post(() -> {
            // A second show of an ad also lands here with the not-ready error, while the real
            // RewardedAd reports the reuse of an already shown ad with an error code of its own.
            if (granted == null) {
                callback.onRewardedAdFailedToShow(
                        new AdError(ERROR_CODE_AD_NOT_READY, "The ad is not ready.", DOMAIN));
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(granted);
            callback.onRewardedAdClosed();
        });
    }
}

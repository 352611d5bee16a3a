/*
 * Loads and shows one rewarded video ad at a time, and reports an earned reward to the welfare
 * task flow. createRewardedAd starts a load and guards it with lock. showRewardedAd shows the ad
 * if it has loaded; otherwise it asks for a load and returns false. showOnCallBack wraps that in a
 * few timed retries behind a loading dialog. When an ad is closed, the next one starts loading.
 */
package com.teltavik.nationalreading.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.teltavik.nationalreading.R
import com.teltavik.nationalreading.app.AppWelfareTaskAssistant
import com.teltavik.nationalreading.dialog.DialogUtils
import com.teltavik.nationalreading.http.RequestViewModel
import com.teltavik.nationalreading.utils.Utils
import com.teltavik.nationalreading.widget.ToastShow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object RewardAdHelper : CoroutineScope {
    /**
     * Launched coroutines run on the main thread, so the dialogs, toasts and ad calls in
     * showOnCallBack stay on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private var rewardedAd: RewardedAd? = null
    /**
     * Set to true while a load is in flight and cleared by either load callback; calls to
     * createRewardedAd in between do nothing.
     */
    internal var lock=false

    fun createRewardedAd(context: Context){
        // Checking and setting lock together under the monitor means two threads cannot both start
        // a load.
        synchronized(this){
          if (!lock){
              lock=true
            // Each load replaces rewardedAd with a new instance, so any earlier ad is dropped,
            // whether or not it had loaded.
            rewardedAd = RewardedAd(context, context.getString(R.string.INCENTIVE_PRODUCT_ADVERTISING))
            val adLoadCallback = object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    // Ad successfully loaded.
                    Utils.log( "已加载奖励广告")
                    lock=false
                }

                override fun onRewardedAdFailedToLoad(adError: LoadAdError) {
                    // Ad failed to load.
                    Utils.log("加载奖励广告${adError.message}")
                    lock=false
                }
            }
            rewardedAd?.loadAd(AdRequest.Builder().build(), adLoadCallback)
        }
        }

    }

    /**
     * Returns true only when a loaded ad was handed to show. Both false branches request a load,
     * which is ignored if one is already running.
     */
    fun showRewardedAd(activity: Activity, requestViewModel: RequestViewModel): Boolean {
        return if (rewardedAd == null) {
            createRewardedAd(activity)
            false
        } else if (rewardedAd!!.isLoaded) {

            val adCallback = object : RewardedAdCallback() {
                override fun onRewardedAdOpened() {
                    // Ad opened.
                    Utils.log( "打开奖励广告")
                }

                override fun onRewardedAdClosed() {
                    // Ad closed.
                    Utils.log( "奖励广告已关闭")
                    // Preloads a fresh ad as soon as this one closes, so the next showRewardedAd
                    // call can usually succeed at once.
                    createRewardedAd(activity)
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    // User earned reward.
                    Utils.log( "关于用户获得的奖励")
                    // A new AppWelfareTaskAssistant is created for each reward.
                    AppWelfareTaskAssistant().missionAccomplished(requestViewModel,7,0)
                }

                override fun onRewardedAdFailedToShow(adError: AdError) {
                    // Ad failed to display.
                    Utils.log( "广告无法显示。$adError")
                    Log.i("测试一下","==广告无法显示。$adError")
                    ToastShow.err(activity, activity.getString(R.string.failed_load_ads))
                }
            }
            rewardedAd?.show(activity, adCallback)
            true
        } else {
            createRewardedAd(activity)
            false
        }
    }

    fun showOnCallBack(
        activity: Activity,
        requestViewModel: RequestViewModel,
        onLoading: (() -> Unit)? = null,
        onLoadComplete: (() -> Unit)? = null
    ) {
        // The first attempt is immediate; the dialog and callbacks below run only if it fails.
        val isLoad = showRewardedAd(activity, requestViewModel)
        if (!isLoad) {
            launch {
                DialogUtils.showDialog(activity)
                onLoading?.invoke()
                // Traced: the retries happen at 1 s (i=2), 2 s (i=3) and 3 s (i=4, then break).
                // That gives four attempts in all, counting the immediate one.
                var i = 2
                var loaded = false
                delay(1_000)
                // Retry once per second until the ad shows or the attempts run out
                while (true) {
                    loaded = showRewardedAd(activity, requestViewModel)
                    if (loaded) break
                    if (i > 3) break
                    i++
                    delay(1_000)
                }
                // The dialog is dismissed and onLoadComplete fires whether or not the ad showed;
                // the warning toast appears only on failure.
                DialogUtils.dissDialog()
                onLoadComplete?.invoke()
                if (!loaded) {
                    ToastShow.warn(activity, activity.getString(R.string.AdvertiseLoading))
                }
            }
        }
    }
}

/*
 * Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), written from
 * this app's callers and layouts (activity_search, fragment_wefare; SearchActivity,
 * WelfareFragment); no usable play-services-ads version is served here.
 * An empty FrameLayout usable from XML. There is no ad service, so a load brings no banner and
 * reports nothing to the AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad size and ad unit id are never checked here, unlike the real AdView, whose loadAd
     * throws IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}

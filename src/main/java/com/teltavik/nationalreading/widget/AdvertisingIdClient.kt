/*
 * Wrapper that looks up the advertising id info through the Play services client and returns its
 * id as a non-null String. The client is named in full because this object has the same simple
 * name.
 */
package com.teltavik.nationalreading.widget

import android.content.Context

/**
 * Reads the Google advertising id through play-services-ads-identifier.
 */
object AdvertisingIdClient {

    /**
     * Blocks while Google Play services answers, so it must not run on the main thread. Throws
     * when Google Play services is missing or cannot be reached.
     */
    fun getGoogleAdId(context: Context): String {
        val info = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
        return info.id ?: ""
    }
}

/*
 * Stand-in for Play Billing's ConsumeResponseListener, written from this app's callers
 * (helper/PurchaseConsumeHelper.kt); no served billing version fits all of the app's calls, so the
 * client is replaced here.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}

/*
 * Stand-in for Play Billing's BillingClientStateListener, written from this app's callers
 * (RechargeActivity, MemberActivity, helper/PurchaseConsumeHelper.kt); no served billing version
 * fits all of the app's calls, so the client is replaced here.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}

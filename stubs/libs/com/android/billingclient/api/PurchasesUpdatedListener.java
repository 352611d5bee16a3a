/*
 * Stand-in for Play Billing's PurchasesUpdatedListener, written from this app's callers
 * (RechargeActivity, MemberActivity, helper/PurchaseConsumeHelper.kt); no served billing version
 * fits all of the app's calls, so the client is replaced here.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    /** {@code purchases} is null unless the result is OK. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}

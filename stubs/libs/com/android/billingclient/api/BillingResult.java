/*
 * Stand-in for Play Billing's BillingResult (com.android.billingclient.api.BillingResult), written
 * from this app's callers (RechargeActivity, MemberActivity, helper/PurchaseConsumeHelper.kt); no
 * served billing version fits all of the app's calls, so the client is replaced here.
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;
    /**
     * The message is visible only through toString; Play Billing's BillingResult also offers
     * getDebugMessage().
     */
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}

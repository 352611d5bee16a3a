/*
 * Stand-in for billing-ktx's coroutine extension (com.android.billingclient.api.querySkuDetails),
 * written from this app's callers (RechargeActivity, MemberActivity); no served billing version
 * fits all of the app's calls, so the client is replaced here.
 */
package com.android.billingclient.api

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)

/** The store's products for these params; the list is null unless the client is connected. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    /**
     * Answers at once without suspending, where billing-ktx waits for the store's asynchronous
     * reply.
     */
    val list = skuDetailsFor(params)
    val code = if (list == null) BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    else BillingClient.BillingResponseCode.OK
    return SkuDetailsResult(BillingClient.result(code), list)
}

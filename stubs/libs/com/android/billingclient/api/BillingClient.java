/*
 * Stand-in for the Google Play Billing client (com.android.billingclient.api.BillingClient, the
 * SkuDetails-era API with the synchronous queryPurchases(String)), written from this app's callers
 * (RechargeActivity, MemberActivity, helper/PurchaseConsumeHelper.kt); no served billing version
 * fits all of the app's calls, so the client is replaced here.
 * There is no Play Store behind it: it answers unpaid. The store has no products and nobody ever
 * pays, unless a test's own call puts products and a purchase into BillingStandIn. Results reach
 * the listeners on the main thread, as posted tasks.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The Context is ignored, so nothing binds to a Play Store service; all results come from
        // BillingStandIn.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds with a null listener and without enablePendingPurchases, where Play Billing's
         * builder throws IllegalArgumentException in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Connects, with the outcome BillingStandIn.setupResponseCode (OK unless a test set otherwise). */
    public void startConnection(BillingClientStateListener listener) {
        // Nothing here ever calls onBillingServiceDisconnected, which Play Billing calls when its
        // service connection is lost.
        int code = BillingStandIn.setupResponseCode;
        mainHandler.post(() -> {
            connected = code == BillingResponseCode.OK;
            listener.onBillingSetupFinished(result(code));
        });
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Runs the purchase of the product in {@code params}. The returned result says whether the flow
     * started; its outcome goes to the PurchasesUpdatedListener: ITEM_ALREADY_OWNED while an
     * unconsumed purchase of that product is owned, OK with BillingStandIn.nextPurchase when a test
     * set one (it is then owned), USER_CANCELED otherwise.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown: the outcome is decided at once from BillingStandIn and then
        // posted, where Play Billing opens its purchase UI.
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        SkuDetails skuDetails = params.getSkuDetails();
        if (skuDetails == null || BillingStandIn.findProduct(skuDetails.getSku(), skuDetails.getType()) == null) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        BillingResult outcome;
        List<Purchase> purchases = null;
        if (BillingStandIn.ownsUnconsumed(skuDetails.getType(), skuDetails.getSku())) {
            outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED);
        } else {
            Purchase purchase = BillingStandIn.takeNextPurchase();
            if (purchase == null) {
                outcome = result(BillingResponseCode.USER_CANCELED);
            } else {
                BillingStandIn.addOwned(skuDetails.getType(), purchase);
                outcome = result(BillingResponseCode.OK);
                purchases = Collections.singletonList(purchase);
            }
        }
        List<Purchase> delivered = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, delivered));
        return result(BillingResponseCode.OK);
    }

    /** The owned, unconsumed purchases of this type (no list while not connected). */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.PurchasesResult(null);
        }
        return new Purchase.PurchasesResult(BillingStandIn.ownedPurchases(skuType));
    }

    /** Consumes the owned purchase with this token: OK, or ITEM_NOT_OWNED when there is none. */
    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        String token = consumeParams.getPurchaseToken();
        int code;
        if (!connected) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (BillingStandIn.consume(token)) {
            code = BillingResponseCode.OK;
        } else {
            code = BillingResponseCode.ITEM_NOT_OWNED;
        }
        mainHandler.post(() -> listener.onConsumeResponse(result(code), token));
    }

    /** The store's products of the params' type and ids; null while not connected. */
    List<SkuDetails> skuDetailsFor(SkuDetailsParams params) {
        if (!connected) return null;
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails details = BillingStandIn.findProduct(sku, params.getSkuType());
            if (details != null) found.add(details);
        }
        return found;
    }

    static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, responseCode == BillingResponseCode.OK ? "" : "stand-in billing: " + responseCode);
    }
}

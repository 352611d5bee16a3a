/*
 * Test hook of the Play Billing stand-in (this package replaces com.android.billingclient, which
 * is not served at a version fitting the app). Only tests call it; nothing in the app or its start
 * does. Left alone, the store has no products, setup succeeds, nobody pays and nothing is owned.
 *
 *   BillingStandIn.products = listOf(BillingStandIn.product("product_1", BillingClient.SkuType.INAPP,
 *       "US$4.99", "USD", "500 coins", "500+50"))
 *   BillingStandIn.nextPurchase = BillingStandIn.purchase("product_1", "GPA.1", "token-1")
 *   ... the app launches the flow: the listener gets OK with that purchase, which is now owned ...
 *   BillingStandIn.acknowledge("token-1")   // what the server does through the Play Developer API
 *   BillingStandIn.reset()                  // between tests
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingStandIn {

    /** The store's products, as querySkuDetails returns them (matched by sku and type). */
    public static volatile List<SkuDetails> products = Collections.emptyList();

    /** The purchase the next billing flow completes with; used up by it. Null: the user cancels. */
    public static volatile Purchase nextPurchase;

    /** The response of startConnection. */
    public static volatile int setupResponseCode = BillingClient.BillingResponseCode.OK;

    private static final List<Purchase> ownedInApp = new ArrayList<>();
    private static final List<Purchase> ownedSubs = new ArrayList<>();

    private BillingStandIn() {
    }

    /** Puts everything back as it is before any test call. */
    public static synchronized void reset() {
        products = Collections.emptyList();
        nextPurchase = null;
        setupResponseCode = BillingClient.BillingResponseCode.OK;
        ownedInApp.clear();
        ownedSubs.clear();
    }

    /** A product of the store. */
    public static SkuDetails product(String sku, String skuType, String price, String priceCurrencyCode,
                                     String title, String description) {
        try {
            return new SkuDetails(new JSONObject()
                    .put("productId", sku)
                    .put("type", skuType)
                    .put("price", price)
                    .put("price_currency_code", priceCurrencyCode)
                    .put("title", title)
                    .put("description", description)
                    .toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A completed, not yet acknowledged purchase of this product. */
    public static Purchase purchase(String sku, String orderId, String purchaseToken) {
        return purchase(sku, orderId, purchaseToken, 0, false);
    }

    /** A purchase with this JSON purchaseState (0 purchased, 4 pending) and acknowledgement. */
    public static Purchase purchase(String sku, String orderId, String purchaseToken,
                                    int purchaseState, boolean acknowledged) {
        try {
            return new Purchase(new JSONObject()
                    .put("orderId", orderId)
                    .put("productId", sku)
                    .put("purchaseToken", purchaseToken)
                    .put("purchaseState", purchaseState)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("acknowledged", acknowledged)
                    .toString(), "");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Makes this purchase owned (as from an earlier session) without a billing flow. */
    public static synchronized void addOwned(String skuType, Purchase purchase) {
        owned(skuType).add(purchase);
    }

    /** The owned, unconsumed purchases of this type. */
    public static synchronized List<Purchase> ownedPurchases(String skuType) {
        return new ArrayList<>(owned(skuType));
    }

    /** Marks the owned purchase with this token as acknowledged; false if none is owned. */
    public static synchronized boolean acknowledge(String purchaseToken) {
        for (List<Purchase> list : Arrays.asList(ownedInApp, ownedSubs)) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = list.get(i);
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                        list.set(i, new Purchase(json.toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    static SkuDetails findProduct(String sku, String skuType) {
        for (SkuDetails details : products) {
            if (details.getSku().equals(sku) && details.getType().equals(skuType)) return details;
        }
        return null;
    }

    static synchronized Purchase takeNextPurchase() {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        return purchase;
    }

    static synchronized boolean ownsUnconsumed(String skuType, String sku) {
        for (Purchase purchase : owned(skuType)) {
            if (purchase.getProductId().equals(sku)) return true;
        }
        return false;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (List<Purchase> list : Arrays.asList(ownedInApp, ownedSubs)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPurchaseToken().equals(purchaseToken)) {
                    list.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Purchase> owned(String skuType) {
        if (BillingClient.SkuType.SUBS.equals(skuType)) return ownedSubs;
        if (BillingClient.SkuType.INAPP.equals(skuType)) return ownedInApp;
        throw new IllegalArgumentException("unknown sku type " + skuType);
    }
}

/*
 * Stand-in for Play Billing's Purchase, written from this app's callers (RechargeActivity,
 * MemberActivity, helper/PurchaseConsumeHelper.kt); no served billing version fits all of the app's
 * calls, so the client is replaced here. A purchase kept as its JSON: orderId, productId,
 * purchaseToken, purchaseState (0 purchased, 4 pending) and acknowledged.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final JSONObject json;

    /**
     * The signature argument is dropped here, while Play Billing's Purchase keeps it and returns
     * it from getSignature().
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public int getPurchaseState() {
        // Values other than 0 and 4 give UNSPECIFIED_STATE here, and a missing field reads as 0
        // and so as PURCHASED, unlike Play Billing, which reports every value but 4 as PURCHASED.
        switch (json.optInt("purchaseState", 0)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged", false);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    /** The product this purchase is for. */
    String getProductId() {
        return json.optString("productId");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static class PurchasesResult {

        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        /** Null unless the query succeeded. */
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}

/*
 * Stand-in for Play Billing's SkuDetails, written from this app's callers (RechargeActivity,
 * MemberActivity); no served billing version fits all of the app's calls, so the client is
 * replaced here. A product as the store describes it, kept as its JSON: productId, type, price,
 * price_currency_code, title, description.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        // No check follows the parse here, so JSON without a productId or type is accepted, unlike
        // Play Billing, whose constructor throws when either is empty.
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getDescription() {
        return json.optString("description");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}

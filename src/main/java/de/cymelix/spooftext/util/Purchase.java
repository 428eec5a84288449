/*
 * Parses the Play Store's purchase JSON once, in the constructor, into final fields, and keeps the
 * raw string and its signature beside them. The getters only return those fields, so a Purchase
 * never changes after it is built.
 */
package de.cymelix.spooftext.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A completed purchase: the Play Store's purchase data (JSON) and its signature, both passed on
 * unchanged for the backend to verify.
 */
public class Purchase {
    final String originalJson;
    final String signature;
    final String orderId;
    final String packageName;
    final String sku;
    final long purchaseTime;
    final int purchaseState;
    final String developerPayload;
    final String token;

    /**
     * Throws JSONException when packageName, productId, purchaseTime, purchaseState or
     * purchaseToken is missing or has the wrong type. orderId and developerPayload are optional
     * and become the empty string when absent.
     */
    Purchase(String json, String signature) throws JSONException {
        JSONObject data = new JSONObject(json);
        this.originalJson = json;
        this.signature = signature;
        this.orderId = data.optString("orderId");
        this.packageName = data.getString("packageName");
        this.sku = data.getString("productId");
        this.purchaseTime = data.getLong("purchaseTime");
        this.purchaseState = data.getInt("purchaseState");
        this.developerPayload = data.optString("developerPayload");
        this.token = data.getString("purchaseToken");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }
}

package de.cymelix.spooftext.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One product as the Play Store describes it (a JSON entry of getSkuDetails).
 */
public class SkuDetails {
    final String sku;
    final String title;
    final String price;

    SkuDetails(String json) throws JSONException {
        JSONObject product = new JSONObject(json);
        this.sku = product.getString("productId");
        this.title = product.getString("title");
        this.price = product.getString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}

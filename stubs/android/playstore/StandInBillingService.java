/*
 * Stand-in for the Play Store's in-app billing service, which can't be had here: the binder the app
 * binds with the action "com.android.vending.billing.InAppBillingService.BIND". It sells a small
 * catalogue of credit products and plays the purchase screen. Unpaid by default: the payment is
 * declined, the user leaves the screen, nothing is owned. Only code among the tests sets it to paid
 * (the package-private flag paid); then a purchase completes and the item is owned until consumed.
 */
package playstore;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class StandInBillingService extends IInAppBillingService.Stub {

    /** The extra of the purchase screen's intent that leads back to this store. */
    public static final String STORE = "playstore.STORE";
    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int ITEM_ALREADY_OWNED = 7;
    static final int ITEM_NOT_OWNED = 8;
    /** productId, title, price. */
    private static final String[][] CATALOGUE = {
            {"credits_100", "100 credits", "€1.99"},
            {"credits_500", "500 credits", "€7.99"},
            {"credits_1000", "1000 credits", "€13.99"}};

    /** Whether the phone's Play Store account can pay; set by the tests only. */
    static boolean paid = false;

    final Context context;
    /** Purchase token by productId, for the items bought and not yet consumed. */
    final Map<String, String> owned = new HashMap<>();
    final List<String> consumed = new ArrayList<>();
    int purchases = 0;

    public StandInBillingService(Context contextValue) {
        this.context = contextValue;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        List<String> asked = skusBundle.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String[] product : CATALOGUE) {
                if (asked.contains(product[0])) {
                    details.add(new JSONObject().put("productId", product[0]).put("type", type)
                            .put("title", product[1]).put("price", product[2]).toString());
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        if (owned.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", ITEM_ALREADY_OWNED);
            return answer;
        }
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                .putExtra("packageName", packageName).putExtra("sku", sku).putExtra("developerPayload", developerPayload);
        Bundle store = new Bundle();
        store.putBinder(STORE, this);
        screen.putExtras(store);
        purchases++;
        answer.putInt("RESPONSE_CODE", OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, purchases, screen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    /**
     * The purchase screen for an intent from getBuyIntent: fills in the answer the app receives and
     * returns the screen's result code.
     */
    public synchronized int purchaseScreen(Intent screen, Intent answer) {
        if (!paid) {
            answer.putExtra("RESPONSE_CODE", USER_CANCELED);
            return Activity.RESULT_CANCELED;
        }
        String sku = screen.getStringExtra("sku");
        String token = UUID.randomUUID().toString();
        String data;
        try {
            data = new JSONObject().put("orderId", "GPA.0000-0000-0000-" + (10000 + purchases))
                    .put("packageName", screen.getStringExtra("packageName")).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("developerPayload", screen.getStringExtra("developerPayload"))
                    .put("purchaseToken", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.put(sku, token);
        answer.putExtra("RESPONSE_CODE", OK);
        answer.putExtra("INAPP_PURCHASE_DATA", data);
        answer.putExtra("INAPP_DATA_SIGNATURE", sign(data));
        return Activity.RESULT_OK;
    }

    @Override
    public synchronized int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        for (Map.Entry<String, String> item : owned.entrySet()) {
            if (item.getValue().equals(purchaseToken)) {
                owned.remove(item.getKey());
                consumed.add(item.getKey());
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    /** The productIds consumed so far, in order. */
    public synchronized List<String> consumedSkus() {
        return new ArrayList<>(consumed);
    }

    /** Stands for the Play Store's signature: no key here, so the data's SHA-256 digest in Base64. */
    private static String sign(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Wraps the Play Store's IInAppBillingService binder for in-app products. startSetup must finish
 * first: it binds the service, and only onServiceConnected sets the service field that
 * queryInventory, launchPurchaseFlow and consume all call. Inventory and consume work runs on new
 * threads, through runnables given this helper and a Handler made on the calling thread. A
 * purchase spans two calls: launchPurchaseFlow stores the request code and listener, and
 * handleActivityResult, fed from onActivityResult, takes them out and reports. dispose sets
 * disposed and unbinds.
 */
package de.cymelix.spooftext.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.ConsumeRunnable;
import unnamed.InventoryQueryRunnable;

/**
 * In-app billing (API 3) through the Play Store's billing service: setup, product details,
 * purchases and consumption. Purchases are not checked here: the backend verifies them.
 */
public class IabHelper {
    /**
     * Codes 0, 1 and 3 are the billing service's own RESPONSE_CODE values; the negative codes
     * belong to this helper, for failures that have no service code.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    static final int IABHELPER_BAD_RESPONSE = -1002;
    static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    /**
     * Version 3 is passed to every service call, including the isBillingSupported check during
     * setup.
     */
    static final int API_VERSION = 3;
    static final String ITEM_TYPE_INAPP = "inapp";
    static final String TAG = "IabHelper";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List purchases, List results);
    }

    /** Set by dispose; the async operations then skip their listeners. */
    public boolean disposed;
    /**
     * Kept as the application context, so the binding holds no activity, and unbindService runs on
     * the context that bound the service.
     */
    final Context context;
    /**
     * Null until onServiceConnected; every call on it below needs setup to have connected first.
     */
    IInAppBillingService service;
    ServiceConnection serviceConnection;
    /**
     * Request code and listener of the purchase screen now open. handleActivityResult matches the
     * code and clears the listener, so each answer is reported once.
     */
    int purchaseRequestCode;
    OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context contextValue) {
        this.context = contextValue.getApplicationContext();
    }

    /**
     * Binds the Play Store's billing service and checks that it supports in-app products. The
     * listener is told the outcome, on the main thread.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Setting the package limits the match to the Play Store, so only its billing service can
        // bind.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        // With no matching service the listener is told at once, on the calling thread, and
        // nothing is bound; serviceConnection stays null and dispose then skips unbindService.
        if (services == null || services.isEmpty()) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            return;
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // A connection arriving after dispose is ignored: service stays unset and the
                // listener is not called.
                if (disposed) {
                    return;
                }
                service = IInAppBillingService.Stub.asInterface(binder);
                IabResult result;
                try {
                    int response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
                    // Any code other than 0 is reported as a failure carrying that code; for
                    // example, 3 means billing is unavailable.
                    result = response == BILLING_RESPONSE_RESULT_OK
                            ? new IabResult(response, "Setup successful.")
                            : new IabResult(response, "In-app billing is not supported.");
                } catch (RemoteException e) {
                    result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "The billing service could not be reached.");
                }
                listener.onIabSetupFinished(result);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The binding comes back by itself (BIND_AUTO_CREATE) and onServiceConnected runs again.
            }
        };
        // startSetup returns right after binding; the outcome reaches the listener later, from
        // onServiceConnected.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /** Unbinds the service; listeners of operations still running are skipped. */
    public void dispose() {
        disposed = true;
        // Null when setup never bound, for example on a device without the billing service.
        if (serviceConnection != null) {
            context.unbindService(serviceConnection);
        }
    }

    /**
     * Reads the details of the given SKUs (when queryDetails) on a new thread; the listener is told
     * on the calling thread.
     */
    public void queryInventoryAsync(boolean queryDetails, List skus, QueryInventoryFinishedListener listener) {
        Log.d(TAG, "Starting async operation: refresh inventory");
        // The Handler is created here, so it uses the calling thread's looper; the caller must be
        // a thread with a looper, such as the main thread.
        new Thread(new InventoryQueryRunnable(this, queryDetails, skus, listener, new Handler())).start();
    }

    public Inventory queryInventory(boolean queryDetails, List skus) throws IabException {
        Inventory inventory = new Inventory();
        // With queryDetails false no service call is made and an empty Inventory is returned.
        if (!queryDetails) {
            return inventory;
        }
        Bundle query = new Bundle();
        // BuyFragment's three ids all go into one request under ITEM_ID_LIST, copied into the
        // ArrayList that the bundle key needs.
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(skus));
        try {
            Bundle answer = service.getSkuDetails(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);
            int response = answer.getInt("RESPONSE_CODE");
            // A non-OK code becomes an IabException with that code, and its IabResult carries it
            // to the caller.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "The products could not be loaded.");
            }
            // Each JSON string becomes one SkuDetails. A single unreadable entry fails the whole
            // query with IABHELPER_BAD_RESPONSE, and no partial inventory is returned.
            for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                inventory.skuDetails.add(new SkuDetails(json));
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "The billing service could not be reached.");
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "The products could not be read.");
        }
        return inventory;
    }

    /**
     * Opens the Play Store's purchase screen for the SKU. Its answer comes to the activity's
     * onActivityResult with requestCode and must be passed to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String payload) {
        try {
            // The payload travels with the buy intent and comes back in the purchase data as the
            // developer payload.
            Bundle answer = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = answer.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onIabPurchaseFinished(new IabResult(response, "This item cannot be bought now."), null);
                return;
            }
            PendingIntent buyIntent = answer.getParcelable("BUY_INTENT");
            // These are stored only once a buy intent is in hand, so a refused item does not
            // change the pending purchase state.
            purchaseRequestCode = requestCode;
            purchaseListener = listener;
            // The zeros give no flag mask, flag values or extra flags; the screen's answer goes to
            // the activity's onActivityResult under requestCode.
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, "The billing service could not be reached."), null);
        } catch (IntentSender.SendIntentException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_SEND_INTENT_FAILED, "The purchase screen could not be opened."), null);
        }
    }

    /**
     * Takes the purchase screen's answer to launchPurchaseFlow and tells its listener. Returns false
     * for any other request.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any purchase, purchaseRequestCode is 0 and purchaseListener is null, so the null
        // check keeps a result for request code 0 from being taken.
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        OnIabPurchaseFinishedListener listener = purchaseListener;
        // The listener is cleared before it runs, so a repeated result for the same code returns
        // false and is not reported twice.
        purchaseListener = null;
        // Any result other than RESULT_OK, a back press included, is reported as cancelled with
        // code 1.
        if (resultCode != Activity.RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "The purchase was cancelled."), null);
            return true;
        }
        // data must be non-null here. A missing RESPONSE_CODE extra counts as OK.
        int response = data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        if (response != BILLING_RESPONSE_RESULT_OK) {
            listener.onIabPurchaseFinished(new IabResult(response, "The purchase did not complete."), null);
            return true;
        }
        Purchase purchase;
        try {
            // Malformed INAPP_PURCHASE_DATA fails the parse and is reported as
            // IABHELPER_BAD_RESPONSE, with no purchase.
            purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
        } catch (JSONException e) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "The purchase data could not be read."), null);
            return true;
        }
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchase successful."), purchase);
        return true;
    }

    /** Consumes the purchase on a new thread, so that its item can be bought again. */
    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        Log.d(TAG, "Starting async operation: consume");
        // The single purchase is wrapped in a one-element list for the runnable.
        List<Purchase> purchases = new ArrayList<Purchase>();
        purchases.add(purchase);
        // As in queryInventoryAsync, the Handler is made on the calling thread, which must have a
        // looper.
        new Thread(new ConsumeRunnable(this, purchases, listener, new Handler(), null)).start();
    }

    public void consume(Purchase purchase) throws IabException {
        try {
            // Consumption goes by the purchase token; the SKU is used only in the error message.
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.getToken());
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "The purchase of " + purchase.getSku() + " could not be consumed.");
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "The billing service could not be reached.");
        }
    }

    /** Called by the async operations when their work is done, before their listener runs. */
    public void endAsyncOperation() {
        // This only logs; no operation state is kept, so async operations may run side by side.
        Log.d(TAG, "Ending async operation");
    }
}

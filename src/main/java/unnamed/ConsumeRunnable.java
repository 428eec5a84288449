/*
 * Consumes a list of purchases one by one through the billing helper and collects one result for
 * each. It then releases the helper's async operation and posts the outcome through a handler to
 * whichever listeners are set. The two callback runnables read the listeners and the purchase list
 * back from this object's fields.
 */
package unnamed;

import android.os.Handler;

import de.cymelix.spooftext.util.IabException;
import de.cymelix.spooftext.util.IabHelper;
import de.cymelix.spooftext.util.IabResult;
import de.cymelix.spooftext.util.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsumeRunnable implements Runnable {
    final IabHelper helper;
    final List purchases;
    final IabHelper.OnConsumeFinishedListener listener;
    /**
     * Listener callbacks run on this handler's thread, not on the thread that calls run().
     */
    final Handler handler;
    final IabHelper.OnConsumeMultiFinishedListener multiListener;

    public ConsumeRunnable(IabHelper helperValue, List purchasesValue, IabHelper.OnConsumeFinishedListener listenerValue, Handler handlerValue, IabHelper.OnConsumeMultiFinishedListener multiListenerValue) {
        this.helper = helperValue;
        this.purchases = purchasesValue;
        this.listener = listenerValue;
        this.handler = handlerValue;
        this.multiListener = multiListenerValue;
    }

    @Override
    public void run() {
        // Holds one result per purchase, in the same order as purchases.
        List results = new ArrayList();
        Iterator iterator = this.purchases.iterator();

        while(iterator.hasNext()) {
            // Any element other than a Purchase fails this cast.
            Purchase purchase = (Purchase)iterator.next();

            // Each consume has its own try, so one failure still lets the rest be tried; with p1
            // succeeding and p2 failing, results hold an OK result, then p2's error result.
            try {
                this.helper.consume(purchase);
                results.add(new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
            } catch (IabException e) {
                results.add(e.getResult());
            }
        }

        this.helper.endAsyncOperation();
        // Both listeners may be notified; the single one reads only index 0, so purchases must not
        // be empty.
        if (!this.helper.disposed && this.listener != null) {
            this.handler.post(new ConsumeFinishedRunnable(this, results));
        }

        if (!this.helper.disposed && this.multiListener != null) {
            this.handler.post(new ConsumeMultiFinishedRunnable(this, results));
        }

    }
}

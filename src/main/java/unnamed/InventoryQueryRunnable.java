/*
 * Queries the billing inventory through the helper, optionally with item details for the given
 * SKUs. It then frees the helper's async operation and posts the result and inventory to the
 * listener on the handler's thread.
 */
package unnamed;

import android.os.Handler;

import de.cymelix.spooftext.util.IabException;
import de.cymelix.spooftext.util.IabHelper;
import de.cymelix.spooftext.util.IabResult;
import de.cymelix.spooftext.util.Inventory;

import java.util.List;

public class InventoryQueryRunnable implements Runnable {
    final IabHelper helper;
    final boolean queryDetails;
    final List skus;
    final IabHelper.QueryInventoryFinishedListener listener;
    final Handler handler;

    public InventoryQueryRunnable(IabHelper helper, boolean queryDetails, List skus, IabHelper.QueryInventoryFinishedListener listener, Handler handler) {
        this.helper = helper;
        this.queryDetails = queryDetails;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        // An IabException replaces this result and leaves inventory null.
        IabResult result = new IabResult(IabHelper.BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
        Inventory inventory = null;

        try {
            inventory = this.helper.queryInventory(this.queryDetails, this.skus);
        } catch (IabException e) {
            result = e.getResult();
        }

        // Runs whether or not the query failed; after it, a disposed helper or a null listener
        // means no callback is posted at all.
        this.helper.endAsyncOperation();
        if (!this.helper.disposed && this.listener != null) {
            this.handler.post(new InventoryCallbackRunnable(this, result, inventory));
        }

    }
}

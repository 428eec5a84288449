/*
 * Posted callback that hands an inventory query's result and inventory to the owner's listener;
 * inventory is null when the query failed, so the result tells whether it holds data.
 */
package unnamed;

import de.cymelix.spooftext.util.IabResult;
import de.cymelix.spooftext.util.Inventory;

class InventoryCallbackRunnable implements Runnable {
    final InventoryQueryRunnable owner;
    final IabResult result;
    final Inventory inventory;

    InventoryCallbackRunnable(InventoryQueryRunnable owner, IabResult result, Inventory inventory) {
        this.owner = owner;
        this.result = result;
        this.inventory = inventory;
    }

    @Override
    public void run() {
        this.owner.listener.onQueryInventoryFinished(this.result, this.inventory);
    }
}

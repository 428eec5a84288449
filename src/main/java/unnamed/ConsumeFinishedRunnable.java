/*
 * Posted callback that reports one outcome to the single-item consume listener, pairing index 0 of
 * the owner's purchases with index 0 of the result list.
 */
package unnamed;

import de.cymelix.spooftext.util.IabResult;
import de.cymelix.spooftext.util.Purchase;

import java.util.List;

class ConsumeFinishedRunnable implements Runnable {
    final ConsumeRunnable owner;
    final List results;

    ConsumeFinishedRunnable(ConsumeRunnable owner, List results) {
        this.owner = owner;
        this.results = results;
    }

    @Override
    public void run() {
        this.owner.listener.onConsumeFinished((Purchase)this.owner.purchases.get(0), (IabResult)this.results.get(0));
    }
}

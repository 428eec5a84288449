/*
 * Posted callback that hands the owner's whole purchase list and the matching result list, same
 * order and length, to the multi-item consume listener.
 */
package unnamed;

import java.util.List;

class ConsumeMultiFinishedRunnable implements Runnable {
    final ConsumeRunnable owner;
    final List results;

    ConsumeMultiFinishedRunnable(ConsumeRunnable owner, List results) {
        this.owner = owner;
        this.results = results;
    }

    @Override
    public void run() {
        this.owner.multiListener.onConsumeMultiFinished(this.owner.purchases, this.results);
    }
}

/*
 * Handles a purchase task's completion for the buy screen: an error status goes to the view model,
 * while success marks the first payment in storage and shows a thank-you popup.
 */
package unnamed;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.BuyFragment;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.MainViewModel;

public class PurchaseResultDelegate implements TaskDelegate {
    final BuyFragment fragment;
    final MainViewModel model;

    public PurchaseResultDelegate(BuyFragment f, MainViewModel m) {
        this.fragment = f;
        this.model = m;
    }

    @Override
    public void taskCompletionResult(Object result, String status) {
        try {
            // Any status containing "error", such as "network error", takes this branch; a null
            // status throws here and is caught below.
            if (status.contains("error")) {
                this.model.ManipulateErrors(result);
            } else {
                StorageHelper.writeObject(this.fragment.getActivity(), StorageNamesHelper.FIRST_PAY, true);
                BaseActivity.showThanksForDonationPopup(this.fragment.getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

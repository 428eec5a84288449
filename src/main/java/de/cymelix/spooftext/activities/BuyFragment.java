package de.cymelix.spooftext.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import de.cymelix.spooftext.BuildConfig;
import de.cymelix.spooftext.R;
import de.cymelix.spooftext.models.MainViewModel;
import de.cymelix.spooftext.util.IabHelper;
import de.cymelix.spooftext.util.IabResult;
import de.cymelix.spooftext.util.Inventory;
import de.cymelix.spooftext.util.Purchase;
import de.cymelix.spooftext.util.SkuDetails;

import java.util.Arrays;
import java.util.List;

import unnamed.PurchaseResultDelegate;

/**
 * The buy screen: one button per credit product of the Play Store. A completed purchase is sent to
 * the backend for verification and consumed, so that credits can be bought again.
 */
public class BuyFragment extends Fragment {
    /** The credit products, by their Play Store product ids. */
    static final List<String> SKUS = Arrays.asList("credits_100", "credits_500", "credits_1000");
    static final int PURCHASE_REQUEST_CODE = 10001;
    ViewGroup rootView;
    LinearLayout buyItemsLinearLayout;
    MainViewModel viewModel;
    IabHelper iabHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MainViewModel(getActivity());
        // The product buttons are added when the query answers, later on the main thread, once the
        // view exists.
        iabHelper = new IabHelper(getActivity());
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isFailure()) {
                    showFailure(result);
                    return;
                }
                iabHelper.queryInventoryAsync(true, SKUS, inventoryListener);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_buy, null);
        buyItemsLinearLayout = (LinearLayout) rootView.findViewById(R.id.buyItemsLinearLayout);
        return rootView;
    }

    final IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // The answer may have been posted just before the screen was left.
            if (iabHelper.disposed) {
                return;
            }
            if (result.isFailure()) {
                showFailure(result);
                return;
            }
            // Setup runs again when the billing service reconnects, so the list is built afresh.
            buyItemsLinearLayout.removeAllViews();
            for (final SkuDetails product : inventory.getAllSkuDetails()) {
                Button button = new Button(getActivity());
                button.setText(getString(R.string.buy_item, product.getTitle(), product.getPrice()));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The device id goes along as payload, so the purchase names its device.
                        iabHelper.launchPurchaseFlow(getActivity(), product.getSku(), PURCHASE_REQUEST_CODE,
                                purchaseListener, viewModel.getUID());
                    }
                });
                buyItemsLinearLayout.addView(button);
            }
        }
    };

    final IabHelper.OnIabPurchaseFinishedListener purchaseListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                showFailure(result);
                return;
            }
            // The backend takes the purchase time in seconds.
            viewModel.verifyTransaction(new PurchaseResultDelegate(BuyFragment.this, viewModel), result.getResponse(),
                    purchase.getDeveloperPayload(), purchase.getToken(), purchase.getOriginalJson(), purchase.getSku(),
                    purchase.getOrderId(), purchase.getSignature(), purchase.getPackageName(), purchase.getPurchaseState(),
                    (int) (purchase.getPurchaseTime() / 1000), String.valueOf(BuildConfig.DEBUG));
            iabHelper.consumeAsync(purchase, consumeListener);
        }
    };

    final IabHelper.OnConsumeFinishedListener consumeListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (!iabHelper.disposed && result.isFailure()) {
                showFailure(result);
            }
        }
    };

    void showFailure(IabResult result) {
        Toast.makeText(getActivity(), result.getMessage(), Toast.LENGTH_LONG).show();
    }

    /** BaseActivity passes every result here; only the purchase screen's answer is taken. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        iabHelper.dispose();
    }
}

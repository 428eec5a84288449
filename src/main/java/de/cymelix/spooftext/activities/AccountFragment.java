/*
 * Shows the account page: the fragment inflates its layout, configures the web view through
 * BaseActivity, asks a MainViewModel for the account URL and loads it.
 */
package de.cymelix.spooftext.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.models.MainViewModel;

public class AccountFragment extends Fragment{
    WebView webView;
    ViewGroup rootView;
    MainViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_account, null);
        webView = (WebView) rootView.findViewById(R.id.account_webview);
        // initializeWebview returns the very WebView it was given, after setting its options and
        // clients, so this reassignment keeps the same view.
        webView = BaseActivity.initializeWebview(webView, rootView);

        viewModel = new MainViewModel(getActivity());

        String accountUrl = viewModel.GetAccount(getActivity());
        webView.loadUrl(accountUrl);

        return rootView;
    }
}

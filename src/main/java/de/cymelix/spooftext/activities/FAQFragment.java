/*
 * Shows the backend's FAQ page: onCreateView inflates the layout and prepares its WebView through
 * BaseActivity.initializeWebview. It then loads the URL that MainViewModel.GetFAQ returns, with a
 * new view model for each created view.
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

public class FAQFragment extends Fragment {
    WebView webView;
    ViewGroup rootView;
    MainViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_faq, null);
        webView = (WebView) rootView.findViewById(R.id.webViewFAQ);
        // The WebView that initializeWebview returns replaces the one found in the layout, so the
        // page is loaded into the returned instance.
        webView = BaseActivity.initializeWebview(webView, rootView);

        viewModel = new MainViewModel(getActivity());

        webView.loadUrl(viewModel.GetFAQ(getActivity()));

        return rootView;
    }
}

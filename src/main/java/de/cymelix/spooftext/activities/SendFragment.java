package de.cymelix.spooftext.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.models.MainViewModel;

public class SendFragment extends Fragment {
    /**
     * Static so that setWebviewFocusable can reach the send page shown last.
     */
    static WebView webView;
    ViewGroup rootView;
    MainViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_send, null);
        webView = (WebView) rootView.findViewById(R.id.sendWebview);
        webView = BaseActivity.initializeWebview(webView, rootView);

        viewModel = new MainViewModel(getActivity());

        webView.loadUrl(viewModel.GetSpoof(getActivity()));

        return rootView;
    }

    /**
     * Gives the send page the focus again, once the verification popup has gone.
     */
    public static void setWebviewFocusable() {
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
    }
}

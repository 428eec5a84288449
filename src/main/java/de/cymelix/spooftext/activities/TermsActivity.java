package de.cymelix.spooftext.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.cymelix.spooftext.R;
import de.cymelix.spooftext.models.MainViewModel;

/**
 * Shows the backend's terms page, opened from the register form. Back closes it.
 */
public class TermsActivity extends AppCompatActivity {

    @Bind(R.id.webViewTerms)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        ButterKnife.bind(this);

        // Pop-up windows of the page open over the whole content.
        ViewGroup root = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        BaseActivity.initializeWebview(webView, root);
        webView.loadUrl(new MainViewModel(this).GetTerms(this));
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }
}

/*
 * WebView client that keeps each navigation inside the view, wipes cache and history once a page
 * finishes, and hides the stored view when loading fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CacheClearingWebViewClient extends WebViewClient {
    final WebView webView;

    public CacheClearingWebViewClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.clearCache(true);
        view.clearHistory();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        Log.d("googleplay", "the url is " + url);
        // Loading the URL here and returning true stops the system from handing the link to
        // another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
        // Hides the constructor's view, not necessarily the one that failed; INVISIBLE keeps its
        // layout space.
        this.webView.setVisibility(View.INVISIBLE);
    }
}

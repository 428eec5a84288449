/*
 * Chrome client that serves a page's window-open requests by creating child WebViews inside a
 * given container.
 */
package unnamed;

import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class NewWindowChromeClient extends WebChromeClient {
    final ViewGroup container;

    public NewWindowChromeClient(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    // Opens requested popup windows in a new WebView added to the container
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView popupWebView = new WebView(container.getContext());
        container.addView(popupWebView);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupWebView);
        // The transport in resultMsg.obj must hold the new view before the message is sent;
        // returning true tells WebView a window was created.
        resultMsg.sendToTarget();
        return true;
    }
}

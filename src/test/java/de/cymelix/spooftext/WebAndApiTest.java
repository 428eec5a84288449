/*
 * Tests the app's web and network helpers directly, without building an activity; only
 * BaseActivity's static initializeWebview is used. Results of background requests arrive through
 * TaskDelegate, captured by Recorder or a plain list, and each test polls with TestSupport.waitFor
 * until something arrives. Two tests change the static ApiCalls.baseUrl. One restores it in
 * finally; the other expects the app's fallback to turn it back to http.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiHelper;
import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.helpers.TaskDelegate;
import de.cymelix.spooftext.models.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiResultLogger;

@RunWith(RobolectricTestRunner.class)
public class WebAndApiTest {

    /** Records each result and status it is handed. */
    static class Recorder implements TaskDelegate {
        /**
         * The two lists grow together, so index i of results and statuses belong to the same call.
         */
        final List<Object> results = new ArrayList<Object>();
        final List<String> statuses = new ArrayList<String>();

        @Override
        public void taskCompletionResult(Object result, String status) {
            results.add(result);
            statuses.add(status);
        }
    }

    @Test
    public void webViewLoadsLinksInPlaceOpensWindowsAndHidesOnError() {
        Application app = TestSupport.phone();
        FrameLayout root = new FrameLayout(app);
        WebView webView = new WebView(app);
        root.addView(webView);
        BaseActivity.initializeWebview(webView, root);

        // Returning true means the WebView handled the link itself, and the last loaded URL shows
        // it was loaded in place rather than handed off.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next"));
        assertEquals("http://127.0.0.1/next", shadowOf(webView).getLastLoadedUrl());

        // The transport is what onCreateWindow fills with the new WebView. The message needs a
        // handler so that it can be sent.
        Message message = Message.obtain(new android.os.Handler());
        message.obj = webView.new WebViewTransport();
        assertTrue(shadowOf(webView).getWebChromeClient().onCreateWindow(webView, false, true, message));
        // The new window is added to root as a second child, and that same view is handed back
        // through the transport.
        assertEquals(2, root.getChildCount());
        assertEquals(root.getChildAt(1), ((WebView.WebViewTransport) message.obj).getWebView());

        // After a load error, the WebView must become invisible.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "http://127.0.0.1/next");
        assertEquals(View.INVISIBLE, webView.getVisibility());
    }

    @Test
    public void pageCallsHandTheBodyOnAndCarryDeviceParameters() throws Exception {
        Application app = TestSupport.phone();
        Recorder recorder = new Recorder();
        // getFree returns the URL it requests and also starts the request, whose body goes to the
        // recorder.
        String url = new ApiCalls(app).getFree(recorder);
        // The parameters are checked in two pieces because the lang value depends on the device
        // locale.
        assertTrue(url.contains("?task=webview&set=free&osname=android&lang="));
        assertTrue(url.contains("&uid=" + TestSupport.DEVICE_ID + "&app=freesms&appversion=1.0"));
        TestSupport.waitFor(() -> !recorder.results.isEmpty());
        assertEquals("success", recorder.statuses.get(0));
        assertTrue(((String) recorder.results.get(0)).contains("<html"));
    }

    @Test
    public void anAnswerOtherThan200IsNullAndTheCheckSwitchesToHttp() throws Exception {
        TestSupport.phone();
        final List<Object> bodies = new ArrayList<Object>();
        // The /missing path gets a non-200 answer, and ApiHelper passes null to the callback
        // instead of a body.
        new ApiHelper(bodies::add).execute("http://127.0.0.1:" + TestSupport.backend.port() + "/missing");
        TestSupport.waitFor(() -> !bodies.isEmpty());
        assertNull(bodies.get(0));

        // Forces an https base URL so the check has something to switch.
        ApiCalls.baseUrl = ApiCalls.baseUrl.replace("http:", "https:");
        // A null result counts as no answer, and the logger rewrites baseUrl to the http loopback
        // address.
        new ApiResultLogger(null).callCompletionResult(null);
        assertTrue(ApiCalls.baseUrl.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void noNetworkIsAnErrorTheUserSeesAndStoresNothing() throws Exception {
        Application app = TestSupport.phone();
        MainViewModel viewModel = new MainViewModel(app);
        Recorder recorder = new Recorder();
        String working = ApiCalls.baseUrl;
        // Points every call at an /offline path on the backend, so the login request fails and
        // reports the status "error".
        ApiCalls.baseUrl = "http://127.0.0.1:" + TestSupport.backend.port() + "/offline";
        try {
            viewModel.login(recorder, "ann@example.org", "secret");
            TestSupport.waitFor(() -> !recorder.results.isEmpty());
        } finally {
            // Restored in finally, so later tests reach the working backend even if the wait times
            // out.
            ApiCalls.baseUrl = working;
        }
        assertEquals("error", recorder.statuses.get(0));
        // ManipulateErrors turns the error result into the network_error toast the user sees.
        viewModel.ManipulateErrors(recorder.results.get(0));
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        try {
            // readObject must throw IOException, which shows that the failed login stored no
            // credentials.
            StorageHelper.readObject(app, StorageNamesHelper.USER_CREDENTIALS);
            throw new AssertionError("a login was stored");
        } catch (java.io.IOException expected) {
        }
    }
}

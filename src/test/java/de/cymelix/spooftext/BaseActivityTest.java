/*
 * Robolectric tests that build BaseActivity from stored state and check the result. They check
 * which fragment fills the webview container, which URL its WebView loaded, menu colours and
 * visibility, dialogs, logout, and the message sent to a connected watch. Each test writes the
 * storage keys it needs (FIRST_PAY, VERIFIED, USER_CREDENTIALS) before building the activity,
 * because its assertions depend on what the activity found during set-up. After each click the
 * tests drain the main looper, so that posted work such as fragment transactions has run before
 * they assert.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;

import de.cymelix.spooftext.activities.AccountFragment;
import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.FAQFragment;
import de.cymelix.spooftext.activities.LoginFragment;
import de.cymelix.spooftext.activities.SendFragment;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.models.UserCredentials;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A stored login that two tests use. Its id, secureid and email come back in the account page
     * URL as query parameters and in the watch message, separated by spaces.
     */
    static final String LOGIN = "{\"id\":\"7\",\"secureid\":\"s3cure\",\"email\":\"ann@example.org\"}";
    android.app.Application app;

    @Before
    public void setUp() throws Exception {
        // Storage reads and writes in every test go through the application that
        // TestSupport.phone() returns.
        app = TestSupport.phone();
    }

    /**
     * Marks the first payment as made and sets the verified flag. With true the send page opens
     * plainly; with false the verification popup covers it.
     */
    void paid(boolean verified) throws Exception {
        StorageHelper.writeObject(app, StorageNamesHelper.FIRST_PAY, true);
        StorageHelper.writeObject(app, StorageNamesHelper.VERIFIED, verified);
    }

    /**
     * Idling the main looper runs the work the click posted, such as a fragment transaction,
     * before the caller asserts.
     */
    static void click(BaseActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment currently in R.id.webview_container, which the tests treat as the visible
     * screen.
     */
    static Fragment screen(BaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.webview_container);
    }

    /**
     * The URL that the named WebView inside the current screen's view loaded last.
     */
    static String pageUrl(BaseActivity activity, int webViewId) {
        return shadowOf((WebView) screen(activity).getView().findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void paidAndVerifiedOpensSendPageForThisDevice() throws Exception {
        paid(true);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(screen(activity) instanceof SendFragment);
        // customPopup is static on BaseActivity, so its parent tells whether the popup is attached
        // to any view.
        assertNull(BaseActivity.customPopup.getParent());
        assertTrue(pageUrl(activity, R.id.sendWebview).contains("task=webview&set=spoof"));
        assertTrue(pageUrl(activity, R.id.sendWebview).contains("&uid=" + TestSupport.DEVICE_ID));
        // #FEFEFE is the colour of the selected menu item; the next test shows #757281 for an item
        // that is not selected.
        assertEquals(Color.parseColor("#FEFEFE"), ((TextView) activity.findViewById(R.id.text_send)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void paidButUnverifiedShowsVerificationPopupOverSend() throws Exception {
        paid(false);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(screen(activity) instanceof SendFragment);
        assertTrue(BaseActivity.customPopup.getParent() != null);
    }

    @Test
    public void menuSwitchesScreensAndColours() throws Exception {
        paid(true);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        click(activity, R.id.FAQ);
        assertTrue(screen(activity) instanceof FAQFragment);
        assertTrue(pageUrl(activity, R.id.webViewFAQ).contains("set=faq"));
        assertEquals(Color.parseColor("#FEFEFE"), ((TextView) activity.findViewById(R.id.text_FAQ)).getCurrentTextColor());
        assertEquals(Color.parseColor("#757281"), ((TextView) activity.findViewById(R.id.text_send)).getCurrentTextColor());
        click(activity, R.id.login);
        assertTrue(screen(activity) instanceof LoginFragment);
        click(activity, R.id.send);
        assertTrue(screen(activity) instanceof SendFragment);
    }

    @Test
    public void sendWhileUnpaidShowsPurchaseDialog() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Clears the dialogs left from creating the activity, so getLatestAlertDialog returns the
        // one the send click opened.
        ShadowAlertDialog.reset();
        click(activity, R.id.send);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.start_message), shadowOf(dialog).getMessage());
        // Without FIRST_PAY the send click shows the start_message dialog and puts the fragment
        // tagged tagCredits in the container instead of the send screen.
        assertEquals("tagCredits", screen(activity).getTag());
    }

    @Test
    public void storedLoginShowsAccountPageAndLogOutClearsIt() throws Exception {
        paid(true);
        StorageHelper.writeObject(app, StorageNamesHelper.USER_CREDENTIALS, new Gson().fromJson(LOGIN, UserCredentials.class));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
        click(activity, R.id.account);
        assertTrue(screen(activity) instanceof AccountFragment);
        assertTrue(pageUrl(activity, R.id.account_webview).contains("set=my"));
        // From LOGIN, id 7 becomes mid=7 and secureid is copied as it is; the email is
        // URL-encoded, so its '@' becomes %40.
        assertTrue(pageUrl(activity, R.id.account_webview).contains("&mid=7&secureid=s3cure&email=ann%40example.org"));

        click(activity, R.id.logout);
        assertNull(StorageHelper.readObject(app, StorageNamesHelper.USER_CREDENTIALS));
        assertTrue(screen(activity) instanceof LoginFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.account).getVisibility());
        assertEquals(app.getString(R.string.logged_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsDeviceIdAndContactOpensWebsite() throws Exception {
        paid(true);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        click(activity, R.id.help);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("\n" + TestSupport.DEVICE_ID));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://apps.example", website.getDataString());
        click(activity, R.id.help);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity takes each started intent off the queue. The website intent was
        // taken above, so null here means the negative button started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void watchGetsDeviceIdOrLoginAndStopDisconnects() throws Exception {
        paid(true);
        ActivityController<BaseActivity> anonymous = Robolectric.buildActivity(BaseActivity.class).setup();
        // The message can arrive after setup returns, so the test polls until it matches.
        TestSupport.waitFor(() -> lastWatchMessage().equals("/message_path " + TestSupport.DEVICE_ID));
        anonymous.stop();
        assertFalse(anonymous.get().googleApiClient.isConnected());

        StorageHelper.writeObject(app, StorageNamesHelper.USER_CREDENTIALS, new Gson().fromJson(LOGIN, UserCredentials.class));
        ActivityController<BaseActivity> loggedIn = Robolectric.buildActivity(BaseActivity.class).setup();
        TestSupport.waitFor(() -> lastWatchMessage().equals(
                "/message_path " + TestSupport.DEVICE_ID + " s3cure ann@example.org 7"));

        click(loggedIn.get(), R.id.logout);
        // Stop followed by restart sends to the watch again. The device id goes alone, because
        // logout removed the stored credentials.
        loggedIn.stop().restart();
        TestSupport.waitFor(() -> lastWatchMessage().equals("/message_path " + TestSupport.DEVICE_ID));
    }

    /**
     * Returns the empty string when nothing has been received yet, so the waitFor conditions can
     * call equals without a null or size check.
     */
    static String lastWatchMessage() {
        List<String> messages = Wearable.receivedMessages();
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1);
    }
}

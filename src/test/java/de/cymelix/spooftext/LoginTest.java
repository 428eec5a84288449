/*
 * Tests the Login screen that BaseActivity shows in its webview_container fragment. The tests fill
 * the register and login forms and then check what StorageHelper holds and which menu entries are
 * visible. openLogin() sets the activity and form fields that every other helper reads, so it must
 * run first. After a fragment swap such as logout, form has to be looked up again. A login counts
 * as successful when stored() finds USER_CREDENTIALS; a missing file reads as null.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.TermsActivity;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;
import de.cymelix.spooftext.models.UserCredentials;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    BaseActivity activity;
    /**
     * The root view of the fragment now in webview_container. click() and type() search inside it,
     * so it goes stale whenever that fragment is replaced.
     */
    View form;

    @Test
    public void registerLogsIn() throws Exception {
        openLogin();
        String email = register();
        assertEquals(email, stored().getEmail());
        assertLoggedIn(activity);
    }

    @Test
    public void logInChecksPasswordAndStaysLoggedIn() throws Exception {
        openLogin();
        String email = register();
        // Logging out swaps the fragment, so form is fetched again before any field is typed into.
        clickMenu(R.id.logout);
        form = activity.getSupportFragmentManager().findFragmentById(R.id.webview_container).getView();
        type(R.id.emailLogin, email);
        type(R.id.passwordLogin, "wrong");
        click(R.id.login);
        // Waits on the toast because the password check returns on a background request; after a
        // wrong password nothing may be stored.
        TestSupport.waitFor(() -> "Wrong password.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(stored());

        type(R.id.passwordLogin, "secret1");
        click(R.id.login);
        TestSupport.waitFor(() -> stored() != null);
        assertEquals(email, stored().getEmail());
        assertToast(R.string.login_success);
        assertLoggedIn(activity);
        // A second activity built afterwards must show the same logged-in menu as the first.
        assertLoggedIn(Robolectric.buildActivity(BaseActivity.class).setup().get());
    }

    @Test
    public void formErrorsAreToldAndSendNothing() throws Exception {
        openLogin();
        final AtomicInteger sent = new AtomicInteger();
        // Replaces the background executor with one that only counts the tasks it is given. Any
        // request the form started would be counted instead of sent, and the last assertion
        // expects zero.
        ShadowPausedAsyncTask.overrideExecutor(r -> sent.incrementAndGet());

        // Only the email is filled in, so the login check reports empty fields.
        type(R.id.emailLogin, "a@example.com");
        click(R.id.login);
        assertToast(R.string.empty_fields);

        // The name is left empty, so registering reports empty fields even though both passwords
        // match.
        type(R.id.emailRegister, "b@example.com");
        type(R.id.passwordRegister, "one");
        type(R.id.repeatPasswordRegister, "one");
        click(R.id.registerButton);
        assertToast(R.string.empty_fields);

        // Every field is now filled and the terms box is ticked, but the repeat ("two") differs
        // from the password ("one"). That isolates the mismatch message.
        type(R.id.nameRegister, "Bea");
        type(R.id.repeatPasswordRegister, "two");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);
        click(R.id.registerButton);
        assertToast(R.string.repeat_password_correctly);

        // The passwords match again and only the terms box is unticked, so must_accept_terms is
        // the only error left.
        type(R.id.repeatPasswordRegister, "one");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(false);
        click(R.id.registerButton);
        assertToast(R.string.must_accept_terms);
        assertEquals(0, sent.get());
    }

    @Test
    public void termsLinkOpensTermsPageAndBackCloses() throws Exception {
        openLogin();
        click(R.id.termsButton);
        // The terms link starts TermsActivity by intent instead of swapping a fragment. The
        // captured intent is then used to build that activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), intent.getComponent().getClassName());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        WebView webView = (WebView) terms.findViewById(R.id.webViewTerms);
        // Only the "set=terms" query part of the loaded URL is checked, not its host.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("set=terms"));
        terms.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back button must finish the terms activity, leaving the login screen behind it.
        assertTrue(terms.isFinishing());
    }

    /** Launches the app's host and opens the Login screen from the menu. */
    private void openLogin() {
        TestSupport.phone();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        clickMenu(R.id.login);
        form = activity.getSupportFragmentManager().findFragmentById(R.id.webview_container).getView();
    }

    /** Registers a new account through the form and waits until it is logged in. */
    private String register() throws Exception {
        // nanoTime makes each address unique, so repeated registrations against the same
        // long-lived backend never reuse an email.
        String email = "user" + System.nanoTime() + "@example.com";
        type(R.id.nameRegister, "Ann Lee");
        type(R.id.emailRegister, email);
        type(R.id.passwordRegister, "secret1");
        type(R.id.repeatPasswordRegister, "secret1");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);
        click(R.id.registerButton);
        // Registration completes on a background request, so the test polls storage until
        // credentials appear.
        TestSupport.waitFor(() -> stored() != null);
        assertToast(R.string.login_success);
        return email;
    }

    private void clickMenu(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after the click, so work the click posted, such as fragment swaps
        // and toasts, has run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        form.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private UserCredentials stored() throws Exception {
        try {
            return (UserCredentials) StorageHelper.readObject(activity, StorageNamesHelper.USER_CREDENTIALS);
        } catch (java.io.FileNotFoundException e) {
            return null;
        }
    }

    private void assertToast(int textId) {
        assertEquals(activity.getString(textId), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logged in means the account and logout entries are visible and the login entry is gone.
     */
    private static void assertLoggedIn(BaseActivity shown) {
        assertEquals(View.VISIBLE, shown.findViewById(R.id.account).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.login).getVisibility());
    }
}

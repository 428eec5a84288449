/*
 * Tests the phone verification popup that BaseActivity shows to a user who has paid but is not
 * verified. @Before grants the phone, and paidUnverified() writes FIRST_PAY before building the
 * activity, so every test starts from that state. Each backend answer arrives as a new
 * AlertDialog, so nextDialog() waits for one other than the previous and chains the dialogs of one
 * flow. settle() idles for a fixed time to show that a request was never made.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.SendFragment;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    Application app;

    @Before
    public void phone() {
        app = TestSupport.phone();
    }

    @Test
    public void paidUserVerifiesThePhone() throws Exception {
        BaseActivity activity = paidUnverified();
        // The popup view having a parent means it is attached to the screen.
        assertTrue(BaseActivity.customPopup.getParent() != null);

        EditText country = (EditText) activity.findViewById(R.id.popup_country);
        country.performClick();
        AlertDialog picker = nextDialog(null);
        // A second click while the picker is open must not open another dialog: the latest dialog
        // is still the picker.
        country.performClick();
        settle();
        assertSame(picker, ShadowAlertDialog.getLatestAlertDialog());
        // The first item of the country list is expected to fill the field with "+49".
        shadowOf(picker).clickOnItem(0);
        assertEquals("+49", country.getText().toString());

        ((EditText) activity.findViewById(R.id.popup_number)).setText("1701234567");
        activity.findViewById(R.id.popup_request_code).performClick();
        // The picker is passed as previous because it was the latest dialog before the request.
        AlertDialog sent = nextDialog(picker);
        assertEquals(app.getString(R.string.verification_sent_please_verify), shadowOf(sent).getMessage());

        EditText code = (EditText) activity.findViewById(R.id.verify_code);
        code.setText("wrong");
        activity.findViewById(R.id.popup_verify_code).performClick();
        AlertDialog failed = nextDialog(sent);
        assertEquals(app.getString(R.string.verification_failed_didnt_complete), shadowOf(failed).getMessage());

        // The backend keeps the last code it sent for each device id, so the real code is read
        // from it rather than typed in.
        code.setText(TestSupport.backend.lastSentCode(TestSupport.DEVICE_ID));
        activity.findViewById(R.id.popup_verify_code).performClick();
        AlertDialog success = nextDialog(failed);
        assertEquals(app.getString(R.string.verification_succesful_you_can_now_send_messages), shadowOf(success).getMessage());
        assertEquals(true, StorageHelper.readObject(app, StorageNamesHelper.VERIFIED));
        // After a successful verification, the popup must be gone from the activity.
        assertNull(activity.findViewById(R.id.popup_country));

        // A fresh activity that finds VERIFIED in storage must open SendFragment and show no
        // popup.
        BaseActivity again = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.webview_container) instanceof SendFragment);
        assertNull(again.findViewById(R.id.popup_country));
    }

    @Test
    public void emptyNumberSendsNothing() throws Exception {
        BaseActivity activity = paidUnverified();
        activity.findViewById(R.id.popup_request_code).performClick();
        settle();
        assertEquals(app.getString(R.string.empty_fields), ShadowToast.getTextOfLatestToast());
        // No dialog at all means the empty number was rejected before any request went out.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void fourthRequestHasNoAttemptsLeft() throws Exception {
        // A device id no other test uses, so the four requests here are the only ones counted for
        // it.
        String deviceId = "490000000000004";
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
        BaseActivity activity = paidUnverified();
        ((EditText) activity.findViewById(R.id.popup_number)).setText("1701234567");
        AlertDialog dialog = null;
        // Each of the four requests must bring a new dialog; only the message of the fourth one is
        // checked.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.popup_request_code).performClick();
            dialog = nextDialog(dialog);
        }
        // The expected message is the no_more_attempts text, a newline, then the device id.
        assertEquals(app.getString(R.string.no_more_attempts) + "\n" + deviceId, shadowOf(dialog).getMessage());
    }

    @Test
    public void menuSwitchDismissesThePopup() throws Exception {
        BaseActivity activity = paidUnverified();
        // Opening Send and then FAQ from the menu must remove the popup when the screen changes.
        activity.findViewById(R.id.send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.FAQ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.popup_country));
    }

    private BaseActivity paidUnverified() throws Exception {
        StorageHelper.writeObject(app, StorageNamesHelper.FIRST_PAY, true);
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** Waits for a dialog other than the previous one and returns it. */
    private static AlertDialog nextDialog(final AlertDialog previous) throws Exception {
        // Compares by reference; with previous null, the first dialog to appear is accepted.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Gives a backend call that should not have been made the time to answer. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of 20 ms give about 300 ms of wall time, with the main looper idled in
        // every round.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

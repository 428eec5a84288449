/*
 * Tests the buy screen of BaseActivity against the billing service that TestSupport binds and the
 * backend that TestSupport starts. Each test prepares the phone, builds the activity, waits in
 * products() for the three product buttons, clicks one, and plays the purchase screen through
 * TestSupport.playPurchaseScreen. Two flags decide the outcome: StandInBillingService.paid, which
 * is static, and paymentsVerified on the backend object that TestSupport shares across every test.
 * Both are set by reflection, and unpaid() clears them after each test so one paid run never
 * carries over into the next.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.helpers.StorageHelper;
import de.cymelix.spooftext.helpers.StorageNamesHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.SmsBackend;
import playstore.StandInBillingService;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Runs after each test, whether it passed or failed, so the next test starts with an account
     * that cannot pay and a backend that does not verify payments.
     */
    @After
    public void unpaid() throws Exception {
        setStorePaid(false);
        setBackendPaid(false);
    }

    @Test
    public void newUserSeesProductsButCannotPay() throws Exception {
        TestSupport.phone();
        // setup() takes the activity through create, start and resume before the test looks for
        // the product list.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LinearLayout items = products(activity);
        // Only the first and last of the three buttons are checked, which fixes the order of the
        // list at both ends.
        assertEquals("100 credits – €1.99", ((Button) items.getChildAt(0)).getText().toString());
        assertEquals("1000 credits – €13.99", ((Button) items.getChildAt(2)).getText().toString());

        items.getChildAt(0).performClick();
        // With paid left false, the purchase screen answers as cancelled; the idle() that follows
        // lets the activity handle that result and post its toast.
        StandInBillingService store = TestSupport.playPurchaseScreen(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The purchase was cancelled.", ShadowToast.getTextOfLatestToast());
        // A cancelled purchase must not consume any SKU or record FIRST_PAY. readObject throwing
        // IOException shows that nothing was written under that name.
        assertEquals(0, store.consumedSkus().size());
        try {
            StorageHelper.readObject(activity, StorageNamesHelper.FIRST_PAY);
            fail("FIRST_PAY stored");
        } catch (IOException expected) {
        }
    }

    @Test
    public void paidPurchaseIsVerifiedAndConsumed() throws Exception {
        TestSupport.phone();
        // Both flags are set before the activity is built, so the very first purchase sees a
        // paying account and a verifying backend.
        setStorePaid(true);
        setBackendPaid(true);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Index 1 is the middle product, and the last assertion expects its SKU "credits_500" to
        // be the only one consumed.
        products(activity).getChildAt(1).performClick();
        final StandInBillingService store = TestSupport.playPurchaseScreen(activity);
        final String thanks = activity.getString(R.string.thanks_for_donation);
        // Waits for both the thanks dialog and the consume, because they need not happen in the
        // same looper pass; checking only one of them could assert before the other had happened.
        TestSupport.waitFor(() -> thanks.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())
                && !store.consumedSkus().isEmpty());
        assertEquals(true, StorageHelper.readObject(activity, StorageNamesHelper.FIRST_PAY));
        assertEquals(Arrays.asList("credits_500"), store.consumedSkus());
    }

    @Test
    public void phoneWithoutPlayStoreIsTold() throws Exception {
        // Removes the billing component that phone() registered, so the bind intent resolves to
        // nothing, as on a device without the Play Store.
        shadowOf(TestSupport.phone().getPackageManager()).removeService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"));
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        // When billing is unavailable, no product buttons may be added.
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.buyItemsLinearLayout)).getChildCount());
    }

    @Test
    public void leavingBeforeProductsArriveDoesNotCrash() throws Exception {
        TestSupport.phone();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Thread.sleep(300); // the Play Store's answer is posted meanwhile
        // Opening Login from the menu replaces the buy screen while the store's answer is still
        // queued; executePendingTransactions commits that change before idle() runs the queued
        // answer.
        activity.findViewById(R.id.login).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero toasts means the late product answer showed nothing after its screen was gone.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** The buy screen's product list, once the Play Store answered. */
    private static LinearLayout products(BaseActivity activity) throws Exception {
        // Polls because the list is filled asynchronously and the layout may not be found yet,
        // which is why null is checked. Three children means the full list has arrived.
        TestSupport.waitFor(() -> {
            LinearLayout items = (LinearLayout) activity.findViewById(R.id.buyItemsLinearLayout);
            return items != null && items.getChildCount() == 3;
        });
        return (LinearLayout) activity.findViewById(R.id.buyItemsLinearLayout);
    }

    /** Only the tests make the Play Store account able to pay. */
    private static void setStorePaid(boolean paid) throws Exception {
        Field field = StandInBillingService.class.getDeclaredField("paid");
        field.setAccessible(true);
        // The field is static, so the target object passed to setBoolean is null.
        field.setBoolean(null, paid);
    }

    /** Only the tests make the backend verify payments; written under the lock its handler reads it with. */
    private static void setBackendPaid(boolean paid) throws Exception {
        Field field = SmsBackend.class.getDeclaredField("paymentsVerified");
        field.setAccessible(true);
        synchronized (TestSupport.backend) {
            field.setBoolean(TestSupport.backend, paid);
        }
    }
}

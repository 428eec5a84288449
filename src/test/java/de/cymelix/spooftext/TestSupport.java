package de.cymelix.spooftext;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.TelephonyManager;

import backend.SmsBackend;

import butterknife.internal.DebouncingOnClickListener;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.activities.BaseActivity;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import playstore.StandInBillingService;

/**
 * The host's part for the tests: the backend stand-in on loopback (ApiCalls pointed at it by its
 * setting), a phone with a device id that granted READ_PHONE_STATE, and waiting for the app's
 * background work.
 */
public final class TestSupport {

    public static final String DEVICE_ID = "356938035643809";
    public static final SmsBackend backend;

    static {
        try {
            backend = SmsBackend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("spooftext.api.host", "127.0.0.1:" + backend.port());
    }

    /**
     * The phone the app runs on: its device id and the Play Store. The app starts in a new process,
     * so the static state that the app and ButterKnife keep starts afresh.
     */
    public static Application host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
        playStore(app);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(BaseActivity.class, "userCredentials", null);
        ApiCalls.isPicker = false;
        return app;
    }

    /** A phone that gave the app READ_PHONE_STATE; the stand-in speaks http only. */
    public static Application phone() {
        Application app = host();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        ApiCalls.setHTTP();
        return app;
    }

    /**
     * The Play Store's billing service (the stand-in, fresh and unpaid) resolves and binds as on a
     * phone that has the Play Store.
     */
    static void playStore(Application app) {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName name = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name, new IntentFilter(intent.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, new StandInBillingService(app));
    }

    /**
     * Plays the Play Store's purchase screen the activity opened last: the store answers the
     * activity's onActivityResult. Returns that store.
     */
    public static StandInBillingService playPurchaseScreen(Activity activity) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        Intent screen = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        StandInBillingService store = (StandInBillingService) screen.getExtras().getBinder(StandInBillingService.STORE);
        Intent answer = new Intent();
        shadowOf(activity).callOnActivityResult(request.requestCode, store.purchaseScreen(screen, answer), answer);
        return store;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    private TestSupport() {
    }
}

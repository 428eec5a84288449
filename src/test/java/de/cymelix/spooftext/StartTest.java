/*
 * Follows the launch path step by step. It calls host() without the phone-state grant, lets
 * SplashActivity probe the backend until ApiCalls.baseUrl falls back to http, and answers the
 * permission request. It then builds BaseActivity from the intent that the splash started. Once
 * the first dialog and product list arrive, it prints them and draws the activity window, with the
 * dialog window centred on top, into one bitmap.
 */
package de.cymelix.spooftext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.activities.BaseActivity;
import de.cymelix.spooftext.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, as README runs it: SplashActivity launched as Android launches it, against the
 * backend stand-in; the permission prompt is answered as a user would. It prints what the first
 * screen shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void start() throws Exception {
        // Uses host() rather than phone(), so the permission is not yet granted and baseUrl keeps
        // its default scheme. Both the permission prompt and the https-to-http fallback therefore
        // really happen.
        TestSupport.host();
        System.out.println("[start] launching SplashActivity; backend " + ApiCalls.baseUrl);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The backend on loopback answers plain http only, so the app's probe is expected to
        // rewrite baseUrl to an "http:" address.
        TestSupport.waitFor(() -> ApiCalls.baseUrl.startsWith("http:"));
        System.out.println("[start] no https answer, backend now " + ApiCalls.baseUrl);

        // Advances the main looper by three seconds, so work the splash posted with a delay,
        // including the permission request, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions[0];
        System.out.println("[start] asks for " + asked + "; the user allows it");
        shadowOf(splash.getApplication()).grantPermissions(asked);
        // Robolectric does not deliver the permission result on its own, so after the grant at
        // application level the result is passed to the splash directly.
        splash.onRequestPermissionsResult(1, new String[]{asked}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The dialog is awaited before products, since products are printed only after the dialog
        // is known to be showing.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("[start] screen: " + base.getSupportFragmentManager().findFragmentById(R.id.webview_container).getClass().getSimpleName());
        System.out.println("[start] dialog: " + shadowOf(dialog).getTitle() + " - " + shadowOf(dialog).getMessage());
        assertTrue(dialog.isShowing());
        ViewGroup products = (ViewGroup) base.findViewById(R.id.buyItemsLinearLayout);
        TestSupport.waitFor(() -> products.getChildCount() > 0);
        for (int i = 0; i < products.getChildCount(); i++) {
            System.out.println("[start] product: " + ((TextView) products.getChildAt(i)).getText());
        }

        View decor = base.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        View dialogDecor = dialog.getWindow().getDecorView();
        // Shifts the canvas by half the size difference to centre the dialog. For example, a
        // 1080-wide window and a 900-wide dialog give an x offset of 90.
        canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
        dialogDecor.draw(canvas);
        // The relative path resolves against the working directory, so the target directory must
        // already exist there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + png.getAbsolutePath());
    }
}

package unnamed;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import de.cymelix.spooftext.activities.SplashActivity;

public class PhoneStatePermissionRunnable implements Runnable {
    final SplashActivity activity;

    public PhoneStatePermissionRunnable(SplashActivity baseActivity) {
        this.activity = baseActivity;
    }

    // Requests READ_PHONE_STATE if missing, otherwise continues right away
    @Override
    public void run(){
        // Request code 1 identifies this request when the activity receives the permission
        // result.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
        } else {
            SplashActivity.continueWithPermission(this.activity);
        }
    }
}

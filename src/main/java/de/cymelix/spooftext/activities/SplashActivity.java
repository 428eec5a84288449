package de.cymelix.spooftext.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import de.cymelix.spooftext.API.ApiCalls;
import de.cymelix.spooftext.API.ApiHelper;
import de.cymelix.spooftext.R;

import unnamed.ApiResultLogger;
import unnamed.PhoneStatePermissionRunnable;

/**
 * The launcher. It checks the backend once (no answer switches ApiCalls to http), shows itself for
 * a moment, asks for READ_PHONE_STATE and then opens BaseActivity, whatever the answer.
 */
public class SplashActivity extends AppCompatActivity {

    static final int SPLASH_DURATION = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new ApiHelper(new ApiResultLogger(this)).execute(ApiCalls.baseUrl);
        new Handler().postDelayed(new PhoneStatePermissionRunnable(this), SPLASH_DURATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            continueWithPermission(this);
        }
    }

    public static void continueWithPermission(SplashActivity activity) {
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}

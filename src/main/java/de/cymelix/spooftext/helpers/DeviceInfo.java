/*
 * Static helpers that read a device identifier and the phone's language from the system.
 */
package de.cymelix.spooftext.helpers;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {

    /**
     * The phone's device id (READ_PHONE_STATE), or the Android id where the phone gives none.
     */
    public static String getUniqueID(Context context) {
        String id = null;
        // Without the READ_PHONE_STATE permission getDeviceId throws SecurityException; it is
        // logged and the Android id is used instead.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // This also covers devices without telephony, where getDeviceId returns null.
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    public static String getPhoneLanguage() {
        return Locale.getDefault().getLanguage();
    }
}

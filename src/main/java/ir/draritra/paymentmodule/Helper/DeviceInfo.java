package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * What the bank module tells its server about this device and user, kept in the module's own
 * preferences.
 */
public final class DeviceInfo {
    private static final String PREFS = "payment_module";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PHONE = "phone_number";

    private DeviceInfo() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The application's package name identifies it to the bank server. */
    public static String getAppId(Context context) {
        String appId = prefs(context).getString(KEY_APP_ID, null);
        return appId != null ? appId : context.getPackageName();
    }

    /** The user id the server assigned at registration, or null before it. */
    public static Long getUserId(Context context) {
        long userId = prefs(context).getLong(KEY_USER_ID, -1);
        return userId < 0 ? null : userId;
    }

    public static String getPhoneNumber(Context context) {
        return prefs(context).getString(KEY_PHONE, "");
    }

    public static void savePhoneNumber(Context context, String phoneNumber) {
        prefs(context).edit().putString(KEY_PHONE, phoneNumber).apply();
    }

    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

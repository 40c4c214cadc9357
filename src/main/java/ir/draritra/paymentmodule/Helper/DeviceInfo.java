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

    private static final String KEY_TOKEN = "token";
    private static String token;

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** The maker and model, e.g. "Samsung SM-A515F". */
    public static String getDeviceName() {
        String maker = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL == null ? "" : android.os.Build.MODEL;
        String name = model.toLowerCase().startsWith(maker.toLowerCase()) ? model : maker + " " + model;
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public static String getDeviceName(Context context) {
        return getDeviceName();
    }

    /** The card holder's user id at the bank server (the one given at registration), or null before it. */
    public static Long getDeviceUid(Context context) {
        return getUserId(context);
    }

    public static Long getSdkId(Context context) {
        return getUserId(context);
    }

    public static Long getClientInfo(Context context) {
        return getUserId(context);
    }

    /** A phone number counts as registered once the device registration succeeded for it (its number is then saved). */
    public static boolean isPhoneRegistered(Context context, String phoneNumber) {
        return phoneNumber != null && !phoneNumber.isEmpty() && phoneNumber.equals(getPhoneNumber(context));
    }

    /** The device token the server handed out with the configuration (kept for the process too). */
    public static void saveToken(Context context, String value) {
        token = value;
        put(context, KEY_TOKEN, value);
    }

    public static String getToken() {
        return token == null ? "" : token;
    }

    public static void saveAccessToken(Context context, String value) {
        put(context, "access_token", value);
    }

    public static void saveExpiration(Context context, long value) {
        prefs(context).edit().putLong("expiration", value).apply();
    }

    public static void saveSessionExpiry(Context context, long value) {
        saveExpiration(context, value);
    }

    public static void saveMerchantId(Context context, String value) {
        put(context, "merchant_id", value);
    }

    public static void saveMerchantKey(Context context, String value) {
        put(context, "merchant_key", value);
    }

    public static void saveConfigKey(Context context, String value) {
        put(context, "config_key", value);
    }

    public static void saveSessionKey(Context context, String value) {
        put(context, "session_key", value);
    }

    public static String getSessionKey(Context context) {
        return get(context, "session_key");
    }

    public static void saveOrderId(Context context, String value) {
        put(context, "order_id", value);
    }

    /** The order id saved for the current card-to-card session, as a number; null when none or not numeric. */
    public static Long getOrderId(Context context) {
        String value = get(context, "order_id");
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

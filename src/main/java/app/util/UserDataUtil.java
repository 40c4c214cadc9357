/*
 * Collects device and app details (device name, brand and model string, Android ID, version code)
 * and asks Firebase Messaging for the FCM token. The token is reported through UserDataCallback,
 * whose success flag UserDataCallbackAdapter passes on to syncUserData.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import app.prefs.AppPreferences;
import io.jsonwebtoken.lang.Strings;

public final class UserDataUtil {

    /**
     * Read once, when the class is initialised.
     */
    public static final String osRelease = Build.VERSION.RELEASE;

    public interface UserDataCallback {
        void onResult(boolean success, String fcmToken);
    }

    /**
     * A model that already begins with the manufacturer is used alone. Manufacturer "maker" with
     * model "maker X1" gives "Maker X1", and model "X1" gives "Maker X1" as well.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return Strings.capitalize(model);
        } else {
            return Strings.capitalize(manufacturer) + " " + model;
        }
    }

    public final void fetchFcmToken(final UserDataCallback listener) {
        // The listener runs later, when the token task completes. A null listener is allowed, and
        // then nothing is reported.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("UserDataUtil", "getInstanceId failed", task.getException());
                if (listener != null)
                    listener.onResult(false, "");
                return;
            }

            if (task.getResult() != null) {
                String token = task.getResult();

                if (listener != null) {
                    // An empty token counts as failure, like a failed task or a null result, and
                    // each failure passes an empty string rather than null.
                    if (TextUtils.isEmpty(token)) {
                        listener.onResult(false, "");
                    } else {
                        listener.onResult(true, token);
                    }
                }
            } else {
                if (listener != null)
                    listener.onResult(false, "");
            }
        });
    }

    public static void syncUserData(Context context, boolean handshakeSuccess) {
        if (handshakeSuccess) {
            // Only a successful handshake reaches the stored-token read.
            AppPreferences.getInstance(context).getTokenFcm();
        }
    }

    public final String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final String getDeviceBrand() {
        // Joins the fields with "##", so brand "B" and model "M" give "B##M". getDeviceInfo
        // appends "##Android Version " and the release string.
        return Build.BRAND + "##" + Build.MODEL;
    }

    public final String getDeviceInfo() {
        return this.getDeviceBrand() + "##Android Version " + Build.VERSION.RELEASE;
    }

    public final int getAppVersionCode(Context context) {
        return getPackageVersionCode(context, context.getPackageName());
    }

    public final int getPackageVersionCode(Context context, String packageName) {
        // Falls back to 1 on any lookup failure, such as an unknown package name.
        int versionCode = 1;
        try {
            PackageInfo pInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            versionCode = pInfo.versionCode;
        } catch (Exception e) {
            return 1;
        }

        return versionCode;
    }
}

package app.overlay;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class OverlayPermission {

    /**
     * Handles overlay permission status for Android 6.0+ (API 23+).
     *
     * @param context the context
     * @return true if permission granted or not needed below API 23, false otherwise
     */
    public static Boolean isOverlayAllowed(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(context);
        } else {
            // Autoboxed on return, so the result is never null.
            result = Boolean.TRUE;
        }
        return result;
    }
}

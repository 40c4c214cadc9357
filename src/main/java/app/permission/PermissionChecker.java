/*
 * Runtime permission checks: shouldRequest reports that a request is needed only on API 23 and
 * above and only when hasPermissions finds at least one permission not granted.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {

    public static boolean shouldRequest(Context context, String[] permissions) {
        boolean result = false;
        // Below API 23, permissions are granted at install time, so the result stays false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = !hasPermissions(context, permissions);
        }
        return result;
    }

    /**
     * Stops at the first permission not granted; an empty array returns true, so shouldRequest
     * then returns false.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

}

/*
 * Builds one broadcast carrying the count, the app's package and the class of its launcher
 * activity, then sends it to whichever receivers listen for the badge action, without waiting for
 * any reply.
 */
package badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The count on the app's launcher icon, sent with the badge broadcast that launchers listen for.
 */
public final class BadgeHelper {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    public static void setBadgeCount(Context context, int count) {
        // getLaunchIntentForPackage gives null when the package has no launcher activity, and the
        // class name then falls back to an empty string.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        // Negative counts are clamped, so -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        context.sendBroadcast(intent);
    }
}

package analytics;

import android.util.Log;

/**
 * Logs the app's usage events (category, action, label) and holds the prayer-time slot list several screens share.
 */
public final class AnalyticsLogger {

    /**
     * The eight prayer-time slots of the per-slot settings ("re_value", "remind_id", ...).
     */
    public static final int[] timeIndexes = {0, 1, 2, 3, 4, 5, 6, 7};

    public static void logEvent(String category, String action, String label) {
        Log.i("AnalyticsLogger", category + " / " + action + (label == null ? "" : " / " + label));
    }
}

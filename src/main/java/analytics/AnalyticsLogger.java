package analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs the app's usage events (category, action, label) and holds the prayer-time slot list several screens share.
 */
public final class AnalyticsLogger {

    /**
     * The eight prayer-time slots of the per-slot settings ("re_value", "remind_id", ...).
     */
    public static final int[] timeIndexes = {0, 1, 2, 3, 4, 5, 6, 7};

    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    /**
     * The prayer-time slot of a reminder alarm status (8-15 are slots 0-7; status 4, the alarm
     * before maghrib, is maghrib's slot 5), as indexed by "re_value".
     */
    public int getAzanOnFlag(int status) {
        return status == 4 ? 5 : status - 8;
    }

    /**
     * The "before" label of the status's slot in AlarmAzan_Str, which holds a before and an
     * after label per slot.
     */
    public int getAzanIndex(int status) {
        return getAzanOnFlag(status) * 2;
    }

    /**
     * The label is a text, or a bundle whose parameters are logged as the label.
     */
    public static void logEvent(String category, String action, Object label) {
        if (label instanceof Bundle) {
            Bundle params = (Bundle) label;
            StringBuilder text = new StringBuilder();
            for (String key : params.keySet()) {
                text.append(key).append('=').append(params.get(key)).append(' ');
            }
            label = text.toString().trim();
        }
        Log.i("AnalyticsLogger", category + " / " + action + (label == null ? "" : " / " + label));
    }
}

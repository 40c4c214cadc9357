/*
 * Holds the exact-alarm capability check and the choice of the strongest alarm call it allows, and
 * AlarmSchedule uses the same check.
 */
package app.alarm2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

public final class ExactAlarms {

    /**
     * Only API 31 and later can refuse exact alarms; every earlier level reports true.
     */
    public static final boolean canScheduleExact(AlarmManager alarmManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Tries exact-and-allowed-while-idle on API 23 and later first, then plain setExact, and falls
     * back to inexact set when exact alarms are refused.
     */
    public static final void setAlarm(AlarmManager alarmManager, long timeMillis, PendingIntent pendingIntent) {
        boolean canExact = canScheduleExact(alarmManager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && canExact) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
        } else if (canExact) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
        }
    }
}

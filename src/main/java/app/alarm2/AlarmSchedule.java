/*
 * Schedules one wake-up alarm that delivers the stored mode and time as the extras "Mode" and
 * "Time" to PrayTimeReceiver, through a PendingIntent that PendingIntentFactory builds from the
 * mode. The constructor only captures context, mode and time, and schedule() does all the work. It
 * picks the AlarmManager call from the platform level, from ExactAlarms.canScheduleExact and, for
 * mode 7, from the azan flags in AppPreferences.
 */
package app.alarm2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.prefs.AppPreferences;

import com.prilavel.receiver.PrayTimeReceiver;

import app.intent.PendingIntentFactory;

public final class AlarmSchedule {
    public final Context context;
    public final int mode;
    public final long time;

    public AlarmSchedule(Context context, int mode, long time) {
        this.context = context;
        this.mode = mode;
        this.time = time;
    }

    public final boolean schedule() {
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        // Returns false only when the AlarmManager service is unavailable; every other path
        // registers an alarm and returns true.
        if (alarmManager == null) return false;
        Intent intent = new Intent(context, PrayTimeReceiver.class);
        intent.putExtra("Mode", mode);
        intent.putExtra("Time", time);
        PendingIntent pendingIntent = PendingIntentFactory.create(context, mode, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean canExact = ExactAlarms.canScheduleExact(alarmManager);
            // Without exact-alarm permission the alarm falls back to an inexact set, which the
            // system may deliver late.
            if (!canExact) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else if (mode == 7 && !hasAnyAzanEnabled(AppPreferences.getInstance(context))) {
                // Reached only for mode 7 when no azan flag is on. It uses an exact alarm that may
                // fire in Doze from API 23, and plain setExact on API 21 and 22.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                } else {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                }
            } else {
                // Every other exact case registers an alarm clock entry, passing the same
                // PendingIntent as its show intent.
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(time, pendingIntent), pendingIntent);
            }
        } else {
            // Below API 21 canScheduleExact returns true, because its permission check starts at
            // API 31, so this branch takes setExact.
            if (ExactAlarms.canScheduleExact(alarmManager)) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            }
        }
        return true;
    }

    /**
     * Stops at the first true flag and returns true; returns false when all flags are false or
     * none are returned.
     */
    private static boolean hasAnyAzanEnabled(AppPreferences prefs) {
        boolean any = false;
        for (boolean b : prefs.getAzanOnFlags()) {
            if (b) {
                any = true;
                break;
            }
        }
        return any;
    }
}

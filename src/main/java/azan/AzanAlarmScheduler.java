/*
 * Schedules, logs and cancels prayer-time alarms. Each scheduling call adds a minute offset to a
 * DateTime, drops the result unless it is still in the future, and hands it to AlarmSchedule,
 * counting successes in scheduledCount. The logging variant also writes an AdhanLog row describing
 * the device state at that moment. cancelAllAlarms undoes this for each type 1 to 22: the receiver
 * broadcast, an alarm-clock entry owned by this package, and future log rows.
 */
package azan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.prilavel.receiver.PrayTimeReceiver;

import alarm.types.SentState;
import app.alarm2.AlarmSchedule;
import app.battery.BatteryOptimizationHelper;
import app.calendar.date.DateTime;
import app.model.remote.ItemRecord;
import app.overlay.OverlayPermission;
import app.power.PowerSaveChecker;
import app.prefs.AppPreferences;
import dao.AdhanLogDao;
import app.intent.PendingIntentFactory;
import permission.log.PermissionLogger;

import java.util.Calendar;
import java.util.TimeZone;

public final class AzanAlarmScheduler {
    public int scheduledCount = 0;
    public Context context;

    public AzanAlarmScheduler(Context context) {
        this.context = context;

    }


    public final void cancelAllAlarms() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        String packed = context.getPackageName();
        // Each type number is used both as the PendingIntent request code and as the event_id
        // matched in AdhanLog.
        for (int alartType = 1; alartType <= 22; alartType++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //cancel alarm by alarm clock
                AlarmManager.AlarmClockInfo info = alarmManager.getNextAlarmClock();
                // The next alarm clock may belong to another app; it is cancelled only when its
                // show intent was created by this package, compared case-insensitively.
                if (info != null) {
                    PendingIntent pi = info.getShowIntent();
                    if (pi != null) {
                        String pc = pi.getIntentSender().getCreatorPackage();
                        if (pc != null && pc.equalsIgnoreCase(packed)) {
                            alarmManager.cancel(pi);
                        }
                    }
                }
            }
            //cancel alarms
            Intent intent = new Intent(context, PrayTimeReceiver.class);
            // AlarmManager.cancel matches on request code and a filter-equal Intent, so this
            // rebuilt PrayTimeReceiver intent with the same code finds the alarm registered for
            // that type.
            PendingIntent intentCancel = PendingIntentFactory.getBroadcast(context, alartType, intent);
            alarmManager.cancel(intentCancel);
            AppPreferences.getInstance(context);
            //cancel from log
            AdhanLogDao adhanLogDao = new AdhanLogDao(4);
            // Only rows still due in the future are removed, so past entries stay as history; a
            // database error is swallowed and the loop goes on to the remaining types.
            try {
                String where = "event_id = " + alartType + " and due_date > " + System.currentTimeMillis();
                adhanLogDao.getDatabase().delete("AdhanLog", where, null);
            } catch (Exception ignored) {}
        }
    }

    public final void scheduleAlarmIfEnabled(DateTime time, int offsetMinutes, long nowMillis,
                                        int placeholder, boolean isEnabled) {
        if (!isEnabled) return;

        // Multiplying by a long literal keeps the product in long; an offset of -10 moves the
        // alarm 600000 ms, 10 minutes, earlier.
        long alarmTime = time.timeMillis + (offsetMinutes * 60_000L);
        // The alarm must be strictly later than nowMillis; an equal or earlier time is dropped
        // without notice.
        if (nowMillis < alarmTime) {
            scheduleAlarm(placeholder, alarmTime);
        }
    }

    public final void scheduleAlarmWithLog(DateTime time, int offsetMinutes, long nowMillis,
                                      int placeholder, boolean isEnabled, int prayId) {
        if (!isEnabled) return;

        long alarmTime = time.timeMillis + (offsetMinutes * 60_000L);
        // A log row is written whenever an alarm is requested here, whether or not schedule()
        // reports success.
        if (nowMillis < alarmTime) {
            scheduleAlarm(placeholder, alarmTime);
            logAdhanEvent(alarmTime, prayId);
        }
    }


    // Parse HH:mm string into DateTime object
    public final DateTime parseTime(String timeString) {
        // Uses today's date in the default time zone; "05:30" yields today at 05:30:00.000 local
        // time, even if that moment has passed. Input without a colon throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        TimeZone timeZone = TimeZone.getDefault();
        DateTime result = new DateTime(0, 0, 0);
        String[] parts = timeString.split(":");
        result.hour = Integer.parseInt(parts[0]);
        result.minute = Integer.parseInt(parts[1]);
        result.second = 0;
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, result.second);
        calendar.set(Calendar.MINUTE, result.minute);
        // Calendar is lenient by default, so an hour such as 25 rolls over to 01:00 on the next
        // day.
        calendar.set(Calendar.HOUR_OF_DAY, result.hour);
        long timeMillis = calendar.getTimeInMillis();
        result.timeMillis = timeMillis;
        return result;
    }


    /**
     * Schedules an alarm for the given status and counts it when scheduling succeeded.
     */
    public final void scheduleAlarm(int statusKey, long timestamp) {
        AlarmSchedule alarmSchedule = new AlarmSchedule(this.context, statusKey, timestamp);

        boolean success = alarmSchedule.schedule();
        if (success) scheduledCount += 1;
    }


    /**
     * Stores a snapshot of conditions around delivery: overlay permission, battery-optimization
     * exemption, power-save mode, the encoded city and the play-in-silent preference, each boolean
     * stored as 1 or 0.
     */
    public final void logAdhanEvent(long dueDateMillis, int eventTypeId) {
        AppPreferences pref = AppPreferences.getInstance(context);
        AdhanLogDao adhanLogDao = new AdhanLogDao(4);
        int canDisplayOver;
        canDisplayOver = OverlayPermission.isOverlayAllowed(context) ? 1 : 0;

        int isBatteryOptimized;
        isBatteryOptimized = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(context) ? 1 : 0;

        int isPowerSaveMode = PowerSaveChecker.isPowerSaveMode(context) ? 1 : 0;
        String encodedCity = pref.getEncodedCity();
        ItemRecord log = new ItemRecord(
                eventTypeId,
                dueDateMillis,
                encodedCity,
                canDisplayOver,
                isBatteryOptimized,
                isPowerSaveMode,
                pref.isPlySilentAv() ? 1 : 0);
        // Each column is filled from one ItemRecord getter; this pairing, not the getter names,
        // decides which value lands in which column.
        ContentValues values = new ContentValues();
        values.put("event_id", Integer.valueOf(log.getTypeId()));
        values.put("due_date", Long.valueOf(log.getEndTime()));
        values.put("city", log.getTitle());
        values.put("display_permission", Integer.valueOf(log.getRank()));
        values.put("battery_permission", Integer.valueOf(log.getPriority()));
        values.put("power_mode", Integer.valueOf(log.getLevel()));
        values.put("play_in_silent_mode", Integer.valueOf(log.getFlags()));
        values.put("device_silent_state", Integer.valueOf(log.getWeight()));
        values.put("media_volume", Integer.valueOf(log.getStage()));
        values.put("play_mode", Integer.valueOf(log.getLimit()));
        // send_status is derived from the record's synced flag and stored as the numeric SentState
        // value.
        values.put("send_status", Integer.valueOf((log.synced ? SentState.SENT : SentState.NOT_SENT).value));
        adhanLogDao.getDatabase().insert("AdhanLog", null, values);

        PermissionLogger logger = new PermissionLogger(context);
        logger.syncPermissions();
    }
}

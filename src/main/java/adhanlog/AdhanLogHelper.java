package adhanlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import alarm.types.NotifyMode;
import alarm.types.SentState;
import app.prefs.AppPreferences;
import dao.AdhanLogDao;

/**
 * Marks AdhanLog rows as played when their alarm fires, and prunes rows already sent.
 */
public final class AdhanLogHelper {
    public final Context context;
    public AdhanLogDao adhanLogDao;

    public AdhanLogHelper(Context context) {
        this.context = context;
        this.adhanLogDao = new AdhanLogDao(4);
    }

    /**
     * The alarm of mode status due at dueTime fired now and was shown as notifyMode. Adds the row
     * when the scheduler wrote none for it.
     */
    public final void update(int status, long dueTime, NotifyMode notifyMode) {
        ContentValues values = new ContentValues();
        values.put("play_date", System.currentTimeMillis());
        values.put("notify_mode", notifyMode.value);
        int rows = adhanLogDao.getDatabase().update("AdhanLog", values, "event_id = ? AND due_date = ?",
                new String[]{String.valueOf(status), String.valueOf(dueTime)});
        if (rows == 0) {
            addLog(status, dueTime, notifyMode);
        }
    }

    /**
     * Adds a played row for an alarm of mode eventId due at dueTime.
     */
    public final void addLog(int eventId, long dueTime, NotifyMode notifyMode) {
        ContentValues values = new ContentValues();
        values.put("event_id", eventId);
        values.put("due_date", dueTime);
        values.put("city", AppPreferences.getInstance(context).getEncodedCity());
        values.put("play_date", System.currentTimeMillis());
        values.put("notify_mode", notifyMode.value);
        values.put("send_status", SentState.NOT_SENT.value);
        adhanLogDao.getDatabase().insert("AdhanLog", null, values);
    }

    /**
     * Removes the rows that were already sent and whose time has passed.
     */
    public final void deleteOldLogs() {
        adhanLogDao.getDatabase().delete("AdhanLog", "send_status = ? AND due_date < ?",
                new String[]{String.valueOf(SentState.SENT.value), String.valueOf(adhanLogDao.getCurrentTime())});
    }
}

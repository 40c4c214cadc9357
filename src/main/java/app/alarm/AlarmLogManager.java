package app.alarm;

import android.content.Context;

import alarm.types.SentState;
import app.model.remote.EventRecord;

/**
 * Writes the AppAlarmLog rows of each alarm scheduling run and prunes the ones already sent.
 */
public final class AlarmLogManager {
    public final Context context;
    public AppAlarmLogDao dbHelper;

    public AlarmLogManager(Context context) {
        this.context = context;
        this.dbHelper = new AppAlarmLogDao(9);
    }

    /**
     * Stamps the record with the current time when it has none and stores it.
     */
    public final void insertLog(EventRecord record) {
        if (record.getTimestamp() == 0) {
            record.setTimestamp(System.currentTimeMillis());
        }
        dbHelper.insertLog(record);
    }

    /**
     * Removes the rows that were already uploaded.
     */
    public final void deleteOldLogs() {
        dbHelper.getDatabase().delete("AppAlarmLog", "sendStatus = ?",
                new String[]{String.valueOf(SentState.SENT.value)});
    }
}

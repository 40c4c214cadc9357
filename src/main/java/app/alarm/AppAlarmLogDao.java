package app.alarm;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;
import app.model.remote.EventRecord;

/**
 * The AppAlarmLog table of mth.ll: one row per alarm scheduling run (time, EventAction place,
 * number of alarms set, NotificationType, sendStatus).
 */
public final class AppAlarmLogDao {
    public final int version;

    public AppAlarmLogDao(int version) {
        this.version = version;
    }

    public final SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    public final long insertLog(EventRecord record) {
        ContentValues values = new ContentValues();
        values.put("date", record.getTimestamp());
        values.put("place", record.getCode());
        values.put("event_item", record.getSize());
        values.put("type", record.getKind());
        values.put("sendStatus", record.cursor);
        return getDatabase().insert("AppAlarmLog", null, values);
    }

    public final EventRecord readLog(Cursor cursor) {
        return new EventRecord(cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                cursor.getInt(cursor.getColumnIndexOrThrow("place")),
                cursor.getInt(cursor.getColumnIndexOrThrow("event_item")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                cursor.getInt(cursor.getColumnIndexOrThrow("sendStatus")));
    }
}

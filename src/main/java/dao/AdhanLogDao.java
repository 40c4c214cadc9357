package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;
import app.model.remote.ItemRecord;

import calendar.model.EventOccasion;

/**
 * Tables of mth.ll, by version. Version 3 is used for occasion_table: the occasion presets that
 * EventNoteActivity seeds and the add-event screen offers. The AdhanLog table holds one row per
 * scheduled azan or reminder (event_id is the alarm mode 1-15, due_date its time), filled in with
 * play_date and notify_mode when it fires.
 */
public final class AdhanLogDao {
    public final int version;

    public AdhanLogDao(int version) {
        this.version = version;
    }

    public final SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * The occasion_table columns after id, as "name TYPE" for ALTER TABLE ... ADD.
     */
    public final String[] getColumnDefinitions() {
        return new String[]{"item_id INTEGER", "titleFa TEXT", "titleEn TEXT", "titleEs TEXT", "titleAr TEXT",
                "titleAz TEXT", "titleU TEXT", "freq INTEGER", "alarm INTEGER", "color INTEGER"};
    }

    public final long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * The row under the cursor as an ItemRecord: typeId event_id, count notify_mode, startTime
     * play_date, endTime due_date, title city, rank display_permission, priority
     * battery_permission, level power_mode, flags play_in_silent_mode, weight device_silent_state,
     * stage media_volume, limit play_mode; synced from send_status.
     */
    public final ItemRecord readLog(Cursor cursor) {
        ItemRecord record = new ItemRecord(
                cursor.getInt(cursor.getColumnIndexOrThrow("event_id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("notify_mode")),
                cursor.getLong(cursor.getColumnIndexOrThrow("play_date")),
                cursor.getLong(cursor.getColumnIndexOrThrow("due_date")),
                cursor.getString(cursor.getColumnIndexOrThrow("city")),
                cursor.getInt(cursor.getColumnIndexOrThrow("display_permission")),
                cursor.getInt(cursor.getColumnIndexOrThrow("battery_permission")),
                cursor.getInt(cursor.getColumnIndexOrThrow("power_mode")),
                cursor.getInt(cursor.getColumnIndexOrThrow("play_in_silent_mode")),
                cursor.getInt(cursor.getColumnIndexOrThrow("device_silent_state")),
                cursor.getInt(cursor.getColumnIndexOrThrow("media_volume")),
                cursor.getInt(cursor.getColumnIndexOrThrow("play_mode")));
        record.synced = cursor.getInt(cursor.getColumnIndexOrThrow("send_status")) == 1;
        return record;
    }

    /**
     * The occasion_table row under the cursor; its id is item_id, the id events store in their
     * occasion column.
     */
    public final EventOccasion readOccasion(Cursor cursor) {
        return new EventOccasion(
                cursor.getInt(cursor.getColumnIndexOrThrow("item_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleFa")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleEn")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleEs")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleAr")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleAz")),
                cursor.getString(cursor.getColumnIndexOrThrow("titleU")),
                cursor.getString(cursor.getColumnIndexOrThrow("freq")),
                cursor.getString(cursor.getColumnIndexOrThrow("alarm")),
                cursor.getInt(cursor.getColumnIndexOrThrow("color")));
    }
}

package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;

import calendar.model.EventOccasion;

/**
 * Tables of mth.ll. Version 3 is used for occasion_table: the occasion presets that
 * EventNoteActivity seeds and the add-event screen offers.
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

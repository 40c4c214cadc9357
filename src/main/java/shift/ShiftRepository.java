package shift;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.database2.LlDatabase;

/**
 * The Shift table of mth.ll: one row per shift pattern, kind_shift holding the pattern as
 * comma-separated day codes. Patterns the user defines take ids from 1000 up.
 */
public final class ShiftRepository {

    private static ShiftRepository instance;

    public static synchronized ShiftRepository getInstance() {
        if (instance == null) {
            instance = new ShiftRepository();
        }
        return instance;
    }

    public final SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * The pattern stored under id, or "" when there is none.
     */
    public final String getKindById(int id) {
        String kind = "";
        Cursor cursor = getDatabase().rawQuery("SELECT kind_shift FROM Shift WHERE id_shift = ?",
                new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            kind = cursor.getString(0);
        }
        cursor.close();
        return kind;
    }

    /**
     * The id of the row holding this pattern, or -1 when there is none.
     */
    public final int getShiftId(String kind) {
        int id = -1;
        Cursor cursor = getDatabase().rawQuery("SELECT id_shift FROM Shift WHERE kind_shift = ?",
                new String[]{kind});
        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

    /**
     * The highest id in the table, 0 when it is empty.
     */
    public final int getLastId() {
        int id = 0;
        Cursor cursor = getDatabase().rawQuery("SELECT MAX(id_shift) FROM Shift", null);
        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }
        cursor.close();
        return id;
    }

    /**
     * Every stored pattern, split into its day codes.
     */
    public final ArrayList<String[]> getAllKinds() {
        ArrayList<String[]> kinds = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery("SELECT kind_shift FROM Shift", null);
        while (cursor.moveToNext()) {
            kinds.add(cursor.getString(0).split(","));
        }
        cursor.close();
        return kinds;
    }

    public final long insertShift(String kind, int id) {
        ContentValues values = new ContentValues();
        values.put("id_shift", id);
        values.put("kind_shift", kind);
        return getDatabase().insert("Shift", null, values);
    }
}

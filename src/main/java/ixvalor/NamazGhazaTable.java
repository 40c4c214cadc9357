/*
 * Keeps a table of seven integer counters, Namaz_Rooze, in the database given by LlDatabase, and
 * reads and writes it as CounterData. getInstance must come first: it creates the table if absent
 * and seeds one all-zero row when it is empty. That row is what updateField, which updates without
 * a where clause, and readRow, which reads the first row, both work on. No database handle is
 * kept; every access asks LlDatabase again through getDatabase.
 */
package ixvalor;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import counter.CounterData;
import app.database2.LlDatabase;

public final class NamazGhazaTable {

    /**
     * Cached between calls, but reset to null whenever the database is unavailable or table
     * creation fails, so the next call tries again.
     */
    public static NamazGhazaTable instance = null;

    /**
     * Returns null rather than a table when getDatabase yields null or createTable fails, so
     * callers must check. On success the create and the row count run again on every call. This is
     * harmless because the create uses if not exists and seeding happens only at a count of zero.
     */
    public static NamazGhazaTable getInstance() {
        if (instance == null)
            instance = new NamazGhazaTable();
        NamazGhazaTable table = instance;
        boolean isCreated;
        if (table.getDatabase() == null) {
            isCreated = false;
        } else {
            isCreated = table.createTable(table.getDatabase());
            Cursor cursor = table.getDatabase().rawQuery("Select * from Namaz_Rooze", null);
            cursor.moveToFirst();
            int count = cursor.getCount();
            cursor.close();
            // Seeding only an empty table means getInstance never adds a second row, which the
            // unfiltered update and the first-row read rely on.
            if (count == 0)
                table.insertRow(0, 0, 0, 0, 0, 0, 0);
        }
        if (!isCreated)
            instance = null;
        return instance;
    }

    public void insertRow(int namaz_sobh,
                          int namaz_zohr,
                          int namaz_asr,
                          int namaz_maghrib,
                          int namaz_esha,
                          int namaz_ayat,
                          int rooze) {
        ContentValues values = new ContentValues();
        values.put("namaz_sobh", namaz_sobh);
        values.put("namaz_zohr", namaz_zohr);
        values.put("namaz_asr", namaz_asr);
        values.put("namaz_maghrib", namaz_maghrib);
        values.put("namaz_esha", namaz_esha);
        values.put("namaz_ayat", namaz_ayat);
        values.put("rooze", rooze);
        // id is given as the null-column hack so insert can still build a valid statement if
        // values were empty; the row's id itself comes from autoincrement.
        getDatabase().insert("Namaz_Rooze", "id", values);
    }

    public boolean createTable(SQLiteDatabase db) {
        boolean isCreated;
        String[] fields = {
                "namaz_sobh integer ",
                "namaz_zohr integer ",
                "namaz_asr integer ",
                "namaz_maghrib integer ",
                "namaz_esha integer ",
                "namaz_ayat integer ",
                "rooze integer "
        };
        // Joins the column definitions with commas and none after the last. With seven entries the
        // loop appends six, each followed by ", ", and the seventh is added bare, giving
        // "namaz_sobh integer , namaz_zohr integer , ... rooze integer ".
        String fieldStr = "";
        for (int i = 0; i < fields.length - 1; i++)
            fieldStr = fieldStr + fields[i] + ", ";
        fieldStr = fieldStr + fields[fields.length - 1];
        String query = "create table if not exists Namaz_Rooze (id integer primary key autoincrement," + fieldStr + ")";
        // Any SQL failure is reported as false rather than thrown, and getInstance turns that into
        // a null instance.
        try {
            db.execSQL(query);
            isCreated = true;
        } catch (Exception e) {
            isCreated = false;
        }
        return isCreated;
    }

    public CounterData readRow(SQLiteDatabase db) {
        CounterData counterData;
        // An empty table leaves the cursor before the first row, so getInt throws and the catch
        // returns all-zero counters. Any other failure during the read gives the same zeros.
        try {
            Cursor cursor = db.rawQuery("Select * from Namaz_Rooze", null);
            cursor.moveToFirst();
            counterData = new CounterData(
                    cursor.getInt(cursor.getColumnIndex("namaz_sobh")),
                    cursor.getInt(cursor.getColumnIndex("namaz_zohr")),
                    cursor.getInt(cursor.getColumnIndex("namaz_asr")),
                    cursor.getInt(cursor.getColumnIndex("namaz_maghrib")),
                    cursor.getInt(cursor.getColumnIndex("namaz_esha")),
                    cursor.getInt(cursor.getColumnIndex("namaz_ayat")),
                    cursor.getInt(cursor.getColumnIndex("rooze"))
            );
            cursor.close();
        } catch (Exception e) {
            counterData = new CounterData(0, 0, 0, 0, 0, 0, 0);
        }
        return counterData;
    }

    public void updateField(int val, int num) {
        ContentValues values = new ContentValues();
        // val 1 to 7 selects the column in table order, so updateField(3, 5) sets namaz_asr to 5.
        switch (val) {
            case 1:
                values.put("namaz_sobh", num);
                break;
            case 2:
                values.put("namaz_zohr", num);
                break;
            case 3:
                values.put("namaz_asr", num);
                break;
            case 4:
                values.put("namaz_maghrib", num);
                break;
            case 5:
                values.put("namaz_esha", num);
                break;
            case 6:
                values.put("namaz_ayat", num);
                break;
            case 7:
                values.put("rooze", num);
                break;
        }
        // A null where clause updates every row, which after getInstance's seeding is the single
        // counters row.
        getDatabase().update("Namaz_Rooze", values, null, null);
    }

    public CounterData readTimes() {
        return readRow(getDatabase());
    }

    /**
     * Called anew for each operation; getInstance treats a null result as the database being
     * unavailable.
     */
    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }
}

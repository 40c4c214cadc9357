/*
 * Stores user calendars and their dated entries in two SQLite tables reached through the shared
 * LlDatabase connection. getInstance creates the singleton and then runs ensureTables on every
 * call. That builds both tables if they are missing and inserts a default calendar row when none
 * matches calID -1 and type -1. If it fails, the singleton is cleared so the next call starts
 * over. getSubjects maps each calendar row to a CalendarEntry, while getItemsForDate reads one
 * calendar's entries for a month and day, decoding their blob columns with the held BlobDecoder
 * and MinorCityDao.blobKey.
 */
package app.calendar.db2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.calendar.model.CalendarEntry;
import app.city.db.MinorCityDao;
import app.crypto.BlobDecoder;
import app.database2.LlDatabase;
import app.reminder.model.TimedEntry;

import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persistence layer for the user-defined calendars.
 *
 * <p>Two tables are used:
 * <ul>
 *   <li>{@code myCalendar_Subject} — one row per calendar
 *   <li>{@code myCalendar_Items}   — one row per calendar entry (month, day, subject, description)
 * </ul>
 *
 * <p>Item subjects and descriptions are stored as blobs and decoded with {@link BlobDecoder}
 * when they are read.
 *
 * <p>Singleton: obtain via {@link #getInstance(Context)}, which makes sure the tables exist,
 * seeds the default calendar and returns {@code null} when that fails.
 */
public final class CalendarDatabase {

    private static final String TABLE_SUBJECT = "myCalendar_Subject";
    private static final String TABLE_ITEMS   = "myCalendar_Items";

    /**
     * Both tables share this autoincrement primary key name; getItemsForDate copies it into each
     * TimedEntry.
     */
    private static final String COL_ID = "ID";

    // ── Subject column names ─────────────────────────────────────────────
    private static final String COL_CAL_ID     = "calID";
    private static final String COL_NAME       = "name";
    private static final String COL_NAME_EN    = "name_en";
    private static final String COL_NAME_ES    = "name_es";
    private static final String COL_DESCRIPTION = "description";
    private static final String COL_TYPE       = "type";
    private static final String COL_IMAGE_LINK = "imageLink";
    private static final String COL_REFERENCE  = "reference";
    private static final String COL_UPDATED_AT = "updatedAt";
    private static final String COL_CONTENT_ITEMS = "contentItems";
    private static final String COL_ORDER_VALUE   = "orderValue";
    /**
     * Written as 1 or -1 by ensureTables and defaulting to 1 in the schema; getSubjects treats any
     * value other than -1 as showing.
     */
    private static final String COL_IS_SHOWING    = "isShowing";

    // ── Item column names ────────────────────────────────────────────────
    private static final String COL_MONTH   = "month";
    private static final String COL_DAY     = "day";
    private static final String COL_SUBJECT = "subject";

    //data members
    public final Object context;
    /**
     * Holds a BlobDecoder after the Context constructor and a HashMap after the no-arg one;
     * getItemsForDate casts it to BlobDecoder.
     */
    public Object cipher;

    /**
     * Shared singleton, set and cleared by getInstance.
     */
    public static CalendarDatabase instance;

    /**
     * Fills both fields with empty HashMaps, which getMap then returns.
     */
    public CalendarDatabase() {
        context = new HashMap<>();
        cipher = new HashMap<>();
    }

    /**
     * Synchronized so concurrent callers share one instance. ensureTables runs on each call, not
     * only on creation, so the table check and default-row query repeat every time. When it
     * returns false the instance is dropped and null is returned, and the next call builds a fresh
     * one from the context it is given.
     */
    public static synchronized CalendarDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CalendarDatabase(context);
        }
        if (!instance.ensureTables()) {
            instance = null;
        }

        return instance;
    }

    /**
     * The Context is kept for reading the default calendar's string resources in ensureTables; the
     * BlobDecoder decodes item blobs.
     */
    public CalendarDatabase(Context context) {
        this.context = context;
        cipher = new BlobDecoder();
    }

    /**
     * true returns cipher and false returns context, each cast to Map.
     */
    public Map getMap(boolean newVal) {
        return newVal ? (Map) cipher : (Map) context;
    }

    /**
     * Starts at the first row and reads getCount rows, so an empty table yields an empty list; the
     * cursor is closed before the list is returned.
     */
    public ArrayList<CalendarEntry> getSubjects() {
        ArrayList<CalendarEntry> list = new ArrayList<>();
        String sql = "select * from " + TABLE_SUBJECT;

        SQLiteDatabase _db = getDatabase();
        Cursor cursor = _db.rawQuery(sql, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            CalendarEntry calendarSubjectModel = new CalendarEntry();

            cursor.getInt(cursor.getColumnIndex(COL_ID));
            calendarSubjectModel.setCalendarId(cursor.getString(cursor.getColumnIndex(COL_CAL_ID)));
            calendarSubjectModel.setName(cursor.getString(cursor.getColumnIndex(COL_NAME)));
            calendarSubjectModel.setNameEn(cursor.getString(cursor.getColumnIndex(COL_NAME_EN)));
            calendarSubjectModel.setNameEs(cursor.getString(cursor.getColumnIndex(COL_NAME_ES)));

            calendarSubjectModel.setDescription(cursor.getString(cursor.getColumnIndex(COL_DESCRIPTION)));
            calendarSubjectModel.setType(cursor.getInt(cursor.getColumnIndex(COL_TYPE)));
            calendarSubjectModel.setImageLink(cursor.getString(cursor.getColumnIndex(COL_IMAGE_LINK)));
            calendarSubjectModel.setReference(cursor.getString(cursor.getColumnIndex(COL_REFERENCE)));
            calendarSubjectModel.setUpdatedAt(cursor.getString(cursor.getColumnIndex(COL_UPDATED_AT)));
            calendarSubjectModel.setContentItems(cursor.getInt(cursor.getColumnIndex(COL_CONTENT_ITEMS)));
            calendarSubjectModel.orderValue = cursor.getInt(cursor.getColumnIndex(COL_ORDER_VALUE));
            // Example: a row saved with showing false holds -1 and reads back false, while a
            // stored 0 or 1 reads back true.
            calendarSubjectModel.showing = cursor.getInt(cursor.getColumnIndex(COL_IS_SHOWING)) != -1;

            list.add(calendarSubjectModel);
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    /**
     * Month and day are written into the SQL text as integers, while calId is bound as an
     * argument; String.valueOf turns a null calId into the text "null". Example: calId "5", month
     * 3, day 21 gives "where calID=? and month=3 and day=21" with ? bound to "5". An empty match
     * returns an empty list.
     */
    public List getItemsForDate(String calId, int year, int month, int day) {
        ArrayList list = new ArrayList();
        String sql = "select * from " + TABLE_ITEMS + " where " + COL_CAL_ID + "=?"
                + " and " + COL_MONTH + "=" + month + " and " + COL_DAY + "=" + day;

        SQLiteDatabase _db = getDatabase();
        Cursor cursor = _db.rawQuery(sql, new String[]{String.valueOf(calId)});
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            int id = cursor.getInt(cursor.getColumnIndex(COL_ID));
            // Subject and description come back through getBlob and are decoded with the same key
            // from MinorCityDao, then trimmed before the TimedEntry is built.
            String subject = ((BlobDecoder) cipher).decode(MinorCityDao.blobKey, cursor.getBlob(cursor.getColumnIndex(COL_SUBJECT))).trim();
            String description = ((BlobDecoder) cipher).decode(MinorCityDao.blobKey, cursor.getBlob(cursor.getColumnIndex(COL_DESCRIPTION))).trim();

            list.add(new TimedEntry(id, subject, description));

            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    /**
     * Returns false when LlDatabase yields no database or when either create statement throws;
     * each failure is printed and skips the steps after it. The default-row insert does not change
     * the result. Both statements use "create table if not exists", so repeated calls keep
     * existing rows.
     */
    public boolean ensureTables() {
        boolean result = getDatabase() != null;
        if (result) {
            SQLiteDatabase _db = getDatabase();

            String[] SubjectFields = {
                    COL_CAL_ID + " text ",
                    COL_NAME + " text ",
                    COL_NAME_EN + " text ",
                    COL_NAME_ES + " text ",
                    COL_DESCRIPTION + "  text ",
                    COL_TYPE + "  integer ",
                    COL_IMAGE_LINK + "  text ",
                    COL_REFERENCE + "  text ",
                    COL_CONTENT_ITEMS + " integer DEFAULT (0)",
                    COL_UPDATED_AT + "  text ",
                    COL_ORDER_VALUE + " integer DEFAULT (0)",
                    COL_IS_SHOWING + "  integer DEFAULT (1)"
            };

            // all columns but the last are followed by a separator
            String Str_sqltable = "";
            // Example: column definitions a, b and c are joined into "a, b, c".
            for (int i = 0; i < SubjectFields.length - 1; i++) {
                Str_sqltable += SubjectFields[i] + ", ";
            }
            Str_sqltable = Str_sqltable + SubjectFields[SubjectFields.length - 1];

            try {
                // The ID column is placed in front, so the subject table has ID plus the twelve
                // listed columns.
                _db.execSQL("create table if not exists " + TABLE_SUBJECT + " (" + COL_ID + "  integer PRIMARY KEY AUTOINCREMENT NOT NULL" + ", " + Str_sqltable + ");");
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }

            if (result) {
                _db = getDatabase();

                // Item columns; ID is added in front the same way when the table is created.
                String[] mCategoryArticleField = {
                        COL_CAL_ID + " text ",
                        COL_MONTH + " integer ",
                        COL_DAY + "  integer ",
                        COL_SUBJECT + "  text ",
                        COL_DESCRIPTION + "  text "
                };

                Str_sqltable = "";
                for (int i = 0; i < mCategoryArticleField.length - 1; i++)
                    Str_sqltable += mCategoryArticleField[i] + ", ";
                Str_sqltable = Str_sqltable + mCategoryArticleField[mCategoryArticleField.length - 1];

                try {
                    _db.execSQL("create table if not exists " + TABLE_ITEMS + " (" + COL_ID + "  integer PRIMARY KEY AUTOINCREMENT NOT NULL" + ", " + Str_sqltable + ");");
                } catch (Exception e) {
                    result = false;
                    e.printStackTrace();
                }


                if (result) {
                    _db = getDatabase();
                    // Looks for the default calendar by calID -1 and type -1; only when no such
                    // row exists is a new one built from the four localized strings and inserted.
                    Cursor _cur = _db.rawQuery("select * from " + TABLE_SUBJECT + " where " + COL_CAL_ID + "=-1 and " + COL_TYPE + "=-1", null);
                    _cur.moveToFirst();
                    if (_cur.getCount() == 0) {
                        CalendarEntry defaultSubject = new CalendarEntry(
                                ((Context) context).getString(R.string.defaultCalendar_fa),
                                ((Context) context).getString(R.string.defaultCalendar_en),
                                ((Context) context).getString(R.string.defaultCalendar_es),
                                ((Context) context).getString(R.string.defaultCalendarReference)
                        );

                        // Create a new map of values, where column names are the keys
                        ContentValues values = new ContentValues();
                        values.put(COL_CAL_ID, defaultSubject.getCalendarId());
                        values.put(COL_NAME, defaultSubject.getName());
                        values.put(COL_NAME_EN, defaultSubject.getNameEn());
                        values.put(COL_NAME_ES, defaultSubject.getNameEs());
                        values.put(COL_DESCRIPTION, defaultSubject.getDescription());
                        values.put(COL_TYPE, defaultSubject.getType());
                        values.put(COL_IMAGE_LINK, defaultSubject.getImageLink());
                        values.put(COL_REFERENCE, defaultSubject.getReference());
                        values.put(COL_UPDATED_AT, defaultSubject.getUpdatedAt());
                        values.put(COL_CONTENT_ITEMS, defaultSubject.getContentItems());
                        values.put(COL_ORDER_VALUE, defaultSubject.orderValue);
                        // Uses the 1 / -1 encoding that getSubjects reads back.
                        values.put(COL_IS_SHOWING, defaultSubject.showing ? 1 : -1);

                        // Insert the new row
                        getDatabase().insert(TABLE_SUBJECT, null, values);
                    }
                    // Closed whether or not a row was inserted.
                    _cur.close();
                }
            }
        }
        return result;
    }

    /**
     * Each call asks the LlDatabase singleton for its connection; ensureTables treats a null
     * return as failure.
     */
    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().getDatabase();
    }
}

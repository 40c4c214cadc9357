/*
 * Creates and reads SQLite tables on the LlDatabase database, picking the table by the version
 * given at construction: 5 builds ads, 7 builds PermissionsLog, any other value builds
 * share_event_table. Cursor readers turn rows into TimedRecord and ShareEvent objects, and
 * findLatestPermission pairs a query with the TimedRecord reader. The no-argument and two-argument
 * constructors only store the version and create nothing.
 */
package app.storage2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;
import app.model.remote.TimedRecord;
import calendar.model.ShareEvent;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzle;

public final class TableHelper implements zzbu, zzle {
    /**
     * Selects the column set, and with it the table, used by getColumns and createTables.
     */
    public final int version;

    public TableHelper(int i) {
        version = i;
        // Version 6 and every value other than 7 go to createTables; 7 alone creates
        // PermissionsLog and never the share or ads table.
        if (i != 6) {
            if (i != 7) {
                createTables();
                return;
            } else {
                // Opening stays outside the try, so a failure to open propagates from the
                // constructor, while an execSQL failure is only printed.
                SQLiteDatabase db = getDatabase();
                try {
                    db.execSQL("CREATE TABLE IF NOT EXISTS PermissionsLog(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,permission_id  integer ,state  integer DEFAULT 0,date  long DEFAULT 0, send_status integer DEFAULT 0)");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            createTables();
        }
    }

    public TableHelper() {
        this.version = 0;
    }

    /**
     * The second argument is ignored; this path stores the version without touching the database.
     */
    public TableHelper(int i, android.support.v4.media.PreferenceAndTextHelpers marker) {
        version = i;
    }

    public final String[] getColumns() {
        // Both branches return at least one column, which the builders rely on when they index
        // columns.length - 1.
        switch (version) {
            case 5:
                return new String[]{
                        "banner_id  text "
                };
            case 6:
            default:
                return new String[]{
                        "event_id  integer ",
                        "link  text ",
                        "base_id  text ",
                        "token  text ",
                        "is_edited  integer "
                };
        }
    }

    public final SQLiteDatabase getDatabase() {
        switch (version) {
            case 5:
            case 6:
                return LlDatabase.getInstance().open();
            default:
                return LlDatabase.getInstance().open();
        }
    }

    public final TimedRecord findLatestPermission(int i) {
        SQLiteDatabase db = getDatabase();
        // The id is an int, so concatenation inserts only digits; descending id with LIMIT 1 picks
        // the highest id, which under AUTOINCREMENT is the latest row.
        String query = "SELECT * FROM " + "PermissionsLog" + " WHERE permission_id = " + i + " ORDER BY id DESC LIMIT 1";
        Cursor rawQuery = db.rawQuery(query, null);
        // With no match the cursor count is zero and readPermissionLog returns null, so callers
        // must handle null.
        rawQuery.moveToFirst();
        TimedRecord permissionLog = readPermissionLog(rawQuery);
        rawQuery.close();
        return permissionLog;
    }

    public final TimedRecord readPermissionLog(Cursor cursor) {
        TimedRecord permissionLog = null;
        if (cursor.getCount() > 0) {
            permissionLog = new TimedRecord(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("permission_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("state")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("send_status")));
        }
        return permissionLog;
    }

    public final ShareEvent readShareEvent(Cursor cursor) {
        // is_edited becomes true only for the value 1; the cursor must already sit on a row.
        return new ShareEvent(
                cursor.getInt(cursor.getColumnIndex("id")),
                cursor.getInt(cursor.getColumnIndex("event_id")),
                cursor.getString(cursor.getColumnIndex("base_id")),
                cursor.getString(cursor.getColumnIndex("link")),
                cursor.getString(cursor.getColumnIndex("token")),
                cursor.getInt(cursor.getColumnIndex("is_edited")) == 1);
    }

    public final boolean createTable(SQLiteDatabase database) {
        String[] columns = getColumns();
        String str = "";
        // Joins all but the last column with ", " and appends the last bare, so version 6 yields
        // "event_id  integer , link  text , base_id  text , token  text , is_edited  integer ".
        for (int i = 0; i < columns.length - 1; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(str).append(columns[i]).append(", ");
            str = sb.toString();
        }
        StringBuilder listBuilder = new StringBuilder();
        listBuilder.append(str).append(columns[columns.length - 1]);
        String columnList = listBuilder.toString();
        boolean created = false;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("create table if not exists ");
            sql.append("share_event_table");
            sql.append(" (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, ");
            sql.append(columnList);
            sql.append(");");
            // A failing statement is printed and leaves the result false; success, including a
            // table that already exists, returns true.
            database.execSQL(sql.toString());
            created = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return created;
    }

    public final void createTables() {
        switch (version) {
            // Builds the same column list inline but keys the table on auto_id, names it ads, and
            // only prints failures.
            case 5:
                SQLiteDatabase database = getDatabase();
                String[] columns = getColumns();
                String str = "";
                for (int i = 0; i < columns.length - 1; i++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(str).append(columns[i]).append(", ");
                    str = sb.toString();
                }
                StringBuilder listBuilder = new StringBuilder();
                listBuilder.append(str).append(columns[columns.length - 1]);
                String columnList = listBuilder.toString();
                try {
                    StringBuilder sql = new StringBuilder();
                    sql.append("create table if not exists ");
                    sql.append("ads");
                    sql.append(" (auto_id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, ");
                    sql.append(columnList);
                    sql.append(");");
                    database.execSQL(sql.toString());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // The success flag from createTable is dropped here.
                createTable(getDatabase());
                return;
        }
    }
}

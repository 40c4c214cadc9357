/*
 * Looks up names and details of items in `moazen_tbl` and `remind_tbl` by numeric id, using the
 * database handle that `DlDatabase` holds for the stored context. A language index chooses the
 * name column: 0 reads `f_name`, 1 reads `EN_Name`, and any other value reads `ES_Name`. Moazen
 * names get a localized suffix from `getShiaSuffix`, based on the row's `isShia` value. Each
 * lookup runs a raw query, reads only the first row and closes the cursor before returning.
 */
package app.calendar.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.DlDatabase;

import com.prilavel.badesaba.play.R;

import model.DownloadedAzanItem;

public final class MoazenDao {

    /**
     * Serves two purposes: it finds the shared database through `DlDatabase`, and it resolves the
     * suffix strings in `getShiaSuffix`.
     */
    public final Context context;

    public MoazenDao(Context context) {
        this.context = context;
    }

    /**
     * Returns the name in the requested language plus its suffix, trimmed; an id with no row gives
     * an empty string.
     */
    public final String getMoazenName(int mId, int language) {
        String fieldName = (language == 0)
                ? "f_name"
                : ((language == 1) ? "EN_Name" : "ES_Name");

        // The name column is selected first so `getString(0)` reads it; the id is an int, so the
        // concatenated SQL holds only digits.
        String query = "SELECT " + fieldName +
                ", " + "isShia" +
                "  FROM " + "moazen_tbl" +
                " WHERE " + "id_moazen" +
                "=" + mId + " ;";

        Cursor cur = getDatabase().rawQuery(query, null);
        cur.moveToFirst();
        String moazenName = "";

        if (cur.getCount() > 0) {
            int iShia = cur.getInt(cur.getColumnIndex("isShia"));
            // Example: with `isShia` 1 the result is the name followed by the `R.string.shia`
            // text; a value other than 0 or 1 adds nothing.
            moazenName = cur.getString(0) + getShiaSuffix(iShia);
        }
        cur.close();

        return moazenName.trim();
    }

    /**
     * Builds a full item for one moazen; the Persian, English and Spanish names get the suffix,
     * while `e_name` does not.
     */
    public final DownloadedAzanItem getMoazen(int mId) {
        String query = "SELECT  *  FROM moazen_tbl WHERE id_moazen=" + mId + " ;";

        Cursor cur = getDatabase().rawQuery(query, null);
        // `moveToFirst` is false when the query matched no row, so the caller receives an empty
        // item instead of a read failure.
        if (!cur.moveToFirst()) {
            cur.close();
            return new DownloadedAzanItem();
        }

        int iShia = cur.getInt(cur.getColumnIndex("isShia"));
        DownloadedAzanItem pkInfo = new DownloadedAzanItem(
                cur.getInt(cur.getColumnIndex("id_moazen")),
                cur.getString(cur.getColumnIndex("f_name")).trim() + getShiaSuffix(iShia),
                cur.getString(cur.getColumnIndex("e_name")).trim(),
                cur.getString(cur.getColumnIndex("EN_Name")).trim() + getShiaSuffix(iShia),
                cur.getString(cur.getColumnIndex("ES_Name")).trim() + getShiaSuffix(iShia)
        );
        pkInfo.setSize(cur.getInt(cur.getColumnIndex("size")));
        pkInfo.setTime(cur.getString(cur.getColumnIndex("time")).trim());

        cur.close();
        return pkInfo;
    }

    /**
     * Reads the single selected name column of a reminder row, with the same language mapping as
     * `getMoazenName` but with no suffix.
     */
    public final String getRemindName(int rId, int language) {
        String fieldName = (language == 0)
                ? "f_name"
                : ((language == 1) ? "EN_Name" : "ES_Name");

        String query = "SELECT (" + fieldName + ")" +
                "  FROM " + "remind_tbl" +
                " WHERE " + "id_remind" +
                "=" + rId + " ;";

        Cursor cur = getDatabase().rawQuery(query, null);
        cur.moveToFirst();
        String name = cur.getString(0);
        cur.close();

        return name.trim();
    }

    /**
     * Always returns an item; its fields are filled only when a row with this id exists, otherwise
     * it stays default-constructed.
     */
    public final DownloadedAzanItem getRemind(int rId) {
        DownloadedAzanItem pkInfo = new DownloadedAzanItem();
        String query = "SELECT  *  FROM remind_tbl WHERE id_remind=" + rId + " ;";

        Cursor cur = getDatabase().rawQuery(query, null);
        cur.moveToFirst();
        if (cur.getCount() > 0) {
            pkInfo.setfName(cur.getString(cur.getColumnIndex("f_name")).trim());
            pkInfo.setEnName(cur.getString(cur.getColumnIndex("e_name")).trim());
            pkInfo.setEnNameEn(cur.getString(cur.getColumnIndex("EN_Name")).trim());
            pkInfo.setEnNameEs(cur.getString(cur.getColumnIndex("ES_Name")).trim());
            pkInfo.setSize(cur.getInt(cur.getColumnIndex("size")));
            pkInfo.setTime(cur.getString(cur.getColumnIndex("time")).trim());
            pkInfo.setId(cur.getInt(cur.getColumnIndex("id_remind")));
            // Items built here are marked as not downloaded and not selected, whatever the row
            // holds.
            pkInfo.setDownloaded(0);
            pkInfo.setSelected(false);

            cur.moveToNext();
        }

        cur.close();
        return pkInfo;
    }

    // 1 = Shia, 0 = Sunni
    public final String getShiaSuffix(int isShia) {
        // 1 maps to the Shia string and 0 to the Sunni string; every other value gives an empty
        // suffix.
        if (isShia == 1) {
            return context.getString(R.string.shia);
        } else if (isShia == 0) {
            return context.getString(R.string.Sunni);
        }
        return "";
    }

    /**
     * Resolves the shared instance on each call rather than caching it in this object.
     */
    public final SQLiteDatabase getDatabase() {
        return DlDatabase.getInstance(this.context).getDatabase();
    }

    /**
     * True when `DlDatabase` currently returns a non-null database for this context.
     */
    public final boolean isDatabaseAvailable() {
        return getDatabase() != null;
    }
}

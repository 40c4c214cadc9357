/*
 * Keeps popup records in a "popup" SQLite table on the database opened through LlDatabase and
 * turns rows back into PopupItem objects. getInstance runs table creation on each call and returns
 * null if that fails, so callers must handle null. The gmt, includeLocale and excludeLocale
 * columns hold JSON text that Gson parses into string lists. The isDownload column is -1 until
 * setDownloaded marks a row 1, and getPopupAfter only returns rows still at -1. updateSeen records
 * the view time and sets isShow to 1.
 */
package app.popup;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;
import popup.model.PopupItem;

import com.google.gson.Gson;

import java.util.List;

public final class PopupRepository {
    public static PopupRepository instance;

    public static synchronized PopupRepository getInstance() {
        if (instance == null)
            instance = new PopupRepository();

        // "create table if not exists" makes the repeated call harmless; on failure the field is
        // reset to null, so the next call builds a new instance and tries again.
        if (!instance.createTable())
            instance = null;

        return instance;
    }

    public final List<String> parseStringList(String item) {
        // A null column value makes Gson return null, so the matching PopupItem list is null.
        return new Gson().fromJson(item, new StringListToken().getType());
    }

    public final PopupItem getPopupAfter(long date) {
        // Only rows strictly after the given time count, sorted earliest first. For example, with
        // showAt values 100, 200 and 300 and date 150, the row at 200 is returned if it is not
        // downloaded.
        String sql = " Select * from popup where showAt > " + date + " AND isDownload = -1 order by showAt";
        //-1 shows that we have not downloaded it yet
        Cursor cursor = getDatabase().rawQuery(sql, null);
        cursor.moveToFirst();

        // An empty result leaves nothing to read, so null is returned.
        if (cursor.getCount() > 0) {
            PopupItem popup = readPopup(cursor);
            cursor.close();
            return popup;
        }
        cursor.close();
        return null;
    }

    public final PopupItem getPopupById(int id) {
        String sql = " Select * from popup where rowId = " + id;
        Cursor cursor = getDatabase().rawQuery(sql, null);
        // moveToFirst is false when no row has that rowId, which gives null.
        PopupItem popup = cursor.moveToFirst() ? readPopup(cursor) : null;
        cursor.close();
        return popup;
    }

    public final boolean createTable() {
        boolean status = true;

        SQLiteDatabase db = getDatabase();

        String[] fields = {
                "id text ",
                "title  text ",
                "link  text ",
                "description text ",
                "size integer ",
                "showAt  long ",
                "viewAt  long ",
                "isDownload  integer ",
                "isShow integer ",
                "onlineLink text ",
                "openType integer ",
                "gmt  text ",
                "language  text ",
                "includeLocale  text ",
                "excludeLocale  text "};

        StringBuilder listForCreate = new StringBuilder();

        // Every field but the last is followed by ", ", which gives e.g. "id text , title  text ,
        // … excludeLocale  text ".
        for (int i = 0; i < fields.length - 1; i++)
            listForCreate.append(fields[i]).append(", ");
        listForCreate.append(fields[fields.length - 1]);

        try {
            // The autoincrement rowId key comes first, then the fifteen listed columns.
            String sql = "create table if not exists popup (" +
                    POPUP_ID +
                    "  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    listForCreate +
                    ");";
            db.execSQL(sql);
        } catch (Exception e) {
            status = false;
            e.printStackTrace();
        }

        return status;
    }

    public final PopupItem readPopup(Cursor cursor) {
        PopupItem popupItem = new PopupItem();

        // rowId is the table's own key; the "id" column below is a separate text value.
        popupItem.rowId   = cursor.getInt(cursor.getColumnIndex(POPUP_ID));
        popupItem.setId(cursor.getString(cursor.getColumnIndex("id")));
        popupItem.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        popupItem.setLink(cursor.getString(cursor.getColumnIndex("link")));
        popupItem.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        popupItem.setSize(cursor.getInt(cursor.getColumnIndex("size")));

        popupItem.viewAt = cursor.getLong(cursor.getColumnIndex("viewAt"));
        popupItem.setShowAt(cursor.getLong(cursor.getColumnIndex("showAt")));

        //boolean
        popupItem.isDownloaded = cursor.getInt(cursor.getColumnIndex("isDownload")) == 1;
        popupItem.isShow = cursor.getInt(cursor.getColumnIndex("isShow")) == 1;

        popupItem.setOnlineLink(cursor.getString(cursor.getColumnIndex("onlineLink")));

        //int
        popupItem.setOpenType(cursor.getInt(cursor.getColumnIndex("openType")));

        String gmt = cursor.getString(cursor.getColumnIndex("gmt"));
        popupItem.setGmt(parseStringList(gmt));

        popupItem.setLanguage(cursor.getString(cursor.getColumnIndex("language")));


        String includeLocale = cursor.getString(cursor.getColumnIndex("includeLocale"));
        popupItem.setIncludeLocale(parseStringList(includeLocale));

        String excludeLocale = cursor.getString(cursor.getColumnIndex("excludeLocale"));
        popupItem.setExcludeLocale(parseStringList(excludeLocale));

        return popupItem;
    }

    public final void setDownloaded(int popupId, boolean downloaded) {
        String sql = "UPDATE popup " +
                "SET isDownload = " + (downloaded ? 1 : -1) +
                " WHERE " +
                POPUP_ID + " = " + popupId;
        getDatabase().execSQL(sql);
    }

    /**
     * Records when the popup was shown and marks it as shown.
     */
    public final void updateSeen(long viewAt, int rowId) {
        ContentValues values = new ContentValues();
        values.put("viewAt", viewAt);
        values.put("isShow", 1);
        // Here the rowId is passed as a bound argument instead of being concatenated into the SQL
        // text.
        getDatabase().update("popup", values, POPUP_ID + " = ?", new String[]{String.valueOf(rowId)});
    }

    public final SQLiteDatabase getDatabase() {
        // No handle is cached in this class; each call asks LlDatabase to open the database.
        return LlDatabase.getInstance().open();
    }

    private static final String POPUP_ID = "rowId";
}

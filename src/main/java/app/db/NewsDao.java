package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;

/**
 * The news rows (table TABALE_NEWS in the mth.ll database).
 */
public final class NewsDao {
    public static NewsDao instance;

    /**
     * Null while the database cannot be opened; the next call tries again.
     */
    public static synchronized NewsDao getInstance() {
        if (instance == null) {
            instance = new NewsDao();
        }
        if (instance.getDatabase() == null)
            instance = null;
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * Unread news in the language that have some text or picture, as the news badge counts them.
     */
    public int countUnreadWithMediaByLng(String lng) {
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(idnew) FROM TABALE_NEWS WHERE read_st=0 "
                + "and (( length(content) > 0 and content NOT LIKE '''%%''') OR ( length(content2) > 0 and content2 NOT LIKE '''%%''') "
                + "OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') "
                + "OR ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) AND lng like ?", new String[]{"%" + lng + "%"});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * Marks the news as notified, so the notification service does not post it again.
     */
    public void markAsShownNotify(int idNew, String lng) {
        ContentValues values = new ContentValues();
        values.put("ShowNotify", 1);
        getDatabase().update("TABALE_NEWS", values, "idnew = ? AND lng like ?",
                new String[]{String.valueOf(idNew), "%" + lng + "%"});
    }
}

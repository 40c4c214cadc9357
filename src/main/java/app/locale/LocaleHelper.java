package app.locale;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;

/**
 * The support messages (opinion_tbl of mth.ll): what the user sent, under the server's id, and
 * the team's reply. status 1 waits for a reply, 2 has none to show, 3 holds one.
 */
public final class LocaleHelper {

    public static LocaleHelper instance;

    /**
     * Null while mth.ll cannot be opened.
     */
    public static synchronized LocaleHelper getInstance() {
        if (LlDatabase.getInstance().open() == null)
            return null;
        if (instance == null)
            instance = new LocaleHelper();
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * Server ids of the messages still waiting for a reply, joined with "~" (e.g. "57~60"), or
     * "" when none waits.
     */
    public String getPendingIds() {
        StringBuilder ids = new StringBuilder();
        Cursor cursor = getDatabase().rawQuery("SELECT id_server FROM opinion_tbl WHERE status = ? ORDER BY id ASC",
                new String[]{"1"});
        while (cursor.moveToNext()) {
            if (ids.length() > 0)
                ids.append('~');
            ids.append(cursor.getInt(0));
        }
        cursor.close();
        return ids.toString();
    }

    public void updateSupportReply(int serverId, String answer, int status) {
        ContentValues values = new ContentValues();
        values.put("answer", answer);
        values.put("status", status);
        getDatabase().update("opinion_tbl", values, "id_server = ?", new String[]{String.valueOf(serverId)});
    }
}

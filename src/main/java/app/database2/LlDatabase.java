package app.database2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.MyApplication;

public final class LlDatabase extends DatabaseHelper {

    public static LlDatabase instance = null;

    public LlDatabase() {
        super(MyApplication.getAppContext());
        assetName = "mth.ll";
        version = 2;
    }

    /**
     * Lazily creates one shared instance on the application context, using asset "mth.ll" and
     * storage version 2.
     */
    public synchronized static LlDatabase getInstance() {
        if (instance == null) {
            instance = new LlDatabase();
        }
        return instance;
    }

    /**
     * Opens on demand; null when opening fails.
     */
    public SQLiteDatabase getDatabase() {
        if (!isOpen()) {
            open();
        }
        return database;
    }

    /**
     * Server ids of the support messages still waiting for an answer (status 1: sent, 2: no reply
     * yet), comma separated; "" when none.
     */
    public String getPendingIds() {
        StringBuilder ids = new StringBuilder();
        Cursor cursor = getDatabase().query("opinion_tbl", new String[]{"id_server"}, "status IN (1, 2)", null, null, null, "id ASC");
        while (cursor.moveToNext()) {
            if (ids.length() > 0)
                ids.append(',');
            ids.append(cursor.getInt(0));
        }
        cursor.close();
        return ids.toString();
    }

    /**
     * Stores the support team's answer to the message with this server id.
     */
    public void updateSupportReply(int serverId, String answer, int status) {
        ContentValues values = new ContentValues();
        values.put("answer", answer);
        values.put("status", status);
        getDatabase().update("opinion_tbl", values, "id_server = ?", new String[]{String.valueOf(serverId)});
    }
}

/*
 * Holds the process-wide instance for the asset database mth.dl, stored under storage version 2.
 * getInstance creates it on the first call and keeps the Context passed then.
 */
package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DlDatabase extends DatabaseHelper {

    public static DlDatabase instance = null;

    public DlDatabase(Context ctx) {
        super(ctx);
        assetName = "mth.dl";
        version = 2;
    }

    public synchronized static DlDatabase getInstance(Context ctx) {
        if (instance == null) {
            instance = new DlDatabase(ctx);
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        if (!isOpen()) {
            open();
        }
        return database;
    }
}

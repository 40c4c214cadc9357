package app.services.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds one SQLiteDatabase reference; nothing here opens or closes it.
 */
public final class WritableDatabaseHolder {
    public SQLiteDatabase database;
}

/*
 * Wraps one SQLiteDatabase handle in a final field fixed at construction.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHolder {

    public final SQLiteDatabase database;

    public DatabaseHolder(SQLiteDatabase database) {
        this.database = database;
    }
}

/*
 * Sets up the shared database helper with version 2 and its asset name, kept as one instance for
 * the whole process.
 */
package app.city.db;

import android.content.Context;

import app.database2.DatabaseHelper;

public final class CityDatabase extends DatabaseHelper {

    public static CityDatabase instance;

    public CityDatabase(Context context) {
        super(context);
        this.version = 2;
        assetName = "mth.df";
    }

    /**
     * Creates the instance once; the context passed on later calls is ignored.
     */
    public synchronized static CityDatabase getInstance(Context context) {
        if (instance == null) instance = new CityDatabase(context);
        return instance;
    }
}

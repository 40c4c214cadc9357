package app.services.db;

import android.content.Context;

import app.database2.DatabaseHelper;

public final class MthDatabaseHelper extends DatabaseHelper {

    public static MthDatabaseHelper instance;

    /**
     * Sets the mth.ss asset and version 2 after the base constructor runs.
     */
    public MthDatabaseHelper(Context context){
        super(context);
        assetName = "mth.ss";
        version = 2;
    }
}

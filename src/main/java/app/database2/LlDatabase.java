/*
 * Holds the lazily created single instance for the asset database mth.ll with storage version 2,
 * bound to the application context instead of a caller's.
 */
package app.database2;

import com.MyApplication;

public final class LlDatabase extends DatabaseHelper {

    public static LlDatabase instance = null;

    public LlDatabase() {
        super(MyApplication.getAppContext());
        assetName = "mth.ll";
        version = 2;
    }

    public synchronized static LlDatabase getInstance() {
        if (instance == null) {
            instance = new LlDatabase();
        }
        return instance;
    }
}

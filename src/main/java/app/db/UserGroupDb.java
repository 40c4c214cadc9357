/*
 * Keeps one shared instance that, on each getInstance call, makes sure the user_group_tbl table
 * exists in the shared database, and returns null when it cannot. deleteByIds removes every row
 * whose idNews appears in the given array, building the IN list through buildIdList.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import app.database2.LlDatabase;

final public class UserGroupDb {
    public static UserGroupDb instance;
    
    public static synchronized UserGroupDb getInstance() {
        if (instance == null) {
            instance = new UserGroupDb();
        }
        // This check runs on every call, so when no database opens or the create fails, the
        // instance is cleared and the caller gets null.
        if (!instance.createTableUserGroup())
            instance=null;
        return instance;
    }

    // creates the table when missing; false when no database is open or the create fails
    private boolean createTableUserGroup(){
        SQLiteDatabase database = LlDatabase.getInstance().open();
        if (database != null) {
            // Errors from the CREATE count as failure.
            try {
                LlDatabase.getInstance().open().execSQL("create table if not exists user_group_tbl (id integer PRIMARY KEY autoincrement,idGroup INTEGER NOT NULL,idNews  INTEGER NOT NULL)");

            } catch (Exception e) {
                return false;
            }
        }
        return database != null;
    }
    public final boolean deleteByIds(int[] idActiveNews)
    {
        // Example: ids {3, 7} produce the clause idNews IN (3,7).
        final String where = "idNews IN " + buildIdList(idActiveNews);
        int ret = LlDatabase.getInstance().open().delete("user_group_tbl", where, null);
        // True when at least one row was deleted.
        return ret != 0;
    }
    public final String buildIdList(int[] ids)
    {
        String condition = "(";
        for(int i=0; i<ids.length; i++)
        {
            // A comma follows each id except the last, so {5} gives (5).
            condition += ids[i];
            if(i<ids.length-1)
                condition += ",";
        }
        condition += ")";
        return condition;
}}

package app.services.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds one SQLiteDatabase reference (nothing here opens or closes it) and the checklist queries
 * run on it.
 */
public final class WritableDatabaseHolder {
    public SQLiteDatabase database;

    /**
     * Checklist topics of one list type (TaskEydTBL).
     */
    public Cursor getRowTaskEyd(int type) {
        return database.rawQuery("SELECT * FROM TaskEydTBL WHERE type = ? ORDER BY idSub",
                new String[]{String.valueOf(type)});
    }

    /**
     * Tasks under one topic (SubTaskTbl).
     */
    public Cursor getRowSubTaskEyd(int type, int idSub) {
        return database.rawQuery("SELECT * FROM SubTaskTbl WHERE type = ? AND idsub = ? ORDER BY sid",
                new String[]{String.valueOf(type), String.valueOf(idSub)});
    }

    public void UpdateTaskState(int done, int type, int idSub, int sid) {
        ContentValues values = new ContentValues();
        values.put("isdone", done);
        database.update("SubTaskTbl", values, "type = ? AND idsub = ? AND sid = ?",
                new String[]{String.valueOf(type), String.valueOf(idSub), String.valueOf(sid)});
    }

    /**
     * Deletes a topic with its tasks; true when the topic was there.
     */
    public boolean DeleteTaskRowEyd(int type, int idSub) {
        database.delete("SubTaskTbl", "type = ? AND idsub = ?", new String[]{String.valueOf(type), String.valueOf(idSub)});
        return database.delete("TaskEydTBL", "type = ? AND idSub = ?", new String[]{String.valueOf(type), String.valueOf(idSub)}) > 0;
    }

    public boolean DeleteSubTask(int type, int idSub, int sid) {
        return database.delete("SubTaskTbl", "type = ? AND idsub = ? AND sid = ?",
                new String[]{String.valueOf(type), String.valueOf(idSub), String.valueOf(sid)}) > 0;
    }
}

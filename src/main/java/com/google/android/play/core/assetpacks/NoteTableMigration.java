package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.reminder.NoteDatabase;

/**
 * The app's note-table migration from versions up to 2 (an app class filed under this package).
 * tableExists tells whether a table exists; createNoteTable makes the current note_table;
 * carryOldTables makes it and carries the rows of the old note_tbl and task_tbl over by the
 * columns they share with it, then drops the old tables.
 */
public final class NoteTableMigration {
    public final Context context;

    public NoteTableMigration(Context context) {
        this.context = context;
    }

    public final boolean tableExists(SQLiteDatabase db, String table) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public final void createNoteTable() {
        new NoteDatabase(2);
    }

    public final synchronized void carryOldTables() {
        NoteDatabase notes = new NoteDatabase(2);
        SQLiteDatabase db = notes.getDatabase();
        List<String> noteColumns = columns(db, "note_table");
        for (String old : new String[]{"note_tbl", "task_tbl"}) {
            if (!tableExists(db, old)) continue;
            List<String> shared = columns(db, old);
            shared.retainAll(noteColumns);
            shared.remove("id");
            if (!shared.isEmpty()) {
                String list = String.join(", ", shared);
                db.execSQL("INSERT INTO note_table (" + list + ") SELECT " + list + " FROM " + old);
            }
            db.execSQL("DROP TABLE " + old);
        }
    }

    private static List<String> columns(SQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return names;
    }
}

package com.google.android.play.core.appupdate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.play.core.assetpacks.NoteTableMigration;

import app.database2.LlDatabase;

/**
 * The app's migration for an upgrade from a version below 3 (an app class filed under this
 * package): the note tables of those versions are carried into note_table, as the upgrade in
 * AppDataMigrator does; run again it finds nothing left to carry.
 */
public final class EarlyVersionMigration {

    public final void migrate(Context context) {
        NoteTableMigration migration = new NoteTableMigration(context);
        SQLiteDatabase db = LlDatabase.getInstance().open();
        if (db == null) return;
        if (migration.tableExists(db, "note_tbl") || migration.tableExists(db, "task_tbl")) migration.carryOldTables();
        else migration.createNoteTable();
    }
}

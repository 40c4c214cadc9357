/*
 * Runs the app's data upgrades. upgrade stores the context and records the version through
 * AnalyticsHelper. It then runs schema steps chosen by oldVersion against the note, occasion, card
 * and news tables, ending with a news language backfill. The same class also wraps other store
 * objects: a Route set, a Map builder or a preferences holder. The shared singleton is built with
 * an EventObservable store, and migrateCards and dropCardTable rely on upgrade having set store to
 * a Context first.
 */
package storage;

import mirefen.AnalyticsHelper;

import app.calendar.config.AppSettings;
import app.cards.CardDatabase;
import app.database2.LlDatabase;
import app.db.NewsDao;
import app.prefs.AppPreferences;
import app.tour.TourConfig;
import app.widget.NotificationHelper;
import prefs.holder.PreferencesHolder;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.PreferenceAndTextHelpers;

import com.google.android.play.core.assetpacks.NoteTableMigration;
import com.google.android.play.core.assetpacks.AppHelpers;

import dao.AdhanLogDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import event.EventObservable;

import okhttp3.Route;

/**
 * One class used with different store types: Set, Map, Context or PreferencesHolder. Each
 * method casts store to the type it needs, so calling it on an instance built with another store
 * throws ClassCastException.
 */
public final class AppDataMigrator {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppDataMigrator instance;
    public Object store;

    /**
     * The outer null test skips locking once the instance exists; the inner one stops two threads
     * that both saw null from building two instances. Type 0 falls to the default case, so the
     * shared store is an EventObservable.
     */
    public static AppDataMigrator getInstance() {
        if (instance == null) {
            synchronized (AppDataMigrator.class) {
                if (instance == null)
                    instance = new AppDataMigrator(0, null);
            }
        }
        return instance;
    }


    /**
     * Only valid when store is the LinkedHashSet built by type 9; synchronized because
     * LinkedHashSet itself is not.
     */
    public final synchronized void unregister(Route o) {
        ((Set) this.store).remove(o);
    }

    public final void updateLanguage() {

        SQLiteDatabase database = LlDatabase.getInstance().open();
        NewsDao news = NewsDao.getInstance();
        news.addColumns(database);

        // The current language code from AppSettings fills every news row whose lng is NULL, and
        // rows that already have a language are left alone. For example, with languageIndex 1 the
        // code at languageCodes[1] is written.
        String lan = AppSettings.languageCodes[AppSettings.languageIndex];

        String cmd = "UPDATE TABALE_NEWS SET  lng = ? WHERE  lng is NULL ";
        try {
            database.execSQL(cmd, new Object[]{lan});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the card table without recreating it, then sets card version 1 and restores the
     * default card order in preferences; store must be a Context.
     */
    public final void dropCardTable() {
        CardDatabase cardDatabase = CardDatabase.getInstance((Context) this.store);
        SQLiteDatabase db = cardDatabase.getDatabase();
        String cmd = "DROP TABLE IF EXISTS card";
        db.execSQL(cmd);

        AppPreferences.getInstance((Context) this.store).setCardVersion(1);
        AppPreferences.getInstance((Context) this.store).setCardOrder(AppHelpers.defaultCardOrder());
    }


    /**
     * Copies the cards of locales 0, 1 and 2 into memory, drops and recreates the card table,
     * writes them back and adds the local cards. An exception at any step is printed and the
     * remaining steps are skipped.
     */
    public final void migrateCards() {
        CardDatabase cardDatabase = CardDatabase.getInstance((Context) this.store);

        try {
            ArrayList<TourConfig> cards = new ArrayList<>();
            cards.addAll(cardDatabase.getCardsForLocale(0));
            cards.addAll(cardDatabase.getCardsForLocale(1));
            cards.addAll(cardDatabase.getCardsForLocale(2));
            SQLiteDatabase db = cardDatabase.getDatabase();

            String sql = "DROP TABLE card";
            db.execSQL(sql);
            cardDatabase.createTable();
            cardDatabase.insertCards(cards);
            cardDatabase.insertLocalCards();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each threshold is checked on its own, in this order. An oldVersion of 2 runs the note,
     * occasion-column, card-drop and language steps. An oldVersion of 8 skips the note step, adds
     * occasion columns, migrates cards and then drops the card table.
     */
    public final synchronized void upgrade(Context context, int oldVersion) {
        // Must come first, because migrateCards and dropCardTable below cast store to Context.
        this.store = context;

        AnalyticsHelper analyticsHelper = new AnalyticsHelper(context);
        analyticsHelper.updateVersion();

        NoteTableMigration migration = new NoteTableMigration(context);
        // Exactly one path runs: createNoteTable() when neither note_tbl nor task_tbl exists,
        // carryOldTables() when either does. With no database, neither runs.
        if (oldVersion <= 2) {
            boolean isExistTableNoteTbl = false;
            boolean isExistTableTaskTbl = false;
            // Locking on the migration object keeps the table checks and createNoteTable together;
            // carryOldTables runs after the lock is released.
            synchronized (migration) {
                SQLiteDatabase mDb = LlDatabase.getInstance().open();
                if (mDb != null) {
                    isExistTableNoteTbl = migration.tableExists(mDb, "note_tbl");
                    isExistTableTaskTbl = migration.tableExists(mDb, "task_tbl");
                    migration.tableExists(mDb, "remind_tbl");

                    if (!isExistTableNoteTbl && !isExistTableTaskTbl) {
                        migration.createNoteTable();
                    }
                }
            }
            if (isExistTableNoteTbl || isExistTableTaskTbl)
                migration.carryOldTables();


        }
        if (oldVersion <= 13) {
            AdhanLogDao adhanLogDao = new AdhanLogDao(3);

            // getColumnDefinitions must return at least ten entries, since the index access is
            // outside the try. Each column gets its own ALTER TABLE, and a failing one is printed
            // while the loop moves on to the next.
            String[] tableColumns = adhanLogDao.getColumnDefinitions();
            for (int i = 0; i < 10; i++) {
                String tableColumn = tableColumns[i];
                try {
                    String addColumn = "ALTER TABLE occasion_table ADD " + tableColumn;
                    adhanLogDao.getDatabase().execSQL(addColumn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        if (oldVersion == 8)
            this.migrateCards();

        if (oldVersion < 36)
            this.dropCardTable();


        this.updateLanguage();
    }

    /**
     * Leaves store null, so unregister, put, migrateCards and dropCardTable throw until upgrade or
     * a direct assignment sets it.
     */
    public AppDataMigrator() {
    }

    public AppDataMigrator(Object o) {
        this.store = o;
    }

    /**
     * Builder-style put on a Map store that returns this so calls can chain; it fits the instance
     * from the int constructor.
     */
    public final AppDataMigrator put(Object key, Object value) {
        ((Map) this.store).put(key, value);
        return this;
    }

    public AppDataMigrator(PreferencesHolder o) {
        this.store = o;
    }

    public AppDataMigrator(int a) {
        // 8 / 0.75 + 1 = 11.67 truncates to a capacity of 11, so eight entries fit without a
        // resize.
        this.store = new LinkedHashMap((int) (8 / 0.75F + 1.0F));
    }

    /**
     * Only type picks the store: 5 gives a NotificationHelper, 9 a LinkedHashSet for unregister,
     * and anything else an EventObservable; the second argument is ignored.
     */
    public AppDataMigrator(int type, PreferenceAndTextHelpers unused) {

        switch (type) {
            case 5:
                this.store = new NotificationHelper();
                break;
            case 9:
                this.store = new LinkedHashSet();
                break;
            default:
                this.store = new EventObservable();
        }
    }

}

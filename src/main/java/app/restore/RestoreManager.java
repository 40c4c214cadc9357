/*
 * Restores a chosen backup's settings and events database from copies in the cache. prepareFiles
 * copies the backup's two files and records which exist as options, and showOptions lets the user
 * tick them. selectOptionConfirmPressed either reports that nothing was ticked or calls
 * scheduleRestore, directly or after a confirm dialog. scheduleRestore posts restoreSelected to
 * the main thread behind a wait dialog, then reports restoreMode and clearDataAfterRestore to the
 * listener. Settings come from a serialized map read through a stream that accepts only a fixed
 * set of classes.
 */
package app.restore;

import app.util.DateHelper;
import app.util.FileUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.prilavel.badesaba.play.R;

import app.data.Badge;
import app.data.EventInfo;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

import app.ui.common.BehaviorDialog;

import app.alarm.AppAlarmLogDao;

import app.ui.lunar.ListConfirmDialog;
import app.ui.lunar.WaitDialog;

import app.backup.AppResetter;
import app.backup.BackupRestorer;

import app.database2.DatabaseHelper;
import app.database2.LlDatabase;

import app.prefs.AppPreferences;

public final class RestoreManager implements ListConfirmDialog.ListDialogListener, BehaviorDialog.ResultListener {
    public final Context context;
    /**
     * Cleared once a scheduled restore finishes.
     */
    public String pendingPath = "";
    public String pendingName = "";

    /**
     * Outcome code passed to the listener: 1 success, 5 settings failed, 7 database failed, 8
     * nothing ticked.
     */
    public int restoreMode = 1;

    /**
     * Must be a BackupRestorer, since results are delivered through a cast to that type.
     */
    public RestoreListener listener;

    /**
     * Supplies the context for preferences and is reset after settings are restored.
     */
    public AppResetter prefsEditor;
    public EventInfo settingsHelper;
    public final FileUtils taskRunner;
    public WaitDialog waitDialog;
    public String backupTitle;
    public String backupMessage;
    public String fileName;

    public DatabaseHelper dbHelper;

    /**
     * Index 0 is the settings and 1 the events and notes; highlighted means that file was copied.
     */
    public Badge[] optionItems;
    public boolean[] selectedOptions;
    /**
     * Set when the database option is ticked and present, and passed on to the listener.
     */
    public boolean clearDataAfterRestore;
    // The chosen backup's folder, its two file names, and the cache copies that are restored.
    public String directory, dataFileName, prefsFileName, dataFilePath, prefsFilePath;

    public RestoreManager(Context context) {
        this.context = context;
        this.taskRunner = new FileUtils();
        this.dbHelper = LlDatabase.getInstance();
    }

    /**
     * Counts sqlite_master rows for a table of that name, with the name bound as a parameter; a
     * null database, a null cursor or an exception gives false.
     */
    public final boolean tableExists(SQLiteDatabase db, String tableName) {
        new AppAlarmLogDao(4);
        new DateHelper("GMT+3:30");
        if (db != null) {
            String query = "SELECT name FROM sqlite_master WHERE type='table' AND name=?;";
            Cursor cursor = db.rawQuery(query, new String[]{tableName});
            if (cursor != null) {
                try {
                    int count = cursor.getCount();
                    cursor.close();
                    if (count > 0) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public final void dismissWaitDialog() {
        WaitDialog waitDialog = this.waitDialog;
        if (waitDialog != null) {
            waitDialog.dismiss();
            this.waitDialog = null;
        }
    }

    /**
     * The restore runs on the main thread 200 ms later, after this call returns, so the wait
     * dialog is shown first and is dismissed only after restoreSelected finishes.
     */
    public final void scheduleRestore() {
        this.showWaitDialog();
        Handler handler = new Handler(Looper.getMainLooper());

        Runnable restoreRunnable = () -> {
            this.restoreSelected();
            this.getEventCount();

            RestoreManager.this.pendingName = "";
            RestoreManager.this.pendingPath = "";

            RestoreManager.this.dismissWaitDialog();
            RestoreListener listener = RestoreManager.this.listener;
            if (listener != null) {
                boolean clearData = RestoreManager.this.clearDataAfterRestore;
                ((BackupRestorer) listener).notifyRestoreResult(RestoreManager.this.restoreMode, clearData);
            }
        };

        handler.postDelayed(restoreRunnable, 200L);
    }

    public final int getEventCount() {
        new AppAlarmLogDao(4);
        DatabaseHelper dbHelper = this.dbHelper;
        String tableName = "event_table";
        // Number of rows in event_table of the database returned by open().
        return (int) DatabaseUtils.queryNumEntries(dbHelper.open(), tableName);
    }

    /**
     * Writes the backed-up preference values into the current preferences and returns whether that
     * worked. Any read failure returns false without committing anything. This includes a class
     * refused by the stream, which raises InvalidClassException, a kind of IOException.
     */
    public final boolean restoreFromFile(String filePath) {
        boolean success = false;
        AppResetter editor = this.prefsEditor;
        AppPreferences helper = AppPreferences.getInstance(editor.context);
        ObjectInputStream inputStream = null;

        try {
            inputStream = openBackupStream(filePath);
            String[] excludedKeys;
            SharedPreferences.Editor prefsEditor = helper.preferences.edit();
            Map<String, ?> backupData = (Map) inputStream.readObject();
            excludedKeys = AppPreferences.preferenceKeys;

            // The first eight keys of AppPreferences.preferenceKeys are dropped, so those
            // preferences keep their current values; the array must hold at least eight keys.
            for (int i = 0; i < 8; i++) {
                backupData.remove(excludedKeys[i]);
            }

            for (Map.Entry<String, ?> entry : backupData.entrySet()) {
                Object value = entry.getValue();
                String k = entry.getKey();
                // Only Boolean, Float, Integer, Long and String values are written; any other
                // value, such as a HashSet, is skipped.
                if (value instanceof Boolean) {
                    prefsEditor.putBoolean(k, (Boolean) value);
                } else if (value instanceof Float) {
                    prefsEditor.putFloat(k, (Float) value);
                } else if (value instanceof Integer) {
                    prefsEditor.putInt(k, (Integer) value);
                } else if (value instanceof Long) {
                    prefsEditor.putLong(k, (Long) value);
                } else if (value instanceof String) {
                    prefsEditor.putString(k, (String) value);
                }
            }

            // commit writes to storage synchronously; only after it returns does success become
            // true and editor.reset() run.
            prefsEditor.commit();
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (success) {
            editor.reset();
        }
        return success;
    }

    /**
     * resolveClass is called for each class descriptor in the stream, so any class outside
     * isBackupClass stops the read with InvalidClassException.
     */
    private static ObjectInputStream openBackupStream(String filePath) throws IOException {
        return new ObjectInputStream(new FileInputStream(filePath)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!isBackupClass(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unsupported class in backup file");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * The classes a map of preference values needs: the map, set values, strings and boxed values,
     * plus Number as the superclass of Integer, Long and Float.
     */
    private static boolean isBackupClass(String name) {
        switch (name) {
            case "java.util.HashMap":
            case "java.util.HashSet":
            case "java.lang.String":
            case "java.lang.Number":
            case "java.lang.Boolean":
            case "java.lang.Integer":
            case "java.lang.Long":
            case "java.lang.Float":
                return true;
            default:
                return false;
        }
    }

    /**
     * Dismisses any earlier dialog first, so only one is tracked in waitDialog.
     */
    public final void showWaitDialog() {
        this.dismissWaitDialog();

        this.waitDialog = new WaitDialog(this.context);
        this.waitDialog.setSubject(this.context.getString(R.string.message_please_wait));
        this.waitDialog.show();
    }

    /**
     * selectedCount is not used; the ticks are counted from selectedOptions instead.
     */
    @Override
    public final void selectOptionConfirmPressed(int selectedCount) {
        boolean[] s = this.selectedOptions;
        int length = s.length;
        int count = 0;

        for (int i = 0; i < length; i++) {
            boolean sel = s[i];
            if (sel) {
                ++count;
            }
        }

        // Nothing ticked: report mode 8 without restoring.
        if (count == 0) {
            this.restoreMode = 8;
            RestoreListener listener = this.listener;
            if (listener != null) {
                boolean clearData = this.clearDataAfterRestore;
                ((BackupRestorer) listener).notifyRestoreResult(8, clearData);
            }
        } else {
            s = this.selectedOptions;
            int selDexR = s.length - 1;
            // The last option is the database; ticking it when its file was copied sets
            // clearDataAfterRestore.
            if (s[selDexR]) {
                Badge[] items = this.optionItems;
                selDexR = items.length - 1;
                if (items[selDexR].highlighted) {
                    this.clearDataAfterRestore = true;
                }
            }

            // Ticking only the database restores at once. Any other choice, e.g. settings alone or
            // both, first shows the clear-data dialog, whose confirm calls scheduleRestore.
            boolean skipDialog = count == 1 && this.clearDataAfterRestore;
            if (skipDialog) {
                this.scheduleRestore();
            } else {
                String title = this.context.getString(R.string.information_str);
                Context dialogContext = this.context;
                BehaviorDialog dialog = new BehaviorDialog(this.context);
                dialog.resultListener = this;
                dialog.buttonMode = 0;
                dialog.setMessage(title, dialogContext.getString(R.string.clearDataAfterRestore));
                dialog.show2();
            }
        }
    }

    @Override
    public final void selectOptionBackPressed() {
    }

    public interface RestoreListener {
    }

    /**
     * Copies the backup's parts into the cache paths set by the caller and offers them as options:
     * 0 the settings, 1 the events and notes database. An option is highlighted and ticked only
     * when its part was copied.
     */
    public final void prepareFiles() {
        // A null cache path skips the copy and marks that part missing.
        boolean hasPrefs = prefsFilePath != null && taskRunner.copyFile(directory + java.io.File.separator + prefsFileName, prefsFilePath);
        boolean hasData = dataFilePath != null && taskRunner.copyFile(directory + java.io.File.separator + dataFileName, dataFilePath);
        String[] labels = {context.getString(R.string.settings), context.getString(R.string.restore_events_and_notes)};
        boolean[] present = {hasPrefs, hasData};
        optionItems = new Badge[2];
        selectedOptions = new boolean[2];
        for (int i = 0; i < 2; i++) {
            optionItems[i] = new Badge();
            optionItems[i].label = labels[i];
            optionItems[i].highlighted = present[i];
            selectedOptions[i] = present[i];
        }
    }

    /**
     * The options as a multiple-choice list; confirm reaches selectOptionConfirmPressed.
     */
    public final void showOptions() {
        ListConfirmDialog dialog = new ListConfirmDialog(context);
        String[] labels = new String[optionItems.length];
        for (int i = 0; i < labels.length; i++)
            labels[i] = optionItems[i].label;
        dialog.configure(this, labels, 2);
        // The dialog is handed the selectedOptions array itself, as preset by prepareFiles.
        dialog.checkedItems = selectedOptions;
        dialog.titleText = backupTitle;
        dialog.show2();
    }

    /**
     * Restores the ticked parts that exist. Mode 1 means all went well, 5 the settings failed and 7
     * the database failed.
     */
    public final void restoreSelected() {
        // A part is restored only if it is ticked and present. If both parts fail, 7 overwrites 5.
        restoreMode = 1;
        if (selectedOptions[0] && optionItems[0].highlighted && !restoreFromFile(prefsFilePath))
            restoreMode = 5;
        if (selectedOptions[1] && optionItems[1].highlighted) {
            // When the helper has no path yet, it is opened first so the path can be read. The
            // database is then closed before the cached copy is written over that file, and
            // reopened afterwards whether or not the copy succeeded.
            if (dbHelper.path == null)
                dbHelper.open();
            String databasePath = dbHelper.path;
            dbHelper.close();
            if (!taskRunner.copyFile(dataFilePath, databasePath))
                restoreMode = 7;
            dbHelper.open();
        }
    }

    /**
     * Cancelling does nothing: no restore runs and the listener is not told.
     */
    @Override
    public final void behaviorDialogCancelPressed(boolean isButtonPressed) {
    }

    @Override
    public final void behaviorDialogConfirmPressed(int i) {
        this.scheduleRestore();
    }
}

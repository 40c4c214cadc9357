/*
 * Runs manual backup, restore and reset-to-defaults for the app's preferences and database. A
 * backup click goes through the view model's login check and a confirmation dialog to BackupTask,
 * which writes a serialized preferences file and a database copy into the backup directory, zips
 * them and asks the view model to upload the zip. A restore click unzips an existing local zip, or
 * asks for login so the view model can download one; observers then call back into restoreBackup.
 * The unzipped files become a newest-first array of EventInfo entries, and the newest goes to
 * RestoreManager, with results returning through onResultRestore. The fields selectedItem and
 * statusBehaviorDialog are shared state that tell later callbacks (dialog confirm, login change,
 * snackbar retry, wait text) which action is in progress.
 */
package com.prilavel.backup.ui;

import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;

import app.auth.RequestType;
import app.backup.AppResetter;
import app.backup.BakFileFilter;
import app.backup.BackupFileFilter;
import app.backup.BackupRestorer;
import app.calendar.cards.CalendarCardBuilder;
import app.ui.common.BehaviorDialog;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import calendar2.CalendarConverter;
import app.database2.LlDatabase;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.data.EventInfo;
import ui.error.ErrorInfo;
import event.UpdateType;
import app.ui.lunar.WaitDialog;
import app.notification2.LabeledValue;
import app.prefs.AppPreferences;
import restart.CustomRestarter;
import app.restore.RestoreManager;
import settings.SettingsManager;
import ui.SnackbarHelper;
import app.dialog.model.TransferStatus;
import storage.BackupPathUtil;
import tracker.UpdateManager;
import app.util.CustomTabsHelper;
import app.util.FileUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.MyApplication;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.badesaba.databinding.SettingBackupRestoreBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.login.util.login.LoginManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import com.prilavel.base.mvvm.BaseMVVMFragment;

/**
 * The fragment is itself the listener for its dialogs, toolbar, snackbars, login manager and
 * restorer, so each of those callbacks lands in a method of this class.
 */
public class BackupRestoreFragment extends BaseMVVMFragment<BackupRestoreViewModel>
    implements View.OnClickListener, BehaviorDialog.ResultListener, ToolbarBackListener,
    SnackbarHelper.SnackbarAction, LoginManager.OnLoginChangeListener,
    BackupRestorer.RestoreResultListener{

    /**
     * Values of selectedItem; LOGIN_ITEM means no backup or restore is waiting to be resumed.
     */
    public static final int LOGIN_ITEM = 2;
    private static final int BACKUP_ITEM = 0;
    public static final int RESTORE_ITEM = 1;
    /**
     * Values of statusBehaviorDialog, naming which dialog is open when its confirm button is
     * pressed.
     */
    private static final int STATUS_RESET_SETTING = 1;
    private static final int STATUS_UPLOAD_ERROR = 3;
    private static final int STATUS_CONFIRMATION_BACKUP = 2;
    /**
     * Passed as the helper's duration by both snackbar methods.
     */
    private static final int SNACKBAR_DURATION = 5000;
    private LoginManager loginManager;
    /**
     * Set just before a dialog is shown; because every dialog here reports to the same confirm
     * method, the last value written decides what a confirm does.
     */
    private int statusBehaviorDialog;

    /**
     * Starts as LOGIN_ITEM so a login change before any click resumes nothing.
     */
    private int selectedItem = LOGIN_ITEM;
    private SettingBackupRestoreBinding binding;
    /**
     * Supplies the restore folder, context and RestoreManager to manageRestore, which also makes
     * this fragment its result listener.
     */
    @Inject
    public BackupRestorer restoreAllDataAndSetting;
    /**
     * Supplies the preferences, context and reset() call used by resetPreferences.
     */
    @Inject
    public AppResetter resetRestorePref;

    /**
     * Copied from the TransferStatus of the last upload error; when true, confirming the upload
     * error dialog leaves the screen.
     */
    private boolean isBack;

    @Override
    public BackupRestoreViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on each call while
        // the fragment lives.
        return new ViewModelProvider(this).get(BackupRestoreViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        // Kept in a field because setViewsOnclick and snackbarAction reach the rows through it.
        binding = SettingBackupRestoreBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_backup_restore;
    }

    @Override
    public void setupView() {
        // Order matters: the header needs currView, and the LoginManager is created and attached
        // to the lifecycle before any observer can ask for a login check.
        initHeader();
        getLoginManager();
        setViewsOnclick();
        setObservers();
    }

    public static Fragment newInstance() {
        return new BackupRestoreFragment();
    }

    private void initHeader() {
        ToolbarView toolbar = new ToolbarView();
        toolbar.setView(currView);
        toolbar.title = getString(R.string.backup_and_restore);
        // Routes the toolbar's back arrow to onToolbarBackClick.
        toolbar.backListener = this;
        toolbar.refreshSafely();
    }

    @Override
    public void behaviorDialogConfirmPressed(int requestId) {
        // The choice uses statusBehaviorDialog, not requestId, so every dialog opened by this
        // fragment must set that field first.
        switch (statusBehaviorDialog) {
            // selectedItem is set to BACKUP_ITEM again because doBackupOrRestore may have reset it
            // to LOGIN_ITEM, and the wait dialog text and the snackbar retry both read it.
            case STATUS_CONFIRMATION_BACKUP:
                //Start backup process
                selectedItem = BACKUP_ITEM;
                manageBackupManual();
                break;
            case STATUS_RESET_SETTING:
                //Reset app to default.
                resetPreferences();
                break;
            case STATUS_UPLOAD_ERROR:
                // The screen is left only when the failed transfer was cancelled; otherwise the
                // dialog just closes.
                if (isBack) {
                    back();
                }
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromCancel) {
        //Do nothing.
    }

    private void setViewsOnclick() {
        // These three rows send their clicks to onClick.
        binding.settingBackupRestoreBackupNowRl.setOnClickListener(this);
        binding.settingBackupRestoreRestoreRl.setOnClickListener(this);
        binding.settingManageAppLlResetSetting.setOnClickListener(this);
    }

    //on click listeners
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Backup and restore record selectedItem before acting, so a later login change, wait
        // dialog or snackbar retry knows which action belongs to them.
        if (id == R.id.setting_backup_restore_backupNow_Rl) {
            selectedItem = BACKUP_ITEM;
            // The backup does not start here; the view model's answer arrives through
            // handleUserIsLogin or onLoginChange, which open the confirmation dialog.
            checkUserIsLoginToStartBackupProcess();

        } else if (id == R.id.setting_backup_restore_restore_rl) {
            selectedItem = RESTORE_ITEM;
            restoreBackup();
        } else if (id == R.id.setting_manage_app_ll_reset_setting) {
            // Reset leaves selectedItem unchanged; it only opens its confirmation dialog.
            manageResetSetting();
        } else if (id == R.id.fragment_payment_service_login_iv) {
            selectedItem = LOGIN_ITEM;
        }
    }

    private void manageResetSetting() {
        // Marks the reset dialog so a confirm runs resetPreferences.
        statusBehaviorDialog = STATUS_RESET_SETTING;
        showBehaviorDialog(getString(R.string.information_str),
                getString(R.string.message_restore_setting_to_default), 0);
    }

    private void restoreBackup() {
        // A zip already at the backup path is restored directly; only when it is missing does the
        // flow go through login and download, after which handleDownloadingFile calls this method
        // again to check the path once more.
        String fileName = BackupPathUtil.getZipFilePath(mContext);
        if (FileUtils.fileExists(fileName)) {
            manageRestore();
        } else {
            checkUserIsLoginToDownloadBackupFile();
        }
    }

    private void resetPreferences() {
        // The clear comes first so the flag put next survives it.
        resetRestorePref.prefs.preferences.edit().clear().apply();
        resetRestorePref.prefs.preferences.edit().putBoolean("resetSettingByUser", true).apply();
        SettingsManager settings = SettingsManager.getInstance(resetRestorePref.context);
        // Writes the SettingsManager's own default value back as its current value.
        settings.setValue(settings.getDefaultValue());
        resetRestorePref.reset();
        // After the reset the app is relaunched at SplashActivity in a new, cleared task and the
        // process is ended, so no in-memory state from before the reset carries on.
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
        // Ends the process right after the launch is requested; nothing after this line runs.
        Runtime.getRuntime().exit(0);
    }

    /**
     * A network connection is required because onPostExecute requests an upload after a successful backup.
     */
    private void manageBackupManual() {
        // Without a network only a snackbar is shown; its retry clicks the backup row again since
        // selectedItem is still BACKUP_ITEM.
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            new BackupTask().execute();
        } else {
            showSnackBar(getString(R.string.error_not_found_network));
        }
    }

    /**
     * Restores in three stages: unzip the backup zip into the restorer's folder, build one
     * EventInfo per backup found there, then sort them newest first and hand the newest to
     * RestoreManager. An unzip failure ends in a snackbar; the other outcomes reach
     * onResultRestore through restorer.listener or RestoreManager.
     */
    private void manageRestore() {
        BackupRestorer restorer = restoreAllDataAndSetting;
        // Makes result codes from the restorer arrive in onResultRestore.
        restorer.listener = this;
        String zipFileName = BackupPathUtil.getZipFilePath(restorer.context);
        String restoreDir = restorer.folder;
        boolean res;
        ZipInputStream zipInput = null;
        FileOutputStream output = null;
        // unzip the backup file into the restore folder
        try {
            FileInputStream fileInput = new FileInputStream(zipFileName);
            zipInput = new ZipInputStream(fileInput);
            // One 204800-byte buffer is reused for every entry.
            byte[] buffer = new byte[204800];
            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                // A directory entry only makes sure the restore folder exists; it does not create
                // the entry's own path.
                if (entry.isDirectory()) {
                    new File(restoreDir).mkdirs();
                    continue;
                }
                String outputPath = restoreDir + File.separator + entry.getName();
                // skip entries that would be written outside the restore folder
                if (!new File(outputPath).getCanonicalPath()
                        .startsWith(new File(restoreDir).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Reassigned for each entry and closed after it, so the catch below only has to
                // close the stream of the entry that failed.
                output = new FileOutputStream(outputPath);
                int count;
                // read returns -1 at the end of the current entry, not of the whole archive.
                while ((count = zipInput.read(buffer, 0, 204800)) != -1) {
                    output.write(buffer, 0, count);
                }
                zipInput.closeEntry();
                output.close();
            }
            zipInput.close();
            // res is true only when every entry was processed without an exception.
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
            // Both streams are closed without letting a close error hide the first failure; res
            // false leads to the zip being deleted.
            closeQuietly(output);
            closeQuietly(zipInput);
        }
        if (res) {
            // The filter serves both as the directory listing filter and as the parser for names,
            // dates and times.
            BackupFileFilter filter = new BackupFileFilter(restorer.context);

            // rename old event backups to the current naming
            String[] oldFiles = new File(restoreDir).list(new BakFileFilter());
            if (oldFiles != null && oldFiles.length > 0) {
                for (String oldFile : oldFiles) {
                    String[] parts = oldFile.replace("EventBackup", "").replace(".MthBAK", "").replace(".", "_")
                            .split("_");
                    StructDate oldDate = filter.parseDate(parts[0], parts[1], parts[2]);
                    String newName = "ManualOld_" + oldDate.year + "_" + oldDate.month + "_" + oldDate.day + "_"
                            + 0 + "_" + 0 + ".bkf";
                    new File(restoreDir + File.separator + oldFile)
                            .renameTo(new File(restoreDir + File.separator + newName));
                }
            }

            // Collects one entry per data file first; prefs files are merged into it afterwards.
            ArrayList<EventInfo> items = new ArrayList<>();
            File restoreFolder = new File(restoreDir);
            // With includeLegacy set the listing is parsed as data files by parseBackupInfo; with
            // it cleared the listing is handled as prefs files whose names contain .bkps.
            filter.includeLegacy = true;
            String[] dataFiles = restoreFolder.list(filter);
            if (dataFiles != null && dataFiles.length > 0) {
                for (String dataFile : dataFiles) {
                    EventInfo item = filter.parseBackupInfo(dataFile);
                    if (item != null) {
                        items.add(item);
                    }
                }
            }
            filter.includeLegacy = false;
            String[] prefsFiles = restoreFolder.list(filter);
            if (prefsFiles != null && prefsFiles.length > 0) {
                for (String prefsFile : prefsFiles) {
                    EventInfo item = new EventInfo();
                    // A prefs-only entry has important false and recurring true; the Auto_ prefix
                    // sets holiday, read later as the automatic flag.
                    item.important = false;
                    item.recurring = true;
                    if (prefsFile.startsWith("Auto_")) {
                        item.holiday = true;
                    }
                    // The title is the name before .bkps, split on underscores: for
                    // X_1_2_3_4_5.bkps the parts are X,1,2,3,4,5, so parts 1 to 3 go to parseDate,
                    // parts 4 and 5 to parseTime, and the time is kept in category. Fewer than six
                    // parts drops the file.
                    String[] parts = (item.title = prefsFile.substring(0, prefsFile.indexOf(".bkps"))).split("_");
                    if (parts.length > 5) {
                        item.date = filter.parseDate(parts[1], parts[2], parts[3]);
                        DateTime time = item.category = filter.parseTime(parts[4], parts[5]);
                        // A file whose date or time fails to parse is dropped.
                        if (item.date == null || time == null) {
                            item = null;
                        }
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        // merge with the data item of the same name
                        String name = item.title;
                        int index = -1;
                        for (int j = 0; j < items.size(); j++) {
                            if (items.get(j).important && items.get(j).title.equalsIgnoreCase(name)) {
                                index = j;
                                break;
                            }
                        }
                        if (index == -1) {
                            items.add(item);
                        } else {
                            items.get(index).recurring = true;
                        }
                    }
                }
            }

            TimeZone.getDefault();
            int size = items.size();
            EventInfo[] backupItems = new EventInfo[size];
            for (int i = 0; i < size; i++) {
                backupItems[i] = items.get(i);
                // When the calendar base is 0 each date is converted in place from the Persian to
                // the Gregorian form before sorting and restoring.
                if (AppPreferences.getInstance(filter.context).getCalendarBase() == 0) {
                    EventInfo converted = backupItems[i];
                    StructDate itemDate = backupItems[i].date;
                    CalendarConverter converter = CalendarConverter.getInstance();
                    converter.setPersianDate(itemDate);
                    converted.date = converter.getGregorianDate();
                }
                // title parts of the item; the values are not kept
                EventInfo backupItem = backupItems[i];
                StructDate itemDate = backupItems[i].date;
                DateTime itemTime = backupItems[i].category;
                boolean isAuto = backupItems[i].holiday;
                boolean isOldDb = backupItems[i].visible;
                if (isOldDb) {
                    int day = itemDate.day;
                    String monthName = filter.fileNames[itemDate.month - 1];
                } else {
                    int day = itemDate.day;
                    String monthName = filter.fileNames[itemDate.month - 1];
                    filter.context.getString(R.string.title_time_without_dot);
                    int hour = itemTime.hour;
                    Objects.toString(hour > 9 ? Integer.valueOf(hour) : "0" + itemTime.hour);
                    int minute = itemTime.minute;
                    Objects.toString(minute > 9 ? Integer.valueOf(minute) : "0" + itemTime.minute);
                }
                if (isAuto) {
                    filter.context.getString(R.string.automate);
                }
                if (isOldDb) {
                    filter.context.getString(R.string.old_db);
                }
                Objects.requireNonNull(backupItem);
            }
            // The restorer holds this same array, so the in-place sort below also orders
            // restorer.backups.
            restorer.backups = backupItems;
            if (size > 0) {
                TimeZone.getDefault();
                // newest backup first
                for (int i = 1; i < size; i++) {
                    for (int j = i - 1; j >= 0; j--) {
                        StructDate firstDate = backupItems[j].date;
                        int next = j + 1;
                        StructDate secondDate = backupItems[next].date;
                        int firstYear = firstDate.year;
                        int secondYear = secondDate.year;
                        int dateOrder;
                        // dateOrder is 0 for equal dates, 2 when the first date is earlier by
                        // year, then month, then day, and 1 when it is later.
                        if (firstYear == secondYear && firstDate.month == secondDate.month
                                && firstDate.day == secondDate.day) {
                            dateOrder = 0;
                        } else if (firstYear <= secondYear
                                && (firstYear != secondYear || firstDate.month <= secondDate.month)
                                && (firstYear != secondYear || firstDate.month != secondDate.month
                                || firstDate.day <= secondDate.day)) {
                            dateOrder = 2;
                        } else {
                            dateOrder = 1;
                        }
                        DateTime firstTime = backupItems[j].category;
                        DateTime secondTime = backupItems[next].category;
                        int firstHour = firstTime.hour;
                        int secondHour = secondTime.hour;
                        // timeOrder uses the same 0, 2, 1 scheme on hour and then minute; seconds
                        // are not compared.
                        int timeOrder = firstHour == secondHour && firstTime.minute == secondTime.minute ? 0
                                : firstHour <= secondHour
                                && (firstHour != secondHour || firstTime.minute <= secondTime.minute) ? 2 : 1;
                        if (dateOrder == 2 || dateOrder == 0 && timeOrder == 2) {
                            EventInfo swap = backupItems[next];
                            backupItems[next] = backupItems[j];
                            backupItems[j] = swap;
                        }
                    }
                }
                RestoreManager restoreManager = restorer.restoreManager;
                restoreManager.listener = restorer;
                // After the sort, index 0 is the newest backup.
                EventInfo latest = restorer.backups[0];
                String directory = restorer.folder;
                restoreManager.settingsHelper = latest;
                restoreManager.directory = directory;
                boolean mounted;
                // File names are the entry's title plus .bkf and .bkps; a cache path is set only
                // for the parts the entry has, data when important and prefs when recurring.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    restoreManager.dataFileName = restoreManager.settingsHelper.title + ".bkf";
                    restoreManager.prefsFileName = restoreManager.settingsHelper.title + ".bkps";
                    String cachePath = restoreManager.context.getCacheDir().getAbsolutePath();
                    if (restoreManager.settingsHelper.important) {
                        restoreManager.dataFilePath = cachePath + File.separator + restoreManager.dataFileName;
                    }
                    if (restoreManager.settingsHelper.recurring) {
                        restoreManager.prefsFilePath = cachePath + File.separator + restoreManager.prefsFileName;
                    }
                    mounted = true;
                } else {
                    mounted = false;
                }
                if (mounted) {
                    // After prepareFiles the next restore step runs 200 ms later on the main
                    // thread through a posted runnable.
                    restoreManager.prepareFiles();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(new androidx.appcompat.widget.ShowRestoreOptionsRunnable(restoreManager, 13), 200L);
                } else {
                    // Without mounted storage the restore stops with mode 2 and reports code 2
                    // through the restorer's notifyRestoreResult.
                    restoreManager.restoreMode = 2;
                    RestoreManager.RestoreListener callback = restoreManager.listener;
                    if (callback != null) {
                        boolean changedDb = restoreManager.clearDataAfterRestore;
                        ((BackupRestorer) callback).notifyRestoreResult(2, changedDb);
                    }
                }
            } else {
                BackupRestorer.RestoreResultListener listener = restorer.listener;
                if (listener != null) {
                    // No backup found in the folder: code 3 reaches onResultRestore, which shows
                    // the notFoundBackupFile message.
                    listener.onResultRestore(3, false);
                }
            }
        } else {
            // The zip is removed after a failed unzip, so the next restore click goes through
            // download instead of reusing the same file.
            removeZipFile();
            showSnackBar(getString(R.string.restoreUnzipFailed));
        }
    }

    private void removeZipFile() {
        String fileName = BackupPathUtil.getZipFilePath(mContext);

        File f = new File(fileName);
        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Used in catch blocks where a failure is already being handled; a null stream means it was
     * never opened, and a close error is only printed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResultRestore(int errorId, boolean changedDB) {
        CustomRestarter customRestarter = new CustomRestarter(mContext);
        if (errorId == 1) {
            // remove the restored files and the zip file
            File backupDir = new File(BackupPathUtil.getBackupDirectory(mContext));
            if (backupDir.exists() && backupDir.isDirectory()) {
                for (File child : backupDir.listFiles()) {
                    // Files whose names contain .zip are kept in this loop; the zip at the zip
                    // path is deleted next.
                    if (!child.getName().contains(".zip")) {
                        child.delete();
                    }
                }
                File zipFile = new File(BackupPathUtil.getZipFilePath(customRestarter.context));
                if (zipFile.exists()) {
                    zipFile.delete();
                }
            }
            String message = MyApplication.getAppContext().getString(R.string.restoreSuccessFull);
            UpdateManager.getInstance().notifyUpdate(customRestarter.context, UpdateType.RESTORE);
            // A plain snackbar when the database did not change; otherwise a dialog is shown whose
            // confirm goes to CustomRestarter instead of this fragment.
            if (!changedDB) {
                Snackbar.make(currView, message, Snackbar.LENGTH_LONG).show();
            } else {
                String text = message + "\n"
                        + MyApplication.getAppContext().getString(R.string.message_restore_setting_backup);
                customRestarter.status = 2;
                BehaviorDialog dialog = new BehaviorDialog(customRestarter.context);
                dialog.resultListener = customRestarter;
                dialog.buttonMode = 1;
                dialog.setMessage(MyApplication.getAppContext().getString(R.string.information_str), text);
                dialog.show2();
            }
        } else {
            String message;
            switch (errorId) {
                case 2:
                case 4:
                case 5:
                case 7:
                    message = MyApplication.getAppContext().getString(R.string.restoreFailed);
                    break;
                case 3:
                    message = MyApplication.getAppContext().getString(R.string.notFoundBackupFile);
                    break;
                case 6:
                    message = MyApplication.getAppContext().getString(R.string.emptyBackupRecord);
                    break;
                case 8:
                    message = MyApplication.getAppContext().getString(R.string.notSelectBackupFile);
                    break;
                default:
                    message = "";
                    break;
            }
            Snackbar.make(currView, message + "("
                    + MyApplication.getAppContext().getString(R.string.errorCode_str) + errorId + ")",
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Every dialog opened here reports back to this fragment, so callers set statusBehaviorDialog
     * before calling it.
     */
    private void showBehaviorDialog(String info, String message, int dialogType) {
        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.resultListener = this;
        dialog.buttonMode = dialogType;
        dialog.setMessage(info, message);
        dialog.show2();
    }

    /**
     * Reached from handleUserIsLogin and doBackupOrRestore; a confirm then runs manageBackupManual
     * through behaviorDialogConfirmPressed.
     */
    private void showConfirmationDialogToStartBackup() {
        //open confirmation dialog
        statusBehaviorDialog = STATUS_CONFIRMATION_BACKUP;
        showBehaviorDialog(getString(R.string.information_str),
                getString(R.string.backup_confirmation), 0);
    }

    @Override
    public void onToolbarBackClick() {
        // getActivity is null once the fragment is detached, and then the click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Writes the preferences and the database to backup files and zips them.
     */
    public final class BackupTask extends AsyncTask<String, Void, Integer> {
        /**
         * Result codes returned by doInBackground, going by how they are used: 2 when storage is
         * not mounted, 4 when a write, copy or zip fails, and 5 as the step marker for a file
         * written but not yet renamed. 1 means the whole backup succeeded and 3, the start value,
         * stays when the directory name is empty.
         */
        private static final int SUCCESS_NOT_MOUNTED = 2;
        private static final int SUCCESS_NOT_CREATED_FOLDER = 4;
        private static final int SUCCESS_NOT_SAVE_DATA_FILE = 5;

        @Override
        public void onPreExecute() {
            // Runs on the main thread before doInBackground; selectedItem is BACKUP_ITEM, so the
            // wait text is the upload one.
            showWaitDialog();
        }

        @Override
        public void onPostExecute(Integer resultCode) {
            // The upload is requested only when doInBackground built the backup.
            if (resultCode != null && resultCode == 1) {
                // The wait dialog is not dismissed here on success; it stays open while the upload
                // is requested.
                mViewModel.requestSendingBackupFileToServer();
            } else {
                dismissWaitDialog();
            }
        }

        @Override
        public Integer doInBackground(String... strings) {
            // Runs on a worker thread; the only UI access is through onPreExecute and
            // onPostExecute.
            Context context = mContext;

            // Remove old folder
            FileUtils fileJob = new FileUtils();
            String dirFullName = BackupPathUtil.getBackupDirectory(context);
            // Deleting the backup directory first means the file listing zipped later holds only
            // this run's files.
            fileJob.deleteFolder(dirFullName);
            int back = 3;

            //save preferences
            // get date info
            CalendarCardBuilder cal = new CalendarCardBuilder(context, 3);
            // The time is read in the default time zone with a 0 to 23 hour, and the same date and
            // time name both files of this run.
            StructDate date = cal.getMonthDate(1);
            //time info
            TimeZone.getDefault();
            DateTime today = new DateTime(0, 0, 0);
            java.util.Calendar cal2 = java.util.Calendar.getInstance(TimeZone.getDefault());
            today.hour = cal2.get(java.util.Calendar.HOUR_OF_DAY);
            today.minute = cal2.get(java.util.Calendar.MINUTE);
            today.second = cal2.get(java.util.Calendar.SECOND);


            AppPreferences prefs = AppPreferences.getInstance(context);
            // Data and prefs files share this name, which restore later relies on to pair them by
            // title.
            String prefsFileName = BackupPathUtil.getBackupName(date, today);
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dirFullName = BackupPathUtil.getBackupDirectory(context);
                if (dirFullName.length() > 0) {
                    // Writing goes to the path from getTempFilePath; only after the write succeeds
                    // is dir/name.tmp renamed to dir/name.bkps.
                    String dataFileName = BackupPathUtil.getTempFilePath(context, prefsFileName);
                    File backupFile = null;
                    ObjectOutputStream out = null;
                    try {
                        // create data file
                        backupFile = new File(dataFileName);

                        // remove old file
                        if (backupFile.exists()) {
                            backupFile.delete();
                        }

                        // create a new out stream to write data (preferences)
                        backupFile.createNewFile();
                        out = new ObjectOutputStream(new FileOutputStream(backupFile));

                        // remove some fields which are not good to save
                        Map<String, ?> entries = prefs.preferences.getAll();
                        // Keys listed in AppPreferences.preferenceKeys are left out of the map
                        // that is written.
                        for (String element : AppPreferences.preferenceKeys)
                            entries.remove(element);

                        // write preferences to stream
                        out.writeObject(entries);

                        back = SUCCESS_NOT_SAVE_DATA_FILE;

                    } catch (Exception e) {
                        // A partly written prefs file is removed and the result becomes 4.
                        if (backupFile.exists())
                            backupFile.delete();

                        e.printStackTrace();
                        back = SUCCESS_NOT_CREATED_FOLDER;
                    } finally {
                        // Flushed and closed whether or not the write succeeded.
                        if (out != null) {
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    if (back == SUCCESS_NOT_SAVE_DATA_FILE) {
                        String tmpFilePath = dirFullName + File.separator + prefsFileName + ".tmp";
                        String prefsFilePath = dirFullName + File.separator + prefsFileName + ".bkps";
                        new File(tmpFilePath).renameTo(new File(prefsFilePath));
                        back = 1;
                    }
                }

            } else {
                back = SUCCESS_NOT_MOUNTED;
            }


            // The database is copied only after the prefs file succeeded.
            if (back == 1) {
                //backup all data.
                String dateAll = BackupPathUtil.getBackupName(date, today);
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    dirFullName = BackupPathUtil.getBackupDirectory(context);
                    if (dirFullName.length() > 0) {
                        String destFilePath = BackupPathUtil.getTempFilePath(context, dateAll);
                        String srcFilePath;
                        // The database is opened only to learn its file path when none is known,
                        // then closed until isOpen reports false before its file is copied.
                        if (LlDatabase.getInstance().path == null)
                            LlDatabase.getInstance().open();

                        srcFilePath = LlDatabase.getInstance().path;
                        while (LlDatabase.getInstance().isOpen()) {
                            LlDatabase.getInstance().close();
                        }

                        boolean fRes;
                        fileJob = new FileUtils();
                        // A successful copy to the temp path is renamed to dir/name.bkf and the
                        // result becomes 1; a failed copy gives 4.
                        fRes = fileJob.copyFile(srcFilePath, destFilePath);
                        if (fRes)
                            back = SUCCESS_NOT_SAVE_DATA_FILE;
                        else
                            back = SUCCESS_NOT_CREATED_FOLDER;

                        if (back == SUCCESS_NOT_SAVE_DATA_FILE) {
                            String tmpFilePath = dirFullName + File.separator + dateAll + ".tmp";
                            String dataFilePath = dirFullName + File.separator + dateAll + ".bkf";
                            new File(tmpFilePath).renameTo(new File(dataFilePath));
                            back = 1;
                        }
                    } else {
                        back = SUCCESS_NOT_MOUNTED;
                    }

                } else {
                    back = SUCCESS_NOT_MOUNTED;
                }


                // If the data file failed, this run's prefs file is deleted so no prefs file is
                // left without its data partner.
                if (back != 1) {
                    //delete prefs if save data not done
                    dateAll = BackupPathUtil.getBackupName(date, today);
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        dirFullName = BackupPathUtil.getBackupDirectory(context);
                        if (dirFullName.length() > 0) {
                            String filePathDelete = dirFullName + File.separator + dateAll + ".bkps";
                            File deleteFile = new File(filePathDelete);
                            if (deleteFile.exists())
                                deleteFile.delete();
                        }
                    }
                } else {
                    // Every file in the backup directory is zipped, each entry named by the part
                    // after the last slash; for .../X.bkf the entry is X.bkf, the same flat name
                    // restore writes back into its folder.
                    String dataFileName = BackupPathUtil.getBackupDirectory(context);
                    String zipFileName = BackupPathUtil.getZipFilePath(context);

                    String[] backupFiles = new File(dataFileName).list();
                    for (int i = 0; i < backupFiles.length; i++) {
                        backupFiles[i] = BackupPathUtil.getBackupDirectory(context) + File.separator + backupFiles[i];
                    }

                    ZipOutputStream out = null;
                    BufferedInputStream origin = null;
                    try {
                        FileOutputStream dest = new FileOutputStream(zipFileName); // zip file name

                        out = new ZipOutputStream(new BufferedOutputStream(dest));

                        byte[] data = new byte[204800];

                        for (int i = 0; i < backupFiles.length; i++) {
                            Log.v("Compress", "Adding: " + backupFiles[i]);
                            FileInputStream fi = new FileInputStream(backupFiles[i]);
                            origin = new BufferedInputStream(fi, 204800);

                            ZipEntry entry = new ZipEntry(backupFiles[i].substring(backupFiles[i].lastIndexOf("/") + 1)); // file name without the directory prefixes
                            out.putNextEntry(entry); // add compressed file to the zip

                            int count;
                            while ((count = origin.read(data, 0, 204800)) != -1) {
                                out.write(data, 0, count);
                            }

                            origin.close();
                        }

                        // On a zip error the partial archive is removed and back becomes 4.
                        out.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                        closeQuietly(origin);
                        closeQuietly(out);
                        new File(zipFileName).delete();
                        back = SUCCESS_NOT_CREATED_FOLDER;
                    }

                    //remove old files
                    File fileTmp = new File(BackupPathUtil.getBackupDirectory(context));

                    if (fileTmp.exists() && fileTmp.isDirectory()) {
                        File[] childList = fileTmp.listFiles();
                        int sizeList = childList.length;
                        for (int i = 0; i < sizeList; i++) {
                            File fileForDelete = childList[i];
                            if (!fileForDelete.getName().contains(".zip"))
                                fileForDelete.delete();
                        }
                    }
                }
            }

            // Only 1 makes onPostExecute request the upload.
            return back;
        }
    }

    private void handleDownloadingFile(Boolean isDownload) {
        // A finished download runs restoreBackup again, which checks the zip path once more.
        if (isDownload) {
            restoreBackup();
        } else {
            // The download belongs to a restore, so the snackbar's retry restores again.
            selectedItem = RESTORE_ITEM;
            showSnackBar(getString(R.string.download_backup_problem));
        }

    }

    private void handleInternetError(ErrorInfo errorInfo) {
        // Only retryable errors are shown; the snackbar retry then repeats the action in
        // selectedItem.
        if (errorInfo.retryable) {
            showSnackBar(getString(errorInfo.messageResId));
        }
    }

    private void handleLoadingProgress(Boolean isLoading) {
        // The dialog is shown only while the fragment is active; any other update, including
        // loading while inactive, dismisses it.
        if (isLoading && isActive) {
            showWaitDialog();
        } else {
            dismissWaitDialog();
        }
    }

    private void handleUploadError(LabeledValue labelValue) {
        if (isActive) {
            // The dialog title and message come from the value's key and tag; isBack is set before
            // the user can confirm.
            statusBehaviorDialog = STATUS_UPLOAD_ERROR;
            showBehaviorDialog(labelValue.key, labelValue.tag, 1);
            isBack = ((TransferStatus) labelValue.value).cancelled;
        }
    }

    private void observerDownloadingFile() {
        // Observed with this fragment as lifecycle owner, like every observer set up in
        // setObservers.
        mViewModel.downloadBackupStatus().observe(this, this::handleDownloadingFile);
    }

    private void observerUploadingFile() {
        mViewModel.uploadBackupSuccessfully().observe(this, new ScreenDataObserver(this, 2));
    }

    /**
     * At most one wait dialog exists; showWaitDialog dismisses the old one before creating
     * another.
     */
    private WaitDialog loadingDialog;

    private void dismissWaitDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();

        loadingDialog = null;
    }

    private void showWaitDialog() {
        dismissWaitDialog();
        loadingDialog = new WaitDialog(mContext);
        loadingDialog.setSubject(getLoadingMessage());
        // The wait dialog cannot be cancelled by back or outside taps, and its cancel listener
        // does nothing.
        loadingDialog.cancelable = false;
        Dialog dialog = loadingDialog.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setOnCancelListener(dialogInterface -> {
        });
        loadingDialog.show();
    }

    private String getLoadingMessage() {
        String message;
        // Only BACKUP_ITEM gives the upload text; RESTORE_ITEM and LOGIN_ITEM both give the
        // download text.
        if (selectedItem == BACKUP_ITEM)
            message = getString(R.string.upload_backup_progress);
        else
            message = getString(R.string.download_backup_progress);

        return message;
    }

    private LoginManager getLoginManager() {
        // Created once, in setupView, and reused; it is added as a lifecycle observer and runs in
        // BACKUP login mode.
        if (loginManager == null) {
            loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
            loginManager.setOnLoginChangeListener(this);
            loginManager.setLoginMode(RequestType.BACKUP);
            loginManager.setLogoutDescription(getString(R.string.backup_logout_description));
            getLifecycle().addObserver(loginManager);
        }
        return loginManager;
    }

    private void checkUserIsLoginToStartBackupProcess() {
        // The item passed tells the view model which action the login check is for; its answer
        // returns through the observers.
        mViewModel.checkUserIsLogin(getLoginManager(), BACKUP_ITEM);
    }

    private void checkUserIsLoginToDownloadBackupFile() {
        mViewModel.checkUserIsLogin(getLoginManager(), RESTORE_ITEM);
    }

    private void handleUserIsLogin(Boolean isLogin) {
        // A logged-in answer opens the backup confirmation; a false answer does nothing here.
        if (isLogin) {
            showConfirmationDialogToStartBackup();
        }

    }

    @Override
    public void onLoginChange(boolean isLogin, String token) {
        // A login change resumes the action that was clicked. doBackupOrRestore then resets
        // selectedItem to LOGIN_ITEM, so a later login change does not repeat the action, until a
        // confirmed backup or a failed download sets it again for the wait text and the retry.
        if (isLogin && selectedItem != LOGIN_ITEM) {
            doBackupOrRestore();
        }
    }

    private void doBackupOrRestore() {
        // With LOGIN_ITEM neither action runs.
        if (selectedItem == BACKUP_ITEM) {
            showConfirmationDialogToStartBackup();
        } else if (selectedItem == RESTORE_ITEM) {
            restoreBackup();
        }
        selectedItem = LOGIN_ITEM;
    }

    private void setObservers() {
        // All observers are registered once, from setupView, after the LoginManager exists.
        observeInternetError();
        observeLoadingProgress();
        observeUserIsLogin();
        observeShowLogin();
        observeUploadError();
        observerUploadingFile();
        observerDownloadingFile();
    }

    private void handleShowLogin(Boolean showLogin) {
        // For BACKUP_ITEM the login is checked again; any other value, LOGIN_ITEM included, runs
        // restoreBackup.
        if (showLogin) {
            if (selectedItem == BACKUP_ITEM) {
                checkUserIsLoginToStartBackupProcess();

            } else {
                restoreBackup();
            }
        }
    }

    @Override
    public void snackbarAction() {
        // The retry clicks the row itself, so it goes through onClick and its login check again;
        // with LOGIN_ITEM nothing happens.
        if (selectedItem == BACKUP_ITEM) {
            binding.settingBackupRestoreBackupNowRl.performClick();
        } else if (selectedItem == RESTORE_ITEM) {
            binding.settingBackupRestoreRestoreRl.performClick();
        }
    }

    private void showSnackBar(String message) {
        SnackbarHelper snackbar = new SnackbarHelper(mContext, isActive, getActivity());
        snackbar.actionListener = this;
        snackbar.pendingDuration = true;
        snackbar.duration = SNACKBAR_DURATION;
        snackbar.show(message, true);

    }

    /**
     * Same as showSnackBar but with a green background and false passed to show; it is reached
     * only through forwardSnackBarWithCustomColor.
     */
    private void showSnackBarWithCustomColor(String message) {
        SnackbarHelper snackbar = new SnackbarHelper(mContext, isActive, getActivity());
        snackbar.actionListener = this;
        snackbar.pendingBackgroundColor = true;
        snackbar.backgroundColor = R.color.green_gossamer;
        snackbar.pendingDuration = true;
        snackbar.duration = SNACKBAR_DURATION;
        snackbar.show(message, false);
    }

    private void observeInternetError() {
        mViewModel.internetError().observe(this, this::handleInternetError);
    }

    private void observeLoadingProgress() {
        mViewModel.loading().observe(this, this::handleLoadingProgress);
    }

    private void observeShowLogin() {
        mViewModel.getShowLogin().observe(this, new WizardScreenObserver(this, 2));
    }

    private void observeUploadError() {
        mViewModel.uploadingError().observe(this, this::handleUploadError);
    }

    private void observeUserIsLogin() {
        mViewModel.getIsLogin().observe(this, new ActivityFragmentObserver(this, 2));
    }

    /**
     * This and the following static methods let code outside the class call the private handlers
     * with a given fragment.
     */
    public static void onLabeledValueChanged(BackupRestoreFragment fragment, LabeledValue labelValue) {
        fragment.handleUploadError(labelValue);
    }

    public static void onBackupFlagChanged(BackupRestoreFragment fragment, Boolean isDownload) {
        fragment.handleDownloadingFile(isDownload);
    }

    public static void forwardLoadingProgress(BackupRestoreFragment fragment, Boolean isLoading) {
        fragment.handleLoadingProgress(isLoading);
    }

    public static void onErrorInfoChanged(BackupRestoreFragment fragment, ErrorInfo errorInfo) {
        fragment.handleInternetError(errorInfo);
    }

    public static void forwardUserIsLoginStatus(BackupRestoreFragment fragment, Boolean isLogin) { fragment.handleUserIsLogin(isLogin); }

    public static void forwardShowLoginStatus(BackupRestoreFragment fragment, Boolean showLogin) { fragment.handleShowLogin(showLogin); }

    public static void forwardSnackBarWithCustomColor(BackupRestoreFragment fragment, String message) { fragment.showSnackBarWithCustomColor(message); }
}

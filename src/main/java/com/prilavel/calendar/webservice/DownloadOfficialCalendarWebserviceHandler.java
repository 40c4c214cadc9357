/*
 * Runs as a WorkManager worker that refreshes the local calendar events table from a downloaded
 * database file. doWork reads the requested version from the input data and, if the network is up,
 * asks the API for a FileInfo; the worker returns Result.success() right after subscribing, and
 * the rest runs through callbacks. onSuccess passes the FileInfo to DownloadPage, and
 * notifyDataDownload with type 2 starts the import. The import attaches the downloaded file,
 * replaces every row of calEventTBL with its rows, detaches and deletes the file, and stores the
 * version only when the copy succeeded.
 */
package com.prilavel.calendar.webservice;

import app.callback.PreferenceWriter;

import app.util.FileUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prilavel.general.network.retrofit.APIInterface;

import java.io.File;
import java.util.List;

import app.download.DownloadPage;

import app.database2.DlDatabase;

import network.ResponseCallback;

import app.database.DatabaseHolder;

import app.prefs.AppPreferences;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.header.AppHeader;

import app.config2.UrlKey;

import network.ApiObserver;

import model2.FileInfo;

import app.util.CustomTabsHelper;

public class DownloadOfficialCalendarWebserviceHandler extends Worker implements ResponseCallback, DownloadPage.DownloadCallback
{
    /**
     * Name and extension are handed to DownloadPage and also used by getSalnamaPath to find the
     * finished file, so both places must agree.
     */
    public static final String FILE_DOWNLOAD_PREV = "calendar";
    public static final String FILE_DOWNLOAD_EXTENSION = "db";
    /**
     * Input data key for the version; a missing key reads as 0.
     */
    public static final String CALENDAR_VERSION_KEY = "calendarVersion";
    private final Context mContext;
    private final FileUtils fileUtil;
    private final DatabaseHolder calendarDBHelper;
    private final AppPreferences preference;
    public final int HTTP_OK = 200;
    /**
     * Set in doWork from the input data and read again only after a successful import, when it is
     * written to preferences.
     */
    private int calendarVersion;

    /**
     * Holds the API subscription; it is disposed after the first success or error callback.
     */
    private final CompositeDisposable mCompositeDisposable;

    public DownloadOfficialCalendarWebserviceHandler(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        mContext = appContext;
        fileUtil = new FileUtils();
        calendarDBHelper = new DatabaseHolder(DlDatabase.getInstance(appContext).getDatabase());

        preference = AppPreferences.getInstance(appContext);

        mCompositeDisposable = new CompositeDisposable();
    }

    private String getSalnamaPath() {
        // Yields "<storage dir>/calendar.db", the same directory that downloadNewSalnama gives the
        // downloader.
        return FileUtils.getStorageDir(mContext, 2).getAbsolutePath() + File.separator + FILE_DOWNLOAD_PREV + '.' + FILE_DOWNLOAD_EXTENSION;
    }

    private void initIntentExtra() {
        calendarVersion = getInputData().getInt(CALENDAR_VERSION_KEY, 0);
    }

    @NonNull
    @Override
    public Result doWork() {
        initIntentExtra();
        getOfficialCalendarDownloadLink();
        return Result.success();
    }


    public void getOfficialCalendarDownloadLink() {
        // Without a network nothing is requested and no later callback runs.
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {

            // The request runs on the io scheduler, and its result is delivered on the main thread
            // to onSuccess or onError of this worker.
            AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class)
                    .callDownloadOfficialCalendar()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "getOfficialCalendar") {
                        @Override
                        public final void onSubscribe(Disposable d) {
                            // Registering the disposable lets onSuccess and onError dispose the
                            // subscription through the composite.
                            addDisposable(d);
                            disposable = d;
                        }
                    });
        }
    }

    @Override
    public void onSuccess(Object resultObject, int requestType, String responseMsg) {
        // The response is handled before disposing, so the download is started first.
        manageGetDownloadLinkResponse(resultObject);
        mCompositeDisposable.dispose();
    }

    @Override
    public void onError(List error, int requestType, String responseMessage) {
        mCompositeDisposable.dispose();
    }

    private void addDisposable(Disposable d) {
        mCompositeDisposable.add(d);
    }


    private void manageGetDownloadLinkResponse(Object resultObject) {
        // A null result ends the work quietly with no download.
        if (resultObject != null) {
            downloadNewSalnama((FileInfo) resultObject);
        }
    }

    private void downloadNewSalnama(FileInfo fileInfo) {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            // Downloads are skipped when the link is empty or the reported size is 0.
            if (!TextUtils.isEmpty(fileInfo.getLink()) && fileInfo.getFileSize() != 0) {
                String parentDirectory = FileUtils.getStorageDir(mContext, 2).getAbsolutePath();
                DownloadPage downloader = new DownloadPage(mContext,
                        this,
                        parentDirectory,
                        FILE_DOWNLOAD_PREV,
                        FILE_DOWNLOAD_EXTENSION,
                        false);

                downloader.downloadUrl = fileInfo.getLink();
                downloader.totalSize = fileInfo.getFileSize();
                // Progress and completion come back through notifyDataDownload on this worker.
                downloader.restartSilently();

            }
        }
    }

    /**
     * Called by the downloader; a finished download is imported into the event table.
     *
     * @param type         download state
     * @param messageError error message
     * @param fileSize     file size
     */
    @Override
    public void notifyDataDownload(int type, String messageError, int fileSize) {
        // Other states, including errors, are ignored and leave the stored version unchanged.
        if (type == 2) {
            readSalnamaOccasionsAfterDownload();
        }
    }

    private void readSalnamaOccasionsAfterDownload() {
        String flPath = getSalnamaPath();
        boolean b = copyDownloadedSalnamaOccasionToSalnamaOccasionTable(flPath);
        updateSalnamaUpdateStatus(b);
    }

    private boolean copyDownloadedSalnamaOccasionToSalnamaOccasionTable(String flPath) {
        boolean execute;
        try {
            // attach the downloaded database and copy its events into the local table
            calendarDBHelper.database.execSQL("ATTACH DATABASE '" + flPath + "' As 'hDB';");
            calendarDBHelper.database.beginTransaction();
            try {
                // Delete and insert share one transaction; if the insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the delete back,
                // keeping the old rows.
                calendarDBHelper.database.delete("calEventTBL", null, null);
                calendarDBHelper.database.execSQL("insert into calEventTBL (event,holiday,calendarType,month,day,weekIndex,language,foreignIpStatus) select event,holiday,calendarType,month,day,weekIndex,language,foreignIpStatus from hDB.calEventTBL");
                calendarDBHelper.database.setTransactionSuccessful();
            } finally {
                calendarDBHelper.database.endTransaction();
            }
            // Reached only when attach, delete and insert all completed without an exception.
            execute = true;
        } catch (Exception e) {
            e.printStackTrace();
            execute = false;
        } finally {
            try {
                // Detach runs on success and on failure; a failed detach is only logged and does
                // not change the result.
                calendarDBHelper.database.execSQL("Detach  DATABASE 'hDB';");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The downloaded file is removed whatever the outcome, so a failed import needs a fresh
        // download.
        fileUtil.deleteFile(flPath);
        return execute;
    }

    private void updateSalnamaUpdateStatus(boolean Isdownloaded) {
        // Uses the preference key "officialCalendarVersion", not CALENDAR_VERSION_KEY, and only
        // after a successful copy.
        if (Isdownloaded)
            PreferenceWriter.putInt(preference.preferences, "officialCalendarVersion", calendarVersion);
    }

}

/*
 * Downloads a popup's zip file through DownloadPage into a "popup" folder under the app's external
 * files directory. The file is named "popup" plus the popup id, so id 5 gives "popup5". doWork
 * reads the link, ids and expected size and starts the download for links beginning with "http",
 * which includes https. notifyDataDownload marks the popup row as downloaded or not in
 * PopupRepository. It then reschedules the popup work with a flag that depends on the outcome.
 */
package com.prilavel.service.worker;

import app.popup.PopupRepository;
import app.util.WorkScheduler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

import app.download.DownloadPage;

public class PopupWorker extends Worker implements DownloadPage.DownloadCallback {
    public static final String WEB_LINK_KEY = "webLink";
    public static final String POP_UP_ID_KEY = "popupId";
    public static final String SIZE_KEY = "sizeKey";
    public static final String POP_UP_ROW_ID_KEY = "popupROWId";
    private static final String FILE_PASS = "zip";
    private static final String HTML_DIRECTORY_NAME = "popup";
    @NonNull
    private final Context context;
    @NonNull
    private final WorkerParameters workerParams;
    private int popupRowId;

    public PopupWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        workerParams = params;
    }

    private void downloadFileFromServer(String webLink, String fileId, int sizeKey) {

        String filePath = context.getExternalFilesDir(null).getAbsolutePath() + File.separator + HTML_DIRECTORY_NAME;
        String fileName = HTML_DIRECTORY_NAME + fileId;

        DownloadPage downloadPage = new DownloadPage(context, this, filePath, fileName, FILE_PASS, false);
        downloadPage.downloadUrl = webLink;
        downloadPage.totalSize = sizeKey;
        downloadPage.startDownload();
    }

    @NonNull
    @Override
    public Result doWork() {

        Data arg = getInputData();
        String webLink = arg.getString(WEB_LINK_KEY);
        String fileId = arg.getString(POP_UP_ID_KEY);
        // -1 when no row id was given.
        popupRowId = arg.getInt(POP_UP_ROW_ID_KEY, -1);
        int sizeKey = arg.getInt(SIZE_KEY, 0);

        if (webLink != null && webLink.startsWith("http"))
            downloadFileFromServer(webLink, fileId, sizeKey);

        // Success does not wait for the download; its outcome is handled in notifyDataDownload.
        return Result.success();
    }

    @Override
    public void notifyDataDownload(int position, String message, int fileSize) {

        WorkScheduler mWorkScheduler = new WorkScheduler(getApplicationContext());
        // Position 2 is the success case: the row is marked downloaded and schedulePopup gets
        // false, while every other position marks it not downloaded and passes true.
        if (position == 2) {
            PopupRepository.getInstance().setDownloaded(popupRowId, true);
            mWorkScheduler.schedulePopup(false, popupRowId);
        } else {
            PopupRepository.getInstance().setDownloaded(popupRowId, false);
            mWorkScheduler.schedulePopup(true, popupRowId);
        }
    }
}

/*
 * Downloads a banner's zip file through DownloadPage and records the result. doWork reads the
 * link, banner id, row id, expected size and a download-once flag, then starts the download only
 * for https links. DownloadPage reports back through notifyDataDownload, which marks the banner
 * row as downloaded or not in BannerDatabase. Without downloadOnce, another PellaTor run is
 * scheduled for the same row on either outcome. With it, success posts a BusEvent and failure
 * schedules nothing.
 */
package com.prilavel.service.worker;

import app.database3.BannerDatabase;
import app.delegate.EventBus;
import app.download.DownloadPage;
import app.util.FileUtils;
import app.util.WorkScheduler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import event.BusEvent;

import java.io.File;

public class PellaTorWorker extends Worker implements DownloadPage.DownloadCallback {
    public static final String WEB_LINK_KEY = "webLink";
    public static final String BANNER_ID_KEY = "bannerId";
    public static final String SIZE_KEY = "sizeKey";
    public static final String DOWNLOAD_COMPLETE = "downloadComplete";
    public static final String BANNER_DOWNLOAD = "bannerDownload";
    public static final String BANNER_ROW_ID_KEY = "bannerROWId";
    public static final String DOWNLOAD_ONCE = "downloadOnce";
    private static final String FILE_PASS = "zip";
    @NonNull
    private final Context context;
    /**
     * Set in doWork and read in notifyDataDownload, so the callback depends on doWork having run
     * first.
     */
    public boolean downloadOnce;
    private int bannerRowId;

    public PellaTorWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }


    /**
     * Files go under the "pellaTor" folder, named "pellaTor" plus the id; for example, id "7"
     * gives "pellaTor7".
     */
    private void downloadFileFromServer(String webLink, String fileId, int sizeKey) {
        File xmlFolder = FileUtils.getStorageDir(context, 1);
        String filePath = xmlFolder.getAbsolutePath() + File.separator + "pellaTor";
        String fileName = "pellaTor" + fileId;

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
        String fileId = arg.getString(BANNER_ID_KEY);
        // -1 when no row id was given; that value is then passed to the database and scheduler
        // unchanged.
        bannerRowId = arg.getInt(BANNER_ROW_ID_KEY, -1);
        int sizeKey = arg.getInt(SIZE_KEY, 0);
        downloadOnce = arg.getBoolean(DOWNLOAD_ONCE, false);

        if (webLink != null && webLink.startsWith("https://"))
            downloadFileFromServer(webLink, fileId, sizeKey);

        // Success is returned once the download has been started; the result arrives later through
        // notifyDataDownload.
        return Result.success();
    }

    @Override
    public void notifyDataDownload(int position, String message, int fileSize) {

        WorkScheduler mWorkScheduler = new WorkScheduler(getApplicationContext());
        // Position 2 counts as a completed download; any other value is handled as a failure.
        if (position == 2) {
            BannerDatabase.getInstance(context).updateDownloadState(bannerRowId, true);

            if (!downloadOnce)
                mWorkScheduler.schedulePellaTor(true, bannerRowId);
            else
                EventBus.getInstance().post(new BusEvent<>(bannerRowId, BANNER_DOWNLOAD, DOWNLOAD_COMPLETE));
        } else {
            BannerDatabase.getInstance(context).updateDownloadState(bannerRowId, false);

            if (!downloadOnce)
                mWorkScheduler.schedulePellaTor(true, bannerRowId);
        }
    }
}

/*
 * Queues background downloads with WorkManager for the next stored banner or popup after a given
 * database row. schedulePellaTor and schedulePopup read the row's start time, ask their store for
 * the next item after it, and pass that item's link, server id, row value and size to a
 * PellaTorWorker or PopupWorker. deleteZipFile removes a downloaded archive from the app storage
 * directory.
 */
package app.util;

import content.AdItem;
import app.calendar.config.AppSettings;
import app.database3.BannerDatabase;
import app.popup.PopupRepository;
import popup.model.PopupItem;
import app.prefs.AppPreferences;

import android.content.Context;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.service.worker.PellaTorWorker;
import com.prilavel.service.worker.PopupWorker;

import java.io.File;

public final class WorkScheduler {
    public final Context serviceContext;

    public WorkScheduler(Context serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * With lastIdSet, the start date of the row whose rowId is lastId becomes the lower bound for
     * the next banner. An absent row, or lastIdSet false, passes -1. The current language code and
     * the GMT type preference also go to findBannerForAzan.
     */
    public final void schedulePellaTor(boolean lastIdSet, int lastId) {
        AdItem banner = null;

        if (lastIdSet) {
            // Look up the stored banner row to continue after it
            BannerDatabase bannerDatabase = BannerDatabase.getInstance(serviceContext);
            Cursor cursor = bannerDatabase.getDatabase().rawQuery(" Select * from pellaTor where rowId = " + lastId, null);
            long sequence = cursor.moveToFirst() ? bannerDatabase.readBanner(cursor).getShowStartDate() : -1;
            cursor.close();
            banner = BannerDatabase.getInstance(serviceContext).findBannerForAzan(sequence, AppSettings.languageCodes[AppSettings.languageIndex], AppPreferences.getInstance(serviceContext).getGmtType());
        } else
            banner = BannerDatabase.getInstance(serviceContext).findBannerForAzan(-1, AppSettings.languageCodes[AppSettings.languageIndex], AppPreferences.getInstance(serviceContext).getGmtType());

        if (banner != null) {
            String webLink = banner.getFileAddress();
            String bannerId = banner.getServerId();
            int order = banner.order;
            int sizeKey = banner.getFileSize();
            // If no banner is found, nothing is enqueued.
            enqueueBannerDownload(webLink, bannerId, order, sizeKey);
        }
    }

    public final void enqueueBannerDownload(String webLink, String bannerId, int order,
                                       int sizeKey) {

        // The banner's order value travels under the key "bannerROWId", and downloadOnce is always
        // false from this class.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PellaTorWorker.class)
                .setInputData(new Data.Builder()
                        .putString("webLink", webLink)
                        .putString("bannerId", bannerId)
                        .putInt("sizeKey", sizeKey)
                        .putInt("bannerROWId", order)
                        .putBoolean("downloadOnce", false)
                        .build()).build();

        WorkManager.getInstance().enqueue(request);
    }

    public final void deleteZipFile(String mFileName, String mDirName) {
        // The archive name repeats the directory name before the file name. Example: directory "b"
        // and file "12" give storage/b/b12.zip. A missing file is left alone.
        String path = FileUtils.getStorageDir(serviceContext, 1).getAbsolutePath() + File.separator + mDirName + File.separator + mDirName + mFileName + ".zip";

        File file = new File(path);
        if (file.exists())
            file.delete();
    }

    /**
     * Works like schedulePellaTor but uses the popup table and its showAt time: the next popup
     * after that time, or after -1 without a stored row, is queued for PopupWorker.
     */
    public final void schedulePopup(boolean lastIdSet, int lastId) {

        PopupItem popup = null;
        if (lastIdSet) {
            // Look up the stored popup row to continue after it
            PopupRepository popupRepository = PopupRepository.getInstance();
            Cursor cursor = popupRepository.getDatabase().rawQuery(" Select * from popup where rowId = " + lastId, null);
            long sequence = cursor.moveToFirst() ? popupRepository.readPopup(cursor).getShowAt() : -1;
            cursor.close();
            popup = PopupRepository.getInstance().getPopupAfter(sequence);
        } else
            popup = PopupRepository.getInstance().getPopupAfter(-1);

        if (popup != null) {
            String webLink = popup.getLink();
            String popupId = popup.getId();
            int rowId = popup.rowId;
            int sizeKey = popup.getSize();

            // The popup's rowId travels under "popupROWId"; when no popup is found, no work is
            // queued.
            WorkManager.getInstance().enqueue(
                    new OneTimeWorkRequest.Builder(PopupWorker.class)
                            .setInputData(new Data.Builder()
                                    .putString("webLink", webLink)
                                    .putString("popupId", popupId)
                                    .putInt("sizeKey", sizeKey)
                                    .putInt("popupROWId", rowId)
                                    .build())
                            .build());
        }
    }
}

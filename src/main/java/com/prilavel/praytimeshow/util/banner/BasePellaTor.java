/*
 * Shows an ad banner that is packed as a zip file in app storage. initBanner builds the zip path
 * from the item's server id. If the zip exists, it is unzipped into a fixed subfolder and the
 * subclass's showBanner runs. If not, the item's row is marked not downloaded, a PellaTorWorker is
 * queued with the item's link, id, size and order, and an event-bus subscription waits for a
 * matching "downloadComplete" event to run initBanner again. A click notifies the optional
 * listener, opens the item's link and, when online, reports the click to the ads service.
 */
package com.prilavel.praytimeshow.util.banner;



import app.util.CustomTabsHelper;
import app.util.FileUtils;
import app.util.ZipUtils;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.config2.UrlKey;
import app.database3.BannerDatabase;
import app.delegate.EventBus;
import app.header.AppHeader;
import app.launcher.AppLauncher;

import com.prilavel.praytimeshow.data.remote.PrayTimeApi;
import com.prilavel.service.worker.PellaTorWorker;

import content.AdItem;
import content.BannerEntry;

import event.BusEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import network.ApiObserver;

public abstract class BasePellaTor implements View.OnClickListener, LifecycleObserver {


    /**
     * Subfolder under zipPath that receives the unzipped files; it is deleted before every
     * extraction.
     */
    private static final String UN_ZIP_PATH = "azan-Banner/";
    public static final String FILE_NAME = "index";
    private final AdItem pellaTorModel;
    private ClickListener listener;
    public final Context mContext;
    private String zipPath;
    private FileUtils fileUtil;
    private String zipName;
    /**
     * Set just before unzipping, to something like <storage dir>/pellaTor/azan-Banner/; subclasses
     * read it in showBanner to find the unpacked files.
     */
    public String extractedPath;
    private Disposable disposable;


    /**
     * Runs only after unzip reports success, so extractedPath is already set when it is called.
     */
    public abstract void showBanner();

    public BasePellaTor(Context mContext, AdItem pellaTorModel) {
        this.mContext = mContext;
        this.pellaTorModel = pellaTorModel;
    }

    /**
     * Also called again from handleDownloadEvent once the download finishes, so it must stay safe
     * to repeat; fileUtil has to exist before manageFile needs it.
     */
    public void initBanner() {
        fileUtil = new FileUtils();
        manageFile();
    }

    private void manageFile() {
        getFilePathAndName();
        extractOrDownloadFile();
    }

    private void getFilePathAndName() {
        // For server id "12" the zip is <storage dir>/pellaTor/pellaTor12.zip.
        zipPath = FileUtils.getStorageDir(mContext, 1).getAbsolutePath() + File.separator + "pellaTor" + File.separator;
        zipName = "pellaTor" + pellaTorModel.getServerId() +
                ".zip";
    }

    private void extractOrDownloadFile() {
        if (FileUtils.fileExists(zipPath + zipName))
            extractFile();
        else
            downloadFile();
    }

    private void extractFile() {
        // Clearing the old folder first means files from an earlier extraction cannot mix with the
        // new ones.
        deleteExtractedFileIfExist();
        unZipFile();
    }

    private void deleteExtractedFileIfExist() {
        extractedPath = zipPath + UN_ZIP_PATH;
        fileUtil.deleteFolder(extractedPath);
    }


    public void setListener(ClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onClicked();
        // The link is opened and the hit reported whether or not a listener is set.
        openLink();
        manageHit();
    }

    private void openLink() {
        AppLauncher appLauncher = new AppLauncher(mContext);
        appLauncher.handleUrl(pellaTorModel.getOnClickLink(), mContext);
    }

    private void unZipFile() {
        ZipUtils zipUtil = new ZipUtils();
        boolean res = zipUtil.unzip(zipPath, zipName);
        // If unzip returns false, nothing is shown and no retry follows.
        if (res)
            showBanner();
    }

    private void manageHit() {
        // Offline clicks are not reported and are not queued for later.
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            BannerEntry bannerEntry = new BannerEntry(pellaTorModel.getServerId(), pellaTorModel.getType());

            AppHeader.getInstance(UrlKey.ADS_URL_KEY.key).create(PrayTimeApi.class)
                    .clickOnPellaTor(bannerEntry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(null, null,
                            "ads_click_webservice"));
        }
    }

    private void downloadFile() {
        // The row, keyed by order, is set to not downloaded before the work is queued.
        updateBannerDownloadStatus();
        String webLink = pellaTorModel.getFileAddress();
        String bannerId = pellaTorModel.getServerId();
        // The order value doubles as the row id, and handleDownloadEvent later compares it with
        // the event payload.
        int bannerROWId = pellaTorModel.order;
        int sizeKey = pellaTorModel.getFileSize();
        boolean downloadOnce = true;
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(PellaTorWorker.class)
                .setInputData(new Data.Builder()
                        .putString("webLink", webLink)
                        .putString("bannerId", bannerId)
                        .putInt("sizeKey", sizeKey)
                        .putInt("bannerROWId", bannerROWId)
                        .putBoolean("downloadOnce", downloadOnce)
                        .build()
                )
                .build();
        WorkManager.getInstance().enqueue(oneTimeWorkRequest);
        observeDownloadingFile();
    }

    private void updateBannerDownloadStatus() {
        BannerDatabase bannerDatabase = BannerDatabase.getInstance(mContext);
        bannerDatabase.updateDownloadState(pellaTorModel.order, false);
    }

    private void observeDownloadingFile() {
        disposable = EventBus.getInstance().subscribe(this::handleDownloadEvent);
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        disposeObserver();
    }

    private void handleDownloadEvent(BusEvent busEvent) throws Exception {
        if (busEvent != null) {
            if ("bannerDownload".equals(busEvent.name)) {
                if (busEvent.action.equals("downloadComplete")) {
                    Object payload = busEvent.value;
                    // Only an event whose Integer payload equals this banner's order runs
                    // initBanner again, which then finds the zip and extracts it.
                    if (payload != null && pellaTorModel.order == (Integer) payload) {
                        initBanner();
                    }
                }
            }
        }
    }

    /**
     * Lets outside code hand a bus event to a banner; the checked exception declared by
     * handleDownloadEvent passes through rethrow unwrapped rather than being wrapped.
     */
    public static void dispatchDownloadEvent(BasePellaTor banner, BusEvent busEvent) {
        try {
            banner.handleDownloadEvent(busEvent);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as it is.
        throw (T) thrown;
    }

    public interface ClickListener {
        void onClicked();
    }

}

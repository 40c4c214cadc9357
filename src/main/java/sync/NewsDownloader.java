/*
 * Queues news page downloads with WorkManager and reports their outcome to a listener.
 * enqueueDownload counts pending downloads, registers saveReceiver for the save-complete and
 * save-error local broadcasts when the count rises from zero, and enqueues a NewsDownloadWorker
 * with the link and id. Each broadcast lowers the count, unregisters at zero, and calls the
 * matching listener method.
 */
package sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.prilavel.service.worker.NewsDownloadWorker;

public final class NewsDownloader {


    public Context context;
    public NewsDownloadListener listener;
    public SaveResultReceiver saveReceiver = new SaveResultReceiver();
    /**
     * Number of downloads still awaiting a broadcast. The receiver stays registered once for as
     * long as this is above zero.
     */
    private int pendingDownloads;


    public NewsDownloader(Context context, NewsDownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void enqueueDownload(String link, int newID) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("saveCompleteBroadCast");
        intentFilter.addAction("saveErrorBroadCast");
        // Post-increment means only the call that finds zero registers. Three enqueues register
        // once and need three broadcasts before unregistering.
        if (pendingDownloads++ == 0) {
            LocalBroadcastManager.getInstance(context).registerReceiver(saveReceiver,
                    intentFilter);
        }

        // The link and id are passed to the worker as input data under webLink and newsID.
        OneTimeWorkRequest saveWorkRequest = new OneTimeWorkRequest.Builder(NewsDownloadWorker.class)
                .setInputData(new Data.Builder()
                        .putString("webLink", link)
                        .putInt("newsID", newID).build())
                .build();

        WorkManager.getInstance().enqueue(saveWorkRequest);
    }

    public interface NewsDownloadListener {
        void onSaveHtmlCompleted();

        void onSaveHtmlError();
    }

    /**
     * Unregisters once a broadcast has arrived for every pending download, so each download
     * delivers at most one callback.
     */
    public final class SaveResultReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Clamping to zero keeps an extra broadcast from driving the count negative.
            if (--pendingDownloads <= 0) {
                pendingDownloads = 0;
                LocalBroadcastManager.getInstance(NewsDownloader.this.context).unregisterReceiver(
                        saveReceiver);
            }
            // Actions are compared ignoring case. Any other action is only counted. The listener
            // may be null.
            if ("saveCompleteBroadCast".equalsIgnoreCase(action)) {
                if (listener != null) listener.onSaveHtmlCompleted();
            } else if ("saveErrorBroadCast".equalsIgnoreCase(action)) {
                if (listener != null) listener.onSaveHtmlError();
            }
        }
    }
}

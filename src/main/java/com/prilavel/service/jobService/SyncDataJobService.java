/*
 * Runs a scheduled job that either stays running while a news check proceeds or hands off to a
 * sync right away. onStartJob subscribes a JobFinishedListener to the event bus, then keeps the
 * job alive only when the network is up and the news checker says a check is due. Otherwise it
 * disposes that subscription, schedules a sync with a saved time of 60 and ends the job. onStopJob
 * asks the system to retry based on whether job id 2 is pending.
 */
package com.prilavel.service.jobService;

import app.delegate.EventBus;
import app.jobservice.JobFinishedListener;
import app.news.NewsChecker;
import app.util.CustomTabsHelper;
import sync.SyncScheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.O)
public class SyncDataJobService extends JobService {

    public LambdaObserver subscription;


    @Override
    public final boolean onStartJob(JobParameters params) {

        NewsChecker cn = new NewsChecker(this, false, null);
        // The subscription is kept in a field so the early-exit branch can dispose it; when true
        // is returned the listener stays attached and receives these params.
        subscription = (LambdaObserver) EventBus.getInstance().subscribe(new JobFinishedListener(this, params));

        boolean isNetwork = CustomTabsHelper.isNetworkAvailable(this);
        if (isNetwork && cn.shouldCheckNews()) {
            return true;
        } else {
            // Disposing here stops the listener from receiving later bus events for a job that has
            // already ended.
            if (subscription != null)
                DisposableHelper.dispose(subscription);

            SyncScheduler syncScheduler = new SyncScheduler();
            syncScheduler.context = this;
            syncScheduler.savedTime = 60;
            syncScheduler.scheduleSync();
            // Returning false tells JobScheduler no work continues in the background, so the job
            // is finished at once.
            return false;
        }
    }

    @Override
    public final boolean onStopJob(JobParameters params) {

        JobScheduler jobScheduler =
                (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Reschedule unless job 2 is already pending
        if (jobScheduler == null || jobScheduler.getPendingJob(2) == null)
            return true;
        else
            return false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // START_NOT_STICKY means the system does not recreate the service for this start request
        // if it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}

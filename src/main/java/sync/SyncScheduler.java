/*
 * Schedules SyncDataJobService through JobScheduler with a delay read from preferences.
 * withContext must be called first, since both methods use context. scheduleSync stores savedTime
 * as the new interval when it has been set. It then schedules a persisted job whose minimum
 * latency is that interval and whose deadline is 60 minutes later.
 */
package sync;

import app.callback.PreferenceWriter;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.prefs.AppPreferences;

import com.prilavel.service.jobService.SyncDataJobService;

import java.util.concurrent.TimeUnit;

@RequiresApi(api = Build.VERSION_CODES.N)
public final class SyncScheduler {
    /**
     * -1 means unset. Any other value replaces next_time_for_sync, in minutes, on the next
     * scheduleSync.
     */
    public int savedTime = -1;
    public Context context;

    public final SyncScheduler withContext(Context context) {
        this.context = context;
        return this;
    }

    public final long getSyncIntervalMillis() {
        // Minutes, defaulting to 10. Ten gives 600000 ms.
        int currValue = AppPreferences.getInstance(context).preferences.getInt("next_time_for_sync", 10);
        return TimeUnit.MINUTES.toMillis(currValue);
    }

    public final void scheduleSync() {
        if (savedTime != -1)
            PreferenceWriter.putInt(AppPreferences.getInstance(context).preferences, "next_time_for_sync", savedTime);
        // Job id 2 is fixed, so scheduling again replaces a pending job with that id.
        JobInfo jobInfo = new JobInfo.Builder(2, new ComponentName(context, SyncDataJobService.class))
                .setMinimumLatency(getSyncIntervalMillis())
                .setBackoffCriteria(10L, JobInfo.BACKOFF_POLICY_LINEAR)
                .setOverrideDeadline(getSyncIntervalMillis() + TimeUnit.MINUTES.toMillis(60))
                .setPersisted(true).build();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // If the service is missing, nothing is scheduled and no error is raised.
        if (jobScheduler != null) {
            jobScheduler.schedule(jobInfo);
            getSyncIntervalMillis();

        }
    }


}

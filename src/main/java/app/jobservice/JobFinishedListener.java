package app.jobservice;

import android.app.job.JobParameters;

import event.BusEvent;

import com.prilavel.service.jobService.SyncDataJobService;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Listener برای EventBus جاب. با دریافت رویداد jobFinished،
 * {@code jobFinished} را روی سرویس صدا می‌زند و اشتراک آن را dispose می‌کند.
 */
public final class JobFinishedListener implements Consumer<BusEvent> {
    public final SyncDataJobService service;
    public final JobParameters params;

    public JobFinishedListener(SyncDataJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final void accept(BusEvent event) throws Exception {
        if ("jobService".equalsIgnoreCase(String.valueOf(event.value)) && "jobFinished".equalsIgnoreCase(event.action)) {
            service.jobFinished(params, false);
            if (service.subscription != null) {
                DisposableHelper.dispose(service.subscription);
            }
        }
    }
}

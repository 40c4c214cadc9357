/*
 * Runnable base whose run calls doWork and hands any Exception it throws to an optional
 * TaskCompletionSource, so the failure lands on that source instead of propagating from run.
 */
package app.calendar.config;

import androidx.annotation.Nullable;

public abstract class ServiceTask implements Runnable {

    @Nullable
    public final com.google.android.gms.tasks.TaskCompletionSource callback;

    public abstract void doWork();

    public ServiceTask(@Nullable com.google.android.gms.tasks.TaskCompletionSource callback) {
        this.callback = callback;
    }

    public ServiceTask() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            notifyFailure(e);
        }
    }

    /**
     * With a null callback, as set by the no-argument constructor, the failure is dropped.
     */
    public final void notifyFailure(Exception exc) {
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = this.callback;
        if (taskCompletionSource != null) {
            taskCompletionSource.setException(exc);
        }
    }
}

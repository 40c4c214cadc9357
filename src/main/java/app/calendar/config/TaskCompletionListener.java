/*
 * Completion listener that, once its task finishes in any way, removes the paired
 * TaskCompletionSource from the QiblaCard manager's completionSources.
 */
package app.calendar.config;

public final class TaskCompletionListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final QiblaCard manager;
    public final com.google.android.gms.tasks.TaskCompletionSource completer;

    public TaskCompletionListener(QiblaCard qiblaCard, com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource) {
        this.manager = qiblaCard;
        this.completer = taskCompletionSource;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task2) {
        QiblaCard qiblaCard = this.manager;
        com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = this.completer;
        // The finished task is ignored; only the stored completer is removed. Synchronizing on
        // lock serializes this removal with any other block that holds the same lock.
        synchronized (qiblaCard.lock) {
            qiblaCard.completionSources.remove(taskCompletionSource);
        }
    }
}

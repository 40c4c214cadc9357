package app.calendar.config;

public final class TaskCompletionListener implements tasks.OnCompleteListener2 {
    public final QiblaCard manager;
    public final tasks.TaskCompletionSource2 completer;

    public TaskCompletionListener(QiblaCard qiblaCard, tasks.TaskCompletionSource2 taskCompletionSource) {
        this.manager = qiblaCard;
        this.completer = taskCompletionSource;
    }

    @Override
    public final void onComplete(tasks.Task2 task2) {
        QiblaCard qiblaCard = this.manager;
        tasks.TaskCompletionSource2 taskCompletionSource = this.completer;
        synchronized (qiblaCard.lock) {
            qiblaCard.completionSources.remove(taskCompletionSource);
        }
    }
}

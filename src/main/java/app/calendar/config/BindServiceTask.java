/*
 * Routes a wrapped ServiceTask through the QiblaCard manager's binding state, using its service,
 * isBinding, connection and pendingTasks fields.
 */
package app.calendar.config;

import java.util.Iterator;

public final class BindServiceTask extends ServiceTask {
    public final QiblaCard manager;
    public final ServiceTask task;

    public BindServiceTask(QiblaCard taskQueueManager, com.google.android.gms.tasks.TaskCompletionSource callback, ServiceTask serviceTask) {
        super(callback);
        this.manager = taskQueueManager;
        this.task = serviceTask;
    }

    // Runs the task once bound; otherwise queues it and starts binding if not already in progress.
    @Override
    public final void doWork() {
        QiblaCard manager = this.manager;
        ServiceTask task = this.task;
        // isBinding takes precedence over service, so a task is queued whenever a bind is pending,
        // even if service is already set.
        if (manager.service != null || manager.isBinding) {
            if (manager.isBinding) {
                manager.logger.log("Waiting to bind to the service.");
                manager.pendingTasks.add(task);
            } else {
                task.run();
            }
        } else {
            manager.logger.log("Initiate binding to the service.");
            manager.pendingTasks.add(task);
            DefaultSmallCard defaultSmallCard = new DefaultSmallCard(manager);
            // The connection and isBinding are set before bindService, so later tasks queue
            // instead of starting a second bind.
            manager.connection = defaultSmallCard;
            manager.isBinding = true;
            if (!manager.context.bindService(manager.intent, defaultSmallCard, 1)) {
                manager.logger.log("Failed to bind to the service.");
                manager.isBinding = false;
                // On failure, each queued task, including this one, is failed with a new
                // RakatShomarCard(0) through notifyFailure. The list is then emptied so none of
                // them runs later.
                Iterator it = manager.pendingTasks.iterator();
                while (it.hasNext()) {
                    ((ServiceTask) it.next()).notifyFailure(new RakatShomarCard(0));
                }
                manager.pendingTasks.clear();
            }
        }
    }
}

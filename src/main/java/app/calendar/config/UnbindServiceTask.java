/*
 * Unbinds the QiblaCard manager from its service when one is set, resets service, connection and
 * isBinding, and calls onUnbind in every case.
 */
package app.calendar.config;

public final class UnbindServiceTask extends ServiceTask {
    public final QiblaCard manager;

    public UnbindServiceTask(QiblaCard taskQueueManager) {
        // Uses the no-callback constructor, so an exception from doWork is not reported anywhere.
        this.manager = taskQueueManager;
    }

    @Override
    public final void doWork() {
        QiblaCard manager = this.manager;
        // While a bind is still pending, service is null, so nothing is unbound and isBinding
        // stays set.
        if (manager.service != null) {
            manager.logger.log("Unbind from service.");
            QiblaCard manager2 = this.manager;
            manager2.context.unbindService(manager2.connection);
            QiblaCard manager3 = this.manager;
            manager3.isBinding = false;
            manager3.service = null;
            manager3.connection = null;
        }
        this.manager.onUnbind();
    }
}

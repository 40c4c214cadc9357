/*
 * Binding callback for a QiblaCard. On connect it builds the service interface from the binder
 * through the manager's serviceOf, clears isBinding and runs the queued tasks. On disconnect it
 * drops the service so callers see it as unbound.
 */
package app.calendar.config;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;

/**
 * The connection QiblaCard binds with: once connected, the tasks queued while binding run in order.
 */
public final class DefaultSmallCard implements ServiceConnection {
    public final QiblaCard manager;

    public DefaultSmallCard(QiblaCard manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(" + name + ")");
        manager.service = manager.serviceOf.apply(binder);
        manager.isBinding = false;
        // The queue is copied and then cleared before any task runs, so a task that adds to
        // pendingTasks while running does not alter the list being iterated.
        ArrayList<ServiceTask> tasks = new ArrayList<>(manager.pendingTasks);
        manager.pendingTasks.clear();
        for (ServiceTask task : tasks) {
            task.run();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(" + name + ")");
        manager.service = null;
        manager.isBinding = false;
    }
}

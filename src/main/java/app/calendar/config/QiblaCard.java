package app.calendar.config;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/**
 * Keeps one binding to a service (BindServiceTask binds and queues, UnbindServiceTask ends it) and
 * the tasks of the requests still waiting for an answer.
 */
public final class QiblaCard {
    public final Context context;
    public final Intent intent;
    public final Logger logger;
    /** Turns the bound binder into the service interface (a proxy such as AppUpdateServiceProxy). */
    public final Function<IBinder, IInterface> serviceOf;
    public final List<ServiceTask> pendingTasks = new ArrayList<>();
    public final Set<TaskCompletionSource> completionSources = new HashSet<>();
    public final Object lock = new Object();
    public IInterface service;
    public DefaultSmallCard connection;
    public boolean isBinding;

    public QiblaCard(Context context, String name, Intent intent, Function<IBinder, IInterface> serviceOf) {
        this.context = context;
        this.logger = new Logger(name);
        this.intent = intent;
        this.serviceOf = serviceOf;
    }

    /**
     * After an unbind no answer can come: every waiting request fails.
     */
    public final void onUnbind() {
        synchronized (lock) {
            for (TaskCompletionSource source : completionSources) {
                source.trySetException(new RemoteException(logger.tag + " : Binder has died."));
            }
            completionSources.clear();
        }
    }

    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public final void log(String message) {
            Log.i(tag, message);
        }
    }
}

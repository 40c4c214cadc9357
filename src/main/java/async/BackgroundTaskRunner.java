/*
 * Runs callables off the main thread, wrapping each callable and its result callback in a
 * CallableTask together with this runner; mainHandler is bound to the main looper for posting work
 * to the UI thread.
 */
package async;

import tasks.CallableTask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTaskRunner {
    public final ExecutorService executor;
    public final Handler mainHandler;

    public BackgroundTaskRunner() {
        super();
        // A single worker thread, so submitted tasks run one after another in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final <R> void execute(Callable<R> callable, ResultCallback<R> resultCallback) {
        this.executor.execute(new CallableTask(this, callable, resultCallback));
    }

    public interface ResultCallback<R> {
        void onResult(R result);
    }

}

package tasks;

import java.util.concurrent.Callable;

import async.BackgroundTaskRunner;

/**
 * The work BackgroundTaskRunner hands its executor: runs the callable on the worker thread and
 * posts its result to the callback on the runner's main-thread handler.
 */
public final class CallableTask<R> implements Runnable {
    public final BackgroundTaskRunner runner;
    public final Callable<R> callable;
    public final BackgroundTaskRunner.ResultCallback<R> callback;

    public CallableTask(BackgroundTaskRunner runner, Callable<R> callable, BackgroundTaskRunner.ResultCallback<R> callback) {
        this.runner = runner;
        this.callable = callable;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            R result = callable.call();
            runner.mainHandler.post(() -> callback.onResult(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

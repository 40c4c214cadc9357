package tasks;

import java.util.concurrent.Callable;

import async.BackgroundTaskRunner;

/**
 * Runs on the runner's executor: calls the callable and posts its result to the callback on the
 * main thread. What the callable throws ends the task on the executor's thread.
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
        R result;
        try {
            result = callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        runner.mainHandler.post(() -> callback.onResult(result));
    }
}

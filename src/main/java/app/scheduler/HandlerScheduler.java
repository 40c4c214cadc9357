/*
 * Runs RxJava tasks by posting them as messages to an Android Handler, delayed by the requested
 * time converted to milliseconds. Direct scheduling and workers both wrap each task in a
 * ScheduledRunnable, which sends any thrown error to RxJavaPlugins and can cancel its own pending
 * message. A worker tags its messages with itself, so disposing the worker removes all of its
 * pending tasks at once.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.disposables.Disposable;

import io.reactivex.plugins.RxJavaPlugins;

public final class HandlerScheduler extends Scheduler {
	public final Handler handler;

	public HandlerScheduler(Handler handler) {
		this.handler = handler;
	}

	@Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		Objects.requireNonNull(run, "run == null");
		Objects.requireNonNull(unit, "unit == null");

		ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
		Message message = Message.obtain(handler, scheduled);
		// toMillis truncates the delay to whole milliseconds, so for example 1500 microseconds
		// becomes 1 ms.
		handler.sendMessageDelayed(message, unit.toMillis(delay));
		return scheduled;
	}

	@Override public Scheduler.Worker createWorker() {
		return new HandlerWorker(handler, false);
	}

	public static final class ScheduledRunnable implements Runnable, Disposable {
		public final Handler handler;
		public final Runnable runnable;

		public volatile boolean disposed; // Tracked solely for isDisposed().

		public ScheduledRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}

		@Override public void dispose() {
			// Removing callbacks cancels only a message that has not run yet; a task that is
			// already running is unaffected.
			handler.removeCallbacks(this);

			disposed = true;
		}

		@Override public boolean isDisposed() {
			return disposed;
		}

		@Override public void run() {
			try {
				runnable.run();
			} catch (Throwable t) {
				RxJavaPlugins.onError(t);
			}
		}
	}

	public static final class HandlerWorker extends Scheduler.Worker {
		public final Handler handler;
		public final boolean async;

		public volatile boolean disposed;

		public HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) {
				throw new NullPointerException("run == null");
			}
			if (unit == null) {
				throw new NullPointerException("unit == null");
			}

			// A disposed worker accepts no new work and returns a disposable that does nothing.
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of this worker's runnables.

			if (async) {
				message.setAsynchronous(true);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				// If dispose() ran between the first check and the send, its token removal may
				// have missed this message, so it is removed here.
				handler.removeCallbacks(scheduled);
				return EmptyDisposable.INSTANCE;
			}

			return scheduled;
		}

		@Override public void dispose() {
			// The flag is set before removal so that a concurrent schedule() sees it in its
			// re-check after sending.
			disposed = true;
			handler.removeCallbacksAndMessages(this /* token */);
		}

		@Override public boolean isDisposed() {
			return disposed;
		}
	}
}

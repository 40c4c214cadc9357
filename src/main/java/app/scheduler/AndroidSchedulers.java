package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Scheduler;

/**
 * A {@link Scheduler Scheduler} which executes actions on the Android UI thread.
 */
public final class AndroidSchedulers {
	public static final HandlerScheduler mainScheduler;

	static {
		HandlerScheduler scheduler;
		try {
			scheduler = MainThreadHolder.mainScheduler;
			if (scheduler == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
		} catch (Throwable e) {
			throw Exceptions.propagate(e);
		}
		mainScheduler = scheduler;
	}

	/**
	 * A {@link Scheduler Scheduler} which executes actions on the Android main thread.
	 */
	public static Scheduler mainThread() {
		HandlerScheduler scheduler = AndroidSchedulers.mainScheduler;
		Objects.requireNonNull(scheduler, "scheduler == null");
		return scheduler;
	}

	public static final class MainThreadHolder {
		public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
	}
}

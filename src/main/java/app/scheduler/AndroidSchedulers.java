package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import exceptions.ExceptionHelper;

import core.ZkerShomarCard;

/**
 * A {@link ZkerShomarCard Scheduler} which executes actions on the Android UI thread.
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
			throw ExceptionHelper.propagate(e);
		}
		mainScheduler = scheduler;
	}

	/**
	 * A {@link ZkerShomarCard Scheduler} which executes actions on the Android main thread.
	 */
	public static ZkerShomarCard mainThread() {
		HandlerScheduler scheduler = AndroidSchedulers.mainScheduler;
		Objects.requireNonNull(scheduler, "scheduler == null");
		return scheduler;
	}

	public static final class MainThreadHolder {
		public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
	}
}

package bus;

import event.EventObservable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The app-wide channel for screen requests such as GotoDateEvent.
 */
public final class RxBus {

    public static volatile RxBus instance;

    public final EventObservable<Object> subject = new EventObservable<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null)
                    instance = new RxBus();
            }
        }
        return instance;
    }

    /**
     * Delivers every later event to consumer on the main thread until the returned handle is
     * disposed.
     */
    public Disposable subscribe(Consumer<Object> consumer) {
        return subject.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }
}

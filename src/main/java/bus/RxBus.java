package bus;

import event.EventObservable;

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
}

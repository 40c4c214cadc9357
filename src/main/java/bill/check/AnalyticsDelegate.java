package bill.check;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;

/**
 * Wraps one delegate whose real type depends on the constructor used. Each method casts it to the
 * type it needs, so calling a method that does not match the construction throws
 * ClassCastException.
 */
public final class AnalyticsDelegate {

    public static volatile AnalyticsDelegate instance;
    public Object delegate;

    public AnalyticsDelegate(Object obj) {
        delegate = obj;
    }

    /**
     * Only mode 6 creates the AtomicLong that increment() needs. Every other mode creates the PublishSubject that
     * subscribe casts to.
     */
    public AnalyticsDelegate(int mode) {
        if (mode != 6) {
            delegate = PublishSubject.create();
            return;
        }
        delegate = new AtomicLong();
    }

    /**
     * Double-checked locking. The volatile field makes other threads see a fully built object. The
     * shared instance uses mode 0, so it supports subscribe but not increment().
     */
    public static AnalyticsDelegate getInstance() {
        if (instance == null) {
            synchronized (AnalyticsDelegate.class) {
                if (instance == null) {
                    instance = new AnalyticsDelegate(0);
                }
            }
        }

        return instance;
    }

    public final Disposable subscribe(Consumer consumer) {
        Observable observable = ((PublishSubject) delegate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The same object passed to observable.subscribe is handed back to the caller.
        LambdaObserver disposableTask = new LambdaObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        observable.subscribe(disposableTask);

        return disposableTask;
    }

    /**
     * Valid only for the mode-6 constructor. getAndAdd keeps concurrent increments atomic.
     */
    public final void increment() {
        ((AtomicLong) delegate).getAndAdd(1L);
    }

}

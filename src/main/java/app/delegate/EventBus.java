/*
 * Wraps a delegate whose runtime type depends on kind and casts it back wherever it is used. With
 * kind 0, the singleton's kind, it holds an EventObservable: post pushes BusEvents into it, and
 * subscribe listens on an io thread and delivers on the Android main thread. With kind 3 it holds
 * an ArrayList of strings that append and appendKeyValue grow and that toString prints. Kind 2
 * wraps whatever object the caller passes.
 */
package app.delegate;

import event.BusEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import event.EventObservable;

public final class EventBus {

    /**
     * The field is volatile, so the double-checked locking in getInstance publishes a fully built
     * bus to other threads.
     */
    public static volatile EventBus instance;

    public final Object delegate;

    public final int kind;

    public EventBus(Object delegate) {
        this.kind=2;
        this.delegate = delegate;
    }

    /**
     * The lazy singleton is built with identifier 0, so it takes the default switch branch and
     * holds an EventObservable.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus(0);
                }
            }
        }
        return instance;
    }

    /**
     * The cast works only when delegate is an EventObservable, as it is for the singleton.
     */
    public synchronized void post(BusEvent event) {
        ((EventObservable<BusEvent>) delegate).post(event);
    }

    public Disposable subscribe(Consumer<BusEvent> consumer) {
        Observable<BusEvent> observable =
                ((EventObservable<BusEvent>) delegate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        // ON_ERROR_MISSING routes any error from the stream to RxJava's global error handler
        // instead of to the caller. The observer itself is returned as the Disposable, so
        // disposing it ends this subscription.
        LambdaObserver<BusEvent> dispose = new LambdaObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(dispose);
        return dispose;
    }

    /**
     * Only identifier 3 selects the string list, and every other value gets an EventObservable.
     * For example, new EventBus(3).append(5).appendKeyValue("id", 7).toString() yields "[5,
     * id=7]".
     */
    public EventBus(int identifier) {
        kind=identifier;
        switch (kind) {
            case 3:
                delegate=new ArrayList<>();
                break;
            default:
                delegate=new EventObservable<>();
        }
    }

    /**
     * Works only when delegate is an ArrayList, as with kind 3. Returning this lets calls chain.
     */
    public EventBus append(Object o) {
        ((ArrayList<String>) delegate).add(String.valueOf(o));
        return this;
    }

    public EventBus appendKeyValue(String key,Object value) {
        ((ArrayList<String>) delegate).add(key+"="+value);
        return this;
    }

    /**
     * For kind 3 this returns ArrayList's bracketed, comma-separated form. Other kinds fall back
     * to Object's default.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return ((ArrayList<String>) delegate).toString();
            default:
                return super.toString();
        }

    }

}

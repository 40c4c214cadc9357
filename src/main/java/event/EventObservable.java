package event;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One event channel: what is posted reaches every observer subscribed at that time.
 */
public final class EventObservable<T> extends Observable<T> {

    public final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void post(T event) {
        subject.onNext(event);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}

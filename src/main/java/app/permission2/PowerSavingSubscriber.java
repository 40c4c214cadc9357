/*
 * ApiObserver that reports to the given listener with an empty tag. It adds its subscription to
 * the ShareLogSubscriber's disposables, so that subscriber's disposal on success or error also
 * cancels it.
 */
package app.permission2;

import network.ApiObserver;
import network.ResponseCallback;
import io.reactivex.disposables.Disposable;

public final class PowerSavingSubscriber extends ApiObserver {

    public final ShareLogSubscriber presenter;

    public PowerSavingSubscriber(ShareLogSubscriber presenter, ResponseCallback listener) {
        super(listener, null, "");
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
        this.disposable = disposable;
    }
}

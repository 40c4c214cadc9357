/*
 * Observer for the banner-list request. It tags results with the endpoint name
 * azan_banner_webservice and passes them through ApiObserver to the given callback.
 */
package pellator;

import network.ApiObserver;

import network.ResponseCallback;

import io.reactivex.disposables.Disposable;

public final  class BannerSubscriber extends ApiObserver {
    public final PellaTorRepository repository;

    public BannerSubscriber(PellaTorRepository repository, ResponseCallback requestsEventListener) {
        super(requestsEventListener, null, "azan_banner_webservice");
        this.repository = repository;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Adding the subscription to the repository's composite lets the repository's callbacks
        // cancel it. It is also kept in the inherited field.
        repository.disposable.add(disposable);
        this.disposable = disposable;
    }

}

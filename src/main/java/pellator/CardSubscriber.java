/*
 * Observer for the card-list request. It labels results azan_card_webservice and hands them
 * through ApiObserver to the supplied callback.
 */
package pellator;

import network.ApiObserver;

import network.ResponseCallback;

import io.reactivex.disposables.Disposable;

public final class CardSubscriber extends ApiObserver {
    public final AzanCardRepository repository;

    public CardSubscriber(AzanCardRepository repository, ResponseCallback requestsEventListener) {
        super(requestsEventListener, null, "azan_card_webservice");
        this.repository = repository;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscription joins the repository's composite so its callbacks can dispose it. It is
        // also stored in the inherited field.
        repository.disposable.add(disposable);
        this.disposable = disposable;
    }

}

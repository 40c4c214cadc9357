package observer;

import network.ApiObserver;
import network.ResponseCallback;

/**
 * Carries the Parsian finish reply to the view model under the "finish_parsian_webservice" tag,
 * the tag its onSuccess and onError handle as the finish of a charity payment.
 */
public final class FinishPaymentObserver extends ApiObserver {

    public FinishPaymentObserver(ResponseCallback listener) {
        super(listener, null, "finish_parsian_webservice");
    }
}

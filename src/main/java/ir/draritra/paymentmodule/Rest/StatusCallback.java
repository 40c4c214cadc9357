package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.status.StatusResponse;

import remote.d_2;
import remote.n_2;

/**
 * Only resultCode "0" below 300 succeeds. The codes "-1" and "-2", any other code, 300 or above,
 * and any throwable all end in onFailure.
 */
public final class StatusCallback implements d_2<StatusResponse> {
    public final Callbacks.StatusListener listener;

    public StatusCallback(Callbacks.StatusListener listener) {
        this.listener = listener;
    }
    @Override
    public void a(n_2<StatusResponse> response) {
        if (response.a.c < 300) {
            if (response.b.resultCode.equals("0")) {
                listener.onSuccess(response.b);
            } else if (response.b.resultCode.equals("-1") || response.b.resultCode.equals("-2")) {
                listener.onFailure();
            } else {
                listener.onFailure();
            }
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onFailure();
    }
}

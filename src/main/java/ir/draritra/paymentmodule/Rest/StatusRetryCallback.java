package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.status.StatusRetryResponse;

import remote.d_2;
import remote.n_2;

/**
 * Like StatusCallback, except that resultCode "-3" calls onRetry instead of failing. The codes
 * "-1" and "-2", any other code, and 300 or above still end in onFailure.
 */
public final class StatusRetryCallback implements d_2<StatusRetryResponse> {
    public final Callbacks.StatusRetryListener listener;

    public StatusRetryCallback(Callbacks.StatusRetryListener listener) {
        this.listener = listener;
    }
    @Override
    public void a(n_2<StatusRetryResponse> response) {
        if (response.a.c < 300) {
            if (response.b.resultCode.equals("0")) {
                listener.onSuccess(response.b);
            } else if (response.b.resultCode.equals("-1") || response.b.resultCode.equals("-2")) {
                listener.onFailure();
            } else if (response.b.resultCode.equals("-3")) {
                listener.onRetry();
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

package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceResponse;

import remote.d_2;
import remote.n_2;

/**
 * Any body below 300 is passed on unchecked. Errors come as string literals: "" for 300 or above
 * and "nonet" for any throwable, so listeners must compare against these.
 */
public final class SimpleStringCallback implements d_2<ServiceResponse> {

    public final Callbacks.OnErrorCallback listener;

    public SimpleStringCallback(Callbacks.OnErrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<ServiceResponse> call) {
        if (call.a.c < 300) {
            listener.onSuccess(call.b);
        } else {
            listener.onError("");
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onError("nonet");
    }

}

package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceStatusResponse;

import remote.d_2;
import remote.n_2;

/**
 * status must equal "Success" exactly. Otherwise the server message is reported, falling back to a
 * fixed text when it is null. 300 or above gives "" and throwables give "nonet".
 */
public final class ResponseMessageCallback implements d_2<ServiceStatusResponse> {

    public final Callbacks.OnStringResult listener;

    public ResponseMessageCallback(Callbacks.OnStringResult listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<ServiceStatusResponse> call) {
        if (call.a.c < 300) {
            if (call.b.status.equals("Success")) {
                listener.onSuccess(call.b);
            } else {
                if (call.b.message != null) listener.onError(call.b.message);
                else listener.onError("عملیات ناموفق");
            }
        } else {
            listener.onError("");
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onError("nonet");
    }

}

package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceResultResponse;

import remote.d_2;
import remote.n_2;

/**
 * result must equal "Success" exactly, case included; otherwise description is reported, or ""
 * when it is null. 300 or above gives "" and any throwable gives "nonet".
 */
public final class ResponseStringCallback implements d_2<ServiceResultResponse> {

    public final Callbacks.OnMessageCallback listener;

    public ResponseStringCallback(Callbacks.OnMessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<ServiceResultResponse> call) {
        if (call.a.c < 300) {
            if (call.b.result.equals("Success")) {
                listener.onSuccess(call.b);
            } else {
                listener.onError((call.b.description != null) ? call.b.description : "");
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

/*
 * Delivers a ServiceResultResponse to a Callbacks.OnMessageCallback when its result field equals
 * "Success" exactly, and an error string otherwise.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseStringCallback implements Callback<ServiceResultResponse> {

    public final Callbacks.OnMessageCallback listener;

    public ResponseStringCallback(Callbacks.OnMessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ServiceResultResponse> retrofitCall, Response<ServiceResultResponse> call) {
        if (call.code() < 300) {
            if (call.body().result.equals("Success")) {
                listener.onTransferResult(call.body());
            } else {
                // A null description becomes an empty string, so this branch never passes null to
                // onError.
                listener.onError((call.body().description != null) ? call.body().description : "");
            }
        } else {
            listener.onError("");
        }
    }

    @Override
    public void onFailure(Call<ServiceResultResponse> retrofitCall, Throwable t) {
        // Any transport failure sends the literal "nonet"; an HTTP status of 300 or more sends an
        // empty string instead.
        listener.onError("nonet");
    }

}

/*
 * Passes any reply with HTTP status below 300 to onAuthorizeResult of a Callbacks.OnErrorCallback,
 * without inspecting the ServiceResponse body.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimpleStringCallback implements Callback<ServiceResponse> {

    public final Callbacks.OnErrorCallback listener;

    public SimpleStringCallback(Callbacks.OnErrorCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ServiceResponse> retrofitCall, Response<ServiceResponse> call) {
        if (call.code() < 300) {
            listener.onAuthorizeResult(call.body());
        } else {
            // Status 300 or more gives an empty string, and transport failures below give the
            // literal "nonet".
            listener.onError("");
        }
    }

    @Override
    public void onFailure(Call<ServiceResponse> retrofitCall, Throwable t) {
        listener.onError("nonet");
    }

}

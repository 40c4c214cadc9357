/*
 * Delivers a ServiceStatusResponse to a Callbacks.OnStringResult when its status is "Success", and
 * an error string in every other case.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.service.ServiceStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseMessageCallback implements Callback<ServiceStatusResponse> {

    public final Callbacks.OnStringResult listener;

    public ResponseMessageCallback(Callbacks.OnStringResult listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ServiceStatusResponse> retrofitCall, Response<ServiceStatusResponse> call) {
        if (call.code() < 300) {
            // The comparison is exact and case-sensitive; "success" in lower case would be treated
            // as a failure.
            if (call.body().status.equals("Success")) {
                listener.onTransferResult(call.body());
            } else {
                // Only a null message gets the fixed text; an empty message is passed on as it is.
                if (call.body().message != null) listener.onError(call.body().message);
                else listener.onError("عملیات ناموفق");
            }
        } else {
            // An HTTP status of 300 or more sends an empty string, while transport failures send
            // the literal "nonet".
            listener.onError("");
        }
    }

    @Override
    public void onFailure(Call<ServiceStatusResponse> retrofitCall, Throwable t) {
        listener.onError("nonet");
    }

}

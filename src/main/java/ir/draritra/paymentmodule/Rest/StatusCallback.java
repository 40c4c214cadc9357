/*
 * Reduces a StatusResponse reply to success or failure for a Callbacks.StatusListener. Only
 * resultCode "0" with HTTP below 300 calls onSuccess.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.status.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusCallback implements Callback<StatusResponse> {
    public final Callbacks.StatusListener listener;

    public StatusCallback(Callbacks.StatusListener listener) {
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<StatusResponse> retrofitCall, Response<StatusResponse> response) {
        if (response.code() < 300) {
            if (response.body().resultCode.equals("0")) {
                listener.onSuccess(response.body());
            } else if (response.body().resultCode.equals("-1") || response.body().resultCode.equals("-2")) {
                // "-1", "-2" and every other nonzero code end in the same argument-free onFailure,
                // as do HTTP errors and transport failures, so the listener receives no reason.
                listener.onFailure();
            } else {
                listener.onFailure();
            }
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> retrofitCall, Throwable t) {
        listener.onFailure();
    }
}

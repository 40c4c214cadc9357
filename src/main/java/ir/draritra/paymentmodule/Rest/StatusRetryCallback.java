/*
 * Classifies a StatusRetryResponse reply for a Callbacks.StatusRetryListener as success, retry or
 * failure, based on resultCode.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.status.StatusRetryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StatusRetryCallback implements Callback<StatusRetryResponse> {
    public final Callbacks.StatusRetryListener listener;

    public StatusRetryCallback(Callbacks.StatusRetryListener listener) {
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<StatusRetryResponse> retrofitCall, Response<StatusRetryResponse> response) {
        if (response.code() < 300) {
            // Codes are tested in order: "0" is success, "-1" or "-2" is failure, "-3" is retry,
            // and any other value such as "5" is failure.
            if (response.body().resultCode.equals("0")) {
                listener.onSuccess(response.body());
            } else if (response.body().resultCode.equals("-1") || response.body().resultCode.equals("-2")) {
                listener.onFailure();
            } else if (response.body().resultCode.equals("-3")) {
                listener.onRetry();
            } else {
                listener.onFailure();
            }
        } else {
            // HTTP 300 or more and transport failures both end in onFailure, never in onRetry.
            listener.onFailure();
        }
    }

    @Override
    public void onFailure(Call<StatusRetryResponse> retrofitCall, Throwable t) {
        listener.onFailure();
    }
}

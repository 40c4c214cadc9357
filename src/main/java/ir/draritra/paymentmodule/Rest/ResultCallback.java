/*
 * Maps a Retrofit reply carrying a ResultResponse onto a Callbacks.ResultListener. It uses the
 * same status and responseCode rules as the operation callbacks, but holds no VerificationRequest.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.response.status.ResultResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCallback implements Callback<ResultResponse> {
    public final Callbacks.ResultListener listener;

    public ResultCallback(Callbacks.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResultResponse> retrofitCall, Response<ResultResponse> response) {
        // Success needs HTTP below 300, responseCode "0" and isSuccessful true; "0" with
        // isSuccessful false becomes an ERRORCODE_200 error.
        if (response.code() < 300 && response.body().responseCode != null) {
            if (response.body().responseCode.equals("0") && response.body().isSuccessful) {
                listener.onSuccess(response.body());
            } else if (response.body().responseCode.equals("0") && !response.body().isSuccessful) {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
            } else if (response.body().responseCode.equals("-3")) {
                // "-3" calls the listener's argument-free onFailure rather than onError, so that
                // case carries no error object.
                listener.onFailure();
            } else {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
            }
        } else if (response.code() >= 300) {
            // Replies of 300 or more reach ErrorHelper with ERRORCODE_500; Retrofit's body() is
            // null for them.
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
        } else {
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
        }
    }

    @Override
    public void onFailure(Call<ResultResponse> retrofitCall, Throwable t) {
        // Network errors, and exceptions while making the call, go through
        // ErrorHelper.fromThrowable.
        listener.onError(ErrorHelper.fromThrowable(t));
    }
}

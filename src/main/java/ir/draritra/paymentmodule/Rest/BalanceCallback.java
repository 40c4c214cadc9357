/*
 * Adapts a Retrofit reply carrying a PaymentTokenResponse into the two outcomes of a
 * Callbacks.BalanceListener: onSuccess with the body, or onError with an error object built by
 * ErrorHelper.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceCallback implements Callback<PaymentTokenResponse> {
    public final Callbacks.BalanceListener listener;

    public BalanceCallback(Callbacks.BalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<PaymentTokenResponse> retrofitCall, Response<PaymentTokenResponse> response) {
        // A 2xx reply is inspected only when responseCode is present; "0" is success, and any
        // other value, e.g. "12", goes to onError tagged ERRORCODE_200.
        if (response.code() < 300 && response.body().responseCode != null) {
            if (response.body().responseCode.equals("0")) {
                listener.onSuccess(response.body());
            } else {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.body().responseCode;
            }
        } else if (response.code() >= 300) {
            // Retrofit's body() is null for non-2xx replies, so for a 404 or 500 ErrorHelper
            // receives null with ERRORCODE_500.
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
        } else {
            // Reached for a reply below 300 whose body has no responseCode.
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
        }
    }

    @Override
    public void onFailure(Call<PaymentTokenResponse> retrofitCall, Throwable t) {
        // Network errors, and exceptions raised while building the request or handling the reply,
        // arrive here instead of onResponse.
        listener.onError(ErrorHelper.fromThrowable(t));
    }
}

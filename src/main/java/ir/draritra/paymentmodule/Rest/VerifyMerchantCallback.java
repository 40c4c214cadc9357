/*
 * Reports a VerifyResponse reply to a Callbacks.VerifyMerchantListener, using the same rules as
 * the inline handler in SadadRestCalls.verify.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyMerchantCallback implements Callback<VerifyResponse> {
    public final Callbacks.VerifyMerchantListener listener;

    public VerifyMerchantCallback(Callbacks.VerifyMerchantListener listener) {
        this.listener = listener;
    }
    @Override
    public void onResponse(Call<VerifyResponse> retrofitCall, Response<VerifyResponse> response) {
        // Only HTTP below 300 with errorCode 0 is success; e.g. HTTP 200 with errorCode 1 calls
        // onFailure.
        if (response.code() < 300 && response.body().errorCode == 0) {
            listener.onSuccess(response.body());
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void onFailure(Call<VerifyResponse> retrofitCall, Throwable t) {
        // Connectivity loss and socket timeouts go to onNoConnection and return early; all other
        // throwables go to onFailure.
        if (t instanceof NoConnectivityException
                || t instanceof SocketTimeoutException) {
            listener.onNoConnection();
            return;
        }
        listener.onFailure();
    }
}

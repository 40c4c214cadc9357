/*
 * Reports the outcome of a request answered with a MessageResponse to a
 * Callbacks.PasswordListener, either as the body or as an error string.
 */
package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Model.response.MessageResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordCallback implements Callback<MessageResponse> {

    public final Callbacks.PasswordListener listener;

    public PasswordCallback(Callbacks.PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<MessageResponse> retrofitCall, Response<MessageResponse> call) {
        // A null body is checked here and treated like an HTTP error, with the fixed text.
        if (call.code() < 300 && call.body() != null) {
            if (call.body().errorCode == 0) {
                listener.onSuccess(call.body());
            } else {
                // A nonzero errorCode uses the server's message when it is non-empty. Otherwise it
                // uses the same fixed text that every other failure in this class sends.
                listener.onError((!TextUtils.isEmpty(call.body().message)) ? call.body().message : "درخواست رمز پویا با خطا مواجه شد");
            }
        } else {
            listener.onError("درخواست رمز پویا با خطا مواجه شد");
        }
    }

    @Override
    public void onFailure(Call<MessageResponse> retrofitCall, Throwable t) {
        listener.onError("درخواست رمز پویا با خطا مواجه شد");
    }

}

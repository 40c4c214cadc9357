package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Model.response.MessageResponse;

import remote.d_2;
import remote.n_2;

/**
 * Unlike most adapters here, a null body below 300 is checked and treated as an error. Every
 * failure path uses the same fixed text, except a non-empty server message on a nonzero errorCode.
 */
public final class PasswordCallback implements d_2<MessageResponse> {

    public final Callbacks.PasswordListener listener;

    public PasswordCallback(Callbacks.PasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<MessageResponse> call) {
        if (call.a.c < 300 && call.b != null) {
            if (call.b.errorCode == 0) {
                listener.onSuccess(call.b);
            } else {
                listener.onError((!TextUtils.isEmpty(call.b.message)) ? call.b.message : "درخواست رمز پویا با خطا مواجه شد");
            }
        } else {
            listener.onError("درخواست رمز پویا با خطا مواجه شد");
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onError("درخواست رمز پویا با خطا مواجه شد");
    }

}

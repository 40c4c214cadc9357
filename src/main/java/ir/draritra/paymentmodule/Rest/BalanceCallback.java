package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.response.PaymentResponse2;

import remote.d_2;
import remote.n_2;

/**
 * A responseCode of "0" below 300 succeeds, and any other non-null code reports ERRORCODE_200. 300
 * or above reports ERRORCODE_500, and a null responseCode below 300 also reports ERRORCODE_200.
 * Throwables go through ErrorHelper.fromThrowable.
 */
public final class BalanceCallback implements d_2<PaymentResponse2> {
    public final Callbacks.BalanceListener listener;

    public BalanceCallback(Callbacks.BalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<PaymentResponse2> response) {
        if (response.a.c < 300 && response.b.responseCode != null) {
            if (response.b.responseCode.equals("0")) {
                listener.onSuccess(response.b);
            } else {
                listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.b.responseCode;
            }
        } else if (response.a.c >= 300) {
            listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_500));
        } else {
            listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_200));
        }
    }

    @Override
    public void a(Throwable t) {
        listener.onError(ErrorHelper.fromThrowable(t));
    }
}

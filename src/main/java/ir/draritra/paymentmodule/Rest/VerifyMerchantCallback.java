package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;

import java.net.SocketTimeoutException;

import remote.d_2;
import remote.n_2;

/**
 * Same rules as SadadRestCalls.verify: success needs below 300 and errorCode 0.
 * NoConnectivityException and SocketTimeoutException go to onNoConnection; any other throwable
 * goes to onFailure.
 */
public final class VerifyMerchantCallback implements d_2<VerifyResponse> {
    public final Callbacks.VerifyMerchantListener listener;

    public VerifyMerchantCallback(Callbacks.VerifyMerchantListener listener) {
        this.listener = listener;
    }
    @Override
    public void a(n_2<VerifyResponse> response) {
        if (response.a.c < 300 && response.b.errorCode == 0) {
            listener.onSuccess(response.b);
        } else {
            listener.onFailure();
        }
    }

    @Override
    public void a(Throwable t) {
        if (t instanceof NoConnectivityException
                || t instanceof SocketTimeoutException) {
            listener.onNoConnection();
            return;
        }
        listener.onFailure();
    }
}

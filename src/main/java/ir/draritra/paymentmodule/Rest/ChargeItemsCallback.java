package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.charge.ChargeItemsResponse;
import ir.draritra.paymentmodule.SadadPay;

import java.net.SocketTimeoutException;

import remote.d_2;
import remote.n_2;

/**
 * Reports to the SDK-level callback with display strings only; the item list is passed on when
 * errorCode is 0 below 300.
 */
public final class ChargeItemsCallback implements d_2<ChargeItemsResponse> {

    public final SadadPay.GetAvailableChargeItemsCallback listener;

    public ChargeItemsCallback(SadadPay.GetAvailableChargeItemsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<ChargeItemsResponse> call) {
        if (call.a.c < 300) {
            if (call.b.errorCode == 0) {
                listener.onGetAvailableChargeItemsCallbackSuccess(call.b.items);
            } else {
                // Only messages[0] is read and it must exist; an empty first message falls back to
                // the fixed text.
                listener.onGetAvailableChargeItemsCallbackError(
                        (!TextUtils.isEmpty(call.b.messages[0])) ? call.b.messages[0] :
                                "عملیات ناموفق بود"
                );
            }
        } else {
            listener.onGetAvailableChargeItemsCallbackError("عملیات ناموفق بود");
        }
    }

    @Override
    public void a(Throwable t) {
        // Both branches send the same connection message, so the listener cannot tell a lost
        // connection from any other throwable.
        if (t instanceof NoConnectivityException
                || t instanceof SocketTimeoutException) {
            listener.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
            return;
        }
        listener.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
    }
}

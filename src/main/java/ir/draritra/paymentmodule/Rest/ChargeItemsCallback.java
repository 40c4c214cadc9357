/*
 * Reports the result of the available-charge-items request to a
 * SadadPay.GetAvailableChargeItemsCallback, either as the item list or as a single message string.
 * Errors reach the listener as plain text taken from the server or from fixed texts, not as
 * ErrorHelper objects.
 */
package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.charge.ChargeItemsResponse;
import ir.draritra.paymentmodule.SadadPay;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChargeItemsCallback implements Callback<ChargeItemsResponse> {

    public final SadadPay.GetAvailableChargeItemsCallback listener;

    public ChargeItemsCallback(SadadPay.GetAvailableChargeItemsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ChargeItemsResponse> retrofitCall, Response<ChargeItemsResponse> call) {
        if (call.code() < 300) {
            // errorCode 0 is the only success value, and the body's items array is passed to the
            // listener.
            if (call.body().errorCode == 0) {
                listener.onGetAvailableChargeItemsCallbackSuccess(call.body().items);
            } else {
                // Only messages[0] is read; a missing or empty first message falls back to
                // the fixed text.
                listener.onGetAvailableChargeItemsCallbackError(
                        (call.body().messages != null && call.body().messages.length > 0
                                && !TextUtils.isEmpty(call.body().messages[0])) ? call.body().messages[0] :
                                "عملیات ناموفق بود"
                );
            }
        } else {
            // Any HTTP status of 300 or above gives the fixed failure text without reading the
            // body.
            listener.onGetAvailableChargeItemsCallbackError("عملیات ناموفق بود");
        }
    }

    @Override
    public void onFailure(Call<ChargeItemsResponse> retrofitCall, Throwable t) {
        // Connectivity loss, socket timeouts and every other throwable all reach the listener with
        // the same fixed connection text.
        if (t instanceof NoConnectivityException
                || t instanceof SocketTimeoutException) {
            listener.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
            return;
        }
        listener.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
    }
}

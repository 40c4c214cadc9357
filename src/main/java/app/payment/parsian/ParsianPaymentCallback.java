/*
 * Receives a payment's result: a PaymentResponse on success, an int code on failure.
 */
package app.payment.parsian;

import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

public interface ParsianPaymentCallback {
    void onSuccessParsian(PaymentResponse response);
    void onErrorParsian(int errorCode);
}

package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;

import remote.d_2;
import remote.n_2;

/**
 * Keeps the verification request so it can be handed back unchanged when the server asks for
 * verification.
 */
public final class PaymentCallback implements d_2<TransactionResponse> {
    public final Callbacks.PaymentListener listener;
    public final VerificationRequest verificationRequest;

    public PaymentCallback(
            Callbacks.PaymentListener listener,
            VerificationRequest verificationRequest) {
        this.listener = listener;
        this.verificationRequest = verificationRequest;
    }
    @Override
    public void a(n_2<TransactionResponse> response) {
        // Order matters. "0" with isSuccessful succeeds, "0" without it is an error, and "-3"
        // calls onVerificationRequired with the stored request. Any other non-null code is an
        // ERRORCODE_200 error, while 300 or above uses ERRORCODE_500.
        if (response.a.c < 300 && response.b.responseCode != null) {
            if (response.b.responseCode.equals("0") && response.b.isSuccessful) {
                listener.onSuccess(response.b);
            } else if (response.b.responseCode.equals("0") && !response.b.isSuccessful) {
                listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.b.responseCode;
            } else if (response.b.responseCode.equals("-3")) {
                listener.onVerificationRequired(verificationRequest);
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

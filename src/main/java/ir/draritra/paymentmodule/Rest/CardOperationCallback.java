package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupOperationResponse;

import remote.d_2;
import remote.n_2;

/**
 * Keeps the verification request so it can be handed back unchanged when the server asks for
 * verification.
 */
public final class CardOperationCallback implements d_2<TopupOperationResponse> {
    public final Callbacks.CardOperationListener listener;
    public final VerificationRequest verificationRequest;

    public CardOperationCallback(
            Callbacks.CardOperationListener listener,
            VerificationRequest verificationRequest) {
        this.listener = listener;
        this.verificationRequest = verificationRequest;
    }

    @Override
    public void a(n_2<TopupOperationResponse> response) {
        // Order matters. "0" with isSuccessful succeeds, "0" without it is an error, and "-3"
        // calls onVerificationRequired with the stored request. Any other non-null code is an
        // ERRORCODE_200 error, 300 or above uses ERRORCODE_500, and a null code below 300 uses
        // ERRORCODE_200.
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

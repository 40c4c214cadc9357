/*
 * Turns a Retrofit reply for a top-up card operation into one of three results on a
 * Callbacks.CardOperationListener: success, an ErrorHelper error, or a request for verification.
 * The VerificationRequest given at construction is not sent by this class. It is handed back to
 * the listener only when the server answers "-3", so the caller can continue with that same
 * request.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupOperationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardOperationCallback implements Callback<TopupOperationResponse> {
    public final Callbacks.CardOperationListener listener;
    public final VerificationRequest verificationRequest;

    public CardOperationCallback(
            Callbacks.CardOperationListener listener,
            VerificationRequest verificationRequest) {
        this.listener = listener;
        this.verificationRequest = verificationRequest;
    }

    @Override
    public void onResponse(Call<TopupOperationResponse> retrofitCall, Response<TopupOperationResponse> response) {
        if (response.code() < 300 && response.body().responseCode != null) {
            // Success needs both responseCode "0" and isSuccessful true; "0" with isSuccessful
            // false is still reported as an ERRORCODE_200 error.
            if (response.body().responseCode.equals("0") && response.body().isSuccessful) {
                listener.onSuccess(response.body());
            } else if (response.body().responseCode.equals("0") && !response.body().isSuccessful) {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.body().responseCode;
            } else if (response.body().responseCode.equals("-3")) {
                // Because the "0" branches are tested first, "-3" leads to onVerificationRequired
                // whatever isSuccessful holds; any other code, e.g. "-1", falls to the generic
                // error below.
                listener.onVerificationRequired(verificationRequest);
            } else {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.body().responseCode;
            }
        } else if (response.code() >= 300) {
            // For HTTP 300 or higher, Retrofit gives a null body(), so ErrorHelper receives null
            // with ERRORCODE_500.
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
        } else {
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
        }
    }

    @Override
    public void onFailure(Call<TopupOperationResponse> retrofitCall, Throwable t) {
        listener.onError(ErrorHelper.fromThrowable(t));
    }
}

/*
 * Routes a Retrofit reply carrying a ReportResponse to a Callbacks.ReportListener as success, an
 * ErrorHelper error, or a verification request. The VerificationRequest supplied at construction
 * is not used for sending. It is only returned to the listener on responseCode "-3".
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.report.ReportResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ReportCallback implements Callback<ReportResponse> {
    public final Callbacks.ReportListener listener;
    public final VerificationRequest verificationRequest;

    public ReportCallback(
            Callbacks.ReportListener listener,
            VerificationRequest verificationRequest) {
        this.listener = listener;
        this.verificationRequest = verificationRequest;
    }
    @Override
    public void onResponse(Call<ReportResponse> retrofitCall, Response<ReportResponse> response) {
        // Only HTTP below 300 with a non-null responseCode reaches the inner checks. Every other
        // reply becomes an ErrorHelper error.
        if (response.code() < 300 && response.body().responseCode != null) {
            // responseCode "0" counts as success only together with isSuccessful true; "0" with
            // false gives onError tagged ERRORCODE_200.
            if (response.body().responseCode.equals("0") && response.body().isSuccessful) {
                listener.onSuccess(response.body());
            } else if (response.body().responseCode.equals("0") && !response.body().isSuccessful) {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.body().responseCode;
            } else if (response.body().responseCode.equals("-3")) {
                // Checked after both "0" branches, so "-3" calls onVerificationRequired whatever
                // isSuccessful is; remaining codes such as "-1" become generic errors.
                listener.onVerificationRequired(verificationRequest);
            } else {
                listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                String error = response.body().responseCode;
            }
        } else if (response.code() >= 300) {
            // For statuses of 300 and above, Retrofit's body() is null, and ErrorHelper gets that
            // null with ERRORCODE_500.
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
        } else {
            listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
        }
    }

    @Override
    public void onFailure(Call<ReportResponse> retrofitCall, Throwable t) {
        listener.onError(ErrorHelper.fromThrowable(t));
    }
}

package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.response.status.ResultResponse;

import remote.d_2;
import remote.n_2;

/**
 * A responseCode of "0" counts as success only when isSuccessful is also set; "0" without it is
 * reported as an error with ERRORCODE_200.
 */
public final class ResultCallback implements d_2<ResultResponse> {
    public final Callbacks.ResultListener listener;

    public ResultCallback(Callbacks.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(n_2<ResultResponse> response) {
        if (response.a.c < 300 && response.b.responseCode != null) {
            if (response.b.responseCode.equals("0") && response.b.isSuccessful) {
                listener.onSuccess(response.b);
            } else if (response.b.responseCode.equals("0") && !response.b.isSuccessful) {
                listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_200));
            } else if (response.b.responseCode.equals("-3")) {
                listener.onFailure();
            } else {
                listener.onError(ErrorHelper.fromResponse(response.b, ErrorHelper.ErrorCode.ERRORCODE_200));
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

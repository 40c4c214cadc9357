// Stand-in for the Sadad bank SDK's TransactionRequester, which no registry serves: asks the bank's server to send the card holder a one-time (dynamic) password.
package ir.draritra.paymentmodule.Helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import ir.draritra.paymentmodule.Component.MessageDialog;
import ir.draritra.paymentmodule.Model.request.CardPaymentRequest;
import ir.draritra.paymentmodule.Model.response.ResultResponse;
import ir.draritra.paymentmodule.Rest.ApiInterface;
import ir.draritra.paymentmodule.Rest.RestClientFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionRequester {
    private Call<ResultResponse> pending;

    /**
     * Posts the request; the button is disabled until the server answers. The server's message
     * (or the failure text) is shown as a toast.
     */
    public void requestOtp(final Activity activity, CardPaymentRequest request, final View button) {
        cancel();
        button.setEnabled(false);
        ApiInterface api = RestClientFactory.getIvaService(activity).create(ApiInterface.class);
        pending = api.requestOtp(request);
        pending.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                button.setEnabled(true);
                ResultResponse body = response.body();
                String message = body != null && !TextUtils.isEmpty(body.message) ? body.message
                        : ErrorHelper.fromResponse(body, response.code() >= 300 ? ErrorHelper.ErrorCode.ERRORCODE_500 : ErrorHelper.ErrorCode.ERRORCODE_200);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                button.setEnabled(true);
                if (!call.isCanceled()) Toast.makeText(activity, ErrorHelper.fromThrowable(t), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Drops a request still in flight (the card number changed). */
    public void cancel() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
    }

    public void reset() {
        cancel();
    }

    public static void showInfo(Activity activity) {
        new MessageDialog(activity, "رمز دوم پویا یک رمز یک‌بار مصرف است که با زدن «دریافت رمز پویا» به شماره همراه ثبت‌شده نزد بانک صادرکننده کارت پیامک می‌شود.", "متوجه شدم", true, null).show();
    }
}

package com.prilavel.payment.sdk.sadad;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.activity.SadadEmptyActivity;
import com.prilavel.badesaba.play.R;

import app.analytics.AnalyticsHelper;
import app.payment.details.PaymentDetails.PaymentMeta;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sadad.SadadCallback;
import io.reactivex.schedulers.Schedulers;
import event.EventObservable;
import response.ResponseHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Opens the Sadad payment activity and forwards the first result event from the shared stream to
 * the listener. It then stops listening.
 */
public class SadadManagement implements LifecycleObserver {

    private final Context context;
    private Disposable disposable;
    private SadadCallback listener;

    /**
     * @param ctx: It is the context.<br>
     * @param listener: Callback that receives the payment result.
     */

    public SadadManagement(Context ctx, SadadCallback listener) {
        this.context = ctx;
        this.listener = listener;

        // Subscribed in the constructor so a result arriving after startPayment or
        // startBillPayment is caught.
        observeSadadPayment();
    }

    //this method  :  for disposing disposable object.
    private void disposeObserver() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    //Go to sadad bill payment page
    private void goToSadadBillPayment(PaymentMeta meta, String subsId, String mobileNumber) {
        Intent intent = new Intent(context, SadadEmptyActivity.class);
        intent.putExtra("type", "bill");
        // The token extra carries the token passed to startBillPayment. Its second argument
        // arrives here as subsId.
        intent.putExtra("token", subsId);
        intent.putExtra("bill_id", meta.getBillId());
        intent.putExtra("payId", meta.getPayId());
        intent.putExtra("orderId", meta.getOrderId());
        intent.putExtra("tel", mobileNumber);
        intent.putExtra("terminal", meta.getTerminalId());
        intent.putExtra("merchant", meta.getMerchantId());
        context.startActivity(intent);
    }

    //Go to sadad payment page
    private void goToSadadPayment(PaymentMeta meta, String token, String mobileNumber) {
        Intent intent = new Intent(context, SadadEmptyActivity.class);
        intent.putExtra("type", "payment");
        intent.putExtra("token", token);
        intent.putExtra("amount", meta.getAmount());
        intent.putExtra("tel", mobileNumber);
        intent.putExtra("terminal", meta.getTerminalId());
        intent.putExtra("merchant", meta.getMerchantId());
        intent.putExtra("getTokenToAdvice", meta.getTokenToAdvice());
        context.startActivity(intent);
    }

    //callback for result of sadad payment
    private void observeSadadPayment() {
        // Any error is reported with the same fixed message and code 900. Details in
        // responseHolder are not passed on.
        Consumer<? super ResponseHolder> mConsumer = responseHolder -> {
            if (!responseHolder.hasError) {
                if (listener != null)
                    listener.onSuccessSadad(responseHolder);
            } else {
                if (listener != null)
                    listener.onErrorSadad(context.getString(R.string.sadad_payment_error), 900);
            }
            // One-shot, because the subscription ends after the first event, success or error.
            disposeObserver();
        };

        disposable = ((EventObservable) AnalyticsHelper.getInstance().delegate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer);
    }

    /**
     * The event is ON_DESTROY, so the subscription lives through stop and restart while the
     * payment activity is in front.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposeObserver();
    }

    /*
     * @param mobileNumber: User mobile number.
     * @param token: Token received from the server.
     * @param metaData: Object contains the bill data.
     * ************** Bill Data **************
     *          1- Merchant Id
     *          2- Terminal Id
     *          3- bill id
     *          4- pay id
     *          5- order id
     */
    public void startBillPayment(String mobileNumber, String token, PaymentMeta metaData) {
        // The argument order differs from goToSadadBillPayment. The meta object comes first there,
        // then the token, then the mobile number.
        goToSadadBillPayment(metaData, token, mobileNumber);
    }

    /** @param mobileNumber: User mobile number.
     * @param token: Token received from the server.
     * @param metaData: Object contains the payment data.
     * ************** Payment Data **************
     *          1- Merchant Id
     *          2- Terminal Id
     *          3- Payment amount
     *          4- Advice token
     */
    public void startPayment(String mobileNumber, String token, PaymentMeta metaData) {
        goToSadadPayment(metaData, token, mobileNumber);
    }
}

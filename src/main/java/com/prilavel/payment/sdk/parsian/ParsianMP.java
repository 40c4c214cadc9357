package com.prilavel.payment.sdk.parsian;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.activity.ParsianMPLActivity;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import app.model8.IntentAction;
import app.payment.parsian.ParsianPaymentCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import event.EventObservable;
import io.reactivex.disposables.Disposable;
import storage.AppDataMigrator;
import io.reactivex.functions.Consumer;

/**
 * Opens the Parsian payment activity and waits for one result event on the shared event stream.
 * The result goes to the listener, and then listening stops.
 */
public class ParsianMP implements LifecycleObserver {

    //error type
    public static final int ERROR_CONNECT_PARSIAN_LIBRARY = 10001;
    private static final int BASE_PROGRAM_ERROR = 10000;
    //for inAppPayment pay
    public static final String PAYMENT_INAPP = "1";
    //for billPayment pay
    public static final String PAYMENT_BILL = "2";
    //for charge pay
    public static final String PAYMENT_CHARGE = "3";
    //for charge operators
    public static final String OPERATOR_IRANCELL = "irancell";
    public static final String OPERATOR_MCI = "hamrahe-avval";
    public static final String OPERATOR_RIGHTEL = "rightel";
    private Context mContext;
    private ParsianPaymentCallback mListener;
    //for disposable
    private Disposable disposable;

    /**
     * Subscribes here, before any payment starts, so that the result of the payment opened later
     * is not missed.
     */
    public ParsianMP(Context context, ParsianPaymentCallback listener) {
        this.mContext = context;
        this.mListener = listener;

        observeParsianPayment();
    }

    private void disposeObserver() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    //this method  :  build the payment result (enData, message, status, errorType)
    // from the intent returned by the parsian services.
    private PaymentResponse getPaymentInfo(IntentAction pair) {
        // A missing status or errorType reads as 0. On any exception null is returned, and it is
        // still passed to onSuccessParsian, so the listener must accept a null response.
        try {
            String token = pair.intent.getStringExtra("enData");
            String paymentErrorMessage = pair.intent.getStringExtra("message");
            int paymentStatus = pair.intent.getIntExtra("status", 0);
            int errorType = pair.intent.getIntExtra("errorType", 0);
            // The event code is kept as the response state.
            return new PaymentResponse(token, paymentErrorMessage, paymentStatus, errorType, pair.code);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //this method  :  listen for the payment result event and pass it to the listener once.
    private void observeParsianPayment() {
        Consumer<? super IntentAction> mConsumer = pair -> {
            // Only code 10001 counts as an error. Every other code is delivered as a success
            // carrying the parsed response.
            if (pair.code == ERROR_CONNECT_PARSIAN_LIBRARY) {
                if (mListener != null)
                    mListener.onErrorParsian(ERROR_CONNECT_PARSIAN_LIBRARY);
            } else {
                if (mListener != null) {
                    PaymentResponse response = getPaymentInfo(pair);
                    mListener.onSuccessParsian(response);
                }
            }
            // Disposed after the first event whether or not a listener is set, so each instance
            // handles one result only.
            disposeObserver();
        };

        disposable = ((EventObservable) AppDataMigrator.getInstance().store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mConsumer);
    }

    //this method  :  open new activity for pay(inApp pay , charge , bill).
    private void startActivityForConnectToParsianMPL(String token, String payType) {
        Intent intent = new Intent(mContext, ParsianMPLActivity.class);
        // The type is one of PAYMENT_INAPP, PAYMENT_BILL or PAYMENT_CHARGE.
        intent.putExtra("type", payType);
        intent.putExtra("token", token);
        mContext.startActivity(intent);
    }

    //this method  :  for payment of bill.
    public void billPayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_BILL);
    }

    //this method   :   for charge the subscriber.
    public void chargePayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_CHARGE);
    }

    //this method  : will be called when app is at destroy state.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposeObserver();
    }

    //this method  :  for  app payment.
    public void inAppPayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_INAPP);
    }

}

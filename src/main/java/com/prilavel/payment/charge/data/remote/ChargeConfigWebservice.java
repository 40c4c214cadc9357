/*
 * Fetches the charge pricing configuration and passes the result to a listener.
 * callChargeConfigWebservice builds ChargeApi from the provider's Retrofit instance, runs the
 * request on the io scheduler and delivers it on the main thread through an ApiObserver. That
 * observer calls back into onSuccess or onError here, which forward to mListener. Every
 * subscription is added to a composite disposable, which is disposed when an observed lifecycle
 * reaches ON_STOP. setListener must be called before a response arrives, because both callbacks
 * use mListener without a null check.
 */
package com.prilavel.payment.charge.data.remote;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

import api2.RetrofitProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;
import pricing.PricingResponse;

public class ChargeConfigWebservice implements LifecycleObserver, ResponseCallback {
    /**
     * Passed to ApiObserver as the apiKey; onSuccess and onError here do not inspect it.
     */
    public static final String CHARGE_WEBSERVICE = "charge_webservice";
    private final CompositeDisposable mCompositeDisposable;

    private final RetrofitProvider repository;

    public ChargeConfigWebservice(RetrofitProvider repository) {
        this.repository = repository;
        mCompositeDisposable = new CompositeDisposable();
    }

    private ChargeConfigListener mListener;

    public void callChargeConfigWebservice() {
        repository.getRetrofit()
                .create(ChargeApi.class)
                .callChargeConfigWebService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, CHARGE_WEBSERVICE) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding to the composite lets ON_STOP cancel an in-flight request; the
                        // same handle is also kept in the observer's own disposable field.
                        mCompositeDisposable.add(d);
                        disposable = d;
                    }
                });
    }

    @Override
    public void onSuccess(Object data, int requestCode, String apiKey) {
        // The cast relies on this callback only receiving the PricingResponse from
        // callChargeConfigWebService; any other type throws ClassCastException.
        PricingResponse response = (PricingResponse) data;
        mListener.onSuccessGetChargeConfig(response);
    }

    @Override
    public void onError(List errors, int requestCode, String apiKey) {
        mListener.onErrorGetChargeConfig();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        // A disposed CompositeDisposable immediately disposes anything added later, so a call made
        // on this instance after ON_STOP is cancelled as soon as it subscribes.
        mCompositeDisposable.dispose();
    }

    public void setListener(ChargeConfigListener chargeConfigListener) {
        mListener = chargeConfigListener;
    }

    public interface ChargeConfigListener {
        void onSuccessGetChargeConfig(PricingResponse priceConfig);

        void onErrorGetChargeConfig();
    }
}

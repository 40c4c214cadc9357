/*
 * Fetches the round-charity configuration from the charity server and hands it to a
 * CharityListCallback. callRoundCharityListWebservice sends a GET through CharityApi on an IO
 * thread and observes it on the main thread. It passes an ApiObserver tagged
 * CHARITY_ROUND_WEBSERVICE with this object as its ResponseCallback, and onSuccess and onError
 * relay to the listener. Each subscription is kept in a CompositeDisposable, which onStopView
 * clears when the object is registered on a Lifecycle that stops. setListener must be called
 * before a response arrives, because both callbacks use mListener without a null check.
 */
package com.prilavel.payment.charity.data;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.charity.CharityConfig;

import com.prilavel.payment.charity.data.remote.CharityApi;

import network.ApiObserver;
import network.ResponseCallback;

import java.util.List;

import app.urls.ServerUrls;

import app.util.CustomTabsHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class RoundCharityWebservice implements LifecycleObserver, ResponseCallback {

    /**
     * Tag given to the ApiObserver and compared in onSuccess, so only results of this request are
     * cast to CharityConfig.
     */
    public static final String CHARITY_ROUND_WEBSERVICE = "charity_round_webservice";

    private final Context mContext;

    //A variable that will be used to stop the subscription when needed to stop it.
    private final CompositeDisposable mCompositeDisposable;

    private CharityListCallback mListener;


    private final ServerUrls repository;

    public RoundCharityWebservice(Context mContext, ServerUrls repository) {
        this.mContext = mContext;
        this.repository = repository;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * @noinspection all
     */
    public void setListener(CharityListCallback listener) {
        mListener = listener;
    }

    /**
     * With no network nothing is subscribed, so neither listener method runs and the caller gets
     * no signal.
     */
    private void callCharityList() {
        if (isNetworkConnected()) {
            repository
                    .getCharityUrl()
                    .create(CharityApi.class)
                    .callRoundCharityList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, CHARITY_ROUND_WEBSERVICE) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding each disposable lets onStopView cancel the request; clear
                            // keeps the composite usable, so a call made after a stop still works.
                            mCompositeDisposable.add(d);
                            disposable = d;
                        }
                    });
        }
    }

    public void callRoundCharityListWebservice() {
        if (isNetworkConnected())
            callCharityList();
    }

    @Override
    public void onSuccess(Object serverData, int status, String tag) {
        if (CHARITY_ROUND_WEBSERVICE.equalsIgnoreCase(tag)) {
            // The cast relies on the result for this tag being the CharityConfig that
            // callRoundCharityList declares.
            manageResponse((CharityConfig) serverData);
        }
    }

    private void manageResponse(CharityConfig model) {
        mListener.onSuccessGetCharityList(model);
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }

    @Override
    public void onError(List errors, int status, String url) {
        // Errors are forwarded whatever the tag, and the status and url are dropped.
        mListener.onErrorGetCharityList(errors);
    }

    /**
     * Destroy network requests when the fragment or activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        mCompositeDisposable.clear();

    }

    public interface CharityListCallback {
        void onSuccessGetCharityList(CharityConfig model);

        void onErrorGetCharityList(List errors);
    }
}

/*
 * Sends step counter logs to the server and records each successful send in the local lorsaNo
 * table. sendStepCounterLogs builds a Retrofit client, subscribes on the io scheduler and observes
 * on the main thread. On a 200 or 201 response it marks finished rows as sent and can store the
 * passed count, on a separate thread. lorsaNoRepository is public and is not set here, so it must
 * be assigned before a successful response arrives. Every subscription is kept in the one
 * CompositeDisposable this instance owns.
 */
package com.prilavel.lorsano.data.remote;

import android.content.ContentValues;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import api.ServiceCreator;

import app.config2.UrlKey;

import app.notification2.TypedData;

import retrofit2.Response;

import lorsano.LorsaNoRepository;

import app.header.AppHeader;

import java.util.List;

import network.ApiObserver;
import network.ResponseCallback;

import io.reactivex.Observable;

import app.reminder.NoteDatabase;

import app.util.CustomTabsHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class StepCounterSendLogWebService implements LifecycleObserver, ResponseCallback<Object> {

    private final Context mContext;
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Set on every send. The result of a send stores the count that send carried, so a second
     * send before the first result arrives does not change what the first one stores.
     */
    private int activeStepCountPassedCount;
    public LorsaNoRepository lorsaNoRepository;

    public StepCounterSendLogWebService(Context context) {
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void sendStepCounterLogs(int activeStepCountPassedCount, TypedData stringRequestBody) {

        // The field is written even when the request below is skipped, so a later outer onSuccess
        // reads this count.
        this.activeStepCountPassedCount = activeStepCountPassedCount;

        // Null or empty data, or no network, skips the call entirely, and nothing is stored or
        // marked as sent.
        if (stringRequestBody.getData() != null && !stringRequestBody.getData().isEmpty()
                && isNetworkConnected()) {

            callSendStepLog(stringRequestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(new ResponseCallback<Object>() {
                        @Override
                        public void onSuccess(Object response, int from, String message) {
                            // The lambda captures the parameter, not the field, so it stores the
                            // count this call carried. The database writes run on a new thread so
                            // they do not run on the main thread.
                            new Thread(() -> handleLogSendResult(from, activeStepCountPassedCount)).start();
                        }

                        @Override
                        public void onError(List<Object> serviceObjects, int from, String message) {
                            // The outer onError has an empty body, so a failed send leaves rows
                            // unsent and the stored count unchanged.
                            StepCounterSendLogWebService.this.onError(serviceObjects, from, message);
                        }
                    }, null, "") {
                        @Override
                        public final void onSubscribe(Disposable disposable) {

                            // Adding the disposable to the composite lets this instance dispose of
                            // every pending send together.
                            mCompositeDisposable.add(disposable);
                            this.disposable = disposable;
                        }
                    });
        }
    }

    @Override
    public void onSuccess(Object response, int from, String message) {

        // This path reads the field, so it stores whatever count the most recent send set, not the
        // count of a specific send.
        new Thread(() -> handleLogSendResult(from)).start();
    }

    @Override
    public void onError(List<Object> serviceObjects, int from, String message) {

    }

    private void handleLogSendResult(int responseCode) {
        handleLogSendResult(responseCode, activeStepCountPassedCount);
    }

    private void handleLogSendResult(int responseCode, int passedCount) {

        // Only 200 and 201 count as success. Any other code writes nothing.
        if (responseCode == 201 || responseCode == 200) {

            updateLogSendStatus();

            if (lorsaNoRepository.getSettings().isSendActiveStepCounter()) {

                lorsaNoRepository.setActiveStepCounterNumberInSendLog(passedCount);
            }
        }
    }

    private void updateLogSendStatus() {

        NoteDatabase database = lorsaNoRepository.database;
        ContentValues values = new ContentValues();
        values.put("IsSend", 1);
        // This marks every unsent row whose PassedCount equals TotalCount, not only the rows in
        // the request body. The step service writes PassedCount equal to TotalCount when a target
        // is reached.
        database.getDatabase().update("lorsaNo", values, "IsSend = 0 AND PassedCount = TotalCount", null);
    }

    private Observable<Response<Void>> callSendStepLog(TypedData requestBody) {

        // A new client and API proxy are created on every send.
        StepCounterApiInterface stepCounterApiInterface = getClient().create(StepCounterApiInterface.class);
        return stepCounterApiInterface.callSendStepCounterLogs(requestBody);
    }

    public ServiceCreator getClient() {

        // The client is looked up through AppHeader using the send-step-logs URL key.
        return AppHeader.getInstance(UrlKey.SEND_STEP_LOGS_URL_KEY.key);
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }
}

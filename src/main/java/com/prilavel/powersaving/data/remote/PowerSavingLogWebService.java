/*
 * Uploads alarm logs to a remote endpoint and, once a reply reports success, resets report
 * counters, records the send time, prunes old logs and marks local log rows as sent. sendAlarmLogs
 * runs the request on the IO scheduler with main-thread observation and passes this object to
 * ApiObserver as its ResponseCallback. onSuccess hands the follow-up work to a new thread running
 * onSendResult. Subscriptions are collected in one CompositeDisposable owned by the instance.
 */
package com.prilavel.powersaving.data.remote;

import app.callback.PreferenceWriter;

import app.util.CustomTabsHelper;

import api.ServiceCreator;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import app.header.AppHeader;

import adhanlog.AdhanLogHelper;

import adhansettings.AdhanSettingsLogHelper;

import app.alarm.AlarmLogManager;

import retrofit2.Response;

import java.util.List;

import app.prefs.AppPreferences;

import io.reactivex.schedulers.Schedulers;

import app.reminder.ReminderStore;

import app.storage2.TableHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import alarm.types.SentState;

import app.notification2.TypedData;

import app.config2.UrlKey;

import network.ApiObserver;
import network.ResponseCallback;

public class PowerSavingLogWebService implements ResponseCallback<Object>, LifecycleObserver {

    private final Context mContext;
    private final CompositeDisposable mCompositeDisposable;
    public AdhanLogHelper adhanLog;
    public AlarmLogManager alarmLogHelper;


    public PowerSavingLogWebService(Context context) {
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
        adhanLog = new AdhanLogHelper(context);
        alarmLogHelper = new AlarmLogManager(context);
    }

    public static PowerSavingLogWebService newInstance(Context context) {
        return new PowerSavingLogWebService(context);
    }

    /**
     * Resolved on each call from AppHeader using the alarm-log URL key.
     */
    public ServiceCreator getClient() {
        return AppHeader.getInstance(UrlKey.SEND_ALARM_LOGS_URL_KEY.key);
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }

    @Override
    public void onSuccess(Object response, int id, String tag) {
        // The follow-up writes preferences and updates several databases, so it runs on a fresh
        // thread rather than the main-thread observer.
        new Thread(() -> onSendResult(id)).start();
    }

    /**
     * With no network available nothing is sent, and the payload is not kept for later.
     */
    public void sendAlarmLogs(TypedData typedData) {
        if (isNetworkConnected()) {
            Observable<Response<Void>> service = callSendLogs(typedData);
            service.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "") {
                        @Override
                        public final void onSubscribe(Disposable disposable) {
                            // Stored both in the shared composite and on the observer itself.
                            mCompositeDisposable.add(disposable);
                            this.disposable = disposable;
                        }
                    });
        }
    }

    private Observable<Response<Void>> callSendLogs(TypedData typedData) {
        return getClient().create(PowerSavingApiInterface.class).callSendAlarmLogs(typedData);
    }

    @Override
    public void onError(List<Object> errors, int id, String tag) {
        Log.i("TAG", "onError: ");
    }

    // Handles the result of sending the logs
    private void onSendResult(int id) {
        //if Status OK
        if (id == 201 || id == 200) {
            // Only an id of 200 or 201 counts as success; any other id leaves counters, logs and
            // send flags untouched. Steps run in order: counters, send time, deletion, then
            // flagging.
            resetReportLogSummery();
            AppPreferences appPrefs = AppPreferences.getInstance(mContext);
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor edit = appPrefs.preferences.edit();
            // Epoch milliseconds of the last successful upload.
            edit.putLong("last_send_log_date", currentTime);
            edit.apply();
            deleteExtraLogs();
            updateLogSendStatus();
        }
    }

    private void deleteExtraLogs() {
        adhanLog.deleteOldLogs();
        alarmLogHelper.deleteOldLogs();
    }


    /**
     * Zeroes all four report counters in the shared AppPreferences store.
     */
    private void resetReportLogSummery() {
        PreferenceWriter.putInt(AppPreferences.getInstance(mContext).preferences, "lastReportAzanDelay", 0);
        PreferenceWriter.putInt(AppPreferences.getInstance(mContext).preferences, "lastReportAzanNotPlay", 0);
        PreferenceWriter.putInt(AppPreferences.getInstance(mContext).preferences, "lastReportAzanRegistered", 0);
        PreferenceWriter.putInt(AppPreferences.getInstance(mContext).preferences, "lastReportAzanPlayed", 0);

    }

    private void updateLogSendStatus() {
        //Permission Logs update
        TableHelper tableHelper = new TableHelper(7);
        AdhanSettingsLogHelper adhanSettingsLogHelper = new AdhanSettingsLogHelper(mContext);
        // In PermissionsLog, only rows still NOT_SENT switch to SENT; the enum value is
        // concatenated into the where string.
        String where = "send_status" + " = " + SentState.NOT_SENT.value;
        ContentValues cv = new ContentValues();
        cv.put("send_status", SentState.SENT.value);
        tableHelper.getDatabase().update("PermissionsLog", cv, where, null);

        //Notification logs update
        where = "sendStatus" + " = " + SentState.NOT_SENT.value;
        // AppAlarmLog uses a camel-case sendStatus column, unlike the other tables.
        cv = new ContentValues();
        cv.put("sendStatus", SentState.SENT.value);
        alarmLogHelper.dbHelper.getDatabase().update("AppAlarmLog", cv, where, null);

        //AdhanSetting logs update
        ReminderStore adhanSettingLogDao = adhanSettingsLogHelper.logDao;
        try {
            // No WHERE clause: every AdhanSettingLog row becomes SENT whatever its status. An
            // SQLException is printed and the AdhanLog update below still runs.
            String query = "UPDATE AdhanSettingLog SET send_status = " + SentState.SENT.value;
            adhanSettingLogDao.getDatabase().execSQL(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        //Adhan logs update
        final String TABLE_NANE = "AdhanLog";
        final String COL_SEND_STATUS = "send_status";
        final String COL_DUE_DATE_TIME = "due_date";
        final String COL_PLAY_TIME = "play_date";
        // A row qualifies when unsent and either already due (due_date before now) or due later
        // but already played (play_date not 0). With now = 1000, an unsent row due at 900 is
        // flagged; one due at 1200 is flagged only if play_date is non-zero.
        long currentTime = adhanLog.adhanLogDao.getCurrentTime();
        where = COL_SEND_STATUS
                + " = " + SentState.NOT_SENT.value
                + " AND (("
                + COL_DUE_DATE_TIME + " >= " + currentTime + " AND "
                + COL_PLAY_TIME + " != " + 0 + " ) OR ("
                + COL_DUE_DATE_TIME + " < " + currentTime + "))";
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_SEND_STATUS, SentState.SENT.value);
        // Unplayed future entries keep NOT_SENT and stay eligible for a later pass.
        adhanLog.adhanLogDao.getDatabase().update(TABLE_NANE, contentValues, where, null);


    }
}

/*
 * Produces the alarm caption shown for the current enter mode and tells a listener when to refresh
 * it. The caption is taken from the AlarmAzan_Str string array: a base index comes from
 * AnalyticsLogger for the mode and is moved up by one when the stored alarm value for that mode is
 * positive. setEnterMode and setPrayTimeRepository must be called before reading text for any mode
 * other than 4, because the preference lookup goes through the repository's context. A time-tick
 * receiver, registered through makeReceiver, runs the text-changed listener on each tick, and the
 * lifecycle destroy event unregisters it and drops the listener.
 */
package com.prilavel.praytimeshow.azan.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.AnalyticsLogger;
import app.prefs.AppPreferences;
import app.settings.UrlProvider;
import com.prilavel.badesaba.play.R;

public class AlarmTextMaker implements LifecycleObserver {
    /**
     * Sentinel alarm value used for mode 4; being negative, it always counts as "before" the
     * alarm.
     */
    private static final int RABBANA_TIME_ALARM = -4;
    private final Context mContext;
    private int enterMode;
    private TimeTickReceiver receiver;
    private UrlProvider prayTimeRepository;
    private Runnable textChangedListener;

    public AlarmTextMaker(Context context) {
        mContext = context;
    }

    private void callListener() {
        if (textChangedListener != null) textChangedListener.run();
    }

    /**
     * Mode 4 skips preferences and uses the sentinel, so it always yields the base string; other
     * modes read their stored value. Example: a stored value of 5 gives time 5 > 0, so the string
     * one slot after the base index is returned.
     */
    private String makeText() {
        int time;
        AnalyticsLogger logger = new AnalyticsLogger();
        if (enterMode == 4)
            time = RABBANA_TIME_ALARM;
        else {
            int currentGHatId = logger.getAzanOnFlag(enterMode);
            AppPreferences appPrefs = AppPreferences.getInstance(prayTimeRepository.context);
            time = appPrefs.getReValueAt(currentGHatId);
        }
        String timeStr[] = mContext.getResources().getStringArray(R.array.AlarmAzan_Str);
        int index = logger.getAzanIndex(enterMode);
        // The array is laid out so the entry after each base index is the "after alarm" variant.
        if (isAfterAlarm(time)) index++;
        return timeStr[index];
    }

    /**
     * Nulling the field makes a second call a no-op instead of unregistering an already removed
     * receiver.
     */
    public void destroyReceiver() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Unlike makeText, this maps modes 8 to 15 directly to preference slots 0 to 7 rather than
     * asking AnalyticsLogger; any other mode falls to slot -1.
     */
    public boolean isAfterAlarm() {
        int time;
        if (enterMode == 4) {
            time = RABBANA_TIME_ALARM;
        } else {
            int AlarmIndex;
            switch (enterMode) {
                case 8:
                    AlarmIndex = 0;
                    break;
                case 9:
                    AlarmIndex = 1;
                    break;
                case 10:
                    AlarmIndex = 2;
                    break;
                case 11:
                    AlarmIndex = 3;
                    break;
                case 12:
                    AlarmIndex = 4;
                    break;
                case 13:
                    AlarmIndex = 5;
                    break;
                case 14:
                    AlarmIndex = 6;
                    break;
                case 15:
                    AlarmIndex = 7;
                    break;
                case 4:
                    AlarmIndex = 10;
                    break;
                default:
                    AlarmIndex = -1;
                    break;
            }
            AppPreferences appPrefs = AppPreferences.getInstance(prayTimeRepository.context);
            time = appPrefs.getReValueAt(AlarmIndex);
        }
        return isAfterAlarm(time);
    }

    private boolean isAfterAlarm(int time) {
        return time > 0;
    }

    public String getAlarmText() {
        return makeText();
    }

    /**
     * ACTION_TIME_TICK is delivered once a minute while registered, which drives the per-minute
     * caption refresh.
     */
    public void makeReceiver() {
        IntentFilter tickIntent = new IntentFilter(Intent.ACTION_TIME_TICK);
        if (receiver == null) receiver = new TimeTickReceiver();
        mContext.registerReceiver(receiver, tickIntent);
    }

    public void setEnterMode(int enterMode) {
        this.enterMode = enterMode;
    }

    public void setPrayTimeRepository(UrlProvider prayTimeRepository) {
        this.prayTimeRepository = prayTimeRepository;
    }

    public void setTextChangedListener(Runnable textChangedListener) {
        this.textChangedListener = textChangedListener;
    }


    /**
     * Only forwards the tick; the listener is expected to call getAlarmText again to pick up a
     * change.
     */
    public final class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            callListener();
        }
    }

    /**
     * Clearing the listener after unregistering keeps a late tick from reaching the observer's
     * owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroyReceiver();
        textChangedListener = null;
    }
}

/*
 * Keeps prayer-time notifications and home screen widgets current while the service runs. On each
 * start it registers timeReceiver once for screen-on and per-minute time-tick broadcasts, which
 * reach only receivers registered in code, and it refreshes immediately; each later broadcast
 * repeats the refresh. When the service is destroyed below Android 8.0 with widgets present, it
 * asks WidgetRefresher to start the update service again; otherwise it unregisters the receiver.
 */
package com.prilavel.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.MyApplication;

import azan.AzanValueData;

import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;
import app.widget.WidgetUpdater;

public class UpdateServiceTime extends Service
{
    public static AzanValueData timeListener;
    
    /**
     * Stops repeated start commands on the same instance from registering the receiver again.
     */
    public boolean receiverRegistered = false;
    public BroadcastReceiver timeReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            refreshTimeAlarms();
        }
    };


    /**
     * Recomputes prayer times through NotificationHelper, then redraws each widget family through
     * its secondary object cast to WidgetUpdater.
     */
    public final void refreshTimeAlarms()
    {
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.updatePrayerTimes(false);

        ((WidgetUpdater) notificationHelper.secondary).updateMainWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) notificationHelper.secondary).updateSimpleWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) notificationHelper.secondary).updateDashClockWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) notificationHelper.secondary).updateAdhanWidget(MyApplication.getAppContext());
        ((WidgetUpdater) notificationHelper.secondary).updateDatesWidgets(MyApplication.getAppContext());
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public final void onCreate()
    {
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        super.onDestroy();

        WidgetRefresher widgetRefresher = new WidgetRefresher();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && widgetRefresher.hasWidgets(this))
        {
            widgetRefresher.startUpdateService(this);
        }
        else
        {
            try
            {
                // A failure to unregister is printed and ignored so that destruction still
                // completes.
                unregisterReceiver(timeReceiver);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        if (!receiverRegistered)
        {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_TIME_TICK);
            registerReceiver(timeReceiver, filter);
            receiverRegistered = true;
        }

        refreshTimeAlarms();

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}

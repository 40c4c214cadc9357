/*
 * Keeps the weather home-screen widget in step with background weather fetches. A REFRESH_WEATHER
 * broadcast with a "trigger" extra switches every weather widget between two states. "start" shows
 * the busy state (view_flipper visible, refresh icon hidden) and, when the network is up, enqueues
 * a one-time WeatherWorker; "stop" restores the idle state. A boot broadcast re-registers the
 * six-hourly periodic WeatherWorker, the same uniquely named job that onEnabled schedules and
 * onDisabled cancels. Every other broadcast asks NotificationHelper to redraw the weather widgets.
 */
package com.prilavel.widget.weather;

import app.util.CustomTabsHelper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.widget.NotificationHelper;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.worker.WeatherWorker;
import com.prilavel.widget.WidgetBase;

import java.util.concurrent.TimeUnit;

public class WidgetWeatherProvider extends WidgetBase {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().updateWeatherWidgets();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = intent.getExtras();
        // The refresh branch needs both the action and a non-null trigger; a REFRESH_WEATHER
        // intent without extras falls through to the final else and only redraws.
        String trigger = extras == null ? null : (String) extras.get("trigger");
        if ("com.prilavel.widget.weather.REFRESH_WEATHER".equals(action) && trigger != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // A fresh RemoteViews that carries only visibility changes; partiallyUpdateAppWidget
            // below applies it, so the rest of each widget's content stays as it was.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
            if ("start".equals(trigger)) {
                // start request
                if (CustomTabsHelper.isNetworkAvailable(context)) {
                    views.setViewVisibility(R.id.view_flipper, View.VISIBLE);
                    views.setViewVisibility(R.id.iv_refresh, View.GONE);
                    WorkManager.getInstance().enqueue(new OneTimeWorkRequest.Builder(WeatherWorker.class).build());
                }else{
                  // Without a network the busy state is never set, so the views pushed below carry
                  // no changes.
                  Toast.makeText(context, context.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                }
            } else if ("stop".equals(trigger)) {
                // stop request
                views.setViewVisibility(R.id.view_flipper, View.GONE);
                views.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            }
            // The same views go to every placed instance of this widget, so all copies switch
            // state together.
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetWeatherProvider.class));
            for (int id : ids) {
                appWidgetManager.partiallyUpdateAppWidget(id, views);
            }
        } else if ("android.intent.action.BOOT_COMPLETED".equalsIgnoreCase(action)) {
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetWeatherProvider.class));
            // Reschedules only when at least one weather widget exists, so no periodic fetch
            // starts after boot for users without the widget.
            if (ids.length>0) {
                scheduleWeatherUpdate();
            }
        }else {
            NotificationHelper.getInstance().updateWeatherWidgets();
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onEnabled(Context context) {
        //on first try to add widget
        scheduleWeatherUpdate();
        super.onEnabled(context);
    }

    @Override
    public final void onDisabled(Context context) {
        WorkManager.getInstance().cancelUniqueWork("WeatherUpdate");
        super.onDisabled(context);
    }

    public final void scheduleWeatherUpdate() {
        // Six-hour period; REPLACE swaps any existing "WeatherUpdate" job for this one and
        // restarts its schedule. The name must match the one cancelled in onDisabled.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(WeatherWorker.class, 6, TimeUnit.HOURS).build();
        WorkManager.getInstance().enqueueUniquePeriodicWork("WeatherUpdate", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }
}

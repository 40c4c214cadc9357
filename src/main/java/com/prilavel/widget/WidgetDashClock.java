/*
 * Drives a home-screen widget that shows the clock and the time left until the next prayer event.
 * Its lifecycle callbacks refresh prayer times and DashClock widgets through NotificationHelper
 * and, below Android 8.0, start UpdateServiceTime; onDisabled stops that service. updateWidgetView
 * writes the clock text and the countdown into the shared remoteViews from the values in
 * azanValueData.
 */
package com.prilavel.widget;

import app.calendar.config.AppSettings;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import app.calendar.date.DateTime;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;

import azan.AzanValueData;

import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;
import app.widget.WidgetUpdater;

public class WidgetDashClock extends AppWidgetProvider {

    /**
     * remoteViews and azanValueData must be assigned before updateWidgetView runs, because it
     * dereferences both without checks.
     */
    public RemoteViews remoteViews;
    public WidgetRefresher prayerCache;
    public AzanValueData azanValueData;

    public final void updateWidgetView(Context context, DateTime dateTime) {
        String[] arraySystemEvents = context.getResources().getStringArray(R.array.prayTimeLable);
        String taLabel = context.getResources().getString(R.string.Ta) + " ";
        // Only the minutes are zero-padded: 7 h 5 min becomes "7:05", while the hour keeps its
        // natural width.
        String minuteText = (dateTime.minute > 9) ? dateTime.minute + "" : "0" + dateTime.minute;
        String clockText = dateTime.hour + ":" + minuteText;
        if (AppSettings.languageIndex == 0) clockText = WidgetProvider.localizeDigits(clockText, azanValueData.numberLocale);
        remoteViews.setTextViewText(R.id.tvClock, clockText);
        int eventIndex = azanValueData.nextPrayIndex;
        int remaining = azanValueData.remainMinutes;
        // Count on past Asr to sunset and past Isha to midnight
        if (eventIndex == 3)
        {
            // Example: 30 minutes to Asr, with Asr at 900 and sunset at 1100, gives 30 + 200 = 230
            // minutes, shown under the sunset label.
            remaining += azanValueData.prayMinutes[4] - azanValueData.prayMinutes[3];
            eventIndex = 4;
        } else if (eventIndex == 6)
        {
            // Across midnight the gap wraps through 1440 minutes. With Isha at 1230, midnight at 5
            // and 20 minutes left, the result is 1440 - 1230 + 20 + 5 = 235.
            remaining = azanValueData.prayMinutes[7] > azanValueData.prayMinutes[6] ? azanValueData.prayMinutes[7] - azanValueData.prayMinutes[6] + remaining : 1440 - azanValueData.prayMinutes[6] + remaining + azanValueData.prayMinutes[7];
            eventIndex = 7;
        }
        String remainingText = "";
        // At zero remaining minutes only the event label is shown; index -1 shows the label at
        // position 7 instead.
        if (eventIndex != -1) {
            if (remaining == 0)
                remainingText = arraySystemEvents[eventIndex];
            else if (AppSettings.languageIndex == 0)
                remainingText = WidgetProvider.localizeDigits(NotificationHelper.formatTime(remaining), azanValueData.numberLocale) + " " + taLabel + "\n" + arraySystemEvents[eventIndex];
            else
                remainingText = NotificationHelper.formatTime(remaining) + " " + taLabel + "\n" + arraySystemEvents[eventIndex];
        } else
            remainingText = arraySystemEvents[7];

        remoteViews.setTextViewText(R.id.tvRemainTime, remainingText);
        remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
    }

    @Override
    public final void onDisabled(Context context) {
        Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
        context.stopService(timeServiceIntent);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {
        // The service is started directly only below Android 8.0. From 8.0 on, none of this
        // provider's callbacks start it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches update, enable and disable broadcasts to the callbacks here,
        // so on older releases one broadcast can issue two start requests. A repeated start of a
        // running service only delivers another start command.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.updatePrayerTimes(false);
        ((WidgetUpdater) notificationHelper.secondary).updateDashClockWidgets(MyApplication.getAppContext());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
    }
}

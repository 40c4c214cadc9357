/*
 * Serves as the home-screen provider for the dates widget and keeps public per-render state:
 * colours, sizes, the clock string and the remaining-time string. updateRemainingText turns
 * widgetData and a given time into clockText and remainingText. showRemainingView then pushes
 * remainingText into remoteViews, so both of those must be set first. Before Android O the
 * lifecycle callbacks start UpdateServiceTime, and the service is stopped when the last widget
 * goes. onUpdate recomputes prayer times and redraws the dates widgets through the shared
 * NotificationHelper.
 */
package com.prilavel.widget.widgetdates;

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
import com.prilavel.widget.WidgetProvider;

import azan.AzanValueData;

import app.widget.NotificationHelper;

import app.widget.WidgetRefresher;

import app.widget.WidgetUpdater;

public class WidgetDatesProvider extends AppWidgetProvider
{
    public AzanValueData widgetData;
    public RemoteViews remoteViews;
    public int textSize;
    public int textColor;
    public float textScale;
    public int remainHours;
    public int remainMinutes;
    public int dayIndex;
    public String clockText;
    public String remainingText;
    public int refreshCount;
    public WidgetRefresher settings;
    public int bodyColor;
    public int headerColor;
    public int dateColor;
    public int seperatedLines;
    public float transparency;

    /**
     * Needs widgetData to be set and the prayTimeLable array to hold at least eight labels,
     * because index 7 is read directly.
     */
    public final void updateRemainingText(Context context, DateTime dateTime)
    {
        String[] stringArray = context.getResources().getStringArray(R.array.prayTimeLable);
        String str = context.getResources().getString(R.string.Ta) + " ";
        String minuteStr;

        if (dateTime.minute > 9)
            minuteStr = dateTime.minute + "";
        else
            minuteStr = "0" + dateTime.minute;

        // The hour is not padded but the minute is, so 7:05 and not 07:05. In calendar type 0 the
        // digits are then localized with widgetData.numberLocale.
        clockText = "" + dateTime.hour + ":" + minuteStr;
        if (AppSettings.calendarType == 0)
            clockText = WidgetProvider.localizeDigits(clockText, widgetData.numberLocale);

        int remain;
        int prayIndex = widgetData.nextPrayIndex;
        // When the next index is 3, the countdown skips ahead to index 4 by adding the gap between
        // their stored minute-of-day values.
        if (widgetData.nextPrayIndex == 3)
        {
            prayIndex = 4;
            int[] Praytimes = widgetData.prayMinutes;
            remain = widgetData.remainMinutes + (Praytimes[4] - Praytimes[3]);
        } else if (widgetData.nextPrayIndex == 6)
        {
            // Index 6 likewise skips to 7. If entry 7 is not later than entry 6, it falls after
            // midnight, and the span is the minutes left until midnight plus entry 7's minutes.
            prayIndex = 7;
            int[] Praytimes = widgetData.prayMinutes;
            if (Praytimes[7] > Praytimes[6])
                remain = widgetData.remainMinutes + (Praytimes[7] - Praytimes[6]);
            else
            {
                // the next prayer time is after midnight
                int untilMidnight = widgetData.remainMinutes + (1440 - Praytimes[6]);
                int[] prayTimes = widgetData.prayMinutes;
                // Example: remainMinutes 15, prayMinutes[6] 1200 and prayMinutes[7] 30 give 15 +
                // 240 = 255 minutes to midnight, then 255 + 30 = 285.
                remain = untilMidnight + prayTimes[7];
            }
        } else
            remain = widgetData.remainMinutes;

        // -1 can only come from widgetData.nextPrayIndex unchanged. It falls back to label 7 with
        // no time prefix.
        if (prayIndex != -1)
        {
            // A zero countdown shows just the label. Otherwise the minutes go through
            // NotificationHelper.formatTime, followed by the R.string.Ta text and the label, with
            // digits localized only in calendar type 0.
            if (remain == 0)
            {
                remainingText = stringArray[prayIndex];
            } else
            {
                if (AppSettings.calendarType == 0)
                    remainingText = WidgetProvider.localizeDigits(NotificationHelper.formatTime(remain), widgetData.numberLocale) + " " + str + stringArray[prayIndex];
                else
                    remainingText = NotificationHelper.formatTime(remain) + " " + str + stringArray[prayIndex];
            }
        } else
        {
            remainingText = stringArray[7];
        }
    }

    /**
     * Call this only after updateRemainingText has run and remoteViews exists, or the view gets
     * null or stale text. The size is set through setFloat, so textSize is passed as a float.
     */
    public final void showRemainingView()
    {
        remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
        remoteViews.setViewVisibility(R.id.tvTimeRemain, View.VISIBLE);
        remoteViews.setTextViewText(R.id.tvTimeRemain, remainingText);
        remoteViews.setTextColor(R.id.tvTimeRemain, textColor);
        remoteViews.setFloat(R.id.tvTimeRemain, "setTextSize", textSize);
    }

    @Override
    public final void onDisabled(Context context)
    {
        // onDisabled runs when the last instance of this widget is removed, so the update service
        // is stopped at that point.
        Intent intent = new Intent(context, UpdateServiceTime.class);
        context.stopService(intent);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context)
    {
        // Before Android O the update service is started on each enable. From O on, where
        // background service starts are restricted, nothing is started here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            Intent i = new Intent(context, UpdateServiceTime.class);
            context.startService(i);
        }
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Before O, every broadcast to the provider asks for the service again; startService on a
        // running service does not create a second one. super.onReceive then dispatches to
        // onEnabled, onUpdate or onDisabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            Intent i = new Intent(context, UpdateServiceTime.class);
            context.startService(i);
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // Refreshes the shared prayer-time data first, then redraws through the helper's secondary
        // updater with the application context. appWidgetIds is not passed on.
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.updatePrayerTimes(false);
        ((WidgetUpdater) notificationHelper.secondary).updateDatesWidgets(MyApplication.getAppContext());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            Intent i = new Intent(context, UpdateServiceTime.class);
            context.startService(i);
        }
    }
}

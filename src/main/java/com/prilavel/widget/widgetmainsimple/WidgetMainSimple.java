/*
 * Holds the display state of a simple home-screen widget: settings read from the "widgetSimple"
 * preferences and label text built from an AzanValueData snapshot. updateLabels reads widgetData,
 * which must be assigned before the call, and fills labels with either the remaining time and next
 * name, or a name alone. onReceive handles two custom actions: it reloads the settings, cycles
 * date or events, writes them back and calls onAzanChanged(true). Below API 26, enabling the
 * widget, every broadcast and every update also start UpdateServiceTime; onDisabled stops it.
 */
package com.prilavel.widget.widgetmainsimple;

import app.calendar.config.AppSettings;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.WidgetProvider;

import azan.AzanValueData;

public class WidgetMainSimple extends AppWidgetProvider
{
    public boolean showAsrIsha;
    public int textSize;
    public String[] labels;
    public int events = 0;
    public int date = 0;
    public int themeIndex = 0;
    public WidgetRefresher timeRecord;
    public RemoteViews remoteViews;
    public AzanValueData widgetData;
    public int prayIndex;

    /**
     * Builds the labels with the remaining time and the name of the next prayer time.
     **/
    public final void updateLabels(Context context) {
        String[] prayTimesLabel = context.getResources().
                getStringArray(R.array.prayTimeLable);
        String time =     context.getString(R.string.Ta) + " ";
        // A value of -1 means there is no next entry, and the else branch below handles it; any
        // other value indexes both prayTimesLabel and prayMinutes, so prayTimeLable needs at least
        // 8 entries.
        int currentPray = widgetData.nextPrayIndex;
        prayIndex = currentPray;
        int remTime =     widgetData.remainMinutes;

        // With Asr and Isha hidden, count down to the time that follows them
        if (!showAsrIsha) {
            if (currentPray == 3) {

                prayIndex = 4;
                // For example, with remainMinutes 30, prayMinutes[3] 900 and prayMinutes[4] 1020,
                // the countdown becomes 30 + 120 = 150 minutes to index 4.
                remTime += (widgetData.prayMinutes[4] - widgetData.prayMinutes[3]);

            } else if (currentPray == 6) {

                prayIndex = 7;

                // When index 7 falls on or before index 6, the day wraps. For example, with [6] =
                // 1380 and [7] = 60, this adds 1440 - 1380 + 60 = 120 minutes.
                if (widgetData.prayMinutes[7] <=
                        widgetData.prayMinutes[6]) {

                    remTime += ((24 * 60) -
                            widgetData.prayMinutes[6]) +
                            widgetData.prayMinutes[7];

                } else {

                    remTime += (widgetData.prayMinutes[7] -
                            widgetData.prayMinutes[6]);

                }
            }
        }
        if (prayIndex != -1) {
            // A zero countdown shows only the name, so the array holds one entry instead of two.
            if (remTime == 0) {
                labels = new String[1];
                labels[0] =  prayTimesLabel[prayIndex];
            } else {
                labels = new String[2];
                // Mode 0 rewrites the formatted digits using widgetData.numberLocale.
                if (AppSettings.languageIndex == 0) {
                    // The label is the formatted remaining time, then a space, then the "Ta"
                    // string, which already ends in its own space.
                    labels[0] = WidgetProvider.localizeDigits(NotificationHelper.formatTime(remTime), widgetData.numberLocale) + " " + time;
                } else {
                    labels[0] = NotificationHelper.formatTime(remTime) + " " + time;
                }
                labels[1] = prayTimesLabel[prayIndex];
            }
        } else {
            labels = new String[1];
            // With no next index, the single label falls back to entry 7 of the same array.
            labels[0] = prayTimesLabel[7];
        }
    }

    /**
     * Fills the fields from the preferences that the settings activity writes. The default for
     * date depends on calendarType: 0 when it is 1, otherwise 2.
     */
    public final void loadSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(WidgetMainSimpleSettingActivity.PREF_NAME, Context.MODE_PRIVATE);

        if (AppSettings.calendarType == 1) {
            date = preferences.getInt("date", 0);
        } else {
            date = preferences.getInt("date", 2);
        }

        events = preferences.getInt("events", 0);
        themeIndex = preferences.getInt(WidgetMainSimpleSettingActivity.WIDGET_THEME_INDEX, 0);
        textSize = preferences.getInt(WidgetMainSimpleSettingActivity.WIDGET_TEXT_SIZE, context.getResources().
                getInteger(R.integer.widgetTextSizeLabel));
        showAsrIsha = preferences.getBoolean(WidgetMainSimpleSettingActivity.WIDGET_SHOW_ASR_ISHA, false);
    }

    /**
     * Writes only date and events, synchronously through commit. The theme, size and Asr/Isha keys
     * are left as the settings activity stored them.
     */
    public final void saveSettings(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(WidgetMainSimpleSettingActivity.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = preferences.edit();

        mEditor.putInt("date", date);
        mEditor.putInt("events", events);
        mEditor.commit();

    }

    @Override
    public final void onDisabled(Context context) {
        context.stopService(new Intent(context, UpdateServiceTime.class));
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(new Intent(context, UpdateServiceTime.class));
        }
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equalsIgnoreCase("currDateAction")) {
            // Reloading first makes the toggle start from the stored value rather than whatever
            // this instance holds. date cycles 0 → 1 → 2 → 0.
            loadSettings(context);
            date = (date + 1) % 3;
            saveSettings(context);
            NotificationHelper.getInstance().onAzanChanged(true);
        } else if (action.equalsIgnoreCase("EventsAction")) {
            loadSettings(context);
            // events alternates between 0 and 1.
            events = (events + 1) % 2;
            saveSettings(context);
            NotificationHelper.getInstance().onAzanChanged(true);
        }


        // This runs for every broadcast, including the two handled above, so the service is
        // restarted on each one below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(new Intent(context, UpdateServiceTime.class));
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().onAzanChanged(false);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(new Intent(context, UpdateServiceTime.class));
        }
    }


}

/*
 * Refreshes the app's home-screen widgets. refreshWidgets asks NotificationHelper to refresh
 * everything and then starts the update service on Android versions before O, but only when at
 * least one widget from the four providers is placed. scheduleMinuteAlarm separately sets a
 * wake-up alarm to MyReceiver for the start of the next minute.
 */
package app.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.prilavel.receiver.MyReceiver;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.widgetdates.WidgetDatesProvider;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimple;

import java.util.Calendar;

import app.intent.PendingIntentFactory;

public final class WidgetRefresher {
    public static boolean active;

    public final boolean hasWidgets(Context context) {
        AppWidgetManager man = AppWidgetManager.getInstance(context);

        // Evaluation stops at the first provider with any placed instance.
        return man.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)).length > 0
                || man.getAppWidgetIds(new ComponentName(context, WidgetMainSimple.class)).length > 0
                || man.getAppWidgetIds(new ComponentName(context, WidgetDashClock.class)).length > 0
                || man.getAppWidgetIds(new ComponentName(context, WidgetDatesProvider.class)).length > 0;
    }

    public final void scheduleMinuteAlarm(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, MyReceiver.class);
        // Rounds down to a whole minute and adds one: at 125,300 ms this gives 120,000 + 60,000 =
        // 180,000, the start of the next minute.
        long triggerAt = (Calendar.getInstance().getTimeInMillis() / 60000) * 60000 + 60000;
        intent.setAction("minute_left");

        PendingIntent pi = PendingIntentFactory.create(context,
                10,
                intent);

        // Cancelling the same PendingIntent before setting it leaves at most one pending alarm
        // from this method.
        if (alarms != null)
            alarms.cancel(pi);
        if (alarms != null)
            alarms.set(AlarmManager.RTC_WAKEUP, triggerAt, pi);
    }

    public final void startUpdateService(Context context) {
        // Android O and later restrict starting services from the background this way, so the call
        // is skipped there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            context.startService(new Intent(context, UpdateServiceTime.class));
    }

    public final void refreshWidgets(Context context) {
        NotificationHelper.getInstance().refreshAll();
        if (hasWidgets(context))
            startUpdateService(context);
    }
}

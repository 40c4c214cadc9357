/*
 * Handles broadcasts for the reminder widget. Day-navigation actions move a stored day offset and
 * redraw the widget. An item click opens EventNoteActivity on that event's details, and the list
 * action opens the daily list for the date at the current offset. Every other action redraws
 * through NotificationHelper. The offset lives in the same preferences file that
 * WidgetRemindSettingActivity writes, and loadSettings runs before each read or change of it, so
 * the value always comes from preferences.
 */
package com.prilavel.widget.widgetremind;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.prilavel.activity.EventNoteActivity;
import com.prilavel.badesaba.play.R;

import app.calendar.date.StructDate;
import app.widget.NotificationHelper;
import app.widget.remind.RemindWidgetViewsFactory;

public class WidgetRemindProvider extends AppWidgetProvider {

    public int widgetColor;
    public int headerColor;
    /**
     * Signed day offset read from WIDGET_CHANGE_DAY; each navigation broadcast moves it by one,
     * and it defaults to 0 when never stored.
     */
    public int changeDay;
    public float transparency;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        NotificationHelper.getInstance().refreshEventsWidget();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The first three actions are compared exactly, while GET_LIST is compared ignoring case.
        if (intent.getAction().equals("com.prilavel.widget.widgetremind.NEXT_DAY"))
            shiftDay(context, 1);
        else if (intent.getAction().equals("com.prilavel.widget.widgetremind.PREV_DAY"))
            shiftDay(context, -1);
        else if (intent.getAction().equals("com.prilavel.widget.widgetremind.CLICK_ITEM")) {
            // An absent extra yields -1, which is passed on unchanged as event_id.
            long structDateId = intent.getLongExtra("com.prilavel.widget.widgetremind.STRUCT_ID", -1);

            Intent intentDialog = new Intent(context, EventNoteActivity.class);
            // NEW_TASK is needed because the activity is started from a receiver context rather
            // than from an activity.
            intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentDialog.putExtra("keyFragment", "event_details");
            intentDialog.putExtra("event_id", structDateId);
            context.startActivity(intentDialog);
        } else if ("com.prilavel.widget.widgetremind.GET_LIST".equalsIgnoreCase(intent.getAction())) {
            loadSettings(context);
            // Element 0 of the day info for the stored offset is the date handed to the list
            // screen.
            StructDate gregorian =  RemindWidgetViewsFactory.getDayInfos(changeDay)[0];

            Intent intentDialog = new Intent(context, EventNoteActivity.class);
            intentDialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentDialog.putExtra("keyFragment", "event_list");
            intentDialog.putExtra("event_list_type", "DAILY");
            Bundle bundle = new Bundle();
            // putSerializable accepts only Serializable values, so StructDate must stay
            // Serializable for this to compile.
            bundle.putSerializable("event_date_key", gregorian);
            intentDialog.putExtras(bundle);
            context.startActivity(intentDialog);
        } else
            NotificationHelper.getInstance().refreshEventsWidget();
        // Every branch ends here, so framework widget broadcasts are still dispatched to onUpdate
        // and the other callbacks.
        super.onReceive(context, intent);
    }

    /**
     * The offset has no bounds. For example, a stored 2 followed by PREV_DAY becomes 1, and a
     * further PREV_DAY from 0 gives -1.
     */
    public final void shiftDay(Context context, int dayCount) {
        loadSettings(context);
        SharedPreferences prefSettings = context.getSharedPreferences(WidgetRemindSettingActivity.PREF_NAME, Context.MODE_PRIVATE);

        changeDay += dayCount;

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the refresh below already sees the new offset.
        prefSettings.edit().putInt(WidgetRemindSettingActivity.WIDGET_CHANGE_DAY, changeDay).apply();

        NotificationHelper.getInstance().refreshEventsWidget();
    }

    /**
     * The colour defaults match those in WidgetRemindSettingActivity.getSettings, so the widget
     * and the settings screen agree before anything is saved.
     */
    public final void loadSettings(Context context) {
        SharedPreferences prefSettings = context.getSharedPreferences(WidgetRemindSettingActivity.PREF_NAME, Context.MODE_PRIVATE);
        widgetColor = prefSettings.getInt(WidgetRemindSettingActivity.WIDGET_BACKGROUND_COLOR,
                context.getResources().getColor(R.color.silver_gallery_ebebeb));

        headerColor = prefSettings.getInt(WidgetRemindSettingActivity.WIDGET_HEADER_COLOR,
                context.getResources().getColor(R.color.blue_azure_radiance));

        transparency = prefSettings.getFloat(WidgetRemindSettingActivity.WIDGET_TRANSPARENT, WidgetRemindSettingActivity.Transparent_FULL);

        changeDay = prefSettings.getInt(WidgetRemindSettingActivity.WIDGET_CHANGE_DAY, 0);
    }
}

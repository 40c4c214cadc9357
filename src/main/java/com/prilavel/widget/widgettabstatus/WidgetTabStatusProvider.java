/*
 * Handles the broadcasts and update calls for a tabbed home-screen widget. Three tab actions store
 * tab number 1, 2 or 3 through selectTab and then ask NotificationHelper to redraw the widget. An
 * item-click action opens ShowContentNewsActivity when the clicked item's type is 1. Any other
 * action, and every onUpdate, only triggers the redraw. The tab is written to the
 * SharedPreferences file named by WidgetTabStatusSettingActivity.PREF_NAME, so the settings screen
 * and this receiver share one store.
 */
package com.prilavel.widget.widgettabstatus;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.prilavel.activity.ShowContentNewsActivity;

import app.widget.NotificationHelper;

import azan.AzanValueData;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetTabStatusProvider extends AppWidgetProvider {

    public int widgetColor;
    public int headerColor;
    public int selectedTab;
    public int textColor;
    public int separatorColor;
    public int textSize;
    public String label;
    public float transparency;
    public AzanValueData azanValueData;
    public String cityName;
    public int deactiveColor;

    public WidgetTabStatusProvider() {
    }

    public final void selectTab(Context context, int tab) {

        // The number is also written to preferences, because the redraw reads persisted settings
        // rather than this field.
        selectedTab = tab;
        SharedPreferences settings = context.getSharedPreferences(WidgetTabStatusSettingActivity.PREF_NAME, Context.MODE_PRIVATE);
        // commit() writes synchronously, so the new tab is saved before the refresh below is
        // requested.
        settings.edit().putInt(WidgetTabStatusSettingActivity.WIDGET_TAB_SELECT, this.selectedTab).commit();
        NotificationHelper.getInstance().refreshNewsWidget();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.NEWS_TAB")) {
            selectTab(context, 1);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.PRAYTIME_TAB")) {
            selectTab(context, 2);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.EVENT_TAB")) {
            selectTab(context, 3);
        } else if (intent.getAction().equals("com.prilavel.widget.widgettabstatus.CLICK_ITEM")) {
            // Both extras fall back to -1 when absent, and a type of -1 opens nothing.
            long structID = intent.getLongExtra("com.prilavel.widget.widgettabstatus.STRUCT_ID", -1);
            int structTYPE = intent.getIntExtra("com.prilavel.widget.widgettabstatus.STRUCT_TYPE", -1);

            if (structTYPE == 1) {
                Intent mIntent = new Intent(context, ShowContentNewsActivity.class);
                // Starting an activity from a receiver's context requires FLAG_ACTIVITY_NEW_TASK.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.putExtra("notify", false);
                // The item id travels as the "id" query parameter of the data URI, so id 42 ends
                // the URI with "id=42".
                mIntent.setData(Uri.parse("badesaba://info?id=" + structID));
                context.startActivity(mIntent);
            }
        } else {
            NotificationHelper.getInstance().refreshNewsWidget();
        }
        // Runs after the custom handling so that AppWidgetProvider still dispatches standard
        // widget actions, such as routing an update broadcast to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The widget ids are ignored, because one refresh call redraws the widget as a whole.
        NotificationHelper.getInstance().refreshNewsWidget();
    }
}

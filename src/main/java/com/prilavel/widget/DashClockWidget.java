/*
 * Supplies a DashClock extension card for the current date. On each update request it refreshes
 * prayer times and the app's DashClock widgets through the shared NotificationHelper. It then
 * builds title, body and status text from the date fields held by UpdateServiceTime.timeListener
 * and publishes them with a click intent that opens SplashActivity.
 */
package com.prilavel.widget;

import android.content.Intent;

import com.MyApplication;
import com.google.android.apps.dashclock.api.DashClockExtension;
import com.google.android.apps.dashclock.api.ExtensionData;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;

import app.widget.NotificationHelper;
import app.widget.WidgetUpdater;

public class DashClockWidget extends DashClockExtension
{

    @Override
    public final void onUpdateData(int reason)
    {
        // A failure here is only logged by the extension API. The data below is still built and
        // published.
        setUpdateWhenScreenOn(true);
        // The reason argument is not consulted, so every update request runs the same refresh and
        // rebuild.
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.updatePrayerTimes(false);
        ((WidgetUpdater) notificationHelper.secondary).updateDashClockWidgets(MyApplication.getAppContext());
        Intent intent = new Intent(MyApplication.getAppContext(), SplashActivity.class);
        String titleText = (new StringBuilder()).append(UpdateServiceTime.timeListener.dayName).append(" ").append(UpdateServiceTime.timeListener.dayNumber).toString();
        String bodyText = (new StringBuilder()).append(UpdateServiceTime.timeListener.monthName).append(" ").append(MyApplication.getAppContext().getString(R.string.Virgol)).append(" ").append(UpdateServiceTime.timeListener.yearNumber).toString();
        // Store the widget data
        ExtensionData extensionData;

        extensionData = new ExtensionData();
        extensionData.visible(true);
        extensionData.icon(R.drawable.day1);
        // The month is read as 1-based: month 1 selects element 0 of solarMonthName, and month 12
        // selects element 11.
        extensionData.status(MyApplication.getAppContext().getResources().getStringArray(R.array.solarMonthName)[-1 + UpdateServiceTime.timeListener.solarDate.month]);
        extensionData.expandedTitle(titleText);
        extensionData.expandedBody(bodyText);
        extensionData.clickIntent(intent);
        publishUpdate(extensionData);
    }

}

/*
 * Dispatches broadcasts by action. An auto-close action is reposted on the app's event bus. Two
 * widget actions set WidgetRefresher's static active flag and then refresh the widgets. Every
 * other action, including a missing one, reschedules all alarms through AnalyticsTracker.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import event.BusEvent;

import app.city.AnalyticsTracker;

import app.widget.WidgetRefresher;

import alarm.types.EventAction;

import app.delegate.EventBus;

public class MyReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            String intentAction = intent.getAction();
            // equalsIgnoreCase with a null action returns false, so broadcasts without an action
            // reach the final branch.
            if ("autoCloseActivity".equalsIgnoreCase(intentAction)) {
                EventBus.getInstance().post(new BusEvent<>(intentAction, intentAction));
            } else if ("minute_left".equalsIgnoreCase(intentAction)) {
                // active is static, so the flag is shared with every refresher and must be set
                // before refreshWidgets runs.
                WidgetRefresher.active = true;
                new WidgetRefresher().refreshWidgets(context);

            } else if ("updateAction".equalsIgnoreCase(intent.getAction())) {
                WidgetRefresher.active = false;
                new WidgetRefresher().refreshWidgets(context);
            } else {
                AnalyticsTracker.getInstance().initAllAlarms(context, EventAction.BROADCAST);
            }

        }


}

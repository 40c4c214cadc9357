/*
 * Supplies the widget's collection views: each factory request gets a new RemindWidgetViewsFactory
 * built on the application context.
 */
package com.prilavel.widget.widgetremind;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.remind.RemindWidgetViewsFactory;

public class WidgetRemindService extends RemoteViewsService {
    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new RemindWidgetViewsFactory(getApplicationContext());
    }
}

/*
 * Supplies the widget's list rows by returning a new WidgetTabFactory built on the application
 * context, without reading the intent.
 */
package com.prilavel.widget.widgettabstatus;

import android.content.Intent;
import android.widget.RemoteViewsService;

import widget.tabs.WidgetTabFactory;

public class WidgetTabStatusService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetTabFactory(getApplicationContext());
    }
}

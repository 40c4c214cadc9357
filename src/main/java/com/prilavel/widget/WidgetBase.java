package com.prilavel.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import azan.AzanValueData;

/**
 * Base of the shift and weather widget providers. WidgetUpdater fills these fields on a fresh
 * provider before it draws the shift widget: the context, today's prayer-time data, the header
 * and separator colours and the transparency from the widget's settings.
 */
public class WidgetBase extends AppWidgetProvider {
    public Context context;
    public AzanValueData azanValueData;
    public int columnwidth;
    public int shiftEnd;
    public float transparent;
}

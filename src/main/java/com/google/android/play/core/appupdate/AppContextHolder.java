package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * The application context held by CalendarCardBuilder's card-list form.
 */
public final class AppContextHolder {
    public final Object appContext;

    public AppContextHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }
}

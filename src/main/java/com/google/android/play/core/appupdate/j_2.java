package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * The application context held by CalendarCardBuilder's card-list form (field a).
 */
public final class j_2 {
    public final Object a;

    public j_2(Context context) {
        this.a = context.getApplicationContext();
    }
}

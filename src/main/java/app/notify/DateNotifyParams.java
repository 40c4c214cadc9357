package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import language.LanguageUtil;

/**
 * What the date notification (id 1001) needs beside the preferences: the notification manager,
 * the layout direction and the day-number pictures.
 */
public final class DateNotifyParams {
    public NotificationManager notificationManager;
    public final LanguageUtil rtlHelper = new LanguageUtil();

    /**
     * The picture of the day number shown large in the notification: drawable "day" + day.
     */
    public int getDayImageRes(Context context, int day) {
        return context.getResources().getIdentifier("day" + day, "drawable", context.getPackageName());
    }

    /**
     * The status-bar icon carrying the day number: the same "day" + day drawables.
     */
    public int getSmallIconRes(Context context, int day) {
        return getDayImageRes(context, day);
    }
}

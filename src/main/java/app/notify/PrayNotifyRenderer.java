package app.notify;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;

import com.prilavel.badesaba.play.R;

import app.prefs.AppPreferences;

/**
 * State of one drawing of the prayer-times notification (id 1002): the text paint, the colours
 * read from the settings and the views of notification_pray, in the order of prayTimeCalendar.
 */
public final class PrayNotifyRenderer {
    public Context context;
    public AppPreferences prefs;
    public NotificationManager notificationManager;
    public String[] prayTimeNames;
    public int backColorPray;
    public int itemBackColor;
    public boolean showAsrIsha;
    public final Paint paint = new Paint();
    public int lineHeight;

    public final int[] labelViewIds = {R.id.ivTimeFajrTitle, R.id.ivTimeSunriseTitle, R.id.ivTimeZohrTitle,
            R.id.ivTimeAsrTitle, R.id.ivTimeSunsetTitle, R.id.ivTimeMaghribTitle, R.id.ivTimeIshaTitle,
            R.id.ivTimeMidnightTitle};
    public final int[] valueViewIds = {R.id.ivTimeFajr, R.id.ivTimeSunrise, R.id.ivTimeZohr,
            R.id.ivTimeAsr, R.id.ivTimeSunset, R.id.ivTimeMaghrib, R.id.ivTimeIsha, R.id.ivTimeMidnight};
    public final int[] itemIds = {R.id.tvTimeFajrTitle, R.id.tvTimeSunriseTitle, R.id.tvTimeZohrTitle,
            R.id.tvTimeAsrTitle, R.id.tvTimeSunsetTitle, R.id.tvTimeMaghribTitle, R.id.tvTimeIshaTitle};
}

/*
 * Mutable set of settings for building a notification. The constructor fills in defaults, and
 * callers then overwrite the public fields they need before the data is used.
 */
package app.notification2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.prilavel.badesaba.play.R;

public final class NotificationData {
    public int smallIcon;
    public int priority;
    public boolean vibrate;
    public boolean showLights;
    public boolean ongoing;
    public boolean autoCancel;
    public int importance;
    public Uri soundUri;
    public String contentTitle;
    public String contentText;
    public String subText;
    public String channelId;
    public String channelName;
    public String title;
    public boolean enableVibration;
    public PendingIntent contentIntent;
    public RemoteViews remoteViews;

    public NotificationData() {
        ongoing = false;
        autoCancel = false;
        // subText and channelId start as empty strings rather than null.
        subText = "";
        vibrate = true;
        showLights = true;
        // Default icon until a caller sets another.
        smallIcon = R.drawable.ic_notif_icon;
        priority = 2;
        // IMPORTANCE_HIGH exists only from Android O onward, so older versions get 0.
        importance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationManager.IMPORTANCE_HIGH : 0;
        channelId = "";
        contentIntent = null;
    }
}

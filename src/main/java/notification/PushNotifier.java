/*
 * Turns a PushMessage into a posted system notification. show stores the payload and a random id,
 * then builds a base builder through NotificationHelper with the channel, the title and an
 * optional tap intent that views the payload URL. It applies the decorated custom-view style and
 * then calls the subclass hook customize before building and notifying. Inside customize,
 * subclasses work on the shared builder and payload fields. They can use buildRemoteViews, which
 * picks an RTL or LTR layout, applies colours and downloads the icon.
 */
package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.notification2.NotificationData;
import app.util.NotificationHelper;

import com.prilavel.badesaba.play.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import app.intent.PendingIntentFactory;

import language.LanguageUtil;

import push.PushMessage;

public abstract class PushNotifier {

    /**
     * Assigned in show, so it is null until show first runs.
     */
    public NotificationManager notificationManager;
    public final Context context;
    /**
     * Set by show before customize runs. buildRemoteViews reads it, so that method must not be
     * called before show.
     */
    public PushMessage payload;
    public int notificationId;
    public NotificationCompat.Builder builder;
    public final LanguageUtil rtlChecker = new LanguageUtil();

    public PushNotifier(Context context) {
        this.context = context;
    }

    /**
     * Runs after the base builder is configured and before build, so anything set on builder here
     * ends up in the posted notification and overrides the defaults.
     */
    public abstract void customize();

    public final void show(PushMessage payload) {

        // Ids fall in 0..999. NotificationManager.notify with an id that is already showing
        // replaces that notification.
        notificationId = randomId();
        this.payload = payload;

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationHelper notificationHelper = new NotificationHelper(context, notificationManager);

        Intent resultIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a notification, outside any
        // activity task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = null;

        // With a null or empty url, pendingIntent stays null and the notification gets no tap
        // action.
        if (!TextUtils.isEmpty(this.payload.url)) {
            resultIntent.setData(Uri.parse(this.payload.url));
            // Uses its own random request code, separate from notificationId. FLAG_ONE_SHOT lets
            // the intent be sent only once.
            pendingIntent = PendingIntentFactory.getActivity(context, randomId(), resultIntent, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationData notificationData = new NotificationData();
        notificationData.title = this.payload.title;
        notificationData.autoCancel = true;
        notificationData.channelId = context.getString(R.string.fire_base_notify_channel_id);
        notificationData.channelName = context.getString(R.string.fire_base_notify_channel_title);
        notificationData.contentIntent = pendingIntent;
        notificationData.smallIcon = R.drawable.ic_notif_icon;
        notificationData.priority = 2;

        builder = notificationHelper.buildNotification(notificationData);

        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        // Clears any large icon so the decorated custom-view layout shows without one.
        builder.setLargeIcon((Bitmap) null);

        customize();

        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * A blocking HTTP fetch. On Android it must run off the main thread, or the framework throws
     * NetworkOnMainThreadException. Any IOException, including a malformed URL, returns null, and
     * the finally block disconnects whenever a connection was opened.
     */
    public final Bitmap downloadBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not a decodable image.
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final int randomId() {
        // Each call creates a new Random, giving a value in 0..999.
        return new Random().nextInt(1000);
    }

    public final RemoteViews buildRemoteViews() {
        boolean isRtl;
        // Text direction follows payload.lang when it is non-empty; otherwise LanguageUtil's own
        // default check decides.
        if (payload.lang != null && !payload.lang.isEmpty()) {
            isRtl = rtlChecker.isRtl(payload.lang);
        } else {
            isRtl = rtlChecker.isRtl();
        }

        RemoteViews customView = new RemoteViews(
                context.getPackageName(),
                isRtl ?
                        R.layout.layout_notification_rtl :
                        R.layout.layout_notification
        );
        customView.setTextViewText(R.id.tvTitle, payload.title);
        customView.setTextViewText(R.id.tvContent, payload.description);
        if (payload.backgroundColorHex != null && !payload.backgroundColorHex.isEmpty()) {
            // The payload hex is given without the leading '#', so for example "ff0000" becomes
            // "#ff0000". Color.parseColor throws IllegalArgumentException on a malformed value,
            // and nothing here catches it.
            customView.setInt(R.id.llParent, "setBackgroundColor", Color.parseColor("#" + payload.backgroundColorHex));
        }
        if (payload.foregroundColorHex != null && !payload.foregroundColorHex.isEmpty()) {
            customView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#" + payload.foregroundColorHex));
            customView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#" + payload.foregroundColorHex));
        } else {
            // With no payload foreground colour, text is white in night mode and black in day
            // mode. If the night mode is undefined, neither case matches and the layout's own
            // colours stay.
            switch (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    customView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#ffffff"));
                    customView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#ffffff"));
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    customView.setInt(R.id.tvTitle, "setTextColor", Color.parseColor("#000000"));
                    customView.setInt(R.id.tvContent, "setTextColor", Color.parseColor("#000000"));
            }
        }
        if (payload.iconUrl == null || payload.iconUrl.isEmpty()) {
            customView.setViewVisibility(R.id.ivIcon, View.GONE);
        } else {
            customView.setViewVisibility(R.id.ivIcon, View.VISIBLE);
            // The download runs synchronously inside this call. If it fails, a null bitmap is
            // passed while the icon view stays visible.
            customView.setImageViewBitmap(R.id.ivIcon, downloadBitmap(payload.iconUrl));
        }
        return customView;
    }
}

/*
 * Builds NotificationCompat builders from a NotificationData bundle, first making sure its
 * notification channel exists on platforms that have channels. Both build methods fill the builder
 * from the same fields, apply the app's primary colour with colorizing, and leave posting to the
 * caller. buildNotification attaches the data's PendingIntent as the tap action, while
 * buildFullScreenNotification attaches it as a full-screen intent.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.prilavel.badesaba.play.R;

import app.notification2.NotificationData;

public final class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager;

    public NotificationHelper(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    /**
     * Requires API 26 or later, since NotificationChannel exists only there.
     */
    public final void createChannel(NotificationData notificationData) {
        int importance = notificationData.importance;

        // Looks the channel up by id first, and an existing channel is left untouched. Later
        // changes to name, importance or sound in NotificationData therefore do not reach a
        // channel already created under that id.
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(notificationData.channelId);

        if (notificationChannel == null) {
            notificationChannel = new NotificationChannel(notificationData.channelId, notificationData.channelName, importance);
            notificationChannel.enableLights(true);

            // A sound on a channel needs audio attributes, and these mark it as a notification
            // sonification sound.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel.setSound(notificationData.soundUri, audioAttributes);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final NotificationCompat.Builder buildNotification(NotificationData notificationData) {

        NotificationCompat.Builder builder;

        // On API 26 and above the channel must exist before the notification is posted, so it is
        // created here. Below that, NotificationCompat ignores the channel id given to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createChannel(notificationData);

            builder = new NotificationCompat.Builder(context, notificationData.channelId);

            builder.setContentTitle(notificationData.title)
                    .setSmallIcon(notificationData.smallIcon)
                    .setPriority(notificationData.priority)
                    .setAutoCancel(notificationData.ongoing)
                    .setSound(notificationData.soundUri)
                    .setOngoing(notificationData.autoCancel)
                    .setShowWhen(notificationData.showLights)
                    .setCustomContentView(notificationData.remoteViews)
                    .setCustomBigContentView(notificationData.remoteViews)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setColorized(true)
                    .setContentIntent(notificationData.contentIntent);

            // subText doubles as the group key, and grouping is set only when subText is
            // non-empty.
            if (!notificationData.subText.isEmpty()) {
                builder.setGroup(notificationData.subText);
                builder.setGroupSummary(notificationData.vibrate);
            }

        } else {
            // Sets the same fields as the branch above, apart from grouping, and creates no
            // channel.
            builder = new NotificationCompat.Builder(context, notificationData.channelId);

            builder.setCustomContentView(notificationData.remoteViews)
                    .setCustomBigContentView(notificationData.remoteViews)
                    .setContentTitle(notificationData.title)
                    .setSmallIcon(notificationData.smallIcon)
                    .setPriority(notificationData.priority)
                    .setAutoCancel(notificationData.ongoing)
                    .setSound(notificationData.soundUri)
                    .setOngoing(notificationData.autoCancel)
                    .setShowWhen(notificationData.showLights)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setColorized(true)
                    .setContentIntent(notificationData.contentIntent);
        }
        return builder;
    }

    public final NotificationCompat.Builder buildFullScreenNotification(NotificationData notificationData) {
        NotificationCompat.Builder builder;

        createChannel(notificationData);

        // No setContentIntent is set here, so contentIntent serves only as the full-screen intent,
        // and passing true marks it high priority.
        builder = new NotificationCompat.Builder(context, notificationData.channelId);

        builder.setSmallIcon(notificationData.smallIcon)
                .setContentTitle(notificationData.title)
                .setPriority(notificationData.priority)
                .setAutoCancel(notificationData.ongoing)
                .setSound(notificationData.soundUri)
                .setCustomContentView(notificationData.remoteViews)
                .setCustomBigContentView(notificationData.remoteViews)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setColorized(true)
                .setFullScreenIntent(notificationData.contentIntent, true);

        return builder;
    }

}

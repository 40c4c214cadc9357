/*
 * Holds the mutable state of one notification: its context, the system NotificationManager, remote
 * views, progress values and the current status, which defaults to IN_PROGRESS.
 * createClickPendingIntent turns that status into a PendingIntent that opens
 * LorsaNoNotificationClickActivity with action "LorsaNo", so a tap reports the status as it was
 * when the intent was built.
 */
package com.prilavel.lorsano.ui.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.gift.LorsaNo;

import java.util.Random;

import app.intent.PendingIntentFactory;

import language.LanguageUtil;

public final class LorsaNoNotificationState {

    public final Context context;
    public final NotificationManager notificationManager;
    public RemoteViews remoteViews;
    public int progressIndicatorId;
    public LanguageUtil stepInfo;
    public LorsaNo lorsaNoModel;

    public NotificationCompat.Builder notificationBuilder;

    public NotificationStatus status = NotificationStatus.IN_PROGRESS;

    public int progressValue;
    public int progressMax;

    public enum NotificationStatus {
        IN_PROGRESS,
        STOPPED
    }

    public LorsaNoNotificationState(Context context) {
        this.context = context;

        notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final PendingIntent createClickPendingIntent() {

        Intent intent = new Intent(context, LorsaNoNotificationClickActivity.class);

        intent.setAction("LorsaNo");
        // The status is copied into the intent now, so a later status change needs a new
        // PendingIntent.
        intent.putExtra("status", status);

        // The request code is random in 0–999, so successive intents usually get distinct
        // PendingIntents, though two calls can draw the same code.
        return PendingIntentFactory.getActivity(context,
                new Random().nextInt(1000),
                intent);
    }
}

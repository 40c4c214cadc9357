/*
 * Acts as a short-lived activity behind a notification tap: it reads the intent's action and the
 * serialized status extra, posts one BusEvent on the shared EventBus tagged
 * CHANGE_PLAY_STATE_FROM_NOTIFICATION, and closes at once without ever setting a layout.
 */
package com.prilavel.lorsano.ui.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.delegate.EventBus;

import event.BusEvent;

public class LorsaNoNotificationClickActivity extends AppCompatActivity {
    public static final String CLICK_ON_NOTIFICATION = "clickOnNotification";
    public static final String CHANGE_PLAY_STATE_FROM_NOTIFICATION = "changePlayStateFromNotification";
    public static final String CHANGE_PLAY_STATE_FROM_FRAGMENT = "changePlayStateFromFragment";
    public static final String CHANGE_PLAY_STATE_FROM_EDIT = "changePlayStateFromEdit";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String strCallFrom = getIntent().getAction();

        // The cast expects the NotificationStatus that createClickPendingIntent stores under the
        // same "status" key.
        LorsaNoNotificationState.NotificationStatus status =
                (LorsaNoNotificationState.NotificationStatus) getIntent().getSerializableExtra("status");

        // Carries the tapped status and the intent action, which is "LorsaNo" when built by
        // LorsaNoNotificationState. Status is null if the extra is absent.
        EventBus.getInstance().post(new BusEvent<>(status, CHANGE_PLAY_STATE_FROM_NOTIFICATION, strCallFrom));
        // Finishing right after posting keeps this activity from staying on the back stack.
        finish();
    }
}

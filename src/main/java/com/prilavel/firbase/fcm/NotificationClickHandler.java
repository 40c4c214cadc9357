package com.prilavel.firbase.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * this class handles when you click on a notification created on
 * the notification bar
 */
public class NotificationClickHandler extends AppCompatActivity {

    /**
     * These keys must match the extras put on the intent that opens this activity.
     */
    private final String NOTIFICATION_ID_KEY = "notificationId";
    private final String NOTIFICATION_LINK_KEY = "notificationLink";
    /**
     * destroy the notification from the notification bar
     *
     * @param notificationId notification ID to be destroyed
     */
    private void destroyNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /**
     *  open the notification link with a view intent and finish activity
     *
     * @param notificationLink notification link to be opened
     */
    private void openLink(String notificationLink) {
        Uri uri = Uri.parse(notificationLink);
        // The system picks the activity that handles the link's URI scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
        // since everything is done, lets finish this Activity
        finish();
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get the notification Id passed via the Intent
        int notificationId = getIntent().getExtras().getInt(NOTIFICATION_ID_KEY);
        // Bundle.getInt returns 0 when the id extra is missing, so the cancel then targets
        // notification id 0.
        String notificationLink = getIntent().getExtras().getString(NOTIFICATION_LINK_KEY);

        //call the method that will cancel the notification
        destroyNotification(notificationId);

        // The notification is cancelled before the link opens, and openLink finishes this
        // activity, so it never shows UI of its own.
        openLink(notificationLink);
    }
}

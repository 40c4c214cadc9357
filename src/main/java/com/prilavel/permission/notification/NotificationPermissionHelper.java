/*
 * Answers permission questions through the application context and sends the user to the system
 * screens that change these settings. Each check falls back by API level: the runtime notification
 * permission exists from Android 13, channels from 8 and the exact-alarm check from 12. On older
 * versions a check that does not exist counts as granted. requestPermission either raises the
 * system question, whose answer returns to the activity under REQUEST_CODE, or falls back to
 * openNotificationSettings.
 */
package com.prilavel.permission.notification;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.MyApplication;

/**
 * Checks and asks for what the app's notifications and alarms need: the notification permission
 * (Android 13+), the per-channel switch and exact alarms (Android 12+).
 */
public final class NotificationPermissionHelper {

    /**
     * The activity's onRequestPermissionsResult receives the answer of requestPermission under
     * this code.
     */
    public static final int REQUEST_CODE = 1033;

    public static boolean isNotificationPermissionGranted() {
        Context context = MyApplication.getAppContext();
        // Below Android 13 there is no runtime permission to check, so only the app-wide
        // notification switch decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            return false;
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Notifications are allowed and the channel, when it exists, is not switched off.
     */
    public static boolean isChannelEnabled(String channelId) {
        if (!isNotificationPermissionGranted())
            return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // An unknown channel id gives null and counts as enabled. Only a channel set to
            // IMPORTANCE_NONE is reported as off.
            return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }

    public static boolean canScheduleExactAlarms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) MyApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
            // From Android 12 the user may withhold exact alarms, so the system is asked. Earlier
            // versions always allow them.
            return alarmManager.canScheduleExactAlarms();
        }
        return true;
    }

    /**
     * Asks for the notification permission where Android shows the question, otherwise opens the
     * app's notification settings.
     */
    public static void requestPermission(Activity activity) {
        // When the permission is already granted, what remains is a switched-off app or channel,
        // which only the settings screen can change. The same screen is used on versions that have
        // no runtime question.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        else
            openNotificationSettings(activity);
    }

    /**
     * Explains with message why notifications are needed, then asks as requestPermission does.
     */
    public static void requestPermission(Activity activity, String message) {
        // Only OK goes on to the request; Cancel closes the dialog without asking.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestPermission(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        // Android 8 and later open the app's notification page, named by the package extra. Older
        // versions fall back to the general app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}

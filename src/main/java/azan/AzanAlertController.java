/*
 * Handles an azan alarm when it fires: it either opens the full-screen prayer-time activity or
 * posts a high-priority ongoing notification with a chosen sound, then records which of the two
 * was used. It also saves the ringer mode and can switch the device to silent. prefs is not set by
 * the constructor, so it must be assigned before the ringer or notification methods run. Logging
 * failures are reported through ACRA and do not interrupt the alert.
 */
package azan;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.prilavel.activity.PrayTimeActivity;
import com.prilavel.badesaba.play.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.acra.ACRA;

import alarm.types.NotifyMode;
import app.calendar.config.AppSettings;
import app.delegate.EventBus;
import app.notification2.NotificationData;
import app.prefs.AppPreferences;
import app.util.FileUtils;
import app.util.NotificationHelper;
import app.util.TextBitmapUtils;
import app.util.WakeLockHolder;
import event.BusEvent;
import app.intent.PendingIntentFactory;
import phone.PhoneCallStateMonitor;
import adhanlog.AdhanLogHelper;
import adhansettings.AdhanSettingsLogHelper;
import playmode.PlayModeResolver;
import util.holder.ValueHolder;

public final class AzanAlertController {

    public final Context context;
    public AppPreferences prefs;

    public AzanAlertController(Context context) {
        this.context = context;
    }

    /**
     * Checks if the application has permission to access notification policy settings.
     * This is essential on API level 24 (Android N) and above to control silent mode.
     *
     * @return {@code true} if the app has the necessary permission, {@code false} otherwise.
     */
    public final boolean canAccessNotificationPolicy() {
        // Below Android N this returns true without asking; from N on, switching the ringer to
        // silent needs notification policy access, and the short-circuit queries it only on those
        // versions.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || notificationManager.isNotificationPolicyAccessGranted();
    }

    public final void openPrayTimeScreen(int status) {
        // Any wake lock already held is released before a new one is acquired for this activity
        // launch.
        WakeLockHolder.getInstance().releaseWakeLock();
        WakeLockHolder.getInstance().acquireWakeLock(context);
        Intent intent = new Intent(context, PrayTimeActivity.class);
        intent.putExtra("status", status);
        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP closes
        // activities above an existing PrayTimeActivity instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Saves the current ringer mode before changing it for silent mode.
     *
     * @param id Index in the reValues array.
     * @param sl Index in the slValues array.
     */
    public final void saveRingerModeIfNeeded(int id, int sl) {
        int[] reValues = prefs.getReValues();
        int[] slValues = prefs.getSilentFlags();
        // The ringer mode is saved unless both values are positive and the silent flag is larger;
        // for example re 3 and silent 5 skip the save, while re 5 and silent 3, or any value of
        // zero or less, save it.
        if (reValues[id] <= 0 || slValues[sl] <= 0 || slValues[sl] <= reValues[id]) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            saveRingerMode(am);
        }
    }

    /**
     * Sets the device's ringer mode to silent if permission is granted and conditions are met.
     *
     * @param id Identifier for the status which determines the silent mode setting.
     */
    public final void silenceDevice(int id) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The current mode is stored even when silencing is then skipped.
        saveRingerMode(am);

        int[] slValues = prefs.getSilentFlags();
        // Silencing needs a non-null AudioManager, a positive silent flag for this id and policy
        // access, because from Android N on setting silent mode is refused without it.
        if (am != null && slValues[id] > 0 && canAccessNotificationPolicy()) {
            am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }
    }

    public final void showAzanNotification(int status, long mTime) {
        // Stays FULL_SCREEN unless the notification branch runs; this value is what the alert log
        // records.
        NotifyMode notifyMode = NotifyMode.FULL_SCREEN;

        // The popup opens directly only below Android Q; from Q on this branch is skipped and a
        // full-screen notification is posted instead.
        if (prefs.isPopupAzan() && !isAndroidQOrAbove()) {// user selected fullscreen
            openPrayTimeScreen(status);
        } else {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isScreenOn = false;
            if (powerManager != null) isScreenOn = powerManager.isScreenOn();

            // On Q and above the notification path runs whatever the screen state; below Q it runs
            // only with the screen on, otherwise the activity opens.
            if (isScreenOn || isAndroidQOrAbove()) { // screen on
                BusEvent<String> busEvent = new BusEvent<>("autoCloseActivity", "autoCloseActivity");
                EventBus.getInstance().post(busEvent);
                // A full-screen notification is used exactly when running on Q or above.
                final boolean fullscreen = isAndroidQOrAbove();
                // Create a new notification with sound and full screen.
                AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
                PhoneCallStateMonitor callStateMonitor = new PhoneCallStateMonitor(audioManager, null);
                boolean callState = callStateMonitor.isPhoneInCall();
                Uri sound;
                // During a phone call the bundled purchase resource replaces the azan sound.
                if (callState) {
                    sound = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.purchase);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    String path_key = this.context.getString(R.string.azan_path_str);
                    String remind_key = this.context.getString(R.string.remind_path_str);
                    PlayModeResolver soundSelector =
                            new PlayModeResolver(this.context, path_key, remind_key);
                    ValueHolder soundValue = soundSelector.resolve(status);
                    String fixSoundFName = "fixSoundFile";
                    String baseDirAddress = FileUtils.getStorageDir(
                            this.context, 1).getAbsolutePath() + File.separator;
                    FileUtils fileUtils = new FileUtils();
                    fileUtils.deleteFile(baseDirAddress + fixSoundFName);
                    // Kind 2 carries a file path in text; any other kind carries a raw resource id
                    // in number.
                    if (soundValue.kind == 2) {
                        fileUtils.copyFile(soundValue.text, baseDirAddress + fixSoundFName);
                    } else {
                        // copy the raw sound resource into the temporary file
                        try {
                            InputStream inputStream = this.context.getResources().openRawResource(soundValue.number);
                            FileOutputStream outputStream;
                            try {
                                outputStream = new FileOutputStream(baseDirAddress + fixSoundFName);
                            } catch (FileNotFoundException e) {
                                inputStream.close();
                                throw e;
                            }
                            byte[] buffer = new byte[1024];
                            try {
                                int read;
                                // Copies in 1 KB chunks until read returns no more bytes; the
                                // finally block closes both streams even when a write fails.
                                while ((read = inputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer, 0, read);
                                }
                            } finally {
                                inputStream.close();
                                outputStream.close();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    sound = Uri.parse(baseDirAddress + fixSoundFName);


                } else {
                    // From Android R on nothing is copied: modes 4 and 7 use the raw alarm
                    // resource and every other mode uses moazenzade.
                    int mode = PlayModeResolver.resolveMode(status);
                    sound = Uri.parse("android.resource://" + this.context.getPackageName() + "/" +
                            (mode != 4 && mode != 7 ? R.raw.moazenzade : R.raw.alarm));
                }


                AzanNotification azanNotification = new AzanNotification(this.context);
                // Notification id 1005 is cancelled first and reused below, so a new alert
                // replaces the previous one.
                azanNotification.notificationManager.cancel(1005);
                azanNotification.fullscreen = fullscreen;
                azanNotification.sound = sound;
                int contentIconColor = azanNotification.context.getResources().getColor(R.color.colorPrimary);
                int titleColor = azanNotification.context.getResources().getColor(R.color.white);
                azanNotification.textPaint.setColor(titleColor);

                TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
                boolean isRTL = false;


                // Only the first three entries of rtlLanguages are compared with the current
                // language code; a match selects the right-to-left layout.
                for (int index = 0; index < 3; index++) {
                    if (AppSettings.rtlLanguages[index].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                        isRTL = true;
                        break;
                    }
                }

                RemoteViews remoteView = isRTL
                        ? new RemoteViews(azanNotification.context.getPackageName(), R.layout.azan_notif_remot_view_rtl)
                        : new RemoteViews(azanNotification.context.getPackageName(), R.layout.azan_notif_remot_view); // LTR or fallback

                remoteView.setImageViewResource(R.id.notify_logo_img, R.drawable.ic_allah_akbar);
                // The title is drawn into a bitmap with the paint built from the notification font
                // preferences.
                Bitmap notificationIconBitmap = textBitmapUtils.createAlignedTextBitmap(
                        azanNotification.textPaint,
                        azanNotification.buildTitle(status),
                        Paint.Align.RIGHT
                );
                remoteView.setImageViewBitmap(R.id.notification_azan_title_iv, notificationIconBitmap);
                remoteView.setInt(R.id.notification_azan_main_ll, "setBackgroundColor", contentIconColor);

                Uri soundUri = azanNotification.sound;
                // buildTitle runs a second time to supply the same title as plain content text.
                String contentText = azanNotification.buildTitle(status);
                String channelId = azanNotification.context.getString(R.string.azan_notify_channel_id);
                String channelTitle = azanNotification.context.getString(R.string.azan_notify_channel_title);
                NotificationData data = new NotificationData();
                data.remoteViews = remoteView;
                data.contentText = contentText;
                data.channelId = channelId;
                data.channelName = channelTitle;
                data.soundUri = soundUri;
                // Prepare intent for PrayTimeActivity
                Intent myIntent = new Intent(azanNotification.context, PrayTimeActivity.class);
                myIntent.putExtra("status", status);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                data.contentIntent = PendingIntentFactory.getActivity(
                        azanNotification.context, myIntent);
                data.smallIcon = R.drawable.ic_notify_pray;
                data.priority = 2;
                // Importance belongs to notification channels, which exist only from Android O.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    data.importance = NotificationManager.IMPORTANCE_HIGH;
                }
                // Ongoing keeps the notification from being swiped away.
                data.ongoing = true;


                NotificationHelper notificationHelper = new NotificationHelper(azanNotification.context, azanNotification.notificationManager);
                Notification mNotification = (azanNotification.fullscreen
                        ? notificationHelper.buildFullScreenNotification(data)
                        : notificationHelper.buildNotification(data)).build();
                azanNotification.notificationManager.notify(1005, mNotification);

                notifyMode = NotifyMode.NOTIFICATION;
            } else { // screen off -> show pray time activity
                openPrayTimeScreen(status);

            }
        }

        // Records the alert with the mode actually used; an exception goes to ACRA and the method
        // continues.
        try {
            AdhanLogHelper adanLogHelper = new AdhanLogHelper(context);
            adanLogHelper.update(status, mTime, notifyMode);
        } catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
        }

        try {
            AdhanSettingsLogHelper helper = new AdhanSettingsLogHelper(context);
            ArrayList<?> logs = (ArrayList<?>) helper.getLogs();
            // A settings log entry is added only when none exists yet, so repeated alerts do not
            // add more.
            if (logs.size() == 0) {
                helper.add();
            }
        } catch (Exception e) {
            ACRA.getErrorReporter().handleException(e);
        }
    }

    public final void saveRingerMode(AudioManager am) {
        if (am != null) {
            AppPreferences preferences = prefs;
            int ringerMode = am.getRingerMode();
            // commit writes synchronously, so the saved mode is persisted before this method
            // returns.
            SharedPreferences.Editor editor = preferences.preferences.edit();
            editor.putInt("ringer", ringerMode);
            editor.commit();
        }
    }

    public final boolean isAndroidQOrAbove() {
        // Greater than P means API 29, Android Q, or later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}

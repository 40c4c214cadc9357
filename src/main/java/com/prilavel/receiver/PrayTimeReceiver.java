/*
 * Acts on scheduled prayer alarms by the Mode extra. Modes 1–6 check azan flag Mode−1 and modes
 * 8–15 check reminder flag Mode−8. When the flag is on, the alert is shown, often after a
 * silencing or ringer-saving call. Mode 7 reschedules all alarms and logs the event without
 * checking any flag. Modes 16–20 restore the ringer mode saved in preferences. Mode 0, the default
 * when the extra is missing, and any other value do nothing.
 */
package com.prilavel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import app.city.AnalyticsTracker;

import java.util.Calendar;
import java.util.TimeZone;

import app.prefs.AppPreferences;

import org.acra.ACRA;

import azan.AzanAlertController;

import alarm.types.EventAction;
import alarm.types.NotifyMode;

import adhanlog.AdhanLogHelper;

public class PrayTimeReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context c, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            int alertMode = bundle.getInt("Mode", 0);
            long alertTime = bundle.getLong("Time", 0);

            // Rounds now down to the whole minute. For example, 12:34:56.789 becomes 12:34:00.000.
            long currentTime = (Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis() / 60000) * 60000;

            // Whole minutes from the alert time to that rounded now. For example, an alert at
            // 12:30:00 and now at 12:34:56 give 4.
            long min = (currentTime - alertTime)/60000;

            AzanAlertController azanAlertController = new AzanAlertController(c);

            //read Request from preferences note and azan
            azanAlertController.prefs = AppPreferences.getInstance(c);
            // Indexed up to 5 for azan and 7 for reminders, so these arrays need at least 6 and 8
            // entries.
            boolean[] azanOnRequest = azanAlertController.prefs.getAzanOnFlags();
            boolean[] remindOnRequest = azanAlertController.prefs.getRemindFlags();

            switch (alertMode) {
                case 1:
                    if (azanOnRequest[0]) {
                        // The silence index is Mode−1. Mode 4 below shows its alert without a
                        // silenceDevice call.
                        azanAlertController.silenceDevice(0);
                        azanAlertController.showAzanNotification(1, alertTime);
                    }
                    break;
                case 2:
                    if (azanOnRequest[1]) {
                        azanAlertController.silenceDevice(1);
                        azanAlertController.showAzanNotification(2, alertTime);
                    }
                    break;
                case 3:
                    if (azanOnRequest[2]) {
                        azanAlertController.silenceDevice(2);
                        azanAlertController.showAzanNotification(3, alertTime);
                    }
                    break;
                case 4:
                    if (azanOnRequest[3]) {
                        azanAlertController.showAzanNotification(4, alertTime);
                    }
                    break;
                case 5:
                    if (azanOnRequest[4]) {
                        azanAlertController.silenceDevice(4);
                        azanAlertController.showAzanNotification(5, alertTime);
                    }
                    break;
                case 6:
                    if (azanOnRequest[5]) {
                        azanAlertController.silenceDevice(5);
                        azanAlertController.showAzanNotification(6, alertTime);
                    }
                    break;
                case 7:
                    // Ignores the flag arrays. Alarms are rescheduled with the twelve-o'clock
                    // action, then a notification-mode log entry is written.
                    AnalyticsTracker.getInstance().initAllAlarms(c, EventAction.ALARM_12_O_CLOCK);
                    try {
                        new AdhanLogHelper(c).addLog(7, alertTime,
                                NotifyMode.NOTIFICATION);
                    } catch (Exception e) {
                        // A logging failure is reported to ACRA and swallowed, so the receiver
                        // returns normally after rescheduling.
                        ACRA.getErrorReporter().handleException(e);
                    }
                    break;
                case 8:
                    if (remindOnRequest[0]) {
                        // The first argument equals the reminder index. Modes 9, 12 and 15 show
                        // their alert without this call.
                        azanAlertController.saveRingerModeIfNeeded(0, 0);
                        azanAlertController.showAzanNotification(8, alertTime);
                    }
                    break;
                case 9:
                    if (remindOnRequest[1]) {
                        azanAlertController.showAzanNotification(9, alertTime);
                    }
                    break;
                case 10:
                    if (remindOnRequest[2]) {
                        azanAlertController.saveRingerModeIfNeeded(2, 1);
                        azanAlertController.showAzanNotification(10, alertTime);
                    }
                    break;
                case 11:
                    if (remindOnRequest[3]) {
                        azanAlertController.saveRingerModeIfNeeded(3, 2);
                        azanAlertController.showAzanNotification(11, alertTime);
                    }
                    break;
                case 12:
                    if (remindOnRequest[4]) {
                        azanAlertController.showAzanNotification(12, alertTime);
                    }
                    break;
                case 13:
                    if (remindOnRequest[5]) {
                        azanAlertController.saveRingerModeIfNeeded(5, 4);
                        azanAlertController.showAzanNotification(13, alertTime);
                    }
                    break;
                case 14:
                    if (remindOnRequest[6]) {
                        azanAlertController.saveRingerModeIfNeeded(6, 5);
                        azanAlertController.showAzanNotification(14, alertTime);
                    }
                    break;
                case 15:
                    if (remindOnRequest[7]) {
                        azanAlertController.showAzanNotification(15, alertTime);
                    }
                    break;

                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    // The ringer is changed only after the controller confirms notification-policy
                    // access. Without it nothing is restored.
                    if (azanAlertController.canAccessNotificationPolicy()) {
                        AudioManager audioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            // Reads the ringer mode stored under "ringer". The default 2 is
                            // AudioManager.RINGER_MODE_NORMAL.
                            int state = azanAlertController.prefs.preferences.getInt("ringer", 2);
                            audioManager.setRingerMode(state);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Handles note-alarm broadcasts. When the extras carry a positive Mode, it either posts a
 * high-priority full-screen notification (API above 28) or takes a wake lock and starts
 * ShowAlarmActivity directly. On the notification path it turns the preferred sound URI into a
 * file path, falls back to a bundled raw sound when that file is missing, draws the title and time
 * into a bitmap, and picks an RTL or LTR RemoteViews layout. The extras are rewritten and then
 * handed to the activity intent on both paths. onReceive never calls calculateDifference or
 * saveEventLog, which depend on the public fields being set by the caller first.
 */
package com.prilavel.receiver;

import app.calendar.config.AppSettings;

import app.util.DateHelper;
import app.util.PaintFactory;
import app.util.TextBitmapUtils;
import app.util.NotificationHelper;
import app.util.WakeLockHolder;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.RemoteViews;

import com.prilavel.activity.ShowAlarmActivity;
import com.prilavel.badesaba.play.R;

import base.BaseReceiver;

import app.calendar.date.DateTime;
import app.calendar.date.StructDate;

import java.io.File;
import java.util.TimeZone;

import calendar.events.EventQuery;

import alarm.types.EventAction;
import alarm.types.NotificationType;
import alarm.types.SentState;

import app.intent.PendingIntentFactory;
import app.alarm.AlarmLogManager;
import app.model.remote.EventRecord;
import app.notification2.NotificationData;
import app.prefs.AppPreferences;
import theme.ThemeManager;

public class AlarmNoteReciver extends BaseReceiver {

    public EventQuery noteRepository;
    public DateHelper calendarTool;
    public long alarmTime;
    public long todayTime;
    public long nextTime;
    public int alarmMode;
    public Context appContext;
    public EventAction eventAction;
    public AlarmLogManager eventLogRepository;
    public int retryCount = 0;

    //calculate the difference between the stored today time and the given time in the default time zone
    public final long calculateDifference(long time) {
        // Splits the instant into date and clock fields in the tool's Iran zone, then switches the
        // tool to the device zone and rebuilds millis. The same wall-clock fields are read as
        // local time, and the tool stays set to the default zone afterwards.
        calendarTool.useIranTimeZone();
        StructDate date = calendarTool.millisToDate(time);
        DateTime clock = calendarTool.millisToTime(time);
        calendarTool.timeZone = TimeZone.getDefault();
        long newDate = calendarTool.dateTimeToMillis(date, clock);
        return newDate;
    }

    /**
     * The log manager is created lazily from appContext. eventAction must be non-null because its
     * place is copied into the record. Each record starts as NOT_SENT.
     */
    public final void saveEventLog(int code, NotificationType note) {
        if (eventLogRepository == null) {
            eventLogRepository = new AlarmLogManager(appContext);
        }
        EventRecord eventLog = new EventRecord();
        eventLog.setSize(code);
        eventLog.setCode(eventAction.place);
        eventLog.cursor = SentState.NOT_SENT.value;
        eventLog.setKind(note.type);
        eventLogRepository.insertLog(eventLog);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Mode defaults to 0, so a broadcast without it falls through without showing
            // anything.
            int alarmType = bundle.getInt("Mode", 0);
            long alarmId = bundle.getLong("id", -1L);
            String title = bundle.getString("subject");
            long alarmTimeMillis = bundle.getLong("time");
            // Mode is dropped and status set to 1 before this same bundle becomes the extras of
            // ShowAlarmActivity's intent.
            bundle.remove("Mode");
            bundle.putInt("status", 1);
            // The long id is narrowed to int; the default -1 stays -1.
            int id = (int) alarmId;

            // This local helper hides the calendarTool field, so the time text is formatted at a
            // fixed +3:30 offset whatever the device zone.
            DateHelper calendarTool = new DateHelper("GMT+3:30");

            if (alarmType >= 1) {
                //show notification on newer android versions instead of starting the activity
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    String timeString = calendarTool.formatTime(alarmTimeMillis);
                    // Inside this branch the flag is always true, so the full-screen builder is
                    // the one used.
                    boolean isNewApi = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;

                    String channelId = "", channelName = "";

                    String notifSound = AppPreferences.getInstance(context).preferences
                            .getString("patch_note", "content://settings/system/notification_sound");
                    Uri alarmSound = Uri.parse(notifSound);


                    String[] proj = {MediaStore.Audio.Media.DATA};
                    String path = "";
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Queries the DATA column to map the content URI to a file path. Any
                        // exception, an empty cursor or a missing column leaves the path empty.
                        Cursor cursor = contentResolver.query(alarmSound, proj, null, null, null);
                        if (cursor != null) {
                            try {
                                cursor.moveToFirst();
                                int count = cursor.getCount();
                                if (count > 0) {
                                    int column_index = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                                    path = cursor.getString(column_index);
                                }
                            } finally {
                                cursor.close();
                            }
                        }

                    } catch (Exception e) {
                        path = "";
                    }

                    File file = new File(path);

                    // An empty or absent path fails the exists check. For example, a URI the
                    // resolver cannot map gives new File(""), which does not exist, so the bundled
                    // alarm sound is used instead.
                    if (!file.exists()) {
                        alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.alarm);
                    } else {
                        alarmSound = Uri.parse(notifSound);
                    }


                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


                    AppPreferences appPreference = AppPreferences.getInstance(context);
                    int overTextColor = appPreference.getFontSizeNB();

                    PaintFactory shaderCreator = new PaintFactory(context);
                    // The paint is right-aligned, and its color is replaced next with the theme's
                    // white.
                    Paint paint = shaderCreator.createPaint(appPreference.getFontTypeNB(), overTextColor, Paint.Align.RIGHT);
                    // Drawn as two lines: the note subject, then the formatted time.
                    String[] allAzanWord = {title, timeString};
                    int azanBackgroundColor = ThemeManager.getInstance().getColor2(R.color.colorPrimary);
                    int textColor = ThemeManager.getInstance().getColor2(R.color.white);

                    paint.setColor(textColor);

                    TextBitmapUtils notificationAzanTextView = new TextBitmapUtils();

                    RemoteViews notificationLayout;
                    String[] rtlLanguages = AppSettings.rtlLanguages;

                    // Compares only the first three entries of the RTL list with the current
                    // language code, so that list needs at least three entries. A match selects
                    // the RTL layout.
                    int checkRTL = 0;
                    for (int index = 0; index < 3; index++) {
                        if (rtlLanguages[index].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                            checkRTL = 1;
                            break;
                        }
                    }
                    if (checkRTL != 0) {
                        notificationLayout = new RemoteViews(context.getPackageName(),
                                R.layout.azan_notif_remot_view_rtl);
                    } else {
                        notificationLayout = new RemoteViews(context.getPackageName(),
                                R.layout.azan_notif_remot_view);
                    }

                    notificationLayout.setImageViewResource(R.id.notify_logo_img, R.drawable.ic_alarm);

                    notificationLayout.setImageViewBitmap(R.id.notification_azan_title_iv,
                            notificationAzanTextView.createMultiLineBitmap(paint,
                                    notificationAzanTextView.getTextHeight(paint),
                                    allAzanWord, 0,
                                    Paint.Align.RIGHT));

                    notificationLayout.setInt(R.id.notification_azan_main_ll,
                            "setBackgroundColor", azanBackgroundColor);
                    channelId = context.getString(R.string.alarm_notify_channel_id);
                    channelName = context.getString(R.string.alarm_channel_title);


                    NotificationData optionCompatNotif = new NotificationData();
                    optionCompatNotif.remoteViews = notificationLayout;
                    optionCompatNotif.title = title;
                    optionCompatNotif.channelId = channelId;
                    optionCompatNotif.channelName = channelName;
                    optionCompatNotif.soundUri = alarmSound;

                    // The offset id serves as both the notification id and the PendingIntent
                    // request code. A later alarm with the same stored id replaces this
                    // notification.
                    id += 6000;

                    Intent alarmIntent = new Intent(context, ShowAlarmActivity.class);
                    alarmIntent.replaceExtras(bundle);
                    alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    alarmIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                    optionCompatNotif.contentIntent = PendingIntentFactory.getActivity(context, id, alarmIntent);
                    optionCompatNotif.smallIcon = R.drawable.ic_notif_icon;//notif small icon
                    // 2 matches the maximum notification priority for devices that use priority
                    // instead of channel importance.
                    optionCompatNotif.priority = 2;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        optionCompatNotif.importance = NotificationManager.IMPORTANCE_HIGH;
                    }
                    optionCompatNotif.autoCancel = true;
                    NotificationHelper manageNokat = new NotificationHelper(
                            context,
                            notificationManager
                    );

                    notificationManager.notify(id, (isNewApi
                            ? manageNokat.buildFullScreenNotification(optionCompatNotif)
                            : manageNokat.buildNotification(optionCompatNotif)).build());
                    // Returning here keeps the direct activity launch below from also running.
                    return;
                }

                // The wake lock is taken before startActivity so the device stays awake while the
                // alarm screen opens.
                WakeLockHolder.getInstance().acquireWakeLock(context);
                Intent alarmIntent = new Intent(context, ShowAlarmActivity.class);
                alarmIntent.replaceExtras(bundle);
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                alarmIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(alarmIntent);
            }
        }
    }

}

/*
 * Runs when a popup alarm fires. It looks up the popup by the intent's id and checks it against
 * the stored IP locale key, GMT type and language. It also requires either a network connection
 * with an online link or a downloaded zip on disk. An eligible popup is shown as a full-screen
 * notification above API 28. On older releases it is a regular notification when the screen is on,
 * or a direct start of PopupActivity when the screen is off. Both notification paths build the
 * same custom RemoteViews and PopupActivity intent and differ only in the NotificationHelper
 * builder they call.
 */
package com.prilavel.popup.util.receiver;

import app.calendar.config.AppSettings;

import app.util.CustomTabsHelper;
import app.util.FileUtils;
import app.util.NotificationHelper;
import app.util.PaintFactory;
import app.util.TextBitmapUtils;

import app.notification2.NotificationData;

import app.intent.PendingIntentFactory;

import app.popup.PopupRepository;
import popup.model.PopupItem;

import app.prefs.AppPreferences;

import theme.ThemeManager;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.prilavel.activity.PopupActivity;
import com.prilavel.badesaba.play.R;

import java.io.File;

public class PopupAlarmReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive and used by the rest of that call in place of the
     * parameter.
     */
    public Context context;

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        // A missing "id" extra becomes 0. A popup no longer in the table shows nothing.
        int popupId = intent.getIntExtra("id", 0);
        PopupItem popup = PopupRepository.getInstance().getPopupById(popupId);
        if (popup == null)
            return;

        boolean isOnline;
        // Stays false unless every check below passes, and only then is anything shown.
        boolean isAvailablePopup = false;

        // Online display needs both a usable network and a non-empty link. Otherwise the popup can
        // only be shown from its downloaded zip.
        if (CustomTabsHelper.isNetworkAvailable(context) && popup.getOnlineLink() != null && !popup.getOnlineLink().isEmpty()) {
            isOnline = true;
        } else {
            isOnline = false;
        }

        // The stored IP locale key is tested with contains against the popup's include and exclude
        // locale values.
        String ipc = AppPreferences.getInstance(this.context).getIpLocaleKey();
        // If both values are empty or null, there is no restriction. With an include value, only
        // containment in it matters and the exclude value is ignored. With only an exclude value,
        // the key must be absent from it. Example: include empty, exclude containing "IR" and key
        // "DE" gives true, while key "IR" gives false.
        boolean isIPValid = (popup.getIncludeLocale() == null || popup.getIncludeLocale().isEmpty())
                && (popup.getExcludeLocale() == null || popup.getExcludeLocale().isEmpty()) || (
                (popup.getIncludeLocale() == null || popup.getIncludeLocale().isEmpty()) ?
                        popup.getExcludeLocale() != null && !popup.getExcludeLocale().isEmpty() &&
                                !popup.getExcludeLocale().contains(ipc)
                        : popup.getIncludeLocale().contains(ipc));

        if (isIPValid) {
            String gmtType = AppPreferences.getInstance(this.context).getGmtType();
            // An empty or null GMT value accepts every device. Otherwise the stored GMT type must
            // be contained in it.
            boolean isGMTValid = popup.getGmt() == null || popup.getGmt().isEmpty() ||
                    popup.getGmt().contains(gmtType);

            if (isGMTValid) {
                int indexLanguage = AppPreferences.getInstance(this.context).getLanguage();
                // The stored language index must be within AppSettings.languageCodes.
                String currentLang = AppSettings.languageCodes[indexLanguage];
                // The comparison ignores case, so a popup tagged "EN" matches the code "en".
                boolean isLangValid = popup.getLanguage() == null || popup.getLanguage().isEmpty() ||
                        popup.getLanguage().equalsIgnoreCase(currentLang);

                if (isLangValid) {
                    if (isOnline) {
                        isAvailablePopup = true;
                    } else {
                        // Offline display falls back to the downloaded zip. A popup not flagged as
                        // downloaded stays unavailable.
                        if (popup.isDownloaded) {
                            String fileId = popup.getId();
                            // The path is <external files dir>/popup/popup<id>.zip, the same file
                            // name later passed to PopupActivity as zip_name_key.
                            String fileName = this.context.getExternalFilesDir(null).getAbsolutePath() + File.separator +
                                    "popup" + File.separator + "popup" + fileId + ".zip";
                            if (FileUtils.fileExists(fileName)) {
                                isAvailablePopup = true;
                            } else {
                                // The flag said downloaded but the file is gone, so the stored
                                // flag is cleared for this row. This alarm still shows nothing.
                                PopupRepository.getInstance().setDownloaded(popupId, false);
                            }
                        }
                    }
                }
            }
        }

        if (isAvailablePopup) {
            // A missing PowerManager is treated as screen off.
            PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            boolean isPowerOn = powerManager != null && powerManager.isScreenOn();
            // sdkC is true from API 29 on. There, the screen state no longer matters and the
            // full-screen branch is always taken.
            boolean sdkC = Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
            boolean shouldShowFullScreenIntent = isPowerOn || sdkC;
            if (shouldShowFullScreenIntent) {
                // Only reached above API 28. The else branch below therefore runs only with the
                // screen on at API 28 or lower.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Title and content come from the alarm intent's extras, not from the
                    // PopupItem. Missing extras are null.
                    String title = intent.getStringExtra("title");
                    String summery = intent.getStringExtra("content");
                    // The sound is addressed as an android.resource URI built from the package
                    // name and the raw resource id.
                    Uri purchaseSoundUri = Uri.parse("android.resource://"
                            + this.context.getPackageName() + "/" + R.raw.purchase);
                    NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    AppPreferences appPreferences = AppPreferences.getInstance(this.context);
                    int fontSize = appPreferences.getFontSizeNB();
                    String fontType = appPreferences.getFontTypeNB();
                    // Font type and size come from the notification preferences. The paint draws
                    // right-aligned text in the theme's notification text color, set just below.
                    Paint paint = new PaintFactory(this.context).createPaint(fontType, fontSize, Paint.Align.RIGHT);
                    String[] titles = new String[]{title, summery};
                    int backgroundColor = ThemeManager
                            .getInstance()
                            .getColor2(R.color.NotificationBgColor);
                    paint.setColor(
                            ThemeManager
                                    .getInstance()
                                    .getColor2(
                                            R.color.NotificationTextColor));
                    TextBitmapUtils textBitmapUtils = new TextBitmapUtils();

                    // Only the first three entries of rtlLanguages are checked, against the code
                    // at AppSettings.languageIndex. The language filter above used the stored
                    // preference index instead. A match selects the RTL layout.
                    boolean isRtl = false;
                    String[] rtlLanguages = AppSettings.rtlLanguages;
                    for (int i = 0; i < 3; i++) {
                        if (rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                            isRtl = true;
                            break;
                        }
                    }


                    RemoteViews notificationSmallView;
                    if (isRtl) {
                        notificationSmallView = new RemoteViews(
                                this.context.getPackageName(),
                                R.layout.azan_notif_remot_view_rtl
                        );

                    } else {
                        notificationSmallView = new RemoteViews(
                                this.context.getPackageName(),
                                R.layout.azan_notif_remot_view
                        );
                    }

                    notificationSmallView.setImageViewResource(R.id.notify_logo_img, R.drawable.ic_logo);
                    // Title and content are rendered as two lines into one bitmap, so the text is
                    // drawn with the chosen paint rather than by a TextView.
                    notificationSmallView.setImageViewBitmap(R.id.notification_azan_title_iv, textBitmapUtils.createMultiLineBitmap(paint, textBitmapUtils.getTextHeight(paint), titles, 0,
                            Paint.Align.RIGHT));

                    // RemoteViews can only call view methods by name, so the background is set
                    // through setBackgroundColor with an int argument.
                    notificationSmallView.setInt(
                            R.id.notification_azan_main_ll,
                            "setBackgroundColor",
                            backgroundColor
                    );


                    // Channel id and name come from string resources and reach NotificationHelper
                    // inside NotificationData.
                    String channelId = this.context.getString(R.string.popup_notify_channel_id);
                    String channelName = this.context.getString(R.string.popup_channel_title);
                    NotificationData notificationData = new NotificationData();
                    notificationData.remoteViews = notificationSmallView;
                    notificationData.title = title;
                    notificationData.channelId = channelId;
                    notificationData.channelName = channelName;
                    notificationData.soundUri = purchaseSoundUri;


                    // The notification id and the pending intent's request code are both the popup
                    // id plus 4000, so popup 12 gives 4012. A repeated alarm for the same popup
                    // therefore replaces its notification.
                    int id = popupId + 4000;
                    // The popup is fetched again by the same id, and the intent extras come from
                    // this copy.
                    PopupItem popupItem = PopupRepository.getInstance().getPopupById(popupId);
                    String zipName_key_ = "popup" + popupItem.getId() + ".zip";
                    Intent popupIntent = new Intent(this.context, PopupActivity.class);
                    popupIntent.putExtra("zip_name_key", zipName_key_);
                    popupIntent.putExtra("row_id_key", popupId);
                    popupIntent.putExtra("open_type", popupItem.getOpenType());
                    popupIntent.putExtra("online_link", popupItem.getOnlineLink());
                    // NEW_TASK is needed because the activity is started from a receiver's
                    // context. CLEAR_TOP clears activities above an existing PopupActivity in that
                    // task.
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                    notificationData.contentIntent = PendingIntentFactory.create(this.context, id, popupIntent);

                    notificationData.smallIcon = R.drawable.notif_icon;
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    int priority = 2;
                    notificationData.priority = priority;

                    // Importance is only recorded from API 26, where notification channels carry
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationData.importance = importance;
                    }

                    // An ongoing notification cannot be swiped away by the user.
                    notificationData.ongoing = true;

                    NotificationHelper notificationHelper = new NotificationHelper(this.context, mNotificationManager);
                    // This branch uses the full-screen builder. The API 28-and-lower branch below
                    // differs only in calling buildNotification.
                    mNotificationManager.notify(id, notificationHelper.buildFullScreenNotification(notificationData).build());
                } else {

                    // Same steps as the full-screen branch: sound, paint, RTL layout, title
                    // bitmap, channel, id and PopupActivity intent.
                    String title = intent.getStringExtra("title");
                    String summery = intent.getStringExtra("content");
                    Uri purchaseSoundUri = Uri.parse("android.resource://"
                            + this.context.getPackageName() + "/" + R.raw.purchase);

                    NotificationManager mNotificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                    AppPreferences appPreferences = AppPreferences.getInstance(this.context);
                    int fontSize = appPreferences.getFontSizeNB();
                    String fontType = appPreferences.getFontTypeNB();
                    Paint paint = new PaintFactory(this.context).createPaint(fontType, fontSize, Paint.Align.RIGHT);
                    String[] titles = new String[]{title, summery};
                    int backgroundColor = ThemeManager.getInstance().getColor2(R.color.NotificationBgColor);
                    paint.setColor(ThemeManager.getInstance().getColor2(R.color.NotificationTextColor));
                    TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
                    RemoteViews notificationSmallView;
                    boolean isRtl = false;
                    String[] rtlLanguages = AppSettings.rtlLanguages;
                    for (int i = 0; i < 3; i++) {
                        if (rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                            isRtl = true;
                            break;
                        }
                    }
                    if (isRtl) {
                        notificationSmallView = new RemoteViews(
                                this.context.getPackageName(),
                                R.layout.azan_notif_remot_view_rtl
                        );
                    } else {
                        notificationSmallView = new RemoteViews(
                                this.context.getPackageName(),
                                R.layout.azan_notif_remot_view
                        );
                    }
                    notificationSmallView.setImageViewResource(R.id.notify_logo_img, R.drawable.ic_logo);

                    notificationSmallView.setImageViewBitmap(R.id.notification_azan_title_iv,
                            textBitmapUtils.createMultiLineBitmap(paint, textBitmapUtils.getTextHeight(paint), titles,
                                    0,
                                    Paint.Align.RIGHT));
                    notificationSmallView.setInt(R.id.notification_azan_main_ll, "setBackgroundColor", backgroundColor);
                    String channelId = this.context.getString(R.string.popup_notify_channel_id);
                    String channelName = this.context.getString(R.string.popup_channel_title);
                    NotificationData notificationData = new NotificationData();
                    notificationData.remoteViews = notificationSmallView;
                    notificationData.title = title;
                    notificationData.channelId = channelId;
                    notificationData.channelName = channelName;
                    notificationData.soundUri = purchaseSoundUri;
                    int id = popupId + 4000;
                    PopupItem popupItem = PopupRepository.getInstance().getPopupById(popupId);
                    String zipName_key_ = "popup" + popupItem.getId() + ".zip";
                    Intent popupIntent = new Intent(this.context, PopupActivity.class);
                    popupIntent.putExtra("zip_name_key", zipName_key_);
                    popupIntent.putExtra("row_id_key", popupId);
                    popupIntent.putExtra("open_type", popupItem.getOpenType());
                    popupIntent.putExtra("online_link", popupItem.getOnlineLink());
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    notificationData.contentIntent = PendingIntentFactory.create(this.context, id, popupIntent);
                    notificationData.smallIcon = R.drawable.notif_icon;
                    int priority = 2;
                    notificationData.priority = priority;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        notificationData.importance = importance;
                    }

                    notificationData.ongoing = true;
                    NotificationHelper notificationHelper = new NotificationHelper(this.context, mNotificationManager);
                    // A regular notification, since the screen is already on when this branch
                    // runs.
                    mNotificationManager.notify(id, notificationHelper.buildNotification(notificationData).build());
                }
            } else {
                // Screen off at API 28 or lower: the activity is opened directly, with the same
                // extras, instead of posting a notification.
                String zipName_key_ = "popup" + popup.getId() + ".zip";
                Intent popupIntent = new Intent(this.context, PopupActivity.class);
                popupIntent.putExtra("zip_name_key", zipName_key_);
                popupIntent.putExtra("row_id_key", popupId);
                popupIntent.putExtra("open_type", popup.getOpenType());
                popupIntent.putExtra("online_link", popup.getOnlineLink());
                popupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TASK, used only on this path, empties the task before PopupActivity
                // starts, so it becomes the task's only activity.
                popupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                this.context.startActivity(popupIntent);
            }
        }
    }
}

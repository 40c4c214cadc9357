/*
 * Builds and posts up to three custom notifications: a date card, a list of today's events and a
 * prayer-time table. It also recomputes the countdown to the next prayer, redraws the home-screen
 * widgets and turns the user's settings into a JSON object. Most methods read the static
 * UpdateServiceTime.timeListener, so updatePrayerTimes must fill it before postNotifications or
 * any widget update runs, and every refresh method calls it first. The two untyped fields primary
 * and secondary hold different objects depending on which constructor ran, and each method casts
 * them to the type it needs. The remaining methods adapt the zzcs callbacks onto those same two
 * fields.
 */
package app.widget;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import app.util.PaintFactory;
import app.util.TextBitmapUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzcs;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.TodayDataProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.activity.WeatherActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;


import app.alarm.AppAlarmLogDao;

import app.calendar.date.DateTime;
import app.calendar.db2.CalendarDatabase;
import app.city.AnalyticsTracker;
import app.notification2.NotificationData;
import app.prefs.AppPreferences;
import app.reminder.FcmCategoryDatabase;
import app.config2.UrlKey;
import app.weather.model.CityWeather;
import app.db.NewsDao;
import pelrotra.CityLanguageManager;
import ixvalor.NamazGhazaTable;
import app.intent.PendingIntentFactory;
import com.bumptech.glide.request.target.AppWidgetTarget;
import azan.AzanValueData;
import app.notify.DateNotifyParams;
import app.notify.PrayNotifyRenderer;
import app.calendar.model.CalendarEntry;

/**
 * One class serves several unrelated roles. It is a notification and widget driver when built
 * through getInstance, a category checker when built with no arguments, and a zzcs adapter when
 * built with two objects. A method only works on an instance whose fields were set by the matching
 * constructor; otherwise its casts throw ClassCastException.
 */
public final class NotificationHelper implements zzcs {
    /**
     * Set by every constructor except (Context, int) with i other than 5. getInstance then
     * overwrites it with the AppPreferences singleton on each call, which is what
     * postNotifications and buildSettingsJson cast it to.
     */
    public Object primary;
    public Object secondary;

    /**
     * Lazily created, process-wide instance handed out by getInstance; it is built with the
     * (Context, int) constructor so that secondary holds a WidgetUpdater.
     */
    public static NotificationHelper instance;


    /**
     * Stores any two objects as they are; used for the zzcs callbacks, where primary and secondary
     * are cast to the types those methods expect.
     */
    public NotificationHelper(Object objectA, Object objectB){
        primary = objectA;
        secondary = objectB;
    }



    /**
     * Splits a minute count into hours and minutes with integer division. For example, 125 gives
     * hours 2, minutes 5 and takes the padStart branch, while 130 gives "2:10". Hours are never
     * padded, so 600 starts with "10:". A negative input such as -5 yields hours 0 and minutes -5,
     * and because -5 is not above 9 it also takes the padStart branch.
     */
    public static String formatTime(int totalMinutes) {
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        String hourStr = hours + ":";
        String minuteStr = minutes > 9 ? String.valueOf(minutes) : PreferenceWriter.padStart("0",minutes);
        return hourStr + minuteStr;
    }

    /**
     * Synchronized so concurrent first callers create only one instance. The constructor runs with
     * i = 0, so only secondary (a WidgetUpdater) is set there. Each later call then refreshes
     * primary with the AppPreferences singleton, so callers can always cast primary to
     * AppPreferences.
     */
    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper(MyApplication.getAppContext(),0);
        }
        NotificationHelper helper = instance;
        Objects.requireNonNull(helper);
        helper.primary = AppPreferences.getInstance(MyApplication.getAppContext());
        return instance;
    }

    /**
     * Needs primary to be AppPreferences and secondary to be a Context, the shape produced by the
     * (Context, int) constructor with i = 5; any other field types make the casts throw. Each
     * setting becomes one property, and fixed features are written as constant false.
     */
    public JsonObject buildSettingsJson() {

        JsonObject json = new JsonObject();

        // شهر
        json.addProperty("city", ((AppPreferences) primary).getCityJson());

        // کارت‌های تقویم
        JsonArray cardsArr = new JsonArray();
        List<String> cards = ((AppPreferences) primary).getCardOrder();
        for (String card : cards) {
            // The comparison ignores case, so entries such as "add_card" are also left out of
            // calendarCards.
            if (!"ADD_CARD".equalsIgnoreCase(card))
                cardsArr.add(card);
        }
        json.add("calendarCards", cardsArr);

        // تقویم‌های فعال

        JsonArray calArr = new JsonArray();
        // When the database instance is null, calendars is written as an empty array rather than
        // being omitted.
        CalendarDatabase db = CalendarDatabase.getInstance((Context) secondary);

        if (db != null) {
            List<CalendarEntry> subjects = db.getSubjects();
            for (CalendarEntry s : subjects) {
                // Only subjects with showing set are listed. The title variant follows languageIndex 0
                // or 1, and any other index uses the third variant.
                if (s.showing) {
                    String title;
                    if (AppSettings.languageIndex == 0)
                        title = s.getName();
                    else if (AppSettings.languageIndex == 1)
                        title = s.getNameEn();
                    else
                        title = s.getNameEs();

                    calArr.add(title);
                }
            }
        }

        json.add("calendars", calArr);

        // آذان ها
        JsonArray azanArr = new JsonArray();
        // Each flag is copied in order, so index positions in the JSON array match the preference
        // array; an empty array produces an empty JSON array.
        boolean[] azanOn = ((AppPreferences) primary).getAzanOnFlags();
        if (azanOn.length > 0) {
            for (boolean b : azanOn)
                azanArr.add(b);
        }
        json.add("azan", azanArr);

        // الگوریتم آذان
        json.addProperty("azanAlgorithm", ((AppPreferences) primary).getCalcType());

        // یادداشت‌ها
        AppAlarmLogDao appAlarmLogDao = new AppAlarmLogDao(4);
        SQLiteDatabase sql = appAlarmLogDao.getDatabase();
        // queryNumEntries counts every row in the table, so useNotes is true as soon as a single
        // row exists.
        long countEvents = DatabaseUtils.queryNumEntries(sql, "event_table");
        json.addProperty("useNotes", countEvents > 0);

        // شیفت
        json.addProperty("useShift", false);

        // برنامه آموزشی
        json.addProperty("useEducationPlan", false);

        // قسط‌ها
        json.addProperty("useInstallments", false);

        // نمازهای جبرانی
        boolean lagged = false;

        NamazGhazaTable m = NamazGhazaTable.getInstance();

        if (m != null)
        {
            // The flag depends only on the table instance existing; whatever readTimes does or
            // finds does not change it.
            lagged = true;
            m.readTimes();
        }

        json.addProperty("useLaggedPrays", lagged);

        // تم
        json.addProperty("theme",((AppPreferences) primary).preferences.getString("theme_key", "default_theme"));

        return json;
    }

    /**
     * Also replaces secondary with the given list as a side effect. Each id is looked up in the
     * FcmCategoryDatabase held in primary (set by the no-argument constructor), and the first
     * missing id returns false. For example, [3, 7] with no category 7 returns false after
     * checking both ids. An empty list returns true.
     */
    public boolean allIdsValid(ArrayList ids) {
        secondary = ids;
        if (((ArrayList) secondary).size() == 0)
            return true;

        // Each element is unboxed to int, so a null element throws NullPointerException and a
        // non-Integer element throws ClassCastException.
        for (int id : (ArrayList<Integer>) secondary) {

            boolean exists = ((FcmCategoryDatabase)primary).getCategory(id) != null;
            if (!exists)
                return false;
        }
        return true;
    }

    /**
     * Three independent blocks, each gated by its own preference, post the date, events and prayer
     * notifications under the fixed ids 1001, 1004 and 1002. The toggle methods cancel exactly
     * these ids. All blocks read UpdateServiceTime.timeListener, so it must already be set by
     * updatePrayerTimes.
     */
    public void postNotifications() {
        DateNotifyParams helper = new DateNotifyParams();
        Context context = MyApplication.getAppContext();
        AppPreferences preferences = (AppPreferences) primary;
        // Only fetched when the params object does not already carry a manager; every later call
        // in this block uses this one manager.
        if (helper.notificationManager == null)
            helper.notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int numberMessage;
        String masses;
        if (preferences.isNotifyDate()) {
            // Declare notification_date variables...

            app.util.NotificationHelper notificationHelper = new app.util.NotificationHelper(context,helper.notificationManager);

            String channelId = context.getString(R.string.channel_date_id);
            String channelName = context.getString(R.string.date_notify_channel_title);

            NotificationData notifyObject = new NotificationData();

            RemoteViews remoteViews;
            Bitmap bitmap;

            int colorText = preferences.getTextColorNB();
            int colorBack = preferences.getBackColor();
            int menuSize = preferences.getFontSizeNB();
            int colorBackDay = preferences.getBgDayColor();
            int colorNumDay = preferences.getDayNumberColor();

            int image;
            String dayLabel;
            String monthYearLabel;

            // For calendar type 1 the day image follows the solar day, the first line shows day
            // name and day number, and the second shows month name and year. For every other type
            // the image follows the Christian day, the first line pairs day name with month name,
            // and the day number moves to the second line.
            if (AppSettings.calendarType == 1) {
                // Jalali calendar...
                image = helper.getDayImageRes(context, UpdateServiceTime.timeListener.solarDate.day);
                dayLabel=UpdateServiceTime.timeListener.dayName + " "+UpdateServiceTime.timeListener.dayNumber;
                monthYearLabel= UpdateServiceTime.timeListener.monthName + " "+context.getString(R.string.Virgol) +" "+ UpdateServiceTime.timeListener.yearNumber;

            } else {
                // Gregorian calendar...

                image = helper.getDayImageRes(context, UpdateServiceTime.timeListener.christianDate.day);
                dayLabel=UpdateServiceTime.timeListener.dayName + " "+UpdateServiceTime.timeListener.monthName;
                monthYearLabel= UpdateServiceTime.timeListener.dayNumber+ " "+context.getString(R.string.Virgol) +" "+ UpdateServiceTime.timeListener.yearNumber;

            }

            // The choice of right-to-left layout comes from the params object here, whereas the
            // events and prayer blocks make their own check on the language code.
            if (helper.rtlHelper.isRtl())
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_date_rtl);
            else
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_date);


            // The tinted background is placed in both the plain day view and the news view, so
            // both show the same color.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.day_bg);
            Bitmap newBitmapBackDay = AnalyticsTracker.getInstance().tintBitmap(bitmap, colorBackDay);

            bitmap = BitmapFactory.decodeResource(context.getResources(), image);
            Bitmap newBitmapNumDay = AnalyticsTracker.getInstance().tintBitmap(bitmap, colorNumDay);

            // When tinting returns null the views keep whatever image the layout defines, and no
            // error is raised.
            if (newBitmapBackDay != null) {
                remoteViews.setImageViewBitmap(R.id.ivDayBG, newBitmapBackDay);
                remoteViews.setImageViewBitmap(R.id.ivDayBGNews, newBitmapBackDay);
            }

            if (newBitmapNumDay != null)
                remoteViews.setImageViewBitmap(R.id.ivDay, newBitmapNumDay);

            // Vertical gap between the two text lines, scaled with the display. It uses the scale
            // value current at this point, because the events block below overwrites
            // AppSettings.scaledDensity only later.
            int spase = (int) (10 * AppSettings.scaledDensity);

            PaintFactory paintFactory=new PaintFactory(context);
            Paint paintDay45 = paintFactory.createPaint(preferences.getFontTypeNB(),
                    menuSize, Paint.Align.RIGHT);
            Paint paintDate35 = paintFactory.createPaint(preferences.getFontTypeNB(),
                    menuSize-4, Paint.Align.RIGHT);

            paintDay45.setColor(colorText);
            paintDate35.setColor(colorText);

            Rect rectDay45 = new Rect();
            paintDay45.getTextBounds(dayLabel, 0, dayLabel.length(), rectDay45);

            int heightDay45 = rectDay45.height();
            int lengthDay45 = rectDay45.width();

            Rect rectDate35 = new Rect();
            paintDate35.getTextBounds(monthYearLabel, 0, monthYearLabel.length(), rectDate35);

            int heightDate35 = rectDate35.height();
            int lengthDate35 = rectDate35.width();

            // The bitmap is sized to fit both lines plus margins: the two text heights, the gap
            // and 10 pixels of height, and the wider line plus 20 pixels of width. For example,
            // widths 100 and 80 with heights 40 and 30 at scaledDensity 2 (gap 20) give a 120 by
            // 100 bitmap.
            int heightBitmapDate = heightDay45 + heightDate35 + spase + 10;
            int lengthBitmapDate =
                    lengthDay45 > lengthDate35 ? lengthDay45 + 20 : lengthDate35 + 20;

            // Each offset is half the spare width, which centers the line. Continuing the example,
            // the offsets are 10 and 20.
            int xDay45 = (lengthBitmapDate - lengthDay45) / 2;
            int xDate35 = (lengthBitmapDate - lengthDate35) / 2;

            Bitmap bitmapDate =
                    Bitmap.createBitmap(lengthBitmapDate, heightBitmapDate, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapDate);

            paintDay45.setColor(colorText);

            // The paint is right-aligned, so x is the right edge of the text: 100 + 10 = 110
            // places the line across 10 to 110. The ascent is negative, so subtracting it puts the
            // glyph tops 5 pixels below the bitmap top.
            canvas.drawText(dayLabel, lengthDay45 + xDay45,
                    -paintDay45.getFontMetrics().ascent + 5, paintDay45);

            int yDate = heightDay45 + 5;
            // The second baseline sits below the first line's height, the 5-pixel top margin and
            // the gap. In the example that is 40 + 5 + 20 plus the second paint's ascent, and its
            // right edge is 80 + 20 = 100.
            canvas.drawText(
                    monthYearLabel,
                    lengthDate35 + xDate35,
                    yDate + spase - paintDate35.getFontMetrics().ascent,
                    paintDate35);

            remoteViews.setImageViewBitmap(R.id.ivSolarDate, bitmapDate);

            remoteViews.setInt(
                    R.id.rlNotificationDate,
                    "setBackgroundColor", colorBack);

            // Both views start hidden on every post, so a badge from an earlier post disappears
            // once the unread count drops to zero.
            remoteViews.setViewVisibility(R.id.iconTablighat, View.GONE);
            remoteViews.setViewVisibility(R.id.flNews, View.GONE);

            NewsDao newsDao = NewsDao.getInstance();
            // With no DAO or no open database the count is treated as 0, which keeps the news
            // badge hidden.
            if (newsDao != null && newsDao.getDatabase() != null)
            {
                String selectedLanguageCode = AppSettings.languageCodes[AppSettings.languageIndex];
                numberMessage = newsDao.countUnreadWithMediaByLng(selectedLanguageCode);
            }
            else
            {
                numberMessage = 0;
            }

            // Single digits get a space on each side, so 7 shows as " 7 " while 12 shows as "12".
            if (numberMessage > 0) {
                if (numberMessage < 10)
                    masses = " " + numberMessage + " ";
                else
                    masses = "" + numberMessage;

                remoteViews.setViewVisibility(R.id.flNews, View.VISIBLE);
                remoteViews.setTextViewText(R.id.tvNumberMessage, masses);
                remoteViews.setOnClickPendingIntent(
                        R.id.flNews,
                        PendingIntentFactory.getActivity(
                               context,
                                new Intent(context, ShowNewsActivity.class)));
            }

            notifyObject.remoteViews = remoteViews;

            notifyObject.channelName = channelName;
            notifyObject.channelId = channelId;
            notifyObject.contentTitle = channelName;

            int smallIconRes = 0;
            if (AppSettings.calendarType == 1) {
                smallIconRes = helper.getSmallIconRes(context, UpdateServiceTime.timeListener.solarDate.day);

            } else {
                smallIconRes = helper.getSmallIconRes(context, UpdateServiceTime.timeListener.christianDate.day);

            }

            notifyObject.smallIcon = smallIconRes;
            notifyObject.contentIntent = PendingIntentFactory.getDefaultIntent(context);

            // This value never reaches the notification, because the version check below always
            // replaces it: -1 on O and newer, 1 below O.
            notifyObject.priority = -2/*Notification.PRIORITY_MIN*/;
            notifyObject.ongoing = false;
            notifyObject.autoCancel = true;

            // The test is strictly greater than O, so O itself gets neither the sub text nor the
            // vibration setting, although it does get the importance set below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                notifyObject.subText = channelId;
                notifyObject.enableVibration = false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifyObject.importance = NotificationManager.IMPORTANCE_LOW;

                notifyObject.priority = -1;
            } else {
                notifyObject.priority = 1;
            }

            // The notification is built first so reflection can attach an extra object to it. The
            // class is looked up by name, its customizedIcon field is set to true, and the object
            // is stored in the notification's public extraNotification field. Where any of these
            // is absent, the exception is printed and the notification is posted unchanged.
            Notification tempNotification = notificationHelper.buildNotification(notifyObject).build();
            try {
                // MIUI: mark the notification as having a customized icon
                Class xClass = Class.forName("android.app.MiuiNotification");
                Object miuiNotification = xClass.newInstance();
                Field field = miuiNotification.getClass().getDeclaredField("customizedIcon");
                field.setAccessible(true);
                field.set(miuiNotification, true);
                field = tempNotification.getClass().getField("extraNotification");
                field.setAccessible(true);
                field.set(tempNotification, miuiNotification);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A fixed id, so each post replaces the previous date notification, and
            // toggleDateNotification cancels it by the same id.
            helper.notificationManager.notify(1001, tempNotification);
        }
        // ----------------------------------
        // Post notify_events
        // ----------------------------------

        if (preferences.isNotifyEvents()) {
            // This block fetches its own manager and paint and does not use the date block's
            // params object, so it runs the same whether or not the date block ran.
            Paint paint = new Paint();

            NotificationManager notificationManager =(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            app.util.NotificationHelper notificationHelper = new app.util.NotificationHelper(context,notificationManager);

            String channelId = context.getString(R.string.channel_event_id);
            String channelName = context.getString(R.string.event_notify_channel_title);

            NotificationData notifyObject = new NotificationData();

            RemoteViews remoteViews;

            TextBitmapUtils textBitmapUtils = new TextBitmapUtils();

            int fontColor = preferences.getTextColorPrayNB();
            int backColor = preferences.getBackColorPray();
            int fontSize = preferences.getFontSizePrayNB();
            String font = "fonts/"+preferences.getFontTypePrayNB();
            Typeface menuTypeFace =
                    Typeface.createFromAsset(context.getAssets(), font);

            WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
            // This overwrites the shared AppSettings.scaledDensity for all later readers, including the
            // events width margin and the prayer block.
            AppSettings.scaledDensity = AnalyticsTracker.getInstance().getScaledDensity(windowManager);

            paint.setAntiAlias(true);
            paint.setSubpixelText(true);
            paint.setTypeface(menuTypeFace);
            paint.setColor(fontColor);

            paint.setTextAlign(Paint.Align.RIGHT);

            paint.setTextSize(fontSize * AppSettings.scaledDensity);

            int descent = paint.getFontMetricsInt().descent;
            int ascent = paint.getFontMetricsInt().ascent;

            boolean isRtl = false;
            final String[] rtlLanguages = AppSettings.rtlLanguages;
            // Only the first three entries of rtlLanguages are compared with the current language
            // code, so the array must hold at least three entries or this loop throws.
            for (int i = 0; i < 3; i++) {
                if (rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                    isRtl = true;
                    break;
                }
            }
            if (isRtl)
                remoteViews =
                        new RemoteViews(context.getPackageName(), R.layout.notification_events_rtl);
            else
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_events);

            String eventContent = UpdateServiceTime.timeListener.events;
            // Null, empty or whitespace-only event text is replaced by a localized empty-day
            // message, so a bitmap is always drawn.
            if (eventContent == null || eventContent.trim().length() == 0) {
                eventContent = context.getResources().getString(R.string.evenysDayEmpty);
            }

            // Full display width in pixels; the image width used below is derived from it.
            int maxW = windowManager.getDefaultDisplay().getWidth();

            // HTML markup is stripped to plain text before the text is split on newlines, so each
            // resulting line becomes one drawn row.
            Spanned spanned = Html.fromHtml(eventContent);
            String plainText = spanned.toString();
            String[] lines = plainText.split("\n");

            // show at most three event lines
            List<String> listStr = new ArrayList<>(Arrays.asList(lines));
            if (listStr.size() > 3) {
                listStr.subList(3, listStr.size()).clear();
            }

            String[] newArr = listStr.toArray(new String[listStr.size()]);
            // The row width is the display width minus 10 scaled pixels. For example, 1080 pixels
            // at scaledDensity 3 gives 1050.
            Bitmap image =
                    textBitmapUtils.createMultiLineBitmap(paint, textBitmapUtils.getTextHeight(paint),
                            newArr, maxW - (int) (10 * AppSettings.scaledDensity), Paint.Align.RIGHT);

            remoteViews.setImageViewBitmap(R.id.ivEvents, image);

            remoteViews.setInt(
                    R.id.llNotificationEvents,
                    "setBackgroundColor", backColor);

            notifyObject.remoteViews = remoteViews;

            notifyObject.channelName = channelName;
            notifyObject.channelId = channelId;
            notifyObject.contentTitle = channelName;

            // Define smallIcon...
            notifyObject.smallIcon = R.drawable.ic_notify_pray;

            notifyObject.contentIntent = PendingIntentFactory.getDefaultIntent(context);

            // Unlike the date block, this priority is not overwritten, so it stays at -2 on every
            // version, and importance LOW is added only on O and newer.
            notifyObject.priority = -2 /*Notification.PRIORITY_MIN*/;
            notifyObject.ongoing = false;
            notifyObject.autoCancel = true;
            notifyObject.vibrate = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifyObject.importance = NotificationManager.IMPORTANCE_LOW;
            }

            Notification tempNotification = notificationHelper.buildNotification(notifyObject).build();

            // Fixed id 1004, so each post replaces the last events notification, and
            // toggleEventNotification cancels the same id.
            notificationManager.notify(1004, tempNotification);
        }

        // ----------------------------------
        // Post notify_pray
        // ----------------------------------

        if (preferences.isNotifyPray()) {
            // The renderer object only carries state for this block: context, preferences, paint,
            // line height, view-id arrays and colors.
            PrayNotifyRenderer renderer = new PrayNotifyRenderer();

              renderer.context = context;
              renderer.prefs =  preferences;

              if (renderer.notificationManager == null) {
                  renderer.notificationManager =
                          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
              }

              app.util.NotificationHelper notificationHelper = new app.util.NotificationHelper(context,renderer.notificationManager);

             String channelId = renderer.context.getString(R.string.channel_pray_id);
              String channelName = renderer.context.getString(R.string.pray_time_notify_channel_title);

              NotificationData notifyObject = new NotificationData();

              renderer.prayTimeNames =
                      renderer.context.getResources().getStringArray(R.array.prayTimeCalendar);

              int fontColor = renderer.prefs.getTextColorPrayNB();
              renderer.backColorPray = renderer.prefs.getBackColorPray();
              int fontSize = renderer.prefs.getFontSizePrayNB();
              renderer.itemBackColor = renderer.prefs.getBackColorItemPray();
              renderer.showAsrIsha = renderer.prefs.preferences.getBoolean("showAsrIshaPrayNB", false);

              renderer.context.getResources().getStringArray(R.array.persianDigits); //persian Number
              Typeface menuTypeFace;
              renderer.context.getResources().getStringArray(R.array.fonts_value);

              menuTypeFace = Typeface.createFromAsset(renderer.context.getAssets(),
                        "fonts/" + renderer.prefs.getFontTypePrayNB());


              WindowManager windowManager = (WindowManager) renderer.context.getSystemService(Context.WINDOW_SERVICE);

              AppSettings.scaledDensity = AnalyticsTracker.getInstance().getScaledDensity(windowManager);

              renderer.paint.setAntiAlias(true);
              renderer.paint.setSubpixelText(true);
              renderer.paint.setTypeface(menuTypeFace);
              renderer.paint.setColor(fontColor);

              renderer.paint.setTextAlign(Paint.Align.RIGHT);
              renderer.paint.setTextSize(fontSize * AppSettings.scaledDensity);

              // The ascent is negative, so the line height is the full glyph span. For example,
              // descent 8 and ascent -30 give 38 pixels per text bitmap.
              renderer.lineHeight = renderer.paint.getFontMetricsInt().descent - renderer.paint.getFontMetricsInt().ascent;

              RemoteViews remoteViews;

              // Same three-entry language check as in the events block, with the same requirement
              // on the length of rtlLanguages.
              boolean isRtl = false;
              final String[] rtlLanguages = AppSettings.rtlLanguages;
              for (int i = 0; i < 3; i++) {
                  if (rtlLanguages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                      isRtl = true;
                      break;
                  }
              }
            if (isRtl)
                remoteViews = new RemoteViews(renderer.context.getPackageName(), R.layout.notification_pray_rtl);
            else
                remoteViews = new RemoteViews(renderer.context.getPackageName(), R.layout.notification_pray);

            // Two rows with their time images are shown or hidden as a group, following the
            // showAsrIshaPrayNB preference, which defaults to hidden.
            int[] rlId = new int[]{R.id.rlAsr, R.id.rlIsha, R.id.ivTimeAsr, R.id.ivTimeIsha};

            if (!renderer.showAsrIsha) {
                for (int row : rlId)
                    remoteViews.setViewVisibility(row, View.GONE);
            } else {
                for (int row : rlId) remoteViews.setViewVisibility(row, View.VISIBLE);
            }

            // Walks the names array, so timeListener.prayTimes and the renderer's labelViewIds and
            // valueViewIds must each be at least that long, or indexing throws.
            for (int indexF = 0; indexF < renderer.prayTimeNames.length; indexF++) {
                String prayName = renderer.prayTimeNames[indexF];
                String prayTimeV = UpdateServiceTime.timeListener.prayTimes[indexF];

                // Adds one leading zero to short values, so "5:30" becomes "05:30". Only one zero
                // is added, so a value of three characters or fewer stays shorter than five.
                if (prayTimeV.length() < 5) prayTimeV = "0" + prayTimeV;

                Bitmap prayNameBitmap = TextBitmapUtils.createTextBitmap(renderer.paint, renderer.lineHeight, prayName);
                remoteViews.setImageViewBitmap(renderer.labelViewIds[indexF], prayNameBitmap);

                Bitmap timeBitmap = TextBitmapUtils.createTextBitmap(renderer.paint, renderer.lineHeight, prayTimeV);
                remoteViews.setImageViewBitmap(renderer.valueViewIds[indexF], timeBitmap);
            }

            // Each item view gets the same item background color, and the outer container gets the
            // separate background color next.
            for (int indexF = 0; indexF < renderer.itemIds.length; indexF++) {
                remoteViews.setInt(renderer.itemIds[indexF], "setBackgroundColor", renderer.itemBackColor);
            }

            remoteViews.setInt(R.id.llPrayNotify, "setBackgroundColor", renderer.backColorPray);

            notifyObject.remoteViews = remoteViews;

            notifyObject.channelName = channelName;
            notifyObject.channelId = channelId;
            notifyObject.contentTitle = channelName;

            // Define smallIcon...

            notifyObject.smallIcon = R.drawable.ic_notify_pray;

            // Tapping this notification opens SplashActivity, while the date and events
            // notifications use the default intent.
            Intent intentOpenApp = new Intent(renderer.context, SplashActivity.class);
              notifyObject.contentIntent = PendingIntentFactory.getActivity(renderer.context,intentOpenApp);

              notifyObject.priority = -2 /*Notification.PRIORITY_MIN*/;
              notifyObject.ongoing = false;
              notifyObject.autoCancel = true;
              notifyObject.vibrate = false;

              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  notifyObject.importance = NotificationManager.IMPORTANCE_LOW;
              }

              Notification tempNotification =
                      notificationHelper.buildNotification(notifyObject).build();

              // Fixed id 1002, matched by togglePrayNotification when it cancels.
              renderer.notificationManager.notify(1002, tempNotification);
            return;
        }
    }

    /**
     * Rebuilds the shared prayer data from its provider only when it is missing or refreshFromDb
     * is true. It then stamps the current time and finds the next prayer index and the minutes
     * left, both left at -1 when no prayer remains today.
     */
    public void updatePrayerTimes(boolean refreshFromDb) {
        if (UpdateServiceTime.timeListener == null || refreshFromDb) {
            UpdateServiceTime.timeListener= new TodayDataProvider().buildAzanValueData();
        }

        AzanValueData ar = UpdateServiceTime.timeListener;

        TimeZone timeZone = TimeZone.getDefault();
        long now = Calendar.getInstance().getTimeInMillis();

        // Hour and minute come from the default time zone; seconds are forced to 0, so the
        // countdown works in whole minutes.
        ar.time = new DateTime(0, 0, 0);
        Calendar tempCal = Calendar.getInstance(timeZone);
        tempCal.setTimeInMillis(now);
        ar.time.hour = tempCal.get(Calendar.HOUR_OF_DAY);
        ar.time.minute = tempCal.get(Calendar.MINUTE);
        ar.time.second = 0;

        // Both are reset first so that a search that finds nothing leaves -1 rather than a stale
        // value from an earlier call.
        ar.remainMinutes = -1;
        ar.nextPrayIndex = -1;

        // Minutes since midnight; 14:05 gives 845. The entries of prayMinutes are compared on this
        // same scale.
        int nowMinutes = ar.time.hour * 60 + ar.time.minute;

        // A last prayer hour below the first means the day's final time falls after midnight. If
        // index 7 still lies ahead today (for example prayMinutes[7] = 30 with now = 10), it is
        // next with 20 minutes left, and the earlier entries are not checked.
        if (ar.lastAzanTime.hour < ar.firstAzanTime.hour) {
            int remaining = ar.prayMinutes[7] - nowMinutes;
            if (remaining >= 0) {
                ar.remainMinutes = remaining;
                ar.nextPrayIndex = 7;
            } else {
                for (int i = 0; i < ar.prayTimes.length; i++) {
                    // Inside this branch the index-7 difference wraps past midnight. At 23:20
                    // (1400) with prayMinutes[7] = 30, it gives 1440 - 1400 + 30 = 70 minutes,
                    // while indexes 0 to 6 use the plain difference and stop at the first that is
                    // not negative.
                    int diff = i == 7
                            ? (ar.lastAzanTime.hour < ar.firstAzanTime.hour
                                ? (1440 - nowMinutes) + ar.prayMinutes[i]
                                : ar.prayMinutes[i] - nowMinutes)
                            : ar.prayMinutes[i] - nowMinutes;

                    if (diff >= 0) {
                        ar.remainMinutes = diff;
                        ar.nextPrayIndex = i;
                        break;
                    }
                }
            }
        } else {
            // Without a wrap the inner test is false for every index, so each diff is the plain
            // difference. After the last prayer no diff is non-negative, and both fields stay -1.
            for (int i = 0; i < ar.prayTimes.length; i++) {
                int diff = i == 7
                        ? (ar.lastAzanTime.hour < ar.firstAzanTime.hour
                            ? (1440 - nowMinutes) + ar.prayMinutes[i]
                            : ar.prayMinutes[i] - nowMinutes)
                        : ar.prayMinutes[i] - nowMinutes;

                if (diff >= 0) {
                    ar.remainMinutes = diff;
                    ar.nextPrayIndex = i;
                    break;
                }
            }
        }
        UpdateServiceTime.timeListener = ar;
    }

    /**
     * Rebuilds the prayer data first so that every widget and notification drawn afterwards reads
     * the fresh values. It then redraws each widget group through the WidgetUpdater held in
     * secondary and finally posts all enabled notifications.
     */
    public void refreshAll() {
        updatePrayerTimes(true);
        ((WidgetUpdater) secondary).updateMainWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateSimpleWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateDashClockWidgets(MyApplication.getAppContext());
        WidgetUpdater updater = (WidgetUpdater) secondary;
        MyApplication.getAppContext();
        Objects.requireNonNull(updater);
        ((WidgetUpdater) secondary).updateRemindWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateTabStatusWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateDatesWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateShiftWidgets(MyApplication.getAppContext());
        postNotifications();
    }

    /**
     * Performs the same steps in the same order as refreshAll: rebuild the prayer data, redraw
     * every widget group, then post notifications.
     */
    public void reloadAll() {
        updatePrayerTimes(true);
        ((WidgetUpdater) secondary).updateMainWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateSimpleWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateDashClockWidgets(MyApplication.getAppContext());
        WidgetUpdater updater = (WidgetUpdater) secondary;
        MyApplication.getAppContext();
        Objects.requireNonNull(updater);
        ((WidgetUpdater) secondary).updateRemindWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateTabStatusWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateDatesWidgets(MyApplication.getAppContext());
        ((WidgetUpdater) secondary).updateShiftWidgets(MyApplication.getAppContext());
        postNotifications();
    }

    /**
     * Recomputes the countdown from the existing data, without rebuilding it, and redraws only the
     * widgets that updateSimpleWidgets covers.
     */
    public void onAzanChanged(boolean refreshFromDb) {
        updatePrayerTimes(false);
        ((WidgetUpdater) secondary).updateSimpleWidgets(MyApplication.getAppContext());
    }

    /**
     * Recomputes the countdown from the existing data and redraws only the widgets that
     * updateMainWidgets covers.
     */
    public void onNotifyChanged(boolean refreshFromDb) {
        updatePrayerTimes(false);
        ((WidgetUpdater) secondary).updateMainWidgets(MyApplication.getAppContext());
    }

    /**
     * Turning on reposts every enabled notification kind, not just the date one, because
     * postNotifications checks each preference on its own. Turning off cancels id 1001 only.
     */
    public void toggleDateNotification(boolean on) {
        if (on) {
            updatePrayerTimes(false);
            postNotifications();
        } else {
            ((NotificationManager) MyApplication.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(1001);
        }
    }

    /**
     * Same pattern as the date toggle: on reposts all enabled notifications, off cancels id 1004.
     */
    public void toggleEventNotification(boolean on) {
        if (on) {
            updatePrayerTimes(false);
            postNotifications();
        } else {
            ((NotificationManager) MyApplication.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(1004);
        }
    }

    /**
     * Same pattern again: on reposts all enabled notifications, off cancels id 1002.
     */
    public void togglePrayNotification(boolean on) {
        if (on) {
            updatePrayerTimes(false);
            postNotifications();
        } else {
            ((NotificationManager) MyApplication.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(1002);
        }
    }

    /**
     * Recomputes the countdown, then redraws only the widgets that updateRemindWidgets covers.
     */
    public void refreshEventsWidget() {
        updatePrayerTimes(false);
        ((WidgetUpdater) secondary).updateRemindWidgets(MyApplication.getAppContext());
    }

    /**
     * Recomputes the countdown, then redraws only the widgets that updateShiftWidgets covers.
     */
    public void refreshPrayersWidget() {
        updatePrayerTimes(false);
        ((WidgetUpdater) secondary).updateShiftWidgets(MyApplication.getAppContext());
    }

    /**
     * Recomputes the countdown, then redraws only the widgets that updateTabStatusWidgets covers.
     */
    public void refreshNewsWidget() {
        updatePrayerTimes(false);
        ((WidgetUpdater) secondary).updateTabStatusWidgets(MyApplication.getAppContext());
    }

    /**
     * Redraws each placed weather widget from the stored weather data and sets up two click
     * targets on it. With no placed widgets the loop does nothing.
     */
    public void updateWeatherWidgets() {
        updatePrayerTimes(false);
        WidgetUpdater mgr = (WidgetUpdater) secondary;
        Context ctx = MyApplication.getAppContext();
        Objects.requireNonNull(mgr);
        ComponentName weatherWidget = new ComponentName(ctx,
                WidgetWeatherProvider.class);

        int[] widgetIds = mgr.widgetManager.getAppWidgetIds(weatherWidget);
        for (int id : widgetIds) {
            RemoteViews rvWeather = new RemoteViews(ctx.getPackageName(), R.layout.widget_weather);

            new WidgetWeatherProvider();
            AppPreferences prefsMgr = AppPreferences.getInstance(ctx);
            // With no stored weather, a placeholder object is built with an empty city and the
            // configured widget picture URL, so the fields read below are still present.
            CityWeather weatherData = prefsMgr.getCurrentWeather();
            if (weatherData == null) {

                String path = AppPreferences.getInstance(ctx).getUrl(UrlKey.WEATHER_WIDGET_PIC_KEY.key);
                weatherData = new CityWeather("",path,1);
            }

            String localCity;
            // A non-empty city from the weather data is localized; otherwise the city saved in
            // preferences is localized instead.
            if (weatherData.getCity() != null && !weatherData.getCity().equals("")) {
                localCity = new CityLanguageManager().getCityName(weatherData.getCity());
            } else {
                CityLanguageManager cityManager = new CityLanguageManager();
                localCity = cityManager.getCityName(AppPreferences.getInstance(ctx).getCityJson());
            }

            // The temperature is formatted with the default locale, so 23 is written in that
            // locale's digits and followed by the degree string.
            int temp = weatherData.getTemp();
            rvWeather.setTextViewText(R.id.tv_weather_widget_temp,
                    String.format(Locale.getDefault(), "%d%s", temp, ctx.getString(R.string.weather_degree)));
            rvWeather.setTextViewText(R.id.tv_weather_widget_city, localCity);

            // Glide loads the icon asynchronously and pushes it into this widget id when it
            // arrives. The stored icon is used when it is non-empty; otherwise the configured
            // picture URL is used.
            AppWidgetTarget target = new AppWidgetTarget(ctx, R.id.iv_weather_widget_icon, rvWeather, id);
            RequestBuilder<Bitmap> request = Glide.with(ctx.getApplicationContext()).asBitmap()
                    .load(weatherData.getIcon() != null && !weatherData.getIcon().equals("")
                            ? weatherData.getIcon()
                            : AppPreferences.getInstance(ctx).getUrl(UrlKey.WEATHER_WIDGET_PIC_KEY.key));
            request.into(target);
            rvWeather.setViewVisibility(R.id.view_flipper, View.GONE);
            rvWeather.setViewVisibility(R.id.iv_refresh, View.VISIBLE);
            rvWeather.setOnClickPendingIntent(
                    R.id.widget_weather_rl_parent,
                    PendingIntentFactory.getActivity(ctx, new Intent(ctx, WeatherActivity.class)));

            // The refresh button sends a broadcast to the weather provider carrying this widget's
            // id, so only that widget reacts.
            Intent intent = new Intent(ctx, WidgetWeatherProvider.class);
            intent.setAction("com.prilavel.widget.weather.REFRESH_WEATHER");
            intent.putExtra("weather_appWidgetId", id);
            intent.putExtra("trigger", "start");
            rvWeather.setOnClickPendingIntent(
                    R.id.iv_refresh, PendingIntentFactory.getBroadcast(ctx, intent));

            // Pushes the views at once with text, visibility and click targets; the icon appears
            // later, when the Glide target delivers it.
            mgr.widgetManager.updateAppWidget(id, rvWeather);
        }
    }


    /**
     * Needs primary to be a zzg and secondary a String. It passes both together with the request
     * to zze and returns the same zzg object.
     */
    public zzg convert(zzap request) {
        ((zzg)primary).zze((String)secondary,request);
        return (zzg)primary;    }

    /**
     * Completes the TaskCompletionSource held in secondary with a null result, so secondary must
     * hold that type when this runs.
     */
    @Override
    public void zzb() {
        ((TaskCompletionSource)secondary).setResult(null);
    }

    /**
     * Always throws, whatever holder is passed in.
     */
    @Override
    public void zzc(ListenerHolder listenerHolder) {
        throw new IllegalStateException();
    }

    /**
     * Returns primary cast to ListenerHolder, so primary must hold one when this is called.
     */
    @Override
    public ListenerHolder zza() {
        return (ListenerHolder)primary;
    }

    /**
     * Sets up the category-checking shape that allIdsValid relies on; secondary stays null until
     * allIdsValid stores its list there.
     */
    public NotificationHelper(){
        primary = new FcmCategoryDatabase();

    }

    /**
     * Any i other than 5 sets only secondary, to a WidgetUpdater, and leaves primary null for
     * getInstance to fill. With i equal to 5, primary gets the preferences and secondary the
     * context, which is the shape buildSettingsJson casts to.
     */
    public NotificationHelper(Context context, int i) {
        if (i !=5){
            secondary = new WidgetUpdater(context);
            return;
        }
        primary = AppPreferences.getInstance(context);
        secondary = context;
    }




}

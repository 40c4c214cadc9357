package app.widget;

import azan.AzanValueData;

import app.calendar.config.AppSettings;

import app.calendar.date.DateTime;

import app.calendar.date.StructDate;

import app.city.AnalyticsTracker;

import app.intent.PendingIntentFactory;

import language.LanguageUtil;

import app.prefs.AppPreferences;

import app.schedule.ScheduleCalculator;

import app.util.TextBitmapUtils;

import calendar.CalendarType;

import pelrotra.CityLanguageManager;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.prilavel.activity.MyCityActivity;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.receiver.MyReceiver;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.WidgetDashClock;
import com.prilavel.widget.WidgetProvider;
import com.prilavel.widget.widgetShift.WidgetShiftProvider;
import com.prilavel.widget.widgetShift.WidgetShiftSettingActivity;
import com.prilavel.widget.widgetdates.WidgetDatesProvider;
import com.prilavel.widget.widgetdates.WidgetDatesSettingActivity;
import com.prilavel.widget.widgetmain.WidgetMainSettingActivity;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimple;
import com.prilavel.widget.widgetmainsimple.WidgetMainSimpleSettingActivity;
import com.prilavel.widget.widgetremind.WidgetRemindProvider;
import com.prilavel.widget.widgetremind.WidgetRemindService;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusProvider;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusService;
import com.prilavel.widget.widgettabstatus.WidgetTabStatusSettingActivity;

/**
 * Keeps no per-widget state between calls: every method rebuilds its views from the current
 * snapshot, so the methods can be called in any order and repeated freely, apart from the shared
 * scaledDensity noted on the methods that read it.
 */
public final class WidgetUpdater {
    /**
     * Written by updateTabStatusWidgets once per tab-status widget, so after that loop it holds
     * the selectedTab of the last id processed. In that method it only decides whether the list
     * data is reloaded.
     */
    public int tabSelection;
    /**
     * Its isPersian result picks the layout variant with the fa suffix in the main, dates, remind,
     * simple and dash clock updates. The tab-status and shift updates always use a single layout.
     */
    public LanguageUtil language = new LanguageUtil();
    /**
     * Obtained once when the updater is built. Only updateShiftWidgets uses this field; the other
     * methods fetch AppWidgetManager.getInstance again on each call.
     */
    public final AppWidgetManager widgetManager;

    /**
     * Needs a Context only to reach the AppWidgetManager; no other state is prepared, so
     * tabSelection starts at 0 until a tab-status update runs.
     */
    public WidgetUpdater(Context context) {
        this.widgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * The app places no azan widget of its own, so there is nothing to draw; NotificationHelper's
     * refreshAll makes the same call between the DashClock and reminder widgets.
     */
    public final void updateAdhanWidget(Context context) {
    }

    /**
     * Rebuilds every WidgetProvider instance: theme backgrounds, eight prayer-time rows with the
     * next one highlighted, a countdown label, events or notes, a date drawn as a bitmap, the
     * clock, the city and the click targets. The countdown is adjusted when the optional rows are
     * hidden, so the label never points at a row the user cannot see.
     */
    public final void updateMainWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        for (int appWidgetId : appWidgetIds) {
            // Both layouts must contain every view id used below, because each setter targets an
            // id and the choice of layout only depends on the language.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), language.isPersian() ?R.layout.widget_layout_fa:R.layout.widget_layout);
            // The provider object is a holder: timeInfo and remoteViews are assigned before
            // loadSettings, and every later step reads themeIndex, textSize, showAsr, eventsMode,
            // dateMode and typeface from it.
            WidgetProvider widgetProvider = new WidgetProvider();
            widgetProvider.timeInfo = UpdateServiceTime.timeListener;
            widgetProvider.remoteViews = remoteViews;

            widgetProvider.loadSettings(context);


            // themeIndex indexes several parallel static arrays (background, outline, corner, text
            // and accent colours), so it must be valid for all of them, not just this one.
            remoteViews.setInt(R.id.llMain
                    , "setBackgroundResource"
                    , WidgetProvider.timeBackgroundDrawables[widgetProvider.themeIndex]);
            remoteViews.setInt(R.id.llClock
                    , "setBackgroundResource"
                    , WidgetProvider.timeOutlineDrawables[widgetProvider.themeIndex]);

            // Eight rows, one per prayer-time slot; timeLayoutIds and timeTitleLayoutIds must each
            // hold at least eight ids.
            for (int i = 0; i < 8; i++) {
                remoteViews.setInt(WidgetProvider.timeLayoutIds[i],
                        "setBackgroundResource",
                        WidgetProvider.cornerDrawables[widgetProvider.themeIndex]);

                remoteViews.setInt(WidgetProvider.timeTitleLayoutIds[i],
                        "setBackgroundResource",
                        WidgetProvider.cornerDrawables[widgetProvider.themeIndex]);
            }

            // Hides or shows the value row and the title row of both optional times together, so
            // the columns stay aligned.
            if(widgetProvider.showAsr==false){
                remoteViews.setViewVisibility(R.id.llTimeAsr  ,View.GONE);
                remoteViews.setViewVisibility(R.id.llTimeIsha  ,View.GONE);
                remoteViews.setViewVisibility(R.id.llTimeAsrTitle  ,View.GONE);
                remoteViews.setViewVisibility(R.id.llTimeIshaTitle  ,View.GONE);
            }else{
                remoteViews.setViewVisibility(R.id.llTimeAsr  ,View.VISIBLE);
                remoteViews.setViewVisibility(R.id.llTimeIsha  ,View.VISIBLE);
                remoteViews.setViewVisibility(R.id.llTimeAsrTitle  ,View.VISIBLE);
                remoteViews.setViewVisibility(R.id.llTimeIshaTitle  ,View.VISIBLE);
            }

            //set time
            String[] prayLable = context.getResources().getStringArray(R.array.prayTimeLable);
            // Suffix appended after the formatted remaining time in the first countdown line.
            String declarationOfTheRemainder = context.getString(R.string.Ta) + " ";
            AzanValueData timeInfo = widgetProvider.timeInfo;
            // nextPrayIndex is the row the snapshot counts down to, and -1 means there is none;
            // layoutIndex starts equal to it and may be moved forward below.
            int nextIndex = timeInfo.nextPrayIndex;
            widgetProvider.layoutIndex = nextIndex;
            int remaining = timeInfo.remainMinutes;
            // Asr and Isha are hidden: count down to the next shown time instead
            if (!widgetProvider.showAsr) {
                // When the next time is row 3 but that row is hidden, the countdown moves on to
                // row 4 by adding the gap between them. Example: 30 minutes left with
                // prayMinutes[3]=960 and prayMinutes[4]=1080 gives 30+120=150 minutes to row 4.
                if (nextIndex == 3) {
                    widgetProvider.layoutIndex = 4;
                    int[] prayMinutes = timeInfo.prayMinutes;
                    remaining += prayMinutes[4] - prayMinutes[3];
                } else if (nextIndex == 6) {
                    widgetProvider.layoutIndex = 7;
                    int[] prayMinutes = timeInfo.prayMinutes;
                    // Row 7 can fall after midnight, so it may hold a smaller minute-of-day than
                    // row 6. Example: prayMinutes[6]=1230, prayMinutes[7]=10 and 20 minutes
                    // remaining give 1440-1230+20+10=240 minutes; without the wrap the plain
                    // difference would be negative.
                    if (prayMinutes[7] <= prayMinutes[6]) {
                        remaining = 1440 - prayMinutes[6] + remaining + prayMinutes[7];
                    } else {
                        remaining += prayMinutes[7] - prayMinutes[6];
                    }
                }
            }
            // A layoutIndex of -1 skips both the countdown text and the accent highlight, and only
            // the label at index 7 is shown.
            if (widgetProvider.layoutIndex != -1) {
                // When no minutes are left, the label alone is shown on one line instead of a time
                // over a label.
                if (remaining == 0) {
                    widgetProvider.textLines = new String[]{prayLable[widgetProvider.layoutIndex]};
                } else {
                    widgetProvider.textLines = new String[2];
                    // Digits are localised with the snapshot's numberLocale only for languageIndex
                    // 0; every other language keeps formatTime's output as is.
                    if (AppSettings.languageIndex == 0) {
                        widgetProvider.textLines[0] = WidgetProvider.localizeDigits(NotificationHelper.formatTime(remaining), widgetProvider.timeInfo.numberLocale) + " " + declarationOfTheRemainder;
                    } else {
                        widgetProvider.textLines[0] = NotificationHelper.formatTime(remaining) + " " + declarationOfTheRemainder;
                    }
                    widgetProvider.textLines[1] = prayLable[widgetProvider.layoutIndex];
                }
            } else {
                // prayLable needs at least eight entries, since index 7 is used here and
                // layoutIndex can reach 7 above.
                widgetProvider.textLines = new String[]{prayLable[7]};
            }

            //set calendar time day
            String[] calendars = context.getResources().getStringArray(R.array.prayTimeCalendar);
            // The loop is bounded by the prayTimeCalendar array, so timeTitleIconIds, timeIconIds
            // and timeInfo.prayTimes must each be at least that long.
            int mColor = context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]);
            for (int index = 0; index < calendars.length; index++) {

                String cal = calendars[index];
                remoteViews.setTextViewText(WidgetProvider.timeTitleIconIds[index], cal);
                remoteViews.setTextColor(WidgetProvider.timeTitleIconIds[index], mColor);
                // Titles are drawn two units smaller than the times beneath them.
                remoteViews.setFloat(WidgetProvider.timeTitleIconIds[index], "setTextSize", widgetProvider.textSize - 2);
                String time = widgetProvider.timeInfo.prayTimes[index];
                remoteViews.setTextViewText(WidgetProvider.timeIconIds[index], time);
                remoteViews.setTextColor(WidgetProvider.timeIconIds[index], mColor);
                remoteViews.setFloat(WidgetProvider.timeIconIds[index], "setTextSize", widgetProvider.textSize);
            }

            // Re-colours only the row being counted down to with the theme's accent colour,
            // overriding the text colour just set in the loop.
            if (widgetProvider.layoutIndex != -1) {
                remoteViews.setTextColor(
                        WidgetProvider.timeIconIds[widgetProvider.layoutIndex],
                        context.getResources().getColor(WidgetProvider.accentColors[widgetProvider.themeIndex]));
            }
            //////////////////////////////   set event or name day////////////////////////////
            String strEvents = "";
            // Mode 0 shows events and 1 shows notes; any other value leaves the empty string, so
            // the events view shows nothing.
            switch (widgetProvider.eventsMode) {
                case 0:
                    strEvents = widgetProvider.timeInfo.events;
                    break;
                case 1:
                    strEvents = widgetProvider.timeInfo.notes;
                    break;
            }
            remoteViews.setTextViewText(R.id.tvEvents, Html.fromHtml(strEvents));
            remoteViews.setTextColor(R.id.tvEvents, context.getResources().getColor(WidgetProvider.bodyTextColors[widgetProvider.themeIndex]));
            remoteViews.setFloat(R.id.tvEvents, "setTextSize", widgetProvider.textSize);


            Paint paint = new Paint();

            String m;
            String hour;
            // Minutes below ten get a leading zero, but the hour is not padded. Example: hour 7
            // and minute 5 become 7:05, and hour 14 with minute 30 becomes 14:30.
            if (widgetProvider.timeInfo.time.minute > 9) {
                m = widgetProvider.timeInfo.time.minute + "";
            } else {
                m = "0" + widgetProvider.timeInfo.time.minute;
            }
            hour = widgetProvider.timeInfo.time.hour + ":";
            String strClock = hour + m;

            // Same rule as the countdown: only languageIndex 0 gets localised digits in the drawn
            // clock.
            if (AppSettings.languageIndex == 0) {
                strClock = WidgetProvider.localizeDigits(strClock, widgetProvider.timeInfo.numberLocale);
            }
            //calculate height of the text
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Stores the density in the shared static, which later text-size sums here and in the
            // dates, simple and shift widgets read.
            AppSettings.scaledDensity = AnalyticsTracker.getInstance().getScaledDensity(wm);

            paint.setAntiAlias(true);
            paint.setSubpixelText(true);
            paint.setTypeface(widgetProvider.typeface);
            paint.setTextAlign(Paint.Align.RIGHT);
            // The paint size is textSize in scaled pixels converted to real pixels, so the date
            // bitmap matches the size of the TextViews nearby.
            paint.setTextSize(widgetProvider.textSize * AppSettings.scaledDensity);

            // Font ascent is negative, so descent minus ascent is the full line height; it fixes
            // the height of the date bitmap.
            int height = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

            /////////////////////////////   set date  ///////////////////////////
            String displayDate = "";
            // dateMode 0, 1 and 2 pair the day name with the solar, lunar and Christian date
            // texts; any other value draws an empty bitmap.
            switch (widgetProvider.dateMode) {
                case 0:
                    displayDate = widgetProvider.timeInfo.dayName + " " + widgetProvider.timeInfo.solarDateText;
                    break;
                case 1:
                    displayDate = widgetProvider.timeInfo.dayName + " " + widgetProvider.timeInfo.lunarDateText;
                    break;
                case 2:
                    displayDate = widgetProvider.timeInfo.dayName + " " + widgetProvider.timeInfo.christianDateText;
                    break;
            }

            paint.setColor(context.getResources().getColor(WidgetProvider.bodyTextColors[widgetProvider.themeIndex]));
            // The date is drawn as a bitmap with the theme body colour so it can use the chosen
            // typeface, which a TextView in RemoteViews cannot be given directly.
            Bitmap bitmapDate = TextBitmapUtils.createTextBitmap(paint, height, displayDate);
            remoteViews.setImageViewBitmap(R.id.ivCurrentDateSolar, bitmapDate);
            remoteViews.setTextViewText(R.id.updateWidget_tv, context.getString(R.string.update_text));

            // From Android O the layout's textClock shows the time, so the refresh icon is hidden
            // and only the clock's colour and size are set.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                remoteViews.setViewVisibility(R.id.refresh_iv,View.GONE);
                remoteViews.setTextColor(R.id.textClock  ,context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
                remoteViews.setTextViewTextSize(R.id.textClock,TypedValue.COMPLEX_UNIT_SP, widgetProvider.textSize * AppSettings.scaledDensity );
                // When WidgetRefresher.active is false, the remaining text is refreshed and a
                // per-minute alarm is scheduled; otherwise the refresh box appears in place of the
                // remaining-time text.
                if (!WidgetRefresher.active) {
                    widgetProvider.updateRemainingText(context);
                    // The refresher is created only when the holder has none; on a fresh provider
                    // it is created each time.
                    if (widgetProvider.prayerCalc == null) {
                        widgetProvider.prayerCalc = new WidgetRefresher();
                    }
                    widgetProvider.prayerCalc.scheduleMinuteAlarm(context);

                } else {

                    remoteViews.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    remoteViews.setTextColor(R.id.updateWidget_tv  ,context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
                    remoteViews.setViewVisibility(R.id.tvRemainTime  , View.GONE);
                }
            }else{
                // Before O the widget shows the refresh icon and the remaining-time view, and
                // draws the clock itself as a bitmap.
                remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
                //set remaining time
                widgetProvider.updateRemainingText(context);

                TextBitmapUtils text = new TextBitmapUtils();
                // The clock uses four times the body text size, converted with the same scaled
                // density.
                paint.setTextSize(widgetProvider.textSize * 4 * AppSettings.scaledDensity);
                paint.setColor(context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));


                Bitmap bitmapClock = text.createCenteredTextBitmap(paint, strClock);
                remoteViews.setImageViewBitmap(R.id.ivClock, bitmapClock);
            }

            //get mobiile city
            AppPreferences tinyDB = AppPreferences.getInstance(context);
            // City label: the horizon prefix string followed by the city name that
            // CityLanguageManager takes from the stored city JSON.
            String city = context.getString(R.string.ofoghStr) +
                    " " +
                    new CityLanguageManager().getCityName(tinyDB.getCityJson());
            remoteViews.setTextViewText(R.id.tvCityName, city);
            remoteViews.setTextColor(R.id.tvCityName
                    , context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
            remoteViews.setFloat(R.id.tvCityName, "setTextSize"
                    , widgetProvider.textSize);

            // The icon matches eventsMode so it shows which list the events button toggles; other
            // modes leave the layout's icon unchanged.
            switch (widgetProvider.eventsMode) {
                case 0:
                    remoteViews.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_event);
                    break;
                case 1:
                    remoteViews.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_note2);
                    break;
            }


            //set click
            //set clock click
            PendingIntent clockPi = PendingIntentFactory.createClockIntent(context);
            // Tapping the clock area fires the clock PendingIntent from PendingIntentFactory.
            remoteViews.setOnClickPendingIntent(R.id.llClock, clockPi);

            Intent dateIntent = new Intent(context, WidgetProvider.class);
            // The action string lets WidgetProvider tell a date tap apart from the EventsAction
            // toggle set below, since both go to the same receiver.
            dateIntent.setAction("currDateAction");
            PendingIntent datePi = PendingIntentFactory
                    .getBroadcast(context, dateIntent);

            remoteViews.setOnClickPendingIntent(R.id.ivCurrentDateSolar, datePi);

            // The settings icon opens the main widget's settings screen.
            Intent configIntent = new Intent(context, WidgetMainSettingActivity.class);
            PendingIntent configPendingIntent = PendingIntentFactory.getActivity(
                    context, configIntent);
            remoteViews.setOnClickPendingIntent(R.id.ivSetting, configPendingIntent);


            Intent refreshIntent = new Intent(context, WidgetProvider.class);
            // EventsAction is sent to WidgetProvider when the events area is tapped; the icon set
            // above reflects the current mode.
            refreshIntent.setAction("EventsAction");
            PendingIntent refreshPendingIntent = PendingIntentFactory
                    .getBroadcast(context, refreshIntent);
            remoteViews.setOnClickPendingIntent(R.id.llEvents, refreshPendingIntent);


            // Both the refresh box and the refresh icon send the same updateAction broadcast to
            // MyReceiver, so either view can be visible depending on the branch above.
            Intent configIntent2 = new Intent(context, MyReceiver.class);
            configIntent2.setAction("updateAction");
            PendingIntent configPendingIntent2 = PendingIntentFactory
                    .getBroadcast(context, configIntent2);
            remoteViews.setOnClickPendingIntent(R.id.refresh_box, configPendingIntent2);

            remoteViews.setOnClickPendingIntent(R.id.refresh_iv, configPendingIntent2);

            remoteViews.setTextViewText(R.id.updateWidget_tv, context.getString(R.string.update_text));

            // Pushed once per id after every setter, so a widget never shows a half-built state.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Rebuilds every WidgetDatesProvider instance from the WidgetDatesSettings preferences:
     * coloured panels, solar, Christian and lunar dates, the remaining time, the clock and click
     * targets.
     */
    public final void updateDatesWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetDatesProvider.class));
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), language.isPersian() ?R.layout.widget_dates_fa:R.layout.widget_dates);
            WidgetDatesProvider widgetProvider = new WidgetDatesProvider();
            widgetProvider.widgetData = UpdateServiceTime.timeListener;
            widgetProvider.remoteViews = remoteViews;

            //get color widget
            SharedPreferences settings = context.getSharedPreferences("WidgetDatesSettings", Context.MODE_PRIVATE);
            // The defaults apply until the settings screen saves a value.
            widgetProvider.bodyColor = settings.getInt("pref_widgetDates_color", context.getResources().getColor(R.color.silver_gallery_ebebeb));
            widgetProvider.headerColor = settings.getInt("pref_widgetDates_header_color", context.getResources().getColor(R.color.blue_azure_radiance));
            widgetProvider.dateColor = settings.getInt("pref_widgetDates_headerText_color", context.getResources().getColor(R.color.silver_gallery_eeeeee));
            widgetProvider.seperatedLines = settings.getInt("pref_widgetDates_sep_color", context.getResources().getColor(R.color.white));
            // Transparency defaults to 1.0, full opacity; it is applied to the body, header and
            // separator colours alike.
            widgetProvider.transparency = settings.getFloat("pref_widgetDates_transparent", 1.0f);

            widgetProvider.textColor = settings.getInt("pref_widgetDates_text_color", context.getResources().getColor(R.color.black));

            // Text size falls back to the widgetTextSizeLabel integer resource until the user
            // saves one.
            widgetProvider.textSize = settings.getInt("pref_widgetDates_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));

            //set background color
            int bColor = AnalyticsTracker.getInstance().applyTransparency(widgetProvider.bodyColor
                    , widgetProvider.transparency);
            // applyTransparency merges each stored colour with the transparency factor before it
            // becomes a background.
            widgetProvider.remoteViews.setInt(R.id.llContent,
                    "setBackgroundColor", bColor);
            int hColor = AnalyticsTracker.getInstance().applyTransparency(widgetProvider.headerColor
                    , widgetProvider.transparency);
            widgetProvider.remoteViews.setInt(R.id.widget_actionbar_ll,
                    "setBackgroundColor", hColor);
            int slColor = AnalyticsTracker.getInstance().applyTransparency(widgetProvider.seperatedLines
                    , widgetProvider.transparency);
            widgetProvider.remoteViews.setInt(R.id.viewHorizontalSeparator,
                    "setBackgroundColor", slColor);
            widgetProvider.remoteViews.setInt(R.id.viewVerticalSeparator,
                    "setBackgroundColor", slColor);

            //set date
            boolean isFarsi = false;
            String[] languages = AppSettings.gregorianLanguages;
            // Sets the flag when the current language code equals one of the first three entries
            // of gregorianLanguages, so that array must hold at least three entries. The flag
            // picks which date gets the day name and the header text colour.
            for (int i = 0; i < 3; i++) {
                if (languages[i].equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                    isFarsi = true;
                    break;
                }
            }

            // When no match is found, the solar date is the headline, with the day name in
            // dateColor; otherwise the Christian date takes that place and the solar date drops to
            // the body colour.
            if (!isFarsi) {
                String solar = widgetProvider.widgetData.dayName + " " + widgetProvider.widgetData.solarDateText;
                widgetProvider.remoteViews.setTextViewText(R.id.tvSolarDate, solar);
                widgetProvider.remoteViews.setTextColor(R.id.tvSolarDate, widgetProvider.dateColor);
                widgetProvider.remoteViews.setFloat(R.id.tvSolarDate, "setTextSize", widgetProvider.textSize);

                String christ = widgetProvider.widgetData.christianDateText;
                widgetProvider.remoteViews.setTextViewText(R.id.tvChristDate, christ);
                widgetProvider.remoteViews.setTextColor(R.id.tvChristDate, widgetProvider.textColor);
                widgetProvider.remoteViews.setFloat(R.id.tvChristDate, "setTextSize", widgetProvider.textSize);
            } else {
                String christ = widgetProvider.widgetData.dayName + " " + widgetProvider.widgetData.christianDateText;
                widgetProvider.remoteViews.setTextViewText(R.id.tvChristDate, christ);
                widgetProvider.remoteViews.setTextColor(R.id.tvChristDate, widgetProvider.dateColor);
                widgetProvider.remoteViews.setFloat(R.id.tvChristDate, "setTextSize", widgetProvider.textSize);

                String solar = widgetProvider.widgetData.solarDateText;
                widgetProvider.remoteViews.setTextViewText(R.id.tvSolarDate, solar);
                widgetProvider.remoteViews.setTextColor(R.id.tvSolarDate, widgetProvider.textColor);
                widgetProvider.remoteViews.setFloat(R.id.tvSolarDate, "setTextSize", widgetProvider.textSize);
            }

            // The lunar date is always shown in the body text colour, whatever the language.
            String lunar = widgetProvider.widgetData.lunarDateText;
            widgetProvider.remoteViews.setTextViewText(R.id.tvLunarDate, lunar);
            widgetProvider.remoteViews.setTextColor(R.id.tvLunarDate, widgetProvider.textColor);
            widgetProvider.remoteViews.setFloat(R.id.tvLunarDate, "setTextSize", widgetProvider.textSize);

            //set remaining time
            widgetProvider.remoteViews.setTextViewText(R.id.tvTimeRemain, widgetProvider.remainingText);
            widgetProvider.remoteViews.setTextColor(R.id.tvTimeRemain, widgetProvider.textColor);
            widgetProvider.remoteViews.setFloat(R.id.tvTimeRemain, "setTextSize", widgetProvider.textSize);


            //set clock
            DateTime clock = widgetProvider.widgetData.time;

            // On O and later the layout's textClock shows the time; its size uses the shared
            // scaledDensity, which this method does not set and reads as last stored by the main
            // or shift update or other code.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                remoteViews.setViewVisibility(R.id.refresh_iv,View.GONE);
                remoteViews.setTextColor(R.id.textClock  ,widgetProvider.textColor);
                remoteViews.setTextViewTextSize(R.id.textClock,TypedValue.COMPLEX_UNIT_SP, widgetProvider.textSize * AppSettings.scaledDensity );

                // Only without an active refresher is the remaining text recomputed from the
                // snapshot time and shown, and the minute alarm scheduled.
                if (!WidgetRefresher.active) {
                    widgetProvider.updateRemainingText(context, clock);
                    widgetProvider.showRemainingView();
                    if (widgetProvider.settings == null) {
                        widgetProvider.settings = new WidgetRefresher();
                    }
                    widgetProvider.settings.scheduleMinuteAlarm(context);

                } else {

                    remoteViews.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    remoteViews.setTextColor(R.id.updateWidget_tv  ,widgetProvider.textColor);
                    remoteViews.setViewVisibility(R.id.tvTimeRemain  , View.GONE);
                }
            }else{
                //set remaining time
                remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                // Before O the remaining time is computed from the same snapshot time and the
                // clock is a TextView filled from clockText.
                remoteViews.setViewVisibility(R.id.tvTimeRemain, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
                widgetProvider.updateRemainingText(context, widgetProvider.widgetData.time);
                widgetProvider.showRemainingView();

                //set clock
                widgetProvider.remoteViews.setTextViewText(R.id.tvClock, widgetProvider.clockText);
                widgetProvider.remoteViews.setTextColor(R.id.tvClock, widgetProvider.textColor);
                // The clock is twice the body text size.
                widgetProvider.remoteViews.setFloat(R.id.tvClock, "setTextSize", widgetProvider.textSize * 2);
            }



            //set click
            PendingIntent clockPi = PendingIntentFactory.getActivity(
                    context, new Intent(context, SplashActivity.class));
            // Tapping the dates area opens SplashActivity.
            remoteViews.setOnClickPendingIntent(R.id.llDates, clockPi);

            Intent configIntent = new Intent(context, WidgetDatesSettingActivity.class);
            PendingIntent configPendingIntent = PendingIntentFactory
                    .getActivity(context, configIntent);
            remoteViews.setOnClickPendingIntent(R.id.ivSetting, configPendingIntent);


            // Same refresh broadcast as the main widget, bound to both refresh views.
            Intent configIntent2 = new Intent(context, MyReceiver.class);
            configIntent2.setAction("updateAction");
            PendingIntent configPendingIntent2 = PendingIntentFactory
                    .getBroadcast(context, configIntent2);
            remoteViews.setOnClickPendingIntent(R.id.refresh_box, configPendingIntent2);

            remoteViews.setOnClickPendingIntent(R.id.refresh_iv, configPendingIntent2);

            remoteViews.setTextViewText(R.id.updateWidget_tv, context.getString(R.string.update_text));

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Rebuilds every WidgetRemindProvider instance: a list filled by WidgetRemindService, click
     * templates for its rows, the header and list colours, the date being viewed and the
     * navigation buttons.
     */
    public final void updateRemindWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds =
                appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetRemindProvider.class));
        for (int appWidgetId : appWidgetIds) {


            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), language.isPersian() ?R.layout.widget_remind_fa:R.layout.widget_remind);
            WidgetRemindProvider widgetProvider = new WidgetRemindProvider();
            AzanValueData timeInfo = UpdateServiceTime.timeListener;

            // Fills widgetColor, headerColor, transparency and changeDay on the holder; unlike the
            // other widgets, this holder is never given the RemoteViews.
            widgetProvider.loadSettings(context);

            Intent intent = new Intent(context, WidgetRemindService.class);
            // The widget id goes in as an extra, and the intent's URI form becomes its data. Two
            // intents that differ only in extras compare equal, so this keeps each widget's list
            // service binding distinct.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            // The list view is backed by the collection service for this widget id.
            remoteViews.setRemoteAdapter(R.id.list_event, intent);

            //Here we setup the a pending intent template. Individuals items of a collection
            // cannot setup their own pending intents, instead, the collection as a whole can
            // setup a pending intent template, and the individual items can set a fillInIntent
            // to create unique before on an item to item basis.
            Intent toastIntent = new Intent(context, WidgetRemindProvider.class);
            // A custom action so WidgetRemindProvider can tell a list-row tap apart from the
            // navigation broadcasts set later.
            toastIntent.setAction("com.prilavel.widget.widgetremind.CLICK_ITEM");
            toastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            toastIntent.setData(Uri.parse(toastIntent.toUri(Intent.URI_INTENT_SCHEME)));

            int sdkInt = Build.VERSION.SDK_INT;
            PendingIntent toastPendingIntent = null;
            // On M and later the template is made mutable, so each row's fill-in intent can be
            // merged into it when tapped.
            if (sdkInt >= Build.VERSION_CODES.M) {
                toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            remoteViews.setPendingIntentTemplate(R.id.list_event, toastPendingIntent);

            Intent isDoneIntent = new Intent(context, WidgetRemindProvider.class);
            isDoneIntent.setAction("com.prilavel.widget.widgetremind.CHANGE_ISDONE");
            isDoneIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            toastPendingIntent = null;
            if (sdkInt >= Build.VERSION_CODES.M) {
                toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent,
                        PendingIntent.FLAG_MUTABLE | 1);
            }else {
                toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent,
                        1);
            }

            remoteViews.setPendingIntentTemplate(R.id.list_event, toastPendingIntent);

            //get color widget

            int wColor = widgetProvider.widgetColor;
            // The stored transparency becomes the alpha channel while the RGB is kept. Example:
            // 1.0 gives alpha 255, and 0.5 gives (int)127.5 = 127.
            remoteViews.setInt(R.id.list_event,
                    "setBackgroundColor",
                    Color.argb((int) (widgetProvider.transparency * 255)
                            , Color.red(wColor)
                            , Color.green(wColor)
                            , Color.blue(wColor))
            );

            wColor = widgetProvider.headerColor;
            remoteViews.setInt(R.id.widget_actionbar_ll,
                    "setBackgroundColor",
                    Color.argb((int) (widgetProvider.transparency * 255)
                            , Color.red(wColor)
                            , Color.green(wColor)
                            , Color.blue(wColor))
            );
            // The calendar type is chosen by the global setting, where 1 selects the first
            // flavour, and getMonthStart is asked for the date that goes with the holder's
            // changeDay.
            CalendarType cal = CalendarType.create(context, AppSettings.calendarType == 1);
            StructDate structDate = cal.getMonthStart(widgetProvider.changeDay);

            // Built as year/month/day with no zero padding, then always localised with the
            // snapshot's numberLocale.
            String stringDate = structDate.year + "/" + structDate.month + "/" + structDate.day;
            stringDate = WidgetProvider.localizeDigits(stringDate, timeInfo.numberLocale);

            remoteViews.setTextViewText(R.id.date_tv, stringDate);

            //set on click listener
            Intent prevDayIntent = new Intent(context, WidgetRemindProvider.class);
            // The previous and next buttons broadcast to WidgetRemindProvider, which handles the
            // day change.
            prevDayIntent.setAction("com.prilavel.widget.widgetremind.PREV_DAY");
            remoteViews.setOnClickPendingIntent(R.id.prev_day_iv, PendingIntentFactory.getBroadcast(context, prevDayIntent));

            Intent nextDayIntent = new Intent(context, WidgetRemindProvider.class);
            nextDayIntent.setAction("com.prilavel.widget.widgetremind.NEXT_DAY");
            remoteViews.setOnClickPendingIntent(R.id.next_day_iv, PendingIntentFactory.getBroadcast(context, nextDayIntent));

            Uri addUri = Uri.parse("badesaba://showremind?tab=add_event");
            // The add button opens a VIEW intent on the app's own showremind URI with the
            // add_event tab selected.
            remoteViews.setOnClickPendingIntent(R.id.widget_add_iv,
                    PendingIntentFactory.getActivity(context, new Intent("android.intent.action.VIEW", addUri)));

            Intent getListIntent = new Intent(context, WidgetRemindProvider.class);
            getListIntent.setAction("com.prilavel.widget.widgetremind.GET_LIST");
            // GET_LIST is sent to the provider rather than opening an activity.
            remoteViews.setOnClickPendingIntent(R.id.widget_open_iv, PendingIntentFactory.getBroadcast(context, getListIntent));

            remoteViews.setOnClickPendingIntent(R.id.widget_setting_iv,
                    PendingIntentFactory.getActivity(context, new Intent(context, WidgetRemindSettingActivity.class)));

            //update
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_event);
            // The list reload request above is sent before the views are pushed, so the service
            // rebuilds the rows for this id.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Rebuilds every WidgetMainSimple instance: the countdown label, the eight themed time rows,
     * events, date, city, click targets and the clock. It uses plain text views where the main
     * widget draws bitmaps.
     */
    public final void updateSimpleWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetMainSimple.class));
        for (int appWidgetId : appWidgetIds) {
            //get selected Theme
            RemoteViews rm = new RemoteViews(context.getPackageName(), language.isPersian() ?R.layout.widget_main_simple_fa:R.layout.widget_main_simple);
            WidgetMainSimple widgetProvider = new WidgetMainSimple();
            widgetProvider.widgetData = UpdateServiceTime.timeListener;
            widgetProvider.remoteViews = rm;

            // loadSettings fills the theme and display fields, and updateLabels fills labels and
            // prayIndex from the snapshot, so both must run before the label and highlight steps
            // below.
            widgetProvider.loadSettings(context);
            widgetProvider.updateLabels(context);


            String stimeAzan = "";
            // One or two label lines are shown; two are joined with a newline, as the main widget
            // does for time over label. The array needs at least one entry.
            if (widgetProvider.labels.length > 1) {
                stimeAzan = widgetProvider.labels[0] + "\n" + widgetProvider.labels[1];
            } else {
                stimeAzan = widgetProvider.labels[0];
            }
            widgetProvider.remoteViews.setTextViewText(R.id.tvRemainTime, stimeAzan);
            widgetProvider.remoteViews.setTextColor(R.id.tvRemainTime, context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
            widgetProvider.remoteViews.setFloat(R.id.tvRemainTime, "setTextSize", widgetProvider.textSize);


            // Starts with the remaining-time text shown and the refresh box hidden; the O branch
            // below can reverse this when a refresher is already active.
            widgetProvider.remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
            widgetProvider.remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);

            // Uses the same themeIndex-indexed arrays as the main widget, so the same range rule
            // applies.
            widgetProvider.remoteViews.setInt(R.id.llMain
                    , "setBackgroundResource"
                    , WidgetProvider.timeBackgroundDrawables[widgetProvider.themeIndex]);
            widgetProvider.remoteViews.setInt(R.id.llClock
                    , "setBackgroundResource"
                    , WidgetProvider.timeOutlineDrawables[widgetProvider.themeIndex]);

            for (int i = 0; i < 8; i++) {
                widgetProvider.remoteViews.setInt(WidgetProvider.timeLayoutIds[i],
                        "setBackgroundResource",
                        WidgetProvider.cornerDrawables[widgetProvider.themeIndex]);

                widgetProvider.remoteViews.setInt(WidgetProvider.timeTitleLayoutIds[i],
                        "setBackgroundResource",
                        WidgetProvider.cornerDrawables[widgetProvider.themeIndex]);
            }

            // The value row and the title row of the optional times are toggled together, based on
            // showAsrIsha.
            if (!widgetProvider.showAsrIsha) {
                rm.setViewVisibility(R.id.llTimeAsr, View.GONE);
                rm.setViewVisibility(R.id.llTimeIsha, View.GONE);
                rm.setViewVisibility(R.id.llTimeAsrTitle, View.GONE);
                rm.setViewVisibility(R.id.llTimeIshaTitle, View.GONE);
            } else {
                rm.setViewVisibility(R.id.llTimeAsr, View.VISIBLE);
                rm.setViewVisibility(R.id.llTimeIsha, View.VISIBLE);
                rm.setViewVisibility(R.id.llTimeAsrTitle, View.VISIBLE);
                rm.setViewVisibility(R.id.llTimeIshaTitle, View.VISIBLE);
            }
            widgetProvider.updateLabels(context);

            //set time
            String[] calendars = context.getResources().getStringArray(R.array.prayTimeCalendar);
            int mColor = context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]);
            // Same bounds as the main widget: the id arrays and widgetData.prayTimes must be at
            // least as long as prayTimeCalendar.
            for (int index = 0; index < calendars.length; index++) {

                String cal = calendars[index];
                rm.setTextViewText(WidgetProvider.timeTitleIconIds[index], cal);
                rm.setTextColor(WidgetProvider.timeTitleIconIds[index], mColor);
                rm.setFloat(WidgetProvider.timeTitleIconIds[index], "setTextSize", widgetProvider.textSize - 2);
                String time = widgetProvider.widgetData.prayTimes[index];
                rm.setTextViewText(WidgetProvider.timeIconIds[index], time);
                rm.setTextColor(WidgetProvider.timeIconIds[index], mColor);
                rm.setFloat(WidgetProvider.timeIconIds[index], "setTextSize", widgetProvider.textSize);
            }

            // prayIndex -1 leaves every time in the normal colour.
            if (widgetProvider.prayIndex != -1) {
                rm.setTextColor(
                        WidgetProvider.timeIconIds[widgetProvider.prayIndex],
                        context.getResources().getColor(WidgetProvider.accentColors[widgetProvider.themeIndex]));
            }

            //set event or name day///
            String strEvents = "";
            // events 0 shows events and 1 shows notes; other values give an empty text.
            switch (widgetProvider.events) {
                case 0:
                    strEvents = widgetProvider.widgetData.events;
                    break;
                case 1:
                    strEvents = widgetProvider.widgetData.notes;
                    break;
            }
            rm.setTextViewText(R.id.tvEvents, Html.fromHtml(strEvents));
            rm.setTextColor(R.id.tvEvents, context.getResources().getColor(WidgetProvider.bodyTextColors[widgetProvider.themeIndex]));
            rm.setFloat(R.id.tvEvents, "setTextSize", widgetProvider.textSize);

            //set date //
            String displayDate = "";
            // date 0, 1 and 2 choose solar, lunar or Christian text with the day name; unlike the
            // main widget, the result stays a TextView.
            switch (widgetProvider.date) {
                case 0:
                    displayDate = widgetProvider.widgetData.dayName + " " + widgetProvider.widgetData.solarDateText;
                    break;
                case 1:
                    displayDate = widgetProvider.widgetData.dayName + " " + widgetProvider.widgetData.lunarDateText;
                    break;
                case 2:
                    displayDate = widgetProvider.widgetData.dayName + " " + widgetProvider.widgetData.christianDateText;
                    break;
            }
            rm.setTextViewText(R.id.tvCurrentDateSolar, displayDate);
            rm.setTextColor(R.id.tvCurrentDateSolar, context.getResources().getColor(WidgetProvider.bodyTextColors[widgetProvider.themeIndex]));
            rm.setFloat(R.id.tvCurrentDateSolar, "setTextSize", widgetProvider.textSize);

            //set image
            switch (widgetProvider.events) {
                case 0:
                    rm.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_event);
                    break;
                case 1:
                    rm.setImageViewResource(R.id.ivChangeEvents, R.drawable.ic_note2);
                    break;
            }


            //get mobile city
            AppPreferences tinyDB = AppPreferences.getInstance(context);
            // Same horizon prefix and city lookup as the main widget.
            String city = context.getString(R.string.ofoghStr) +
                    " " +
                    new CityLanguageManager().getCityName(tinyDB.getCityJson());

            rm.setTextViewText(R.id.tvCityName, city);
            rm.setTextColor(R.id.tvCityName, context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
            rm.setFloat(R.id.tvCityName, "setTextSize", widgetProvider.textSize);

            //set click
            PendingIntent clockPi = PendingIntentFactory.createClockIntent(context);
            rm.setOnClickPendingIntent(R.id.llClock, clockPi);

            // currDateAction and EventsAction go to WidgetMainSimple itself, so that provider
            // handles date and event toggles for this kind.
            Intent dateIntent = new Intent(context, WidgetMainSimple.class);
            dateIntent.setAction("currDateAction");
            PendingIntent datePi = PendingIntentFactory
                    .getBroadcast(context, dateIntent);

            rm.setOnClickPendingIntent(R.id.tvCurrentDateSolar, datePi);

            Intent configIntent = new Intent(context, WidgetMainSimpleSettingActivity.class);
            PendingIntent configPendingIntent = PendingIntentFactory
                    .getActivity(context, configIntent);
            rm.setOnClickPendingIntent(R.id.ivSetting, configPendingIntent);

            Intent refreshIntent = new Intent(context, WidgetMainSimple.class);
            refreshIntent.setAction("EventsAction");
            PendingIntent refreshPendingIntent = PendingIntentFactory
                    .getBroadcast(context, refreshIntent);

            rm.setOnClickPendingIntent(R.id.llEvents, refreshPendingIntent);


            // The refresh broadcast goes to MyReceiver from both refresh views, as in the other
            // widgets.
            Intent configIntent2 = new Intent(context, MyReceiver.class);
            configIntent2.setAction("updateAction");
            PendingIntent configPendingIntent2 = PendingIntentFactory
                    .getBroadcast(context, configIntent2);
            rm.setOnClickPendingIntent(R.id.refresh_box, configPendingIntent2);

            rm.setOnClickPendingIntent(R.id.refresh_iv, configPendingIntent2);

            rm.setTextViewText(R.id.updateWidget_tv, context.getString(R.string.update_text));

            // On O and later the textClock is sized from the shared scaledDensity, which this
            // method reads but does not set.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                rm.setViewVisibility(R.id.refresh_iv,View.GONE);
                rm.setTextViewTextSize(R.id.textClock,TypedValue.COMPLEX_UNIT_SP, widgetProvider.textSize * AppSettings.scaledDensity );
                rm.setTextColor(R.id.textClock  ,context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
                // Unlike the main and dates widgets, only the alarm is scheduled here; the label
                // was already filled by updateLabels above.
                if (!WidgetRefresher.active) {
                    if (widgetProvider.timeRecord == null) {
                        widgetProvider.timeRecord = new WidgetRefresher();
                    }
                    widgetProvider.timeRecord.scheduleMinuteAlarm(context);

                } else {

                    rm.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    rm.setTextColor(R.id.updateWidget_tv  ,context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
                    rm.setViewVisibility(R.id.tvRemainTime  , View.GONE);
                }
            }else{
                // Before O the clock text is built with the same padding rule as the main widget.
                // Example: hour 9 and minute 3 become 9:03.
                widgetProvider.remoteViews.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                //set clock
                String m = "";
                String hour = "";
                if (widgetProvider.widgetData.time.minute > 9) {
                    m = widgetProvider.widgetData.time.minute + "";
                } else {
                    m = "0" + widgetProvider.widgetData.time.minute;
                }
                hour = widgetProvider.widgetData.time.hour + ":";
                String strClock = hour + m;
                // Digits are localised for every language here, unlike the main widget, which only
                // does so for languageIndex 0.
                strClock = WidgetProvider.localizeDigits(strClock, widgetProvider.widgetData.numberLocale);
                rm.setTextViewText(R.id.tvClock, strClock);
                rm.setTextColor(R.id.tvClock, context.getResources().getColor(WidgetProvider.themeTextColors[widgetProvider.themeIndex]));
                // Four times the body text size, matching the bitmap clock of the main widget.
                rm.setFloat(R.id.tvClock, "setTextSize", widgetProvider.textSize * 4);
            }

            appWidgetManager.updateAppWidget(appWidgetId, rm);
        }

    }


    /**
     * Rebuilds every WidgetDashClock instance with three dates, the city, the remaining time and
     * the clock; no colours or sizes are read from settings.
     */
    public final void updateDashClockWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetDashClock.class));
        for (int appWidgetId : appWidgetIds) {
            int layout = language.isPersian() ? R.layout.widget_dashclock_fa:R.layout.widget_dashclock;
            RemoteViews rm = new RemoteViews(context.getPackageName(), layout);
            WidgetDashClock widgetProvider = new WidgetDashClock();
            widgetProvider.azanValueData = UpdateServiceTime.timeListener;
            widgetProvider.remoteViews = rm;

            //get date
            String displayDate = "";

            // calendarType 1 puts the day name on the solar date and the plain Christian date
            // below it; any other value swaps the roles.
            if (AppSettings.calendarType == 1) {
                displayDate = widgetProvider.azanValueData.dayName + " " + widgetProvider.azanValueData.solarDateText;
                rm.setTextViewText(R.id.tvCurrentDateSolar, displayDate);
                displayDate = widgetProvider.azanValueData.christianDateText;
                rm.setTextViewText(R.id.tvCurrentDateChrist, displayDate);


            } else {
                displayDate = widgetProvider.azanValueData.dayName + " " + widgetProvider.azanValueData.christianDateText;
                rm.setTextViewText(R.id.tvCurrentDateChrist, displayDate);
                displayDate = widgetProvider.azanValueData.solarDateText;
                rm.setTextViewText(R.id.tvCurrentDateSolar, displayDate);
            }
            // The lunar date is shown on its own line whatever the calendar type.
            displayDate = widgetProvider.azanValueData.lunarDateText;
            rm.setTextViewText(R.id.tvCurrentDateLunar, displayDate);

            //get mobiile city
            AppPreferences tinyDB = AppPreferences.getInstance(context);
            // The city name has no text colour or size applied, so it keeps the layout's styling.
            CityLanguageManager city_comment = new CityLanguageManager();
            String city = city_comment.getCityName(tinyDB.getCityJson());
            city = context.getString(R.string.ofoghStr) +
                    " " +
                    city;


            rm.setTextViewText(R.id.tvCityName, city);


            // On O and later the view and its alarm are updated only when no refresher is active;
            // otherwise the refresh box replaces the remaining-time view.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                rm.setViewVisibility(R.id.refresh_iv, View.GONE);
                if (!WidgetRefresher.active) {
                    //set time
                    widgetProvider.updateWidgetView(context, widgetProvider.azanValueData.time);
                    // The refresher is created lazily on the holder, which is new on every pass.
                    if (widgetProvider.prayerCache == null) {
                        widgetProvider.prayerCache = new WidgetRefresher();
                    }
                    widgetProvider.prayerCache.scheduleMinuteAlarm(context);

                } else {

                    rm.setViewVisibility(R.id.refresh_box, View.VISIBLE);
                    rm.setViewVisibility(R.id.tvRemainTime  , View.GONE);
                }
            } else {
                // Before O, updateWidgetView runs and the clock text is built, zero-padding
                // minutes and always localising digits. Example: 18 and 7 become 18:07 before
                // localising.
                rm.setViewVisibility(R.id.refresh_iv, View.VISIBLE);
                //set clock
                widgetProvider.updateWidgetView(context, widgetProvider.azanValueData.time);
                DateTime tm = widgetProvider.azanValueData.time;
                String m = "";
                String hour = "";
                if (tm.minute > 9) {
                    m = tm.minute + "";
                } else {
                    m = "0" + tm.minute;
                }
                hour = tm.hour + ":";
                String strClock = hour + m;

                strClock = WidgetProvider.localizeDigits(strClock, widgetProvider.azanValueData.numberLocale);
                rm.setTextViewText(R.id.tvClock, strClock);
            }



            //set click
            PendingIntent clockPi = PendingIntentFactory.createClockIntent(context);
            // Tapping anywhere on the dash clock fires the shared clock PendingIntent.
            rm.setOnClickPendingIntent(R.id.llDashClock, clockPi);

            // The refresh broadcast to MyReceiver is bound to both refresh views.
            Intent configIntent2 = new Intent(context, MyReceiver.class);
            configIntent2.setAction("updateAction");
            PendingIntent configPendingIntent = PendingIntentFactory.getBroadcast(context, configIntent2);
            rm.setOnClickPendingIntent(R.id.refresh_box, configPendingIntent);

            rm.setOnClickPendingIntent(R.id.refresh_iv, configPendingIntent);

            rm.setTextViewText(R.id.updateWidget_tv, context.getString(R.string.update_text));

            appWidgetManager.updateAppWidget(appWidgetId, rm);
        }
    }

    /**
     * Rebuilds every WidgetTabStatusProvider instance as a three-tab widget. Tab 2 shows eight
     * prayer times inline; tabs 1 and 3 show a list backed by WidgetTabStatusService. Then it
     * highlights the selected tab and wires the tab, settings and city buttons.
     */
    public final void updateTabStatusWidgets(Context context) {

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetTabStatusProvider.class));

        for (int appWidgetId : appWidgetIds) {


            // A single layout is used whatever the language.
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_tabstatus);
            WidgetTabStatusProvider widgetProvider = new WidgetTabStatusProvider();
            widgetProvider.azanValueData = UpdateServiceTime.timeListener;

            // Colours, transparency, text size and the selected tab are read from
            // WidgetTabStatusSettings, with resource defaults until the settings screen saves
            // values.
            SharedPreferences settings = context.getSharedPreferences("WidgetTabStatusSettings", Context.MODE_PRIVATE);
            widgetProvider.widgetColor = settings.getInt("pref_widgetTabStatus_color", context.getResources().getColor(R.color.silver_gallery_ebebeb)); //body color

            widgetProvider.headerColor = settings.getInt("pref_widgetTabStatus_header_color", context.getResources().getColor(R.color.blue_azure_radiance)); //header Color
            widgetProvider.transparency = settings.getFloat("pref_widgetTabStatus_transparent", 1.0f);
            widgetProvider.textColor = settings.getInt("pref_widgetTabStatus_text_color", context.getResources().getColor(R.color.black)); //text color for prayTime

            // get tab number from the widget settings
            widgetProvider.selectedTab = settings.getInt("pref_widgetTabStatus_tab_select", 1); //tab1

            //set text size
            widgetProvider.textSize = settings.getInt("pref_widgetTabStatus_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));

            // Every tab icon is first painted with this transparent colour, then only the selected
            // one gets the body colour.
            widgetProvider.deactiveColor = context.getResources().getColor(R.color.transparent);

            //get mobile city
            AppPreferences tinyDB = AppPreferences.getInstance(context);
            CityLanguageManager city_comment = new CityLanguageManager();
            // The city name is only put on screen in the prayer-time branch, but it is resolved
            // for every widget.
            widgetProvider.cityName = city_comment.getCityName(tinyDB.getCityJson());

            // selectedTab 2 is the prayer-time tab; 1, 3 or any other value fall into the list
            // branch, which hides the inline times and the city row.
            if (widgetProvider.selectedTab != 2) {  // not pray time tab
                rv.setViewVisibility(R.id.llWidgetCity, View.GONE);
                rv.setViewVisibility(R.id.inPrayTimes, View.GONE);
                rv.setViewVisibility(R.id.lvNewsEvent, View.VISIBLE);

                // Here we setup the intent which points to the service which will
                // provide the views for this collection.
                Intent intent = new Intent(context, WidgetTabStatusService.class);
                // The id is also encoded into the data URI on the next line, so each widget gets
                // its own list service binding.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

                // When intents are compared, the extras are ignored, so we need to embed the extras
                // into the data so that the extras will not be ignored.
                rv.setRemoteAdapter(R.id.lvNewsEvent, intent);

                // Here we setup the a pending intent template. Individuals items of a collection
                // cannot setup their own pending intents, instead, the collection as a whole can
                // setup a pending intent template, and the individual items can set a fillInIntent
                // to create unique before on an item to item basis.
                Intent toastIntent = new Intent(context, WidgetTabStatusProvider.class);
                // Row taps reach WidgetTabStatusProvider with this action and the widget id.
                toastIntent.setAction("com.prilavel.widget.widgettabstatus.CLICK_ITEM");
                toastIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                toastIntent.setData(Uri.parse(toastIntent.toUri(Intent.URI_INTENT_SCHEME)));

                PendingIntent toastPendingIntent = null;
                // On M and later the template is mutable so each row's fill-in intent can be
                // merged into it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    toastPendingIntent = PendingIntent.getBroadcast(context, 0, toastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                rv.setPendingIntentTemplate(R.id.lvNewsEvent, toastPendingIntent);
            } else { // pray Time tab
                // The prayer-time branch hides the list and shows the inline times and the city
                // row.
                rv.setViewVisibility(R.id.lvNewsEvent, View.GONE);
                rv.setViewVisibility(R.id.inPrayTimes, View.VISIBLE);
                rv.setViewVisibility(R.id.llWidgetCity, View.VISIBLE);
                //set mobile city
                rv.setTextViewText(R.id.tvCityName, widgetProvider.cityName);


                //set time
                String[] prayLabel = context.getResources().getStringArray(R.array.prayTimeLable);

                // The value ids and title ids are parallel and run in the same slot order as
                // prayLabel, index 0 through 7.
                int[] ids = {
                        R.id.tvTimeFajr, R.id.tvTimeSunrise, R.id.tvTimeNoon, R.id.tvTimeAsr
                        , R.id.tvTimeSunset, R.id.tvTimeMaghrib, R.id.tvTimeIsha, R.id.tvTimeMidnight
                };

                int[] ids2 = {
                        R.id.tvTimeFajrTitle, R.id.tvTimeSunriseTitle, R.id.tvTimeNoonTitle
                        , R.id.tvTimeAsrTitle, R.id.tvTimeSunsetTitle, R.id.tvTimeMaghribTitle
                        , R.id.tvTimeIshaTitle, R.id.tvTimeMidnightTitle
                };

                // Copies exactly eight entries, so prayTimes must have at least eight.
                String[] obj = new String[8];
                //copy the pray times
                obj[0] = widgetProvider.azanValueData.prayTimes[0];
                obj[1] = widgetProvider.azanValueData.prayTimes[1];
                obj[2] = widgetProvider.azanValueData.prayTimes[2];
                obj[3] = widgetProvider.azanValueData.prayTimes[3];
                obj[4] = widgetProvider.azanValueData.prayTimes[4];
                obj[5] = widgetProvider.azanValueData.prayTimes[5];
                obj[6] = widgetProvider.azanValueData.prayTimes[6];
                obj[7] = widgetProvider.azanValueData.prayTimes[7];

                // Each slot gets value and title text at the same size and the same text colour.
                for (int i = 0; i < 8; i++) {
                    rv.setTextViewText(ids[i], obj[i]);
                    rv.setFloat(ids[i], "setTextSize", widgetProvider.textSize);
                    //set in preTime
                    rv.setTextViewText(ids2[i], prayLabel[i]);
                    rv.setFloat(ids2[i], "setTextSize", widgetProvider.textSize);
                    //set text color
                    rv.setTextColor(ids[i], widgetProvider.textColor);
                    rv.setTextColor(ids2[i], widgetProvider.textColor);

                }
            }

            //set icon for tab1 or tab2 or tab3
            int arr[] = {R.id.ivNews, R.id.ivPrayTime, R.id.ivEvents};
            // All three icons are reset first, so a previously selected tab loses its highlight.
            for (int anArr : arr) {
                rv.setInt(anArr, "setBackgroundColor", widgetProvider.deactiveColor);
            }
            // selectedTab is 1-based: 1 highlights the news icon, 2 the prayer-time icon and 3 the
            // events icon. Values outside 1 to 3 throw an ArrayIndexOutOfBoundsException here.
            rv.setInt(arr[widgetProvider.selectedTab - 1], "setBackgroundColor", widgetProvider.widgetColor);

            // Body and header backgrounds get the transparency factor, while the tab highlight
            // above uses the raw body colour.
            rv.setInt(R.id.flContent, "setBackgroundColor", AnalyticsTracker.getInstance().applyTransparency(widgetProvider.widgetColor, widgetProvider.transparency)); // set background body color use RGB

            rv.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", AnalyticsTracker.getInstance().applyTransparency(widgetProvider.headerColor, widgetProvider.transparency));

            //set tab num for page changes
            tabSelection = widgetProvider.selectedTab;
            //set click

            //click to tab 1
            Intent tab1Intent = new Intent(context, WidgetTabStatusProvider.class);
            // Each tab icon broadcasts its own action to WidgetTabStatusProvider, which switches
            // tabs.
            tab1Intent.setAction("com.prilavel.widget.widgettabstatus.NEWS_TAB");
            PendingIntent tab1pi = PendingIntentFactory.getBroadcast(context, tab1Intent);
            rv.setOnClickPendingIntent(R.id.ivNews, tab1pi);

            //click to tab 2
            Intent tab2Intent = new Intent(context, WidgetTabStatusProvider.class);
            tab2Intent.setAction("com.prilavel.widget.widgettabstatus.PRAYTIME_TAB");
            PendingIntent tab2pi = PendingIntentFactory.getBroadcast(context, tab2Intent);
            rv.setOnClickPendingIntent(R.id.ivPrayTime, tab2pi);

            //click to tab 3
            Intent tab3Intent = new Intent(context, WidgetTabStatusProvider.class);
            tab3Intent.setAction("com.prilavel.widget.widgettabstatus.EVENT_TAB");
            PendingIntent tab3pi = PendingIntentFactory.getBroadcast(context, tab3Intent);
            rv.setOnClickPendingIntent(R.id.ivEvents, tab3pi);

            //configuration
            Intent configIntent = new Intent(context, WidgetTabStatusSettingActivity.class);
            // The settings icon opens the tab-status settings screen.
            PendingIntent configPendingIntent = PendingIntentFactory.getActivity(context, configIntent);
            rv.setOnClickPendingIntent(R.id.ivSetting, configPendingIntent);

            //city config
            Intent configCityIntent = new Intent(context, MyCityActivity.class);
            // The city icon opens MyCityActivity, where the stored city used above can be changed.
            PendingIntent configCityPendingIntent = PendingIntentFactory.getActivity(context, configCityIntent);
            rv.setOnClickPendingIntent(R.id.ivCitySetting, configCityPendingIntent);

            // The list data is reloaded only when a list tab is showing; the prayer-time tab has
            // no list to refresh.
            if (tabSelection != 2) {
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lvNewsEvent);
            }

            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    /**
     * Rebuilds every WidgetShiftProvider instance as a seven-day strip: weekday names, day numbers
     * worked out from today's date, and each day's shift label when a schedule exists. Otherwise
     * it shows a prompt to define a shift. It also writes the shared scaledDensity from the
     * display metrics.
     */
    public final void updateShiftWidgets(Context context) {

        // Uses the manager fetched when the updater was built, not a fresh getInstance call.
        int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, WidgetShiftProvider.class));
        for (int appWidgetId : appWidgetIds) {

            // Its result decides where the main area and the settings icon lead, at the end of the
            // loop.
            boolean show = ScheduleCalculator.applyPendingSchedule(context);

            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_shift);
            WidgetShiftProvider widgetProvider = new WidgetShiftProvider();
            widgetProvider.azanValueData = UpdateServiceTime.timeListener;
            widgetProvider.remoteViews = rv;
            // The holder keeps the context, and the steps below reach resources and preferences
            // through it.
            widgetProvider.context = context;

            SharedPreferences settings = context.getSharedPreferences("WidgetShiftSettings", Context.MODE_PRIVATE);

            // rowHeight holds the colour stored under the body-colour key and becomes the
            // background of the four content cells below.
            widgetProvider.rowHeight = settings.getInt("pref_widgetShift_color", widgetProvider.context.getResources().getColor(R.color.widget_bg_color));
            // columnwidth holds the header colour: it fills the action bar and also colours
            // today's shift label.
            widgetProvider.columnwidth = settings.getInt("pref_widgetShift_header_color", widgetProvider.context.getResources().getColor(R.color.widget_header_bg)); //header Color

            // shiftStart holds the header text colour and is used to draw the date bitmap;
            // shiftEnd holds the separator colour.
            widgetProvider.shiftStart = settings.getInt("pref_widgetShift_headerText_color", widgetProvider.context.getResources().getColor(R.color.widget_header_text)); // header text color
            widgetProvider.shiftEnd = settings.getInt("pref_widgetShift_sep_color", widgetProvider.context.getResources().getColor(R.color.widget_list_seperator)); // separator color

            // Transparency defaults to 1.0 and becomes the alpha of every background below.
            widgetProvider.transparent = settings.getFloat("pref_widgetShift_transparent", 1.0f);

            int colorMain = widgetProvider.context.getResources().getColor(R.color.widget_item_text);
            // dayIndex holds the text colour for weekday names, day numbers, shift labels on other
            // days and the undefined-shift prompt.
            widgetProvider.dayIndex = settings.getInt("pref_widgetShift_text_color", colorMain); // text color

            //set text size
            widgetProvider.monthIndex = settings.getInt("pref_widgetShift_text_size", widgetProvider.context.getResources().getInteger(R.integer.widgetTextSizeLabel));

            // rmv is the same RemoteViews object as rv, so setters through either name reach the
            // pushed views.
            RemoteViews rmv = widgetProvider.remoteViews;

            // set main text
            widgetProvider.remoteViews.setTextViewText(R.id.widget_shift_tv_define_shift, widgetProvider.context.getString(R.string.shift_inserted_empty));
            // calendarType 1 selects the first month-length table and the solar date; any other
            // value selects the Christian ones.
            int calendarType = AppSettings.calendarType;
            int monthDays[] = new int[12];

            // Twelve months: six of 31 days, five of 30 and a last month of 29, indexed by month
            // minus 1.
            if (calendarType == 1) {
                monthDays[0] = 31;
                monthDays[1] = 31;
                monthDays[2] = 31;
                monthDays[3] = 31;
                monthDays[4] = 31;
                monthDays[5] = 31;
                monthDays[6] = 30;
                monthDays[7] = 30;
                monthDays[8] = 30;
                monthDays[9] = 30;
                monthDays[10] = 30;
                monthDays[11] = 29;
            } else {
                // Christian month lengths with February at 28; markLeapDay is handed this table
                // before each lookup below.
                monthDays[0] = 31;
                monthDays[1] = 28;
                monthDays[2] = 31;
                monthDays[3] = 30;
                monthDays[4] = 31;
                monthDays[5] = 30;
                monthDays[6] = 31;
                monthDays[7] = 31;
                monthDays[8] = 30;
                monthDays[9] = 31;
                monthDays[10] = 30;
                monthDays[11] = 31;
            }

            // Index of today inside the seven-slot week; it comes from dayOfWeek and must be 0 to
            // 6.
            int todayNum = 0;

            StructDate currentDate;
            // The snapshot's date in the chosen calendar becomes the anchor for the whole week.
            if (calendarType == 1) {
                currentDate = widgetProvider.azanValueData.solarDate;
            } else {
                currentDate = widgetProvider.azanValueData.christianDate;
            }
            // Slot todayNum gets the snapshot's own StructDate object, not a copy; the other six
            // are filled with new objects.
            widgetProvider.dayItems = new StructDate[7];
            todayNum = widgetProvider.azanValueData.dayOfWeek;
            widgetProvider.dayItems[todayNum] = new StructDate();
            widgetProvider.dayItems[todayNum] = currentDate;

            int nextGregYear = currentDate.year;
            int nextGregMonth = currentDate.month;
            int nextGregDay = currentDate.day;
            // Walks forward from today to slot 6 one day at a time. Example: a Christian today at
            // dayOfWeek 5 on month 3, day 30 gives slot 6 on day 31, because monthDays[2] is 31
            // and no rollover happens.
            for (int i = todayNum + 1; i < 7; i++) {
                nextGregDay++;
                widgetProvider.markLeapDay(monthDays, nextGregMonth, nextGregYear);
                // Past the month's length the month advances and the day resets to 1. Example:
                // month 12, day 31 steps to day 32 > 31, then month 13 > 12, so the year is
                // incremented, the month becomes 1 and the day 1.
                if (nextGregDay > monthDays[nextGregMonth - 1]) {
                    nextGregMonth++;
                    if (nextGregMonth > 12) {
                        nextGregYear++;
                        nextGregMonth = 1;
                    }
                    nextGregDay = 1;
                }
                widgetProvider.dayItems[i] = new StructDate();
                widgetProvider.dayItems[i].year = nextGregYear;
                widgetProvider.dayItems[i].month = nextGregMonth;
                widgetProvider.dayItems[i].day = nextGregDay;
            }

            // Restarts from today's date to fill the earlier slots.
            nextGregYear = currentDate.year;
            nextGregMonth = currentDate.month;
            nextGregDay = currentDate.day;
            // Walks backward from slot dayOfWeek-1 down to 0. Example: dayOfWeek 5 on day 30 fills
            // slots 4 to 0 with days 29 down to 25.
            for (int i = widgetProvider.azanValueData.dayOfWeek - 1; i >= 0; i--) {
                nextGregDay--;
                // Below day 1 the month steps back and the day becomes that month's length.
                // Example: month 1, day 1 steps to day 0, so the year is decremented, the month
                // becomes 12 and the day 31.
                if (nextGregDay < 1) {
                    if (nextGregMonth == 1) {
                        nextGregYear--;
                        nextGregMonth = 12;
                        widgetProvider.markLeapDay(monthDays, nextGregMonth, nextGregYear);
                    } else {
                        nextGregMonth--;
                        widgetProvider.markLeapDay(monthDays, nextGregMonth, nextGregYear);
                    }
                    nextGregDay = monthDays[nextGregMonth - 1];
                }
                widgetProvider.dayItems[i] = new StructDate();
                widgetProvider.dayItems[i].year = nextGregYear;
                widgetProvider.dayItems[i].month = nextGregMonth;
                widgetProvider.dayItems[i].day = nextGregDay;
            }

            // Reads the same WidgetShiftSettings file as settings above, for the typeface index.
            SharedPreferences pref = widgetProvider.context.getSharedPreferences("WidgetShiftSettings", Context.MODE_PRIVATE);
            String[] fontValue = widgetProvider.context.getResources().getStringArray(R.array.fonts_value);

            // The stored index picks a file name from fonts_value under the fonts asset folder; 0
            // is the default.
            int defaultIntTypeFace = pref.getInt("pref_widgetShift_typeface", 0);
            Typeface tf;

            // Any failure, such as a missing asset or an index past the end of fonts_value, leaves
            // tf null, and the paint then falls back to the default typeface.
            try {
                tf = Typeface.createFromAsset(widgetProvider.context.getAssets(), "fonts/" + fontValue[defaultIntTypeFace]);
            } catch (Exception e) {
                e.printStackTrace();
                tf = null;
            }

            //calculate width and height text vertical
            WindowManager wm = (WindowManager) widgetProvider.context.getSystemService(Context.WINDOW_SERVICE);
            // The density comes from the display metrics here, rather than from AnalyticsTracker
            // as in the main widget, and is stored in the shared static.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displaymetrics);
            AppSettings.scaledDensity = displaymetrics.scaledDensity;
            widgetProvider.paint.setAntiAlias(true);
            widgetProvider.paint.setSubpixelText(true);
            widgetProvider.paint.setTypeface(tf);
            widgetProvider.paint.setTextAlign(Paint.Align.RIGHT);

            // The four content cells that get the body background colour.
            int cellId[] = {
                    R.id.widget_shift_ll_title_week_day
                    , R.id.widget_shift_ll_date_shift
                    , R.id.widget_shift_ll_label_shift
                    , R.id.widget_shift_ll_define_shift

            };

            int color = widgetProvider.rowHeight;
            // Alpha is the transparency times 255, truncated; RGB comes from the stored colour.
            // Example: 0.8 gives alpha 204.
            int tranperent_Color = Color.argb((int) (widgetProvider.transparent * 255), Color.red(color), Color.green(color), Color.blue(color));
            for (int anACell : cellId) {
                rmv.setInt(anACell, "setBackgroundColor", tranperent_Color);
            }

            // The header bar uses the header colour with the same alpha.
            color = widgetProvider.columnwidth;
            tranperent_Color = Color.argb((int) (widgetProvider.transparent * 255), Color.red(color), Color.green(color), Color.blue(color));
            rmv.setInt(R.id.widget_actionbar_ll, "setBackgroundColor", tranperent_Color);

            // Both horizontal separators use the separator colour with the same alpha.
            color = widgetProvider.shiftEnd;
            tranperent_Color = Color.argb((int) (widgetProvider.transparent * 255), Color.red(color), Color.green(color), Color.blue(color));
            rmv.setInt(R.id.widget_shift_tv_horizontal_separator1, "setBackgroundColor", tranperent_Color);
            rmv.setInt(R.id.widget_shift_tv_horizontal_separator2, "setBackgroundColor", tranperent_Color);

            //set date //
            TextBitmapUtils text = new TextBitmapUtils();
            // The header date is drawn in the header text colour at monthIndex scaled pixels,
            // converted with the density just stored.
            widgetProvider.paint.setColor(widgetProvider.shiftStart);
            widgetProvider.paint.setTextSize(widgetProvider.monthIndex * AppSettings.scaledDensity);

            String date;
            if (AppSettings.calendarType == 1) {
                date = widgetProvider.azanValueData.solarDateText;
            } else {
                date = widgetProvider.azanValueData.christianDateText;
            }
            date = widgetProvider.azanValueData.dayName + " " + date;
            // The day name comes first, then the date text for the selected calendar, drawn
            // centred into one bitmap.
            Bitmap myBitmap = text.createCenteredTextBitmap(widgetProvider.paint, date);

            rmv.setImageViewBitmap(R.id.widget_shift_iv_solarDate, myBitmap);

            TextBitmapUtils daysTextBitmap = new TextBitmapUtils();

            String[] daysName = widgetProvider.context.getResources().getStringArray(R.array.DaysName);

            // Integer arithmetic runs before the density multiply. Example: monthIndex 14 gives
            // 28/3 = 9, then 9 times the density, so weekday names are about two thirds the size
            // of the numbers.
            widgetProvider.paint.setTextSize(widgetProvider.monthIndex * 2 / 3 * AppSettings.scaledDensity);
            widgetProvider.paint.setColor(widgetProvider.dayIndex);

            // DaysName needs at least seven entries, in the same slot order as titleViewIds and
            // dayItems.
            for (int i = 0; i < 7; i++) {
                Bitmap titleDaysBitmap = daysTextBitmap.createCenteredTextBitmap(widgetProvider.paint, daysName[i]);
                rmv.setImageViewBitmap((WidgetShiftProvider.titleViewIds[i]), titleDaysBitmap);
            }

            TextBitmapUtils numbersTextBitmap = new TextBitmapUtils();

            widgetProvider.paint.setTextSize(widgetProvider.monthIndex * AppSettings.scaledDensity);
            widgetProvider.paint.setColor(widgetProvider.dayIndex);
            // Only the day number of each slot is drawn, with no month, so a rollover shows as the
            // numbers restarting at 1.
            for (int i = 0; i < 7; i++) {
                Bitmap dateDaysBitmap = numbersTextBitmap.createCenteredTextBitmap(widgetProvider.paint, "" + widgetProvider.dayItems[i].day);
                rmv.setImageViewBitmap((WidgetShiftProvider.dateViewIds[i]), dateDaysBitmap);
            }

            //if shift defined
            if (ScheduleCalculator.applyPendingSchedule(widgetProvider.context)) {

                TextBitmapUtils alternateShiftTextBitmap = new TextBitmapUtils();

                // The schedule check is made again here with the same call as at the top of the
                // loop; a true result shows the label row and hides the define-shift prompt.
                rmv.setViewVisibility(R.id.widget_shift_ll_label_shift, View.VISIBLE);
                rmv.setViewVisibility(R.id.widget_shift_ll_define_shift, View.GONE);

                // The week's schedule is computed from slot 0, the first day shown; one entry per
                // slot is expected.
                int[] daysShift = new ScheduleCalculator(widgetProvider.context).computeWeekSchedule(((widgetProvider.dayItems)[0]));
                widgetProvider.paint.setTextSize(widgetProvider.monthIndex * AppSettings.scaledDensity);
                for (int i = 0; i < 7; i++) {
                    String stAlternateShift = "";
                    // An entry of -1 means no shift that day: the label stays empty and the paint
                    // colour is left as set for the previous day.
                    if (daysShift[i] != -1) {

                        // Today's slot, matched by dayOfWeek, is drawn in the header colour and
                        // the others in the text colour.
                        if (i == widgetProvider.azanValueData.dayOfWeek) { // if today
                            widgetProvider.paint.setColor(widgetProvider.columnwidth);
                        } else {//non today
                            widgetProvider.paint.setColor(widgetProvider.dayIndex);
                        }
                        // Shift values are 1-based: value 1 maps to shiftLabelResIds[0].
                        stAlternateShift = widgetProvider.context.getString(WidgetShiftProvider.shiftLabelResIds[daysShift[i] - 1]);
                    }
                    // Each label is drawn vertically, and empty days still get a bitmap, so a
                    // previous label does not linger in that view.
                    Bitmap alternateShiftBitmap = alternateShiftTextBitmap.createVerticalTextBitmap(widgetProvider.paint, new String[]{stAlternateShift});
                    rmv.setImageViewBitmap((WidgetShiftProvider.shiftViewIds[i]), alternateShiftBitmap);
                }
            } else { //shift undefined
                // Without a schedule, the prompt text set earlier is shown in the text colour at
                // monthIndex size.
                rmv.setViewVisibility(R.id.widget_shift_ll_label_shift, View.GONE);
                rmv.setViewVisibility(R.id.widget_shift_ll_define_shift, View.VISIBLE);
                widgetProvider.remoteViews.setTextColor(R.id.widget_shift_tv_define_shift, widgetProvider.dayIndex);
                widgetProvider.remoteViews.setFloat(R.id.widget_shift_tv_define_shift, "setTextSize", (widgetProvider.monthIndex));
            }

            // With show true, the main area opens SplashActivity and the settings icon opens the
            // shift widget settings; with false, both open ShiftActivity.
            rv.setOnClickPendingIntent(R.id.widget_shift_ll_main,
                    PendingIntentFactory.getActivity(context, show ? new Intent(context, SplashActivity.class) : new Intent(context, ShiftActivity.class)));

            rv.setOnClickPendingIntent(R.id.widget_shift_iv_setting,
                    PendingIntentFactory.getActivity(context,
                            show ? new Intent(context, WidgetShiftSettingActivity.class) : new Intent(context, ShiftActivity.class)));

            // Pushed with the field manager, once per id, after all bitmaps are set.
            widgetManager.updateAppWidget(appWidgetId, rv);

        }
    }
}

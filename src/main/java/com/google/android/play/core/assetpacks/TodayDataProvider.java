package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.res.Resources;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.HolidayEventDao;
import app.calendar.config.AppSettings;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import app.util.DateHelper;
import azan.AzanValueData;
import calendar.model.EventModel;
import calendar.model.ReminderRecord;
import calendar2.CalendarConverter;
import app.alarm.AppAlarmLogDao;
import recurrence.EventExpander;

/**
 * The app's provider of today's prayer-time data (filed under a library package name):
 * buildAzanValueData() builds the AzanValueData that the widgets and the status-bar notifications
 * read.
 */
public final class TodayDataProvider {
    public Object holidayEventDao;
    public Object weekCalendarHelper;
    public Object dateComparer;
    public Object dayCounter;

    public TodayDataProvider() {
    }

    /**
     * The helpers of the near-event card: the opened HolidayEventDao, the weekly calendar helper,
     * and the date helpers that compare dates and count the days between them.
     */
    public TodayDataProvider(Context context) {
        HolidayEventDao dao = new HolidayEventDao(context);
        dao.openDatabase();
        this.holidayEventDao = dao;
        this.weekCalendarHelper = new WeekCalendarHelper(context);
        this.dateComparer = new DateHelper();
        this.dayCounter = this.dateComparer;
    }

    /**
     * The solar date of a lunar date.
     */
    public StructDate lunarToSolar(StructDate lunarDate) {
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.julianDay = converter.islamicToJulianDay(lunarDate.year, lunarDate.month, lunarDate.day);
        return converter.getPersianDate();
    }

    /**
     * Today's dates in the three calendars, today's eight prayer times at the stored location,
     * the next time and the minutes left to it, and today's calendar and user events.
     */
    public AzanValueData buildAzanValueData() {
        Context context = MyApplication.getAppContext();
        Resources res = context.getResources();
        AppPreferences prefs = AppPreferences.getInstance(context);
        AzanValueData data = new AzanValueData();

        Calendar now = Calendar.getInstance();
        data.time = new DateTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0);
        data.time.timeMillis = now.getTimeInMillis();

        StructDate gregorian = new StructDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
        CalendarConverter converter = CalendarConverter.getInstance();
        converter.setGregorianDate(gregorian);
        data.christianDate = gregorian;
        data.solarDate = converter.getPersianDate();
        data.lunarDate = converter.getIslamicDate();
        // Saturday is slot 0, Friday slot 6.
        data.dayOfWeek = now.get(Calendar.DAY_OF_WEEK) % 7;

        String[] solarMonths = res.getStringArray(R.array.solarMonthName);
        String[] lunarMonths = res.getStringArray(R.array.lunarMonthName);
        String[] christMonths = res.getStringArray(R.array.christMonthName);
        data.dayName = res.getStringArray(AppSettings.calendarType == 1 ? R.array.DaysName
                : R.array.DaysNameChrist)[data.dayOfWeek];
        data.solarDateText = data.solarDate.day + " " + solarMonths[data.solarDate.month - 1] + " "
                + data.solarDate.year;
        data.lunarDateText = data.lunarDate.day + " " + lunarMonths[data.lunarDate.month - 1] + " "
                + data.lunarDate.year;
        data.christianDateText = gregorian.day + " " + christMonths[gregorian.month - 1] + " "
                + gregorian.year;
        StructDate shown = AppSettings.calendarType == 1 ? data.solarDate : gregorian;
        data.dayNumber = String.valueOf(shown.day);
        data.monthName = (AppSettings.calendarType == 1 ? solarMonths : christMonths)[shown.month - 1];
        data.yearNumber = String.valueOf(shown.year);
        data.numberLocale = res.getStringArray(R.array.persianDigits);

        // The calculator shifts January and February of the date it is given, so it gets a copy.
        data.prayTimes = new PrayerTimeCalculator().computePrayerTimes(context,
                new StructDate(gregorian.year, gregorian.month, gregorian.day),
                prefs.getLongitude(), prefs.getLatitude());
        data.prayMinutes = new int[data.prayTimes.length];
        for (int i = 0; i < data.prayTimes.length; i++) {
            String[] parts = data.prayTimes[i].trim().split(":");
            data.prayMinutes[i] = Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        }
        int last = data.prayMinutes.length - 1;
        data.firstAzanTime = new DateTime(data.prayMinutes[0] / 60, data.prayMinutes[0] % 60, 0);
        data.lastAzanTime = new DateTime(data.prayMinutes[last] / 60, data.prayMinutes[last] % 60, 0);
        int nowMinutes = data.time.hour * 60 + data.time.minute;
        for (int i = 0; i < data.prayMinutes.length; i++) {
            if (data.prayMinutes[i] >= nowMinutes) {
                data.nextPrayIndex = i;
                data.remainMinutes = data.prayMinutes[i] - nowMinutes;
                break;
            }
        }

        data.events = readEvents(context, gregorian, data.solarDate, data.lunarDate);
        data.notes = readNotes(gregorian);
        return data;
    }

    /**
     * Today's occasions of the solar, lunar and Gregorian calendars, one per line.
     */
    private String readEvents(Context context, StructDate gregorian, StructDate solar, StructDate lunar) {
        HolidayEventDao dao = new HolidayEventDao(context);
        if (!dao.openDatabase()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        String[] parts = {
                dao.getEventsText(1, solar.month, solar.day, AppSettings.languageIndex),
                dao.getEventsText(2, lunar.month, lunar.day, AppSettings.languageIndex),
                dao.getEventsText(0, gregorian.month, gregorian.day, AppSettings.languageIndex)};
        for (String part : parts) {
            if (part.length() == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append("<br>");
            }
            text.append(part);
        }
        return text.toString();
    }

    /**
     * Titles of the user's events that fall on today, recurring ones included, one per line.
     */
    private String readNotes(StructDate gregorian) {
        long startTime = new DateHelper("GMT+3:30").dateStartMillis(gregorian);
        long endTime = startTime + 86400000L - 60000L;
        List<EventModel> events = new AppAlarmLogDao(4).getEventsBetween(startTime, endTime, "");
        EventExpander expander = new EventExpander(AppSettings.calendarType == 1);
        List<ReminderRecord> today = expander.expandOccurrences(events, startTime, 1);
        expander.sortByStart(today);
        List<String> titles = new ArrayList<>();
        for (ReminderRecord record : today) {
            titles.add(record.title);
        }
        return String.join("<br>", titles);
    }
}

/*
 * Keeps a Persian-calendar week position and converts its days to Gregorian and Islamic dates. The
 * constructor finds the Friday before the current Saturday-to-Friday week and stores it in
 * weekStart, with today's Persian date in startDate. It then builds weekDays as the seven days
 * after weekStart. buildWeek and buildPreviousWeek step forward or back from weekStart using
 * Persian month lengths. getDayInfo drives the shared CalendarConverter, overwriting its state on
 * each call, and for Islamic dates combines it with LunarStore year tables through convertDate.
 */
package app.calendar4;

import android.content.Context;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;

import calendar2.CalendarConverter;

public final class WeekCalendar {

    /**
     * Persian month lengths. Local copies replace month 12's 29 with 30 in leap years, so this
     * array is only read here.
     */
    public static final int[] monthLengths = new int[]{31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};
    public static WeekCalendar instance = null;
    public int dayOfWeek;
    public Context context;
    public CalendarConverter converter;
    public StructDate[] weekDays;
    /**
     * Start point for buildWeek, which counts from the day after it.
     */
    public StructDate weekStart;
    public StructDate startDate;
    public StructDate today;

    public WeekCalendar(Context context) {
        this.context = context.getApplicationContext();

        this.today = new StructDate();
        this.converter = CalendarConverter.getInstance();
        GregorianCalendar calendar = new GregorianCalendar();
        this.today.year = calendar.get(Calendar.YEAR);
        this.today.month = calendar.get(Calendar.MONTH) + 1;
        this.today.day = calendar.get(Calendar.DAY_OF_MONTH);

        this.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so modulo 7 gives Saturday 0 through
        // Friday 6, which is today's index in weekDays.
        this.dayOfWeek = this.dayOfWeek % 7;
        // Goes back dayOfWeek + 1 days to the previous Friday: 4 days on a Tuesday (3), 1 day on a
        // Saturday (0).
        calendar.add(Calendar.DAY_OF_MONTH, -this.dayOfWeek - 1);

        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        this.converter.setGregorianDate(today);
        this.startDate = this.converter.getPersianDate();
        CalendarConverter weekConverter = this.converter;
        double weekYear = y;
        // years below 1000 are taken as offsets from 1900
        if (weekYear < 1000.0) {
            weekYear += 1900.0;
        }
        double weekJulian = weekConverter.gregorianToJulianDay(weekYear, m, d);
        weekConverter.julianDay = Math.floor(0.5) / 86400.0 + weekJulian;
        this.weekStart = this.converter.getPersianDate();

        LunarStore store = LunarStore.getInstance(this.context);

        StructDate iranian;
        int englishYear = 0;
        int englishMonth = 0;
        int englishDay = 0;

        CalendarConverter conv;
        Calendar calendar2;

        TimeZone.getDefault();
        calendar2 = Calendar.getInstance(TimeZone.getDefault());
        englishYear = calendar2.get(Calendar.YEAR);
        englishMonth = calendar2.get(Calendar.MONTH) + 1;
        englishDay = calendar2.get(Calendar.DATE);

        conv = CalendarConverter.getInstance();
        double englishYearValue = englishYear;
        if (englishYearValue < 1000.0) {
            englishYearValue += 1900.0;
        }
        double englishJulian = conv.gregorianToJulianDay(englishYearValue, englishMonth, englishDay);
        conv.julianDay = Math.floor(0.5) / 86400.0 + englishJulian;
        iranian = conv.getPersianDate();


        // When the two readings of today fall in different Persian years, the Islamic date of 1/1
        // of startDate.year is saved and the store is refreshed for that year.
        if(iranian.year != this.startDate.year) {
            this.converter.julianDay = this.converter.persianCalc.toJulianDay(this.startDate.year, 1, 1) + 0.5;
            this.converter.getGregorianDate();
            iranian = this.converter.getIslamicDate();

            store.saveLunarDate(iranian.year, iranian.month, iranian.day);
            store.refreshLunarDate(this.startDate.year);
        }

        this.buildWeek();
    }

    /**
     * dateType 0 gives the Gregorian date, 2 the Islamic date and any other value an empty
     * StructDate; any exception is printed and null is returned.
     */
    public StructDate getDayInfo(StructDate date, int dateType) {
        try {
            StructDate temp = new StructDate();

            this.converter.setPersianDate(date);

            if(dateType == 0) {
                temp = this.converter.getGregorianDate();
            } else if(dateType == 2) {
                this.converter.julianDay = this.converter.persianCalc.toJulianDay(date.year, 1, 1) + 0.5;
                StructDate y = this.converter.getIslamicDate();

                LunarStore store = LunarStore.getInstance(this.context);
                DateBuffer lYear = store.findLunarYear(date.year);
                // With no table for this year, the buffer gets the Islamic month and day on which
                // the Persian year begins, which are the fields convertDate reads.
                if(date.year != lYear.year) {
                    lYear.day   = y.month;
                    lYear.weekday = y.day;
                }

                temp = this.convertDate(date, lYear, y.year);
            }

            return temp;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Month 12 gets 30 days in a leap year and 29 otherwise; e.g. from 12/28 of a common year the
     * week is 12/29, then 1/1 to 1/6 of the next year.
     */
    public void buildWeek() {
        int year = this.weekStart.year;
        int month = this.weekStart.month;
        int day = this.weekStart.day;

        int[] daysInMonth = new int[12];
        System.arraycopy(monthLengths, 0, daysInMonth, 0, 12);
        this.weekDays = new StructDate[7];

        for(int i = 0; i < 7; ++i) {
            ++day;
            boolean vergul = false;
            if(month == 12) {
                vergul = this.converter.isPersianLeapYear(year);
                if(vergul) {
                    daysInMonth[month - 1] = 30;
                } else {
                    daysInMonth[month - 1] = 29;
                }
            }

            if(day > daysInMonth[month - 1]) {
                ++month;
                if(month > 12) {
                    ++year;
                    month = 1;
                }
                day = 1;
            }

            this.weekDays[i] = new StructDate();
            this.weekDays[i].year = year;
            this.weekDays[i].month = month;
            this.weekDays[i].day = day;
        }
    }

    public StructDate convertDate(StructDate date, DateBuffer lYear, int year) {
        int day = 0;
        // Day number within the Persian year: 3/10 gives 31 + 31 + 10 = 72.
        int dayOfWeek = day + date.day;

        for(int i = 0; i < date.month - 1; ++i) {
            dayOfWeek += monthLengths[i];
        }

        int startDay = dayOfWeek + lYear.weekday - 1;
        day = startDay;
        int month;
        // values[0] is the length of the starting Islamic month. E.g. a year starting on Islamic
        // 7/20, with month 7 of 30 days: Persian day 15 gives 15 + 20 - 1 = 34 > 30, so day = 15 -
        // 11 = 4, the loop stops, and the month becomes 1 + 7 = 8.
        if(startDay > lYear.values[0]) {
            day = dayOfWeek - ((lYear.values[0] - lYear.weekday) + 1);
            month = 1;

            while(month < 13 && day > lYear.values[month]) {
                day -= lYear.values[month];
                ++month;
            }

            // After the starting month is added, passing 12 moves to the next Islamic year, and
            // modulo 12 with 0 read as 12 keeps the month within 1 to 12.
            month += lYear.day;
            if(month > 12) {
                ++year;
            }

            startDay = month % 12;
            if(startDay == 0) {
                startDay = 12;
            }

            month = startDay;
        } else {
            month = lYear.day;
        }

        StructDate temp = new StructDate();
        temp.year = year;
        temp.month = month;
        temp.day = day;

        return temp;
    }

    /**
     * weekDays becomes the seven days ending at weekStart, and weekStart is then set, in place, to
     * the day before weekDays[0]. Stepping back from month 1 enters month 12 of the year before,
     * sized by that year's leap status.
     */
    public void buildPreviousWeek() {
        int year = this.weekStart.year;
        int month = this.weekStart.month;
        int day = this.weekStart.day;

        int[] daysInMonth = new int[12];
        System.arraycopy(monthLengths, 0, daysInMonth, 0, 12);
        this.weekDays = new StructDate[7];

        for(int i = 6; i >= 0; i--) {
            this.weekDays[i] = new StructDate();
            this.weekDays[i].year = year;
            this.weekDays[i].month = month;
            this.weekDays[i].day = day;
            --day;

            if(day < 1) {
                if(month == 1) {
                    --year;
                    if(this.converter.isPersianLeapYear(year)) {
                        daysInMonth[11] = 30;
                    } else {
                        daysInMonth[11] = 29;
                    }
                    month = 12;
                } else {
                    --month;
                }

                day = daysInMonth[month - 1];
            }
        }

        this.weekStart.year = year;
        this.weekStart.month = month;
        this.weekStart.day = day;
    }
}

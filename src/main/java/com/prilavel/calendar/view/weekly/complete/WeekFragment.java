/*
 * Shows one week of the weekly calendar as seven day cards, bound in WEEKLY_ITEM_ID order from
 * Saturday to Friday. newInstance stores the page offset and start instant, and onCreate reads
 * them back. onCreateView then sets the layout, binds the cards and name arrays in initView, and
 * runs manageUserInfo. That method finds the week's first date as start + offset weeks. For each
 * day it builds an EventState holding the solar date (current), the lunar date (previous) and the
 * Gregorian date (next). It assigns a display type from today, Friday and the holiday tables, then
 * fills the cards and shift labels. A card click reads the card's tag index and forwards that
 * day's dates.
 */
package com.prilavel.calendar.view.weekly.complete;

import app.calendar.config.AppSettings;
import calendar2.CalendarConverter;
import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import app.schedule.ScheduleCalculator;
import app.state3.EventState;
import app.util.ToastHelper;
import app.util2.AppHelpers;
import theme.ThemeManager;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.play.core.assetpacks.WeekCalendarHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import java.util.Calendar;
import java.util.TimeZone;

public class WeekFragment extends BaseFragment implements View.OnClickListener {

    private static final String OFFSET_ARGUMENT = "OFFSET_ARGUMENT";
    private static final String MIN_SOLAR_YEAR_ARGUMENT = "MIN_SOLAR_YEAR_ARGUMENT";
    private static final String TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT = "TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT";
    private static final String LEAP_SOLAR_YEARS_ARGUMENT = "LEAP_SOLAR_YEARS_ARGUMENT";
    /**
     * Card i shows dateOfWeek[i] and daysName[i], so this order must match the week order
     * manageUserInfo builds.
     */
    private final static int WEEKLY_ITEM_ID[] = new int[]{R.id.calendarwekly_cv_saturday,
            R.id.calendarwekly_cv_sunday,
            R.id.calendarwekly_cv_monday,
            R.id.calendarwekly_cv_tuesday,
            R.id.calendarwekly_cv_wednesday,
            R.id.calendarwekly_cv_thursday,
            R.id.calendarwekly_cv_friday};

    /**
     * Indexed by shift number minus one, so a shift value of 1 to 4 selects a label.
     */
    private final static int SHIFT_LABEL_ID[] = {R.string.DayShift, R.string.EveningShift, R.string.NightShift, R.string.BreakeShift};

    /**
     * Seven days of the shown week; stays unset until manageUserInfo runs.
     */
    private EventState[] dateOfWeek;
    private View[] allDayOfCalendar = new View[7];
    private int position;
    private long timeOfBeginCalendar;
    private String[] solarMonthName;
    private String[] lunarMonthName;
    private String[] christMonthName;
    private String[] daysName;
    private ThemeManager mUtilTheme;
    private int lastDayOfWeekShowPrayTimes = -1;
    private Typeface englishFont = null;

    /**
     * Measures the label with unspecified specs (0, 0), then raises the smaller side to the larger
     * so the circular background is square. Example: 40 high and 60 wide becomes 60 by 60.
     */
    private void CircleBG(TextView tvShift) {
        tvShift.measure(0, 0);
        int height = tvShift.getMeasuredHeight();
        int width = tvShift.getMeasuredWidth();
        if (height > width)
            tvShift.setWidth(height);
        else
            tvShift.setHeight(width);
    }

    private int changeDayCurrent(int dayOfWeek) {

        manageShowPrayTimesPanel(dateOfWeek[dayOfWeek].current,
                dateOfWeek[dayOfWeek].next, dateOfWeek[dayOfWeek].status);
        return 2;
    }

    private void hidePrayTimesLayer(View allDayOfCalendar) {


        Animation slidOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom);
        allDayOfCalendar.setVisibility(View.GONE);
        allDayOfCalendar.startAnimation(slidOut);
    }

    /**
     * initial view
     */
    private void initView() {
        // initView must come after setLayoutView, because initLayoutDays looks up the cards in
        // currView.
        mUtilTheme = ThemeManager.getInstance();
        solarMonthName = mContext.getResources().getStringArray(R.array.solarMonthName);
        lunarMonthName = mContext.getResources().getStringArray(R.array.lunarMonthName);
        christMonthName = mContext.getResources().getStringArray(R.array.christMonthShortName);
        daysName = mContext.getResources().getStringArray(R.array.DaysName);
        if (englishFont == null)
            englishFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRANSansMobile.ttf");

        initLayoutDays();
    }

    /**
     * This method is initial information of user such as event and remind and holiday and ....
     */
    private void manageUserInfo() {


        WeekCalendarHelper ec = new WeekCalendarHelper(mContext);
        int offsetWeek = position;
        long timeOfBeginCurrentWeek = timeOfBeginCalendar;
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // Each page offset adds exactly seven 86400000 ms days. Example: position 3 lands 21 days
        // after the start instant, and the Gregorian date is then read in the default zone.
        cal.setTimeInMillis(timeOfBeginCurrentWeek + (86400000L * (7 * offsetWeek)));


        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);

        EventState eventState;

        /*
         * get all days of this week, saturday ... friday,
         * convert each date to the other calendars
         * and initial all params and information
         * */


        CalendarConverter calendarConverter = CalendarConverter.getInstance();

        double yearValue = year;
        if (yearValue < 1000.0) {
            yearValue += 1900.0;
        }
        double dayNumber = calendarConverter.gregorianToJulianDay(yearValue, month, day);
        // Math.floor(0.5) is 0, so the Julian day set here equals dayNumber.
        calendarConverter.julianDay = Math.floor(0.5) / 86400.0 + dayNumber;
        StructDate structDate = calendarConverter.getPersianDate();

        ec.firstDay = structDate;
        ec.weekDays = new EventState[7];
        // A new StructDate is built from the converted fields, so firstDay and the first week
        // entry are separate objects.
        StructDate currentDate = new StructDate(structDate.year, structDate.month, structDate.day);

        for (int i = 0; i < 7; i++) {
            ((EventState[]) ec.weekDays)[i] = new EventState();
            ((EventState[]) ec.weekDays)[i].current = currentDate;
            ((EventState[]) ec.weekDays)[i].status = i;
            currentDate = ec.nextSolarDay(currentDate);

        }

        ec.newYearLunarDates = new StructDate[7];
        // Each day looks up the lunar-year data of its own solar year, so a week that spans two
        // solar years uses the right table for each day.
        for (int i = 0; i < 7; i++) {
            StructDate temp = ((EventState[]) ec.weekDays)[i].current;
            DateBuffer dateBuffer = ec.lunarYearTable(temp.year);
            ((StructDate[]) ec.newYearLunarDates)[i] = new StructDate(dateBuffer.month, dateBuffer.day, dateBuffer.weekday);
            ((EventState[]) ec.weekDays)[i].previous = ec.lunarDateInYear(((EventState[]) ec.weekDays)[i].current, dateBuffer);
        }
        for (int i = 0; i < 7; i++) {
            eventState = ((EventState[]) ec.weekDays)[i];
            StructDate temp = ((EventState[]) ec.weekDays)[i].current;
            ((CalendarConverter) ec.converter).setPersianDate(temp);
            // next is the Gregorian date, compared with today below and shown on the Christian
            // date line.
            eventState.next = ((CalendarConverter) ec.converter).getGregorianDate();


        }


        /*
         * find dayCurrent in all week and switch solarDate
         * */

        TimeZone tz = TimeZone.getDefault();
        // Today is read in the default zone and compared with each day's Gregorian date.
        Calendar calNow = Calendar.getInstance(TimeZone.getDefault());
        int yearNow = calNow.get(Calendar.YEAR);
        int monthNow = calNow.get(Calendar.MONTH) + 1;
        int dayNow = calNow.get(Calendar.DATE);


        //find day Current
        for (int i = 0; i < 7; i++) {
            StructDate tempDatePre = ((EventState[]) ec.weekDays)[i].next;

            // Index 6 is the last card, Friday; its base type is 1, the same as a holiday.
            boolean isFridayInWeek = i == 6;

            if (tempDatePre.day == dayNow
                    && tempDatePre.month == monthNow
                    && tempDatePre.year == yearNow) {
                //set bgColor today

                ((EventState[]) ec.weekDays)[i].type = isFridayInWeek ? 3 : 2;
            } else {
                ((EventState[]) ec.weekDays)[i].type = isFridayInWeek ? 1 : 0;
            }
        }

        for (int i = 0; i < 7; i++) {
            StructDate lunarDate = ((EventState[]) ec.weekDays)[i].previous;
            StructDate solarDate = ((EventState[]) ec.weekDays)[i].current;
            int type = ((EventState[]) ec.weekDays)[i].type;
            boolean isLunarHoliday = false;
            // The special month-2 check runs inside this loop, so it takes effect only while the
            // holiday row for month 2 has at least one entry.
            for (int j = 0; j < ToastHelper.lunarHolidays[lunarDate.month - 1].length; j++) {

                int lunarPre = lunarDate.month;
                // Day 30 of month 2 is always a holiday. Day 29 is one only when month 2 has fewer
                // than 30 days, which means day 29 is its last day.
                if (lunarPre == 2 && (lunarDate.day == 29 ||
                        lunarDate.day == 30)) {
                    // the last day of the second lunar month depends on the length of that month
                    if (lunarDate.day == 30) {
                        isLunarHoliday = true;
                        break;
                    }
                    int solarPre = solarDate.year;
                    StructDate solarJavPre = ((StructDate[]) ec.newYearLunarDates)[i];
                    int lunarYear = lunarDate.year;
                    LunarStore lunarStore = LunarStore.getInstance((Context) ec.context);
                    DateBuffer dateBuffer = lunarStore.findLunarYear(solarPre);
                    int[] lunarMoons = dateBuffer.values;
                    int jaza = dateBuffer.year;
                    // If the stored lunar-year record belongs to a different solar year, its start
                    // fields are taken from the values saved in ec.newYearLunarDates for this day.
                    if (solarPre != jaza) {
                        dateBuffer.day = solarJavPre.month;
                        dateBuffer.weekday = solarJavPre.day;
                    }

                    int monthCounter = dateBuffer.day;
                    int dayPerMonth = 30;
                    int monthCounterCurrent;
                    // Both branches land on the same array index. Example: with a start month of
                    // 10 and matching years, k runs 0 through 4 over months 10, 11, 12, 1, 2. With
                    // differing years, k starts at 12 − 10 + 1 = 3 as month 1 and reaches month 2
                    // at k = 4.
                    if (lunarYear != solarJavPre.year) {
                        monthCounterCurrent = 12 - monthCounter + 1;
                        monthCounter = 1;
                    } else {
                        monthCounterCurrent = 0;
                    }

                    for (int k = monthCounterCurrent; k < lunarMoons.length; k++) {
                        if (monthCounter == lunarPre) {
                            dayPerMonth = lunarMoons[k];
                            break;
                        }
                        monthCounter++;
                        // Month numbers wrap from 12 back to 1 as the walk crosses the year end.
                        if (monthCounter > 12) {
                            monthCounter = 1;
                        }
                    }

                    // If month 2 is never reached, dayPerMonth stays 30 and day 29 is not a
                    // holiday.
                    if (dayPerMonth != 30) {
                        isLunarHoliday = true;
                        break;
                    }
                } else if (ToastHelper.lunarHolidays[lunarPre - 1][j]
                        == lunarDate.day) {
                    isLunarHoliday = true;
                    break;
                }
            }

            // A holiday upgrades 0 to 1 and 2 to 3; types 1 and 3 are unchanged.
            if (isLunarHoliday) {
                if (type == 0)
                    type = 1;
                else if (type == 2)
                    type = 3;
            }

            ((EventState[]) ec.weekDays)[i].type = type;
        }

        for (int i = 0; i < 7; i++) {
            StructDate solarDate = ((EventState[]) ec.weekDays)[i].current;
            int type = ((EventState[]) ec.weekDays)[i].type;

            int solarPre = solarDate.month;
            // Solar holidays apply the same upgrade; repeated matches do no harm because the
            // upgrade is idempotent.
            for (int j = 0; j < ToastHelper.solarHolidays[solarPre - 1].length; j++) {
                if (solarDate.day == ToastHelper.solarHolidays[solarPre - 1][j]) {
                    if (type == 0)
                        type = 1;
                    else if (type == 2)
                        type = 3;

                }
            }
            ((EventState[]) ec.weekDays)[i].type = type;
        }


        AppHelpers mh = new AppHelpers();

        for (int i = 0; i < 7; i++) {
            // The description text is HTML, rendered with Html.fromHtml on the card.
            String key = mh.buildDescription((Context) ec.context, ((EventState[]) ec.weekDays)[i].current,
                    ((EventState[]) ec.weekDays)[i].previous, ((EventState[]) ec.weekDays)[i].next,
                    ((EventState[]) ec.weekDays)[i].status);
            ((EventState[]) ec.weekDays)[i].key = key;
        }

        for (int i = 0; i < 7; i++) {
            ((EventState[]) ec.weekDays)[i].value = "";
        }

        // Must be assigned before setInformationOfCard and setShiftIconOfDays, which both read it.
        dateOfWeek = (EventState[]) ec.weekDays;

        // change Font anbd info day week
        setInformationOfCard();

        //update shift of days
        setShiftIconOfDays();

        setShiftIconOfDays();
    }

    /**
     * Its keys are the ones onCreate reads back, so a pager-recreated fragment gets the same
     * offset and start instant.
     */
    public static WeekFragment newInstance(int offset, int minSolarYear, long timeOfBeginCalendar) {
        WeekFragment fragment = new WeekFragment();
        Bundle args = new Bundle();
        args.putInt(OFFSET_ARGUMENT, offset);
        args.putInt(MIN_SOLAR_YEAR_ARGUMENT, minSolarYear);
        args.putLong(TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT, timeOfBeginCalendar);
        fragment.setArguments(args);
        return fragment;
    }

    private void setInformationOfCard() {


        for (int i = 0; i < allDayOfCalendar.length; i++) {
            allDayOfCalendar[i].setOnClickListener(this);
            StructDate structSolar = dateOfWeek[i].current;
            StructDate structLunar = dateOfWeek[i].previous;
            StructDate structChrist = dateOfWeek[i].next;

            // Month arrays are indexed by month − 1, so each month field is expected in the range
            // 1 to 12.
            String solarDate = daysName[i] + " " + structSolar.day + " " +
                    solarMonthName[structSolar.month - 1] + " " +
                    structSolar.year;
            String lunarDate = "" + structLunar.day + " " +
                    lunarMonthName[structLunar.month - 1] + " " +
                    structLunar.year;
            String christDate = "" + structChrist.day + " " +
                    christMonthName[structChrist.month - 1] + " " +
                    structChrist.year;

            //set bgColor today
            int background;
            // Types 1 and 3 share the holiday colour, so a holiday today shows as a holiday rather
            // than as the current day.
            switch (dateOfWeek[i].type) {
                case 0:
                    background = mContext.getResources().getColor(R.color.weeklyCalendarNormalDayBGItem);
                    break;
                case 1:
                    background = mContext.getResources().getColor(R.color.weeklyCalendarHolidayBGItem);
                    break;
                case 2:
                    background = mContext.getResources().getColor(R.color.weeklyCalendarCurrentDayBGItem);
                    break;
                case 3:
                    background = mContext.getResources().getColor(R.color.weeklyCalendarHolidayBGItem);
                    break;
                default:
                    background = dateOfWeek[i].type;
                    break;

            }

            allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_rl_header)
                    .setBackgroundColor(background);


            TextView tvSolarDate = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_solar_date);
            TextView tvLunarDate = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_lunar_date);
            TextView tvChristDate = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_christ_date);

            tvSolarDate.setText(solarDate);
            tvSolarDate.setTypeface(AppSettings.typeface);
            tvLunarDate.setText(lunarDate);
            tvChristDate.setText(christDate);
            tvChristDate.setTypeface(englishFont);


            //set event and remind
            String txtEventSmall = dateOfWeek[i].key;
            TextView tvEventSmall = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_events);
            tvEventSmall.setText(Html.fromHtml(txtEventSmall));
            txtEventSmall = dateOfWeek[i].value;
            TextView tvRemindSmall = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_remind);
            tvRemindSmall.setText(Html.fromHtml(txtEventSmall));

        }
    }

    private void setShiftIconOfDays() {
        /*each day have a shift icon
         *this icon have shape circle and have text on it
         *this icon is create dynamic and if not the set bg for TextView
         */

        boolean isActiveShiftApplication = ScheduleCalculator.applyPendingSchedule(mContext);

        if (isActiveShiftApplication) {
            ScheduleCalculator scheduleCalculator = new ScheduleCalculator(mContext);
            int[] dayShift = scheduleCalculator.computeWeekSchedule(dateOfWeek[0].current);

            for (int i = 0; i < allDayOfCalendar.length; i++) {
                TextView tvShift = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_shift);
                tvShift.setBackgroundDrawable(null);
                tvShift.setText("");
                // −1 marks a day with no shift; any other value must be 1 to 4 to index
                // SHIFT_LABEL_ID.
                if (dayShift[i] != -1) {
                    String shiftName = mContext.getString(SHIFT_LABEL_ID[dayShift[i] - 1]);
                    tvShift.setTypeface(AppSettings.typeface);
                    tvShift.setText(shiftName);
                    tvShift.setBackgroundDrawable(mUtilTheme.getDrawable(R.drawable.calender_weekly_bg_circle_shift));
                    CircleBG(tvShift);
                }
            }

        } else {
            for (int i = 0; i < allDayOfCalendar.length; i++) {
                TextView tvShift = allDayOfCalendar[i].findViewById(R.id.calendarweekly_item_tv_shift);
                tvShift.setBackgroundDrawable(null);
                tvShift.setText("");
            }
        }
    }

    private void showPrayTimesLayer(View allDayOfCalendar) {
        Animation slidIn;
        slidIn = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
        allDayOfCalendar.setVisibility(View.VISIBLE);
        allDayOfCalendar.startAnimation(slidIn);
    }

    public void initLayoutDays() {
        for (int i = 0; i < WEEKLY_ITEM_ID.length; i++) {
            View view = currView.findViewById(WEEKLY_ITEM_ID[i]);
            // The card's index is stored as a string tag; changeDayCurrent(View) parses it back on
            // click.
            view.setTag(i + "");
            view.setOnClickListener(this);
            allDayOfCalendar[i] = view;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offset is the page position, which counts whole weeks from the start instant.
        position = getArguments().getInt(OFFSET_ARGUMENT);
        timeOfBeginCalendar = getArguments().getLong(TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        setLayoutView(R.layout.weekly_calendar_fr, inflater, container);
        initView();
        //find information user in day
        manageUserInfo();
        // Mirrors the page about its vertical axis.
        currView.setRotationY(180);

        return currView;
    }

    private void manageShowPrayTimesPanel(StructDate solarDate, StructDate dateToShowPrayTimes, int similarDate) {
    }


    private void showPrayTimesLayer(StructDate solarDate, StructDate dateToShowPrayTimes, View allDayOfCalendar) {
        int ids[] = {R.id.tvTimeFajr, R.id.tvTimeSunrise, R.id.tvTimeZohr, R.id.tvTimeAsr,
                R.id.tvTimeSunset, R.id.tvTimeMaghrib, R.id.tvTimeIsha, R.id.tvTimeMidnight};

        AppPreferences sharePref = AppPreferences.getInstance(mContext);

        PrayerTimeCalculator mamazTimeUtil = new PrayerTimeCalculator((PreferenceAndTextHelpers) null);
        //set Time pray
        String[] prayTimes = mamazTimeUtil.computePrayerTimes(mContext, dateToShowPrayTimes,
                sharePref.getLongitude(), sharePref.getLatitude());


        for (int i = 0; i < ids.length; i++) {
            ((TextView) allDayOfCalendar.findViewById(ids[i])).setText(prayTimes[i]);
        }


    }

    private int changeDayCurrent(View allDayOfCalendar) {

        // the tag of each day view holds its index in the week
        String tagDay = (String) allDayOfCalendar.getTag();
        // Views without a tag are ignored; the day cards carry tags "0" to "6" from
        // initLayoutDays.
        if (tagDay == null || tagDay.length() <= 0)
            return 2;


        int dayOfWeek = Integer.parseInt(tagDay);
        // Negative indexes are ignored; the index is then used directly into dateOfWeek.
        if (dayOfWeek >= 0) {
            return changeDayCurrent(dayOfWeek);
        }
        return 2;
    }

    @Override
    public void onClick(View view) {

        changeDayCurrent(view);
    }
}

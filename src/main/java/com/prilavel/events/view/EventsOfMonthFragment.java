/*
 * Builds, for one solar month, a list with one entry per day that carries events, and shows it
 * through SearchItemAdapter with no search text. onCreateView calls initFontView, which takes
 * monthOfShow and yearOfShow from the current calendar date and calls manageNextPrevMonth(0); the
 * arrow clicks call it again with 1 or -1. manageNextPrevMonth clamps the month, starts the slide
 * animations, rebuilds the list through setEventOfMonth, readEventsOfMonth and getEventsOfDay, and
 * refreshes the arrows and title. Each day's label joins the matching events from lists loaded
 * with types 2, 1 and 0 from HolidayEventDao.
 */
package com.prilavel.events.view;

import app.calendar.HolidayEventDao;
import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.city.AnalyticsTracker;
import app.model.PageInfo;

import calendar.CalendarManager;
import calendar2.CalendarConverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.calendar.view.ManageCalendarInfoBase;
import com.prilavel.events.adapter.SearchItemAdapter;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Lists the events of one solar month, chosen from 1 to 12 of a fixed year. Picking an event
 * selects that date, opens the calendar on it and finishes the activity.
 */
public class EventsOfMonthFragment extends BaseFragment implements SearchItemAdapter.OnSearchItemClickListener, View.OnClickListener {

    /**
     * Upper bound for month navigation and the wrap point of getNextMonth.
     */
    private static final int MAX_MONTH = 12;
    /**
     * Base day count: months 1 to 6 keep 31, months 7 to 12 get one less, and month 12 loses one
     * more outside leap years.
     */
    private static final int MAX_DAY_IN_MONTH = 31;

    /**
     * Rebuilt by readEventsOfMonth and holding only the days whose label is not empty.
     */
    private PageInfo[] events;
    private int monthOfShow;
    /**
     * Set once in initFontView; the arrows change only monthOfShow, so navigation stays inside
     * this year.
     */
    private int yearOfShow;
    private RecyclerView recyclerView;
    private TextView nameOfMonth;
    private TextView nextMonth, prevMonth;

    /**
     * Returns the labels of the events falling on one day, each as "- label<br>". Entries with
     * level -1 match when height equals dayOfMoon; the others match when height equals the weekday
     * code fromStartMonth + 1 and level equals the week of the month that dayOfMoon falls in.
     */
    private String getEventsOfDay(StructDate structDateNow, int moonState, int dayOfMoon, PageInfo[] holidaysThisMonth, PageInfo[] holidaysNextMonth, int fromStartMonth, int[] weeksNo) {

        // Use the list whose month matches the requested month

        PageInfo[] cMonthHolidays = null;
        // Only the first entry's width is checked, so each list is taken to hold one month; when
        // neither list matches, the result is empty.
        if (holidaysThisMonth.length > 0 && holidaysThisMonth[0].width == moonState)
            cMonthHolidays = holidaysThisMonth;
        else if (holidaysNextMonth.length > 0 && holidaysNextMonth[0].width == moonState)
            cMonthHolidays = holidaysNextMonth;

        String eventStr = "";
        if (cMonthHolidays != null) {
            for (int i = 0; i < cMonthHolidays.length; i++) {
                int day = cMonthHolidays[i].height;
                if (cMonthHolidays[i].level == -1) {
                    if (day == dayOfMoon) {
                        eventStr += "- " + cMonthHolidays[i].label + "<br>";
                    }
                } else {
                    if (day == fromStartMonth + 1) {
                        // Days 1 to 7 are week 1, and day 15 is week 3.
                        int numWeek = (dayOfMoon - 1) / 7 + 1;
                        int wCurrentShow = cMonthHolidays[i].level;
                        // Level 5 stands for the last week: on a week-4 day with no same weekday
                        // left in the month, the event counts as week 4. In a 30-day month, day 24
                        // is week 4 and 24 + 7 = 31 exceeds 30, so a level-5 event shows there.
                        if (wCurrentShow == 5 && numWeek == 4 && dayOfMoon + 7 > AnalyticsTracker.getInstance().getDaysInMonth(structDateNow, weeksNo, structDateNow.year, moonState))
                            wCurrentShow = 4;
                        if (wCurrentShow == numWeek)
                            eventStr += "- " + cMonthHolidays[i].label + "<br>";
                    }
                }
            }
        }
        // trim removes whitespace only; trailing <br> tags are left for removeEnterHTML.
        eventStr = eventStr.trim();
        return eventStr;
    }

    /**
     * Must run before any other step, since it assigns the views and recyclerView that
     * manageNextPrevMonth and the list code use; it reads currView, so it follows setLayoutView.
     */
    private void initFontView() {
        // Show the next/previous month bar
        currView.findViewById(R.id.search_fragment_next_prev_layout).setVisibility(View.VISIBLE);


        nextMonth = currView.findViewById(R.id.events_next_month_text);
        nextMonth.setTypeface(AppSettings.fontRegular);
        nextMonth.setOnClickListener(this);
        prevMonth = currView.findViewById(R.id.events_prev_month_text);
        prevMonth.setTypeface(AppSettings.fontRegular);
        prevMonth.setOnClickListener(this);
        nameOfMonth = currView.findViewById(R.id.events_month_name_text);
        nameOfMonth.setTypeface(AppSettings.fontMedium);

        StructDate structDateNow;
        // The starting date comes from CalendarManager when moodCalender is 0, otherwise from the
        // day selected in app.calendar4.CalendarManager.
        if (ManageCalendarInfoBase.moodCalender == 0)
            structDateNow = CalendarManager.getInstance(mContext).getDate(1);
        else
        {
            app.calendar4.CalendarManager calendarManager = app.calendar4.CalendarManager.getInstance(mContext);
            structDateNow = calendarManager.getDay(calendarManager.selectedIndex, 1);
        }

        this.monthOfShow = structDateNow.month;
        this.yearOfShow = structDateNow.year;

        recyclerView = currView.findViewById(R.id.events_items_list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);


        // An offset of 0 plays no animation and only builds the first list.
        manageNextPrevMonth(0);
    }

    /**
     * Clamps rather than wraps: month 12 with offset 1 gives 13, which becomes 12, and month 1
     * with offset -1 stays 1.
     */
    private synchronized void manageNextPrevMonth(final int offset) {
        this.monthOfShow += offset;
        if (this.monthOfShow < 1)
            this.monthOfShow = 1;
        else if (this.monthOfShow > MAX_MONTH)
            this.monthOfShow = MAX_MONTH;

        Animation rightOutToParent = AnimationUtils.loadAnimation(getContext(), R.anim.right_in_from_parent);
        Animation leftOutToParent = AnimationUtils.loadAnimation(getContext(), R.anim.left_in_from_parent);
        final Animation rightIn = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
        final Animation leftIn = AnimationUtils.loadAnimation(getContext(), R.anim.left_in);

        // Once the outgoing animation ends, the matching incoming one plays: offset 1 runs
        // leftOutToParent then rightIn, offset -1 runs rightOutToParent then leftIn.
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (offset > 0) {
                    recyclerView.startAnimation(rightIn);
                } else if (offset < 0) {
                    recyclerView.startAnimation(leftIn);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        rightOutToParent.setAnimationListener(animationListener);
        leftOutToParent.setAnimationListener(animationListener);

        if (offset > 0) {
            recyclerView.startAnimation(leftOutToParent);
        } else if (offset < 0) {
            recyclerView.startAnimation(rightOutToParent);
        }

        // The list is rebuilt right away, not when the animation ends, so the animations move the
        // new month's rows.
        setEventOfMonth();
        manageNextPrevVisibility();
    }

    private void manageNextPrevVisibility() {
        prevMonth.setVisibility(View.VISIBLE);
        nextMonth.setVisibility(View.VISIBLE);

        // INVISIBLE hides an arrow at either end of the year while keeping its space in the
        // layout.
        if (this.monthOfShow == 1)
            prevMonth.setVisibility(View.INVISIBLE);

        if (this.monthOfShow == MAX_MONTH)
            nextMonth.setVisibility(View.INVISIBLE);

        String[] monthNames = getResources().getStringArray(R.array.solarMonthName);
        // monthNames is indexed by monthOfShow - 1, which the clamp keeps within 0 to 11.
        String strEventOfSpequalM = String.format(getString(R.string.eventOfSpecialMonth), monthNames[this.monthOfShow - 1]);
        nameOfMonth.setText(strEventOfSpequalM);
    }

    private void readEventsOfMonth() {
        LunarStore mohasebatGamari = LunarStore.getInstance(mContext);

        HolidayEventDao dBHelper = new HolidayEventDao(getContext());

        // If the database cannot be opened, the month shows an empty list.
        if (!dBHelper.openDatabase()) {
            this.events = new PageInfo[0];
            return;
        }

        AnalyticsTracker holidays = AnalyticsTracker.getInstance();

        CalendarCardBuilder CalendarCardBuilder = new CalendarCardBuilder(mContext, 3);
        StructDate structDateNow = new StructDate();
        structDateNow.year = this.yearOfShow;
        structDateNow.month = this.monthOfShow;
        structDateNow.day = 1;
        // sDBeforDay supplies the month for events loaded with type 2, and sDNow the month for
        // type 0 and the weekday of day 1. The shown month is solar whatever the main calendar,
        // so the solar calendar converts it.
        app.calendar3.PersianCalendar solar = CalendarManager.getInstance(mContext).monthManager.calendar;
        StructDate sDBeforDay = solar.computeDate(structDateNow.month, structDateNow.day, 2);
        StructDate sDNow = solar.computeDate(structDateNow.month, structDateNow.day, 0);
        // The weekday of day 1 is read from java.util.Calendar, where DAY_OF_WEEK runs from Sunday
        // 1 to Saturday 7; % 7 maps Saturday to 0 and Sunday to 1, so fromStartMonth counts from
        // Saturday 0.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, sDNow.year);
        calendar.set(Calendar.MONTH, sDNow.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, sDNow.day);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        int fromStartMonth = calendar.get(Calendar.DAY_OF_WEEK) % 7;
        // Type 1 is loaded for the shown month alone; types 2 and 0 load a month and the next one,
        // since their month can change during one solar month, and getEventsOfDay picks the list
        // whose month fits each day.
        PageInfo[] eventOfThisMonth = dBHelper.loadEvents(1, this.monthOfShow, AppSettings.calendarType);
        PageInfo[] eventNextNowMonth = dBHelper.loadEvents(2, sDBeforDay.month, AppSettings.calendarType);
        PageInfo[] eventBeforeBeforeMonth = dBHelper.loadEvents(2, getNextMonth(sDBeforDay.month), AppSettings.calendarType);
        int[] weeksNo = CalendarCardBuilder.getDayCodes();
        StructDate sDNowMonth = mohasebatGamari.getLunarDate();
        PageInfo[] eventBeforeDayMonth = dBHelper.loadEvents(0, sDNow.month, AppSettings.calendarType);
        PageInfo[] eventNextBeforeDayMonth = dBHelper.loadEvents(0, getNextMonth(sDNow.month), AppSettings.calendarType);

        // Month 12 outside a leap year gives 31 - 1 - 1 = 29 days; month 3 keeps 31.
        int countDayInTarikh;
        if (this.monthOfShow > 6)
            countDayInTarikh = MAX_DAY_IN_MONTH - 1;
        else
            countDayInTarikh = MAX_DAY_IN_MONTH;
        if (this.monthOfShow == MAX_MONTH && !CalendarConverter.getInstance().isPersianLeapYear(this.yearOfShow)) {
            countDayInTarikh--;
        }
        // dayOfWeek advances by one and wraps at 7 each day, so it stays the Saturday-based
        // weekday code of the current day.
        int dayOfWeek = fromStartMonth;
        this.events = new PageInfo[countDayInTarikh];
        for (int i = 0; i < this.events.length; i++) {
            int day = i + 1;

            structDateNow.month = this.monthOfShow;
            structDateNow.day = day;

            StructDate sdBefDayCurrent, sdShowDay;
            sdBefDayCurrent = solar.computeDate(structDateNow.month, structDateNow.day, 2);
            sdShowDay = solar.computeDate(structDateNow.month, structDateNow.day, 0);
            // Every day gets height = day, width = month and kind = 1, so the adapter shows a
            // solar date.
            this.events[i] = new PageInfo();
            this.events[i].height = day;
            this.events[i].width = this.monthOfShow;
            this.events[i].kind = 1;
            this.events[i].label = "";

            int countDay = holidays.getDaysInMonth(sDNowMonth, weeksNo, sdBefDayCurrent.year, sdBefDayCurrent.month);
            // The type-2 day is passed through adjustDay with that month's day count from
            // getDaysInMonth before it is matched.
            sdBefDayCurrent.day = holidays.adjustDay(sdBefDayCurrent.month, sdBefDayCurrent.day, countDay);
            String eventLunar = getEventsOfDay(sDNowMonth, sdBefDayCurrent.month, sdBefDayCurrent.day, eventNextNowMonth, eventBeforeBeforeMonth, dayOfWeek, weeksNo);
            this.events[i].label += eventLunar;
            // The type-1 list is passed twice because one month covers the shown month.
            String eventSolar = getEventsOfDay(sDNowMonth, this.monthOfShow, day, eventOfThisMonth, eventOfThisMonth, dayOfWeek, weeksNo);
            this.events[i].label += eventSolar;
            String eventChrist = getEventsOfDay(sDNowMonth, sdShowDay.month, sdShowDay.day, eventBeforeDayMonth, eventNextBeforeDayMonth, dayOfWeek, weeksNo);
            this.events[i].label += eventChrist;
            // Labels are joined in the order types 2, 1, 0; trailing <br> tags are then removed so
            // the row does not end in a blank line.
            this.events[i].label = removeEnterHTML(this.events[i].label);
            dayOfWeek++;
            dayOfWeek = dayOfWeek % 7;
        }
        // A count pass and a copy pass keep, in day order, only the days that have events.
        int countShow = 0;
        for (int i = 0; i < this.events.length; i++)
            if (this.events[i].label.length() > 0)
                countShow++;

        PageInfo[] newItemMenu = new PageInfo[countShow];
        countShow = 0;
        for (int i = 0; i < this.events.length; i++) {
            if (this.events[i].label.length() > 0) {
                newItemMenu[countShow] = this.events[i];
                countShow++;
            }
        }
        this.events = newItemMenu;

    }

    /**
     * Removes every trailing "<br>": "a<br><br>" becomes "a", while a "<br>" in the middle stays.
     */
    private String removeEnterHTML(String text) {
        while (text.endsWith("<br>")) {
            text = text.substring(0, text.length() - 4);
        }
        return text;
    }

    /**
     * A new adapter is created for each month; setText is never called, so initCategoryList keeps
     * every event.
     */
    private void setEventOfMonth() {

        readEventsOfMonth();

        SearchItemAdapter searchItemAdapter = new SearchItemAdapter(mContext, this);
        recyclerView.setAdapter(searchItemAdapter);
        searchItemAdapter.initCategoryList(events);
    }

    public static EventsOfMonthFragment newInstance() {

        return new EventsOfMonthFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setLayoutView(R.layout.search_fragment, inflater, container, "EventsOfMonthFragment");
        initFontView();

        return currView;
    }

    @Override
    public void onClick(View view) {
        // Clicks on other views are ignored.
        switch (view.getId()) {
            case R.id.events_next_month_text:
                manageNextPrevMonth(1);
                break;
            case R.id.events_prev_month_text:
                manageNextPrevMonth(-1);
                break;
        }
    }

    @Override
    public void onClickSeachItem(PageInfo item) {
        LunarStore.getInstance(mContext);

        TimeZone.getDefault();

        StructDate structDateMenu;
        StructDate sDNow = new StructDate();
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        sDNow.year = calendar.get(Calendar.YEAR);
        sDNow.month = calendar.get(Calendar.MONTH) + 1;
        sDNow.day = calendar.get(Calendar.DAY_OF_MONTH);


        CalendarConverter calendarConverter;
        calendarConverter = CalendarConverter.getInstance();
        StructDate sDThisYear;
        calendarConverter.setGregorianDate(sDNow);
        sDThisYear = calendarConverter.getPersianDate();
        int countDay = sDThisYear.year;

        structDateMenu = new StructDate();
        structDateMenu.year = countDay;
        structDateMenu.month = item.width;
        structDateMenu.day = item.height;
        // The list's days are solar; the Gregorian calendar selects the same day in its months.
        if (AppSettings.calendarType != 1) {
            calendarConverter.setPersianDate(structDateMenu);
            structDateMenu = calendarConverter.getGregorianDate();
        }
        CalendarCardBuilder calendarCardBuilder = new CalendarCardBuilder(mContext, 3);
        calendarCardBuilder.setSelectedDate(structDateMenu);
        ((EventsActivity) getActivity()).sendBroadcastGotoEventsDay();
        startActivity(new Intent(mContext, CalendarActivity.class));
        getActivity().finish();
    }

    /**
     * Wraps within 1 to 12: 12 becomes 13 % 12 = 1, and 11 becomes 12 % 12 = 0, which is set back
     * to 12.
     */
    public static int getNextMonth(int monthNumber) {
        monthNumber = monthNumber + 1;
        monthNumber = monthNumber % 12;
        if (monthNumber == 0)
            monthNumber = MAX_MONTH;
        return monthNumber;
    }

}

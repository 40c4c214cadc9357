package com.prilavel.calendar.view;

import android.view.View;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.calendar.view.weekly.complete.CalendarWeeklyAdapter;
import com.prilavel.general.customwidget.CustomViewPager;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar.view.ShiftMonthAdapter;
import app.ui.CalendarViewClickListener;
import calendar.CalendarManager;

/**
 * Base of the main calendar fragment: the today block (day, weekday, month and year, Gregorian and
 * lunar dates), the month pager and the selected day. moodCalender 0 is the month view, any other
 * value the weekly view.
 */
public class ManageCalendarInfoBase extends BaseFragment implements ShiftMonthAdapter.DayEventListener, CalendarViewClickListener.DayOfMonthListener {

    public static int moodCalender = 0;

    public ShiftMonthAdapter pagerMonth;
    private CalendarViewClickListener dayInfoView;

    /**
     * Builds the month pager on first use and shows the selected day in the today block.
     */
    public void setDayInfo() {
        if (moodCalender != 0) {
            showWeekly();
            return;
        }
        if (pagerMonth == null) {
            CustomViewPager viewPager = currView.findViewById(R.id.viewpagerMonth);
            pagerMonth = new ShiftMonthAdapter(mContext, viewPager, this);
            currView.findViewById(R.id.calender_info_iv_goto_current_day).setOnClickListener(v -> onClickDayOfMonth());
        }
        if (dayInfoView == null) {
            dayInfoView = new CalendarViewClickListener(mContext, currView, this);
            // The listener formats the solar date (manager date 1) with lunarMonthNames and the
            // lunar date (manager date 2) with persianMonthNames.
            dayInfoView.lunarMonthNames = getResources().getStringArray(R.array.solarMonthName);
            dayInfoView.persianMonthNames = getResources().getStringArray(R.array.lunarMonthName);
            dayInfoView.christMonthNames = getResources().getStringArray(AppSettings.calendarType == 1 ? R.array.christMonthNameFarsi : R.array.christMonthName);
            currView.findViewById(R.id.CurrentDateChrist).setOnClickListener(dayInfoView);
            currView.findViewById(R.id.CurrentDateLunar).setOnClickListener(dayInfoView);
            currView.findViewById(R.id.rlDayOfMonth).setOnClickListener(dayInfoView);
        }
        dayInfoView.updateDates();
    }

    /**
     * The weekly pager in place of the month pager, on the week of today.
     */
    private void showWeekly() {
        CustomViewPager weekPager = currView.findViewById(R.id.calender_info2_viewpager_weekly);
        CalendarCardBuilder cardBuilder = new CalendarCardBuilder(mContext, 3);
        if (weekPager.getAdapter() == null) {
            weekPager.setAdapter(new CalendarWeeklyAdapter(mContext, cardBuilder.getMonthDate(1).year, getChildFragmentManager()));
        }
        weekPager.setCurrentItem(((CalendarWeeklyAdapter) weekPager.getAdapter()).getIndexOfDate(cardBuilder.getMonthDate(0)));
        weekPager.setVisibility(View.VISIBLE);
        currView.findViewById(R.id.viewpagerMonth).setVisibility(View.GONE);
    }

    /**
     * Shows the selected day's information.
     */
    public void updateInfo() {
        if (dayInfoView != null) {
            dayInfoView.updateDates();
        }
    }

    /**
     * Moves the month pager to the month of the given date (in the main calendar) and selects it.
     * The managers step month by month from the shown month, so other years count 12 months each.
     */
    public void changeDate(StructDate date) {
        CalendarManager cManager = CalendarManager.getInstance(mContext);
        if (AppSettings.calendarType == 1) {
            int years = date.year - cManager.getDate(1).year;
            cManager.monthManager.navigateToMonth(date.month + 12 * years, date.day);
        } else {
            int years = date.year - cManager.getDate(0).year;
            cManager.presenter.moveTo(date.month + 12 * years, date.day);
        }
        pagerMonth.populateMonth();
        updateInfo();
    }

    @Override
    public void OnDayClick() {
        updateInfo();
    }

    @Override
    public void OnDayLongClick(View view) {
    }

    /**
     * Back to today: the month calendar starts again from today's date.
     */
    @Override
    public void onClickDayOfMonth() {
        CalendarManager.refresh();
        setDayInfo();
    }
}

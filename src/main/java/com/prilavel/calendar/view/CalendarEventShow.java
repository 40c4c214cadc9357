/*
 * Shows the description of the selected day as HTML text in a fragment. onCreateView inflates the
 * layout, applies the app typeface to the events view and fills it. setContentItem picks one of
 * three date sources from the mode and calendar type settings and passes their dates to
 * AppHelpers.buildDescription. setContentItem is public, so callers can rebuild the text once
 * currView exists.
 */
package com.prilavel.calendar.view;

import app.calendar.config.AppSettings;
import app.calendar.date.StructDate;
import app.calendar2.CalendarPresenter;
import app.city.AnalyticsTracker;
import app.util2.AppHelpers;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import calendar.CalendarManager;

public class CalendarEventShow extends BaseFragment {

    /**
     * Views that get the app typeface; entry 0 is also the view setContentItem writes into.
     */
    private static final int[] txtviewID =
            new int[]{R.id.tvEvents};

    private void initFontView() {
        for (int i = 0; i < txtviewID.length; i++) {
            TextView currTxt = currView.findViewById(txtviewID[i]);
            currTxt.setTypeface(AppSettings.typeface);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs first because both calls below look up views in currView.
        setLayoutView(R.layout.calendar_events, inflater, container);
        initFontView();
        setContentItem();

        return currView;

    }

    public void setContentItem() {
        String content;

        // moodCalender 0 reads CalendarManager: the month table when calendarType is 1, the
        // presenter otherwise. Any other value reads app.calendar4.CalendarManager.
        if (ManageCalendarInfoBase.moodCalender == 0) {
            CalendarManager cManager = CalendarManager.getInstance(mContext);
            if (AppSettings.calendarType == 1) {
                app.calendar3.CalendarManager monthManager = cManager.monthManager;
                StructDate firstDate = monthManager.getDate(0);
                int day = monthManager.startDay;
                // Example: with a 31-row table and startDay 10, tomorrowLunar is dayTable[11][2];
                // with startDay 30, nextDay 31 is past the end and getDaysInMonth(currentMonth,
                // 30) is used instead.
                int nextDay = day + 1;
                int[][] dayTable = monthManager.monthDateTable;
                // next entry of the table, or computed when past its end
                int tomorrowLunar = nextDay < dayTable.length
                        ? dayTable[nextDay][2]
                        : monthManager.getDaysInMonth(monthManager.currentMonth, day);
                StructDate currentDate = new StructDate();
                currentDate.month = monthManager.currentMonth;
                currentDate.day = monthManager.startDay;
                StructDate tableDate = new StructDate();
                // Column 1 of the row for startDay gives the month and column 2 the day, so
                // startDay must be a valid row index here.
                tableDate.month = monthManager.monthDateTable[currentDate.day][1];
                tableDate.day = monthManager.monthDateTable[currentDate.day][2];
                // Argument order in this branch: the current month with the start day, the table's
                // date for that day, the date of type 0, then the next day's value.
                content = new AppHelpers().buildDescription(
                        monthManager.context,
                        currentDate,
                        tableDate,
                        firstDate,
                        tomorrowLunar);
            } else {
                CalendarPresenter presenter = cManager.presenter;
                StructDate firstDate = presenter.getDateForType(0);
                int tomorrowLunar = presenter.getTomorrowLunar();
                // Dates of types 1 and 2 fill the first two arguments and type 0 the third,
                // matching the position of firstDate in the other branches.
                StructDate secondDate = presenter.getDateForType(1);
                StructDate thirdDate = presenter.getDateForType(2);
                content = new AppHelpers().buildDescription(
                        presenter.context,
                        secondDate,
                        thirdDate,
                        firstDate,
                        tomorrowLunar);
            }
        }else {
            app.calendar4.CalendarManager cManager = app.calendar4.CalendarManager.getInstance(mContext);
            // The week arrays are indexed by selectedIndex, which also goes in the last argument
            // where the other branches pass tomorrowLunar.
            StructDate firstDate = cManager.getDay(cManager.selectedIndex, 0);
            AppHelpers appHelpers = new AppHelpers();
            int selectedIndex = cManager.selectedIndex;
            content = appHelpers.buildDescription(
                    cManager.context,
                    cManager.weekDates[selectedIndex],
                    cManager.altWeekDates[selectedIndex],
                    firstDate,
                    selectedIndex);
        }

        TextView eventsCurrentView = currView.findViewById(txtviewID[0]);
        // content is parsed as HTML, so its tags become styled text rather than being shown
        // literally.
        eventsCurrentView.setText(Html.fromHtml(content));
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CalendarEventShow.
     */
    public static CalendarEventShow newInstance() {
        // No arguments are set; the fragment reads everything from shared settings and managers
        // when its view is made.
        CalendarEventShow fragment = new CalendarEventShow();
        return fragment;
    }


    public CalendarEventShow() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

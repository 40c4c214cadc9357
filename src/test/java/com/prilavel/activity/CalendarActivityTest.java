package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfo;
import com.prilavel.calendar.view.ManageCalendarInfoBase;

import app.calendar.date.StructDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Calendar;

import start.StartApp;
import stubserver.StubServer;

/**
 * The main screen's month calendar: today block, month pager, a tapped day, back to today.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CalendarActivityTest {

    /** The shown cell of a month page (42 cells, tagged by index) that reads the given day. */
    static TextView dayCell(View page, String dayOfMonth) {
        for (int cell = 0; cell < 42; cell++) {
            TextView day = page.findViewWithTag("" + cell);
            if (day.getVisibility() == View.VISIBLE && day.getText().toString().equals(dayOfMonth)) return day;
        }
        return null;
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void monthCalendarShowsTodayPagesAndTapsDays() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ManageCalendarInfo calendar = (ManageCalendarInfo) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View root = calendar.getView();

        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(root, R.id.tvDayofMonth));
        String thisMonth = text(root, R.id.tvMonthName);

        // The next page shows the next month.
        calendar.pagerMonth.pager.setCurrentItem(calendar.pagerMonth.selectedPage + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        today.add(Calendar.MONTH, 1);
        String[] months = activity.getResources().getStringArray(R.array.christMonthName);
        assertEquals(months[today.get(Calendar.MONTH)] + "  " + today.get(Calendar.YEAR), text(root, R.id.tvMonthName));

        // A tapped day becomes the day shown in the today block.
        View page = calendar.pagerMonth.pager.findViewWithTag("page" + calendar.pagerMonth.selectedPage);
        StartApp.tap(dayCell(page, "15"));
        assertEquals("15", text(root, R.id.tvDayofMonth));

        // Back to today.
        StartApp.tap(root.findViewById(R.id.calender_info_iv_goto_current_day));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thisMonth, text(root, R.id.tvMonthName));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(root, R.id.tvDayofMonth));
    }

    /** The today block goes back to today; the prayer card's azan row opens the azan settings, the events card's row the day's events. */
    @Test
    public void todayBlockAndCardRowsAreTapped() {
        // Notifications allowed: the today block shows in place of the warning.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        activity.onDateSelected(new StructDate(Calendar.getInstance().get(Calendar.YEAR) + 2, 2, 10));
        StartApp.tap(activity.findViewById(R.id.rlDayOfMonth));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(activity.findViewById(R.id.content_frame), R.id.tvDayofMonth));
        StartApp.tap(activity.findViewById(R.id.azan_shortcut_linear));
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("keyFragment", 0));
        StartApp.tap(activity.findViewById(R.id.remind_shortcut_linear));
        assertEquals(EventNoteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Notifications not allowed: the warning card says so, and its Settings button opens the app's notification settings. */
    @Test
    public void notificationWarningCardSaysWhyAndOpensSettings() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        assertEquals(activity.getString(R.string.notification_warning), text(activity.findViewById(R.id.layoutNotificationWarning), R.id.tvNotificationWarning));
        StartApp.tap(activity.findViewById(R.id.btnGoToSettings));
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The drawer's "go to date" choice moves the calendar to that date, in another year too. */
    @Test
    public void goToDateInAnotherYear() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        activity.onDateSelected(new StructDate(year, 2, 10));
        View root = activity.findViewById(R.id.content_frame);
        assertEquals("February  " + year, text(root, R.id.tvMonthName));
        assertEquals("10", text(root, R.id.tvDayofMonth));

        // From December 2026 (ending on a Thursday) to March 2027 (ending on a Wednesday): the
        // refilled page shows March's days only, no cell of December left over.
        activity.onDateSelected(new StructDate(2026, 12, 10));
        activity.onDateSelected(new StructDate(2027, 3, 10));
        ManageCalendarInfo calendar = (ManageCalendarInfo) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View page = calendar.pagerMonth.pager.findViewWithTag("page" + calendar.pagerMonth.selectedPage);
        StringBuilder shown = new StringBuilder(), march = new StringBuilder();
        for (int cell = 0; cell < 42; cell++) {
            TextView day = page.findViewWithTag("" + cell);
            if (day.getVisibility() == View.VISIBLE) shown.append(day.getText()).append(' ');
        }
        for (int day = 1; day <= 31; day++) march.append(day).append(' ');
        assertEquals(march.toString(), shown.toString());
    }

    /** Weekly mode (on a device in Iran's time zone) shows this week's pager page, Saturday to Friday. */
    @Test
    public void weeklyModeShowsThisWeek() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"));
        try {
            ManageCalendarInfoBase.moodCalender = 1;
            CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager week = activity.findViewById(R.id.calender_info2_viewpager_weekly);
            assertEquals(View.VISIBLE, week.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.viewpagerMonth).getVisibility());
            View page = ((androidx.fragment.app.Fragment) week.getAdapter().instantiateItem(week, week.getCurrentItem())).getView();
            String[] months = activity.getResources().getStringArray(R.array.christMonthShortName);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -(day.get(Calendar.DAY_OF_WEEK) % 7));
            StringBuilder expected = new StringBuilder(), shown = new StringBuilder();
            for (int column : new int[]{R.id.calendarwekly_cv_saturday, R.id.calendarwekly_cv_sunday, R.id.calendarwekly_cv_monday,
                    R.id.calendarwekly_cv_tuesday, R.id.calendarwekly_cv_wednesday, R.id.calendarwekly_cv_thursday, R.id.calendarwekly_cv_friday}) {
                expected.append(day.get(Calendar.DAY_OF_MONTH)).append(' ').append(months[day.get(Calendar.MONTH)]).append(' ').append(day.get(Calendar.YEAR)).append('|');
                shown.append(text(page.findViewById(column), R.id.calendarweekly_item_tv_christ_date)).append('|');
                day.add(Calendar.DATE, 1);
            }
            assertEquals(expected.toString(), shown.toString());
        } finally {
            ManageCalendarInfoBase.moodCalender = 0;
            java.util.TimeZone.setDefault(zone);
        }
    }
}

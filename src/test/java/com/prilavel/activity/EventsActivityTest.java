package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.database2.DlDatabase;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * Official occasions: the occasion list opened by its deep link, a tapped occasion shown
 * on the calendar; the official-calendar update merging the server's calendar into calEventTBL.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void occasionListOpensTappedOccasionOnCalendar() throws Exception {
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://SearchEvent?tab=0"))).setup().get();
        RecyclerView list = activity.findViewById(R.id.events_items_list);
        StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        View newYear = null;
        for (int i = 0; i < list.getChildCount() && newYear == null; i++) {
            View row = list.getChildAt(i);
            if (StartApp.texts(row).contains("1 January")) newYear = row;
        }
        newYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalendarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, calendar.CalendarManager.getInstance(activity).getDate(0).month);
        assertEquals(1, calendar.CalendarManager.getInstance(activity).getDate(0).day);
    }

    /**
     * Opened as the drawer opens it, the screen shows the month list of the
     * occasions with tabs to the search; in Bahman it lists its one occasion day, and that day
     * tapped shows on the main screen (the Gregorian calendar: 22 Bahman is 11 February).
     */
    @Test
    public void drawerOpensMonthList() {
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = bahmanInMonthList(activity);
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.events_items_list)).getAdapter().getItemCount());
        int bahmanYear = calendar.CalendarManager.getInstance(activity).getDate(1).year + 622;
        View main = tapDay(activity, page);
        assertEquals("11", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        String[] months = activity.getResources().getStringArray(R.array.christMonthName);
        assertEquals(months[1] + "  " + bahmanYear, ((TextView) main.findViewById(R.id.tvMonthName)).getText().toString());

        // The tab titled for the search shows the search page.
        assertTrue(StartApp.tapTab(activity.findViewById(R.id.sliding_tabs), activity.findViewById(R.id.vpPager),
                activity.getSupportFragmentManager(), "Search in events") instanceof com.prilavel.events.view.SearchInAllEventsFragment);
    }

    /** With the solar calendar chosen, the day tapped in the month list shows as 22 Bahman. */
    @Test
    public void monthListDayShowsOnSolarCalendar() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppPreferences.getInstance(app).preferences.edit().putInt("calendarBase", 1).commit();
        new app.launcher.AppInitializer(app).initialize();
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View main = tapDay(activity, bahmanInMonthList(activity));
        assertEquals("22", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        String[] solarMonths = activity.getResources().getStringArray(R.array.solarMonthName);
        assertTrue(((TextView) main.findViewById(R.id.tvMonthName)).getText().toString().startsWith(solarMonths[10] + " "));
    }

    /** The month list's page, shown from the current solar month and moved to Bahman. */
    private static View bahmanInMonthList(EventsActivity activity) {
        com.prilavel.events.view.EventsOfMonthFragment month = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof com.prilavel.events.view.EventsOfMonthFragment) month = (com.prilavel.events.view.EventsOfMonthFragment) f;
        View page = month.getView();
        assertTrue(page.isShown());
        String[] solarMonths = activity.getResources().getStringArray(R.array.solarMonthName);
        int shown = calendar.CalendarManager.getInstance(activity).getDate(1).month;
        TextView name = page.findViewById(R.id.events_month_name_text);
        assertEquals(activity.getString(R.string.eventOfSpecialMonth, solarMonths[shown - 1]), name.getText().toString());
        for (int m = shown; m < 11; m++) page.findViewById(R.id.events_next_month_text).performClick();
        for (int m = shown; m > 11; m--) page.findViewById(R.id.events_prev_month_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.eventOfSpecialMonth, solarMonths[10]), name.getText().toString());
        return page;
    }

    /** Taps the list's first day; the main screen opens, and its calendar page is returned. */
    private static View tapDay(EventsActivity activity, View page) {
        StartApp.tap(((RecyclerView) page.findViewById(R.id.events_items_list)).getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
        CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    private static int count(String where) {
        try (Cursor c = DlDatabase.getInstance(RuntimeEnvironment.getApplication()).getDatabase().rawQuery("select count(*) from calEventTBL" + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * An install holding an older official calendar (version 0) downloads the server's (version 1),
     * which replaces the occasions.
     */
    @Test
    public void newerOfficialCalendarIsMerged() throws Exception {
        assertEquals(0, count(" where calendarType = 1 and month = 3 and day = 15"));
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.preferences.edit().putInt("officialCalendarVersion", 0).commit();
        Robolectric.buildActivity(CalendarActivity.class).setup();
        StartApp.waitFor(() -> prefs.preferences.getInt("officialCalendarVersion", 0) != 0);
        assertEquals(1, prefs.preferences.getInt("officialCalendarVersion", 0));
        assertTrue(server.log.contains("GET /calendars/official_calendar/calendar.db"));
        assertTrue(count(" where calendarType = 1 and month = 3 and day = 15") > 0);
    }

    /** A finger reaches the header's search icon, which opens the search box. */
    @Test
    public void searchIconOpensTheSearchBox() {
        EventsActivity activity = StartApp.open(EventsActivity.class, "badesaba://SearchEvent");
        assertEquals(View.GONE, activity.findViewById(R.id.inSearchHeader).getVisibility());
        StartApp.tap(activity.findViewById(R.id.header_action_search));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inSearchHeader).getVisibility());
    }

    /** A link with a tab the screen lacks opens the search page, as a link without a tab does. */
    @Test
    public void linkWithUnknownTabOpensSearch() {
        EventsActivity activity = StartApp.open(EventsActivity.class, "badesaba://SearchEvent?tab=5");
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.vpPager);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem())
                instanceof com.prilavel.events.view.SearchInAllEventsFragment);
    }
}

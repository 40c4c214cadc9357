/*
 * Tests that LunarDateActivity finishes as soon as it is set up and returns the lunar date encoded
 * as one int, both as the result code and as the "date_lunar" extra. The first test derives the
 * expected month and day from CalendarCardBuilder and accepts either month length. The second test
 * first pages the main calendar to a chosen day and waits for the server's lunar table, then
 * checks the exact code the relay returns.
 */
package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import app.calendar.cards.CalendarCardBuilder;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/** Another app starts LunarDateActivity and gets the lunar date of the main screen's day back (today at first). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LunarDateActivityTest {

    @Test
    public void returnsTodaysLunarDateToCaller() {
        StartApp.device();
        Intent caller = new Intent().setComponent(new ComponentName("com.prilavel.badesaba.play",
                LunarDateActivity.class.getName()));
        // setup() runs the whole launch, so the result is already set and finish has been called
        // by the time of the assertions.
        Activity activity = Robolectric.buildActivity(LunarDateActivity.class, caller).setup().get();

        assertTrue(activity.isFinishing());
        int code = shadowOf(activity).getResultCode();
        Intent data = shadowOf(activity).getResultIntent();
        // The expected date comes from the app's own card builder, so this test checks the
        // encoding rather than the calendar arithmetic.
        StructDate lunar = new CalendarCardBuilder(activity, 3).getMonthDate(2);
        assertEquals(code, data.getIntExtra("date_lunar", -1));
        // days in the lunar month * 10000 + month * 100 + day
        assertEquals(lunar.month * 100 + lunar.day, code % 10000);
        // Integer division strips month and day: for 290821 it gives 29, and 290821 % 10000 gives
        // 821, which is month 8, day 21.
        int days = code / 10000;
        assertTrue(days == 29 || days == 30);
    }

    /**
     * After the server's month table is stored, 10 Bahman 1405 tapped on the main screen (solar
     * calendar) reaches a caller as 21 Sha'ban 1448 of a 29-day month.
     */
    @Test
    public void dayTappedAfterServerMonthsReturnsItsMonthLength() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The base is stored before initialization so the main screen opens on the calendar
            // the month loop below counts in.
            AppPreferences.getInstance(app).preferences.edit().putInt("calendarBase", 1).commit();
            new app.launcher.AppInitializer(app).initialize();
            CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            // The expected month length depends on the server's table, so the test waits until
            // year 1405 is stored.
            assertTrue(StartApp.waitFor(() -> LunarStore.getInstance(app).findLunarYear(1405).year == 1405));
            ManageCalendarInfo month = (ManageCalendarInfo) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            StructDate shown = calendar.CalendarManager.getInstance(app).getDate(1);
            // One page a month, as a swipe moves it.
            for (int m = shown.month + 12 * shown.year; m < 11 + 12 * 1405; m++) {
                month.pagerMonth.pager.setCurrentItem(month.pagerMonth.selectedPage + 1, false);
                // Idling lets the pager's page-change work finish before the next move reads
                // selectedPage.
                shadowOf(Looper.getMainLooper()).idle();
            }
            View page = month.pagerMonth.pager.findViewWithTag("page" + month.pagerMonth.selectedPage);
            StartApp.tap(CalendarActivityTest.dayCell(page, "10"));
            StructDate chosen = calendar.CalendarManager.getInstance(app).getDate(1);
            assertEquals("1405/11/10", chosen.year + "/" + chosen.month + "/" + chosen.day);

            Intent caller = new Intent().setComponent(new ComponentName("com.prilavel.badesaba.play",
                    LunarDateActivity.class.getName()));
            Activity activity = Robolectric.buildActivity(LunarDateActivity.class, caller).setup().get();
            // 290821 decodes as a 29-day month, month 8, day 21.
            assertEquals(290821, shadowOf(activity).getResultCode());
        }
    }
}

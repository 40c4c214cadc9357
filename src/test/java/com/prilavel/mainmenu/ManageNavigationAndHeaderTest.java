package com.prilavel.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.CalendarConverterActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.activity.IslamicToolsActivity;
import com.prilavel.activity.PracticalToolsActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.activity.SupportActivity;
import com.prilavel.activity.WeatherActivity;
import com.prilavel.activity.aboutUsActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/**
 * The drawers and the header of the main screen: each item sends its screen's intent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ManageNavigationAndHeaderTest {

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
    public void drawerItemsOpenTheirScreens() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        Object[][] items = {
                {R.id.llchangeDayItem, CalendarConverterActivity.class},
                {R.id.llsearchInEvents, EventsActivity.class},
                {R.id.llSetting, SettingActivity.class},
                {R.id.navigation_item_practical, PracticalToolsActivity.class},
                {R.id.navigation_item_islamic_tools, IslamicToolsActivity.class},
                {R.id.navigation_item_weather, WeatherActivity.class},
                {R.id.llAbout, aboutUsActivity.class},
                {R.id.llOpinon, SupportActivity.class},
                {R.id.main_header_item_news, ShowNewsActivity.class},
        };
        Intent about = null;
        for (Object[] item : items) {
            activity.findViewById((Integer) item[0]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), started.getComponent().getClassName());
            if (item[1] == aboutUsActivity.class) about = started;
        }
        // About names the installed version.
        aboutUsActivity aboutScreen = Robolectric.buildActivity(aboutUsActivity.class, about).setup().get();
        assertEquals("Version 11.0", ((android.widget.TextView) aboutScreen.findViewById(R.id.version_tv)).getText().toString());
        activity.findViewById(R.id.main_header_item_add_alarm).performClick();
        assertEquals("badesaba://showremind?", shadowOf(activity).getNextStartedActivity().getDataString());

        // The header's menu icon opens a drawer.
        activity.findViewById(R.id.main_header_item_right_menu).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 20; i++) {
            // The drawer slides in frame by frame.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(drawer.isDrawerVisible(Gravity.LEFT) || drawer.isDrawerVisible(Gravity.RIGHT));

        // "Go to date" opens the date picker.
        activity.findViewById(R.id.llGo_toDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
    /** A finger reaches the header's icons and each drawer's items: they hold their words. */
    @Test
    public void headerIconsAndDrawerItemsAreTapped() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        StartApp.tap(activity.findViewById(R.id.main_header_item_news));
        assertEquals(ShowNewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StartApp.tap(activity.findViewById(R.id.main_header_item_support));
        assertEquals(SupportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        StartApp.tap(activity.findViewById(R.id.main_header_item_add_alarm));
        assertEquals("badesaba://showremind?", shadowOf(activity).getNextStartedActivity().getDataString());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        StartApp.tap(activity.findViewById(R.id.main_header_item_left_menu));
        slide(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        StartApp.tap(activity.findViewById(R.id.llSetting));
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        slide(activity);
        StartApp.tap(activity.findViewById(R.id.main_header_item_right_menu));
        slide(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        StartApp.tap(activity.findViewById(R.id.llAbout));
        assertEquals(aboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A drawer slides in or out frame by frame. */
    private static void slide(CalendarActivity activity) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
    }
}

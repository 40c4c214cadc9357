package com.prilavel.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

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

    /**
     * A finger on each header icon and on each drawer's item (its drawer opened by its header icon)
     * opens its screen; About names the installed version; "Go to date" opens the date picker.
     */
    @Test
    public void drawerItemsOpenTheirScreens() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        // Each item after the header icon that opens its drawer (0: an icon of the header itself).
        int left = R.id.main_header_item_left_menu, right = R.id.main_header_item_right_menu;
        Object[][] items = {
                {left, R.id.llchangeDayItem, CalendarConverterActivity.class},
                {left, R.id.llsearchInEvents, EventsActivity.class},
                {left, R.id.llSetting, SettingActivity.class},
                {left, R.id.navigation_item_practical, PracticalToolsActivity.class},
                {left, R.id.navigation_item_islamic_tools, IslamicToolsActivity.class},
                {left, R.id.navigation_item_weather, WeatherActivity.class},
                {right, R.id.llAbout, aboutUsActivity.class},
                {right, R.id.llOpinon, SupportActivity.class},
                {0, R.id.main_header_item_news, ShowNewsActivity.class},
                {0, R.id.main_header_item_support, SupportActivity.class},
        };
        Intent about = null;
        for (Object[] item : items) {
            if ((Integer) item[0] != 0) {
                StartApp.tap(activity.findViewById((Integer) item[0]));
                slide(activity);
            }
            StartApp.tap(activity.findViewById((Integer) item[1]));
            slide(activity);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[2]).getName(), started.getComponent().getClassName());
            if (item[2] == aboutUsActivity.class) about = started;
        }
        // About names the installed version.
        aboutUsActivity aboutScreen = Robolectric.buildActivity(aboutUsActivity.class, about).setup().get();
        assertEquals("Version 11.0", ((android.widget.TextView) aboutScreen.findViewById(R.id.version_tv)).getText().toString());
        StartApp.tap(activity.findViewById(R.id.main_header_item_add_alarm));
        assertEquals("badesaba://showremind?", shadowOf(activity).getNextStartedActivity().getDataString());

        // "Go to date" opens the date picker.
        StartApp.tap(activity.findViewById(left));
        slide(activity);
        StartApp.tap(activity.findViewById(R.id.llGo_toDate));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** The server's answer with the app's download link between its markers is shared, not shown as an error. */
    @Test
    public void downloadLinkAnswerIsShared() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screen's own start-up requests (calendar permission)
        }
        app.net.callback.ByteResponseHandler answer = new app.net.callback.ByteResponseHandler();
        answer.listener = new ManageNavigationAndHeader(activity);
        answer.onSuccess("##https://example.com/app.apk##", 200, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/app.apk"));
    }

    /** A drawer slides in or out frame by frame. */
    private static void slide(CalendarActivity activity) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
    }
}

package com.prilavel.media;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MediaActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.radiotv.ui.radio.RadioFragment;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.util.DataSource;

import start.StartApp;
import stubserver.StubServer;

/**
 * Media: the media menu opens the TV and radio tabs, whose radio page loads the radio
 * address of the app's settings; a tap on a video of the page plays it in the player.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MediaTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Turned sideways, the screen shows its media menu once, not a second one over the first. */
    @Test
    public void menuShowsOnceAfterRotation() {
        org.robolectric.android.controller.ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://media"))).setup();
        MediaActivity turned = screen.recreate().get();
        int menus = 0;
        for (Fragment f : turned.getSupportFragmentManager().getFragments())
            if (f.getId() == R.id.container) menus++;
        assertEquals(1, menus);
    }

    @Test
    public void menuOpensRadioPage() throws Exception {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://media"))).setup().get();
        RecyclerView menu = activity.findViewById(R.id.rv_tools);
        // The third item: TV and radio.
        menu.getChildAt(2).performClick();

        RadioFragment[] radio = new RadioFragment[1];
        assertTrue(waitFor(() -> (radio[0] = radioPage(activity)) != null && radio[0].getView() != null));
        // The tab titled TV shows the TV page; the one titled Radio, the radio page again.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout_sliding_tabs);
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.tab_layout_view_pager);
        assertTrue(StartApp.tapTab(tabs, pager, radio[0].getParentFragmentManager(), "TV") instanceof com.prilavel.media.ui.radiotv.ui.tv.TVFragment);
        assertTrue(StartApp.tapTab(tabs, pager, radio[0].getParentFragmentManager(), "Radio") == radio[0]);
        WebView web = radio[0].getView().findViewById(R.id.webView);
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        String radioUrl = app.prefs.AppPreferences.getInstance(activity).getUrl("radioWeb");
        assertTrue(url, radioUrl.startsWith(server.url().replaceAll("/$", "")) && url.startsWith(radioUrl + "?lang="));

        // What the web view shows: the server's page; a tap on its video follows the link.
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, link.find());
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1).replace("&amp;", "&")));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        StartApp.mediaPlayer();
        MediaActivity playing = Robolectric.buildActivity(MediaActivity.class, started).setup().get();
        CustomSurfaceView player = playing.findViewById(R.id.custom_surface_view);
        assertNotNull(player);
        assertTrue(waitFor(() -> player.mediaPlayer.isPlaying()));
        // The player plays the server's http address of the video, as the page linked it.
        assertEquals(started.getDataString(), DataSource.toDataSource(server.url() + "video/prayer.mp4"), Shadows.shadowOf(player.mediaPlayer).getDataSource());
    }

    /** A page opened from the menu lies over it: a finger on the page (its title) does not reach the menu beneath. */
    @Test
    public void openedPageCoversTheMenu() throws Exception {
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://media"))).setup().get();
        RecyclerView menu = activity.findViewById(R.id.rv_tools);
        // The first item: the video page.
        StartApp.tap(menu.getChildAt(0));
        java.util.List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(pages.size() - 1) instanceof com.prilavel.media.ui.video.ui.CategoryVideoFragment);

        StartApp.tap(pages.get(pages.size() - 1).getView().findViewById(R.id.titleTV));
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    /** Turned sideways with the video page open, the screen shows that page once, not a second copy. */
    @Test
    public void openedPageShowsOnceAfterRotation() {
        org.robolectric.android.controller.ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://media"))).setup();
        RecyclerView menu = screen.get().findViewById(R.id.rv_tools);
        // The first item: the video page.
        StartApp.tap(menu.getChildAt(0));
        MediaActivity turned = screen.recreate().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int videoPages = 0;
        for (Fragment f : turned.getSupportFragmentManager().getFragments())
            if (f instanceof com.prilavel.media.ui.video.ui.CategoryVideoFragment) videoPages++;
        assertEquals(1, videoPages);
    }

    /** A video turned sideways (the player's own landscape switch recreates the screen) plays on, the same address. */
    @Test
    public void videoPlaysOnAfterRotation() throws Exception {
        StartApp.mediaPlayer();
        String video = server.url() + "video/prayer.mp4";
        org.robolectric.android.controller.ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://media?tab=video_show&link=" + video))).setup();
        MediaActivity turned = screen.recreate().get();
        CustomSurfaceView player = turned.findViewById(R.id.custom_surface_view);
        assertTrue(waitFor(() -> player.mediaPlayer.isPlaying()));
        assertEquals(DataSource.toDataSource(video), Shadows.shadowOf(player.mediaPlayer).getDataSource());
    }

    private static RadioFragment radioPage(MediaActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            for (Fragment child : f.getChildFragmentManager().getFragments())
                if (child instanceof RadioFragment) return (RadioFragment) child;
        return null;
    }
}

package com.prilavel.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;


import start.StartApp;
import stubserver.StubServer;

/**
 * News: the news screen lists the local news table; its update button fetches the news
 * from the server (getNews.php), which are stored and then listed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // WorkManager is started as on a device: the banner sync the news check starts enqueues downloads.
        server = StartApp.deviceAndServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateListsTheServersNews() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        int requests = server.collection("newsRequests").size();
        // The bundled sample item (dated 1403/01/01 in the solar calendar) shows its Gregorian date.
        StartApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertTrue(StartApp.texts(list), StartApp.texts(list).contains("20/3/2024"));
        assertTrue(!StartApp.texts(list).contains("A guide to the month of Ramadan"));

        activity.findViewById(R.id.ivUpdate).performClick();

        // The server's newest item is stored and listed first.
        assertTrue(StartApp.waitFor(() -> StartApp.texts(list).contains("A guide to the month of Ramadan")));
        assertEquals(requests + 1, server.collection("newsRequests").size());
    }

    /** Ads: the list asks the ad service for its banner; a photo banner it answers shows as the second row, after the first news. */
    @Test
    public void bannerFromTheAdServiceIsTheSecondRow() throws Exception {
        server.on("GET", "banner/ads/gplay", r -> com.google.gson.JsonParser.parseString("{\"id\":\"a1\",\"type\":\"photo\",\"url\":\""
                + server.url() + "images/n101.png\",\"click\":\"badesaba://news\",\"width\":320,\"height\":50}"));
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() > 1
                && list.getAdapter().getItemViewType(1) == com.prilavel.news.adapter.AdapterListNews.ADS_DATA));
        assertTrue(server.log.contains("GET /banner/ads/gplay?location=news"));
        assertEquals(0, list.getAdapter().getItemViewType(0));
    }

    /** A finger on a row's share control shares that news item's title. */
    @Test
    public void shareControlOfARowSharesItsNews() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        assertTrue(StartApp.waitFor(() -> list.getChildCount() > 0));
        View row = list.getChildAt(0);
        String title = ((android.widget.TextView) row.findViewById(R.id.item_news_tv_title)).getText().toString();

        StartApp.tap(row.findViewById(R.id.item_news_iv_share));

        android.content.Intent share = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT).contains(title));
    }

    /** A word in the search box filters the list; a finger on the box's cancel control hides it and lists all news again. */
    @Test
    public void cancellingTheSearchListsAllNewsAgain() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        assertTrue(StartApp.waitFor(() -> list.getChildCount() > 0));
        int all = list.getAdapter().getItemCount();
        StartApp.tap(activity.findViewById(R.id.ivSearch));
        ((android.widget.TextView) activity.findViewById(R.id.search_box_edit)).setText("no such words");
        assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() < all));

        StartApp.tap(activity.findViewById(R.id.ivDeleteSearch));

        assertEquals(View.GONE, activity.findViewById(R.id.inSearchHeader).getVisibility());
        assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == all));
    }

    /** In Persian, a finger on the group-menu icon slides the news groups' drawer onto the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void persianGroupMenuOpens() throws Exception {
        app.prefs.AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putInt("language", 0).commit();
        app.calendar.config.AppSettings.languageIndex = 0;
        ShowNewsActivity activity = StartApp.open(ShowNewsActivity.class, null);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        View groups = activity.findViewById(R.id.navigationDrawerRight);

        StartApp.tap(activity.findViewById(R.id.ivRightMenu));

        // Each look at the screen draws a frame of the drawer's slide.
        assertTrue(StartApp.waitFor(() -> StartApp.coloursOn(groups) > 1 && drawer.isDrawerOpen(groups)));
        // The drawer is opaque below its groups: the list behind it doesn't show through.
        assertEquals(android.graphics.Color.WHITE, StartApp.pixelOn(groups, groups.getWidth() / 2, groups.getHeight() - 2));
    }

    /** A news image that is a GIF under a .png name shows in its row, and the list stays open. */
    @Test
    public void gifImageOfANewsItemShows() throws Exception {
        java.io.ByteArrayOutputStream gif = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "gif", gif);
        server.on("GET", "images/{name}", r -> new StubServer.Reply(200, "image/gif", gif.toByteArray()));
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        StartApp.waitFor(() -> list.getChildCount() > 0);

        activity.findViewById(R.id.ivUpdate).performClick();

        assertTrue(StartApp.waitFor(() -> StartApp.texts(list).contains("A guide to the month of Ramadan")));
        assertTrue(StartApp.waitFor(() -> anyRow(list, row -> {
            android.widget.ImageView photo = row.findViewById(R.id.item_news_iv_show_photo);
            return photo != null && photo.getDrawable() instanceof com.bumptech.glide.load.resource.gif.GifDrawable;
        })));
    }

    /** A news image named .jpeg is kept on the device: the list opened again shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jpegImageOfANewsItemShowsWhenTheListOpensAgain() throws Exception {
        byte[] png = java.nio.file.Files.readAllBytes(StubServer.DATA.resolve("images").resolve("n101.png"));
        server.on("GET", "images/{name}", r -> new StubServer.Reply(200, "image/jpeg", png));
        server.on("POST", "getNews.php", r -> StubServer.Reply.text("##6##" + String.join("~~", "1", "101", "n101",
                "Calendar update", "New occasions for this year", "", "1403/01/01 10:00", "0", "3", "12",
                server.httpsHost() + "/images/n101.jpeg@0", "<p>The occasions of the new year.</p>", "", "", "",
                "Calendar team", "", "0", "0", "434343", "ffffff", "2", "", "1", "0", "1")));
        ShowNewsActivity first = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView firstList = first.findViewById(R.id.news_list_content_recycler);
        StartApp.waitFor(() -> firstList.getChildCount() > 0);
        first.findViewById(R.id.ivUpdate).performClick();
        assertTrue(StartApp.waitFor(() -> server.log.contains("GET /images/n101.jpeg")));
        java.io.File cached = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "BadeSabaImage/101_n101.jpeg");
        StartApp.waitFor(() -> cached.length() > 0);

        ShowNewsActivity again = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.news_list_content_recycler);
        assertTrue(StartApp.waitFor(() -> anyRow(list, row -> {
            android.widget.TextView title = row.findViewById(R.id.item_news_tv_title);
            android.widget.ImageView photo = row.findViewById(R.id.item_news_iv_show_photo);
            return title != null && "New occasions for this year".contentEquals(title.getText())
                    && photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        })));
    }

    /** Lays the list out and tells whether one of its rows passes the check. */
    private static boolean anyRow(RecyclerView list, java.util.function.Predicate<View> check) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (check.test(list.getChildAt(i))) return true;
        }
        return false;
    }
}

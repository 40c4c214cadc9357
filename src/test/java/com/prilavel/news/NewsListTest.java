package com.prilavel.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;


import start.StartApp;
import stubserver.StubServer;

/**
 * News (job E1): the news screen lists the local news table; its update button fetches the news
 * from the server (getNews.php), which are stored and then listed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsListTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // WorkManager is started as on a device: the banner sync the news check starts enqueues downloads.
        server = StartApp.laterRun();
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
        assertTrue(!NewsJobs.texts(list).contains("A guide to the month of Ramadan"));

        activity.findViewById(R.id.ivUpdate).performClick();

        // The server's newest item is stored and listed first.
        assertTrue(NewsJobs.waitFor(() -> NewsJobs.texts(list).contains("A guide to the month of Ramadan")));
        assertEquals(requests + 1, server.collection("newsRequests").size());
    }

    /** Ads (job E5): the list asks the ad service for its banner; the stand-in has none, so only news rows show. */
    @Test
    public void noBannerFromTheAdService() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        assertTrue(NewsJobs.waitFor(() -> server.log.contains("GET /banner/ads/gplay?location=news")));
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        NewsJobs.waitFor(() -> false);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            assertEquals(i + "", 0, list.getAdapter().getItemViewType(i));
    }
}

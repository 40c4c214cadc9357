package com.prilavel.news;

import static com.prilavel.news.NewsJobs.texts;
import static com.prilavel.news.NewsJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.prilavel.activity.ShowContentNewsActivity;
import com.prilavel.badesaba.play.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/**
 * A news item: opened by the link of a related item (hid=hash) that is not stored yet, the
 * item is fetched from the server (getupdateNews.php), shown, and its related items listed
 * (getRelatedNews.php); a like is counted by the server (hit.php).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsContentTest {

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
    public void itemFromServerWithRelatedNewsAndLike() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class)
                .putExtra("notify", false).setData(Uri.parse("hid=n101"));
        ShowContentNewsActivity activity = Robolectric.buildActivity(ShowContentNewsActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.title_news_tv);
        assertTrue(waitFor(() -> "New occasions for this year".contentEquals(title.getText())));
        assertTrue(waitFor(() -> texts(activity.findViewById(R.id.showtext_announcement_related_news_rv))
                .contains("Times follow the chosen method")));

        TextView likes = activity.findViewById(R.id.header_action_like_tv);
        assertEquals("3", likes.getText().toString());
        activity.findViewById(R.id.header_action_like).performClick();
        assertTrue(waitFor(() -> "4".contentEquals(likes.getText())));
    }
}

package com.prilavel.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
        StartApp.device();
        server = StubServer.start(0);
        StartApp.useServer(RuntimeEnvironment.getApplication(), server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void updateListsTheServersNews() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.news_list_content_recycler);
        int before = list.getAdapter().getItemCount();
        assertTrue(!texts(list).contains("Times follow the chosen method"));

        activity.findViewById(R.id.ivUpdate).performClick();

        // The two items of the server's news, newest first.
        assertTrue(waitFor(() -> texts(list).contains("Times follow the chosen method")));
        assertEquals(before + 2, list.getAdapter().getItemCount());
    }

    /** Lets the server's reply reach the main thread. */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return done.getAsBoolean();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}

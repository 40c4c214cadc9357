/*
 * Runs one vote-to-chart flow against the stub server that setUp gets from
 * StartApp.deviceAndServer and tearDown stops after every test, even a failed one. The item opens
 * by deep link and the test waits for its title before voting. The vote is then checked twice,
 * first in the server's pollVotes collection and then in the local news table. Only after that
 * does the test ask for the results and build the chart from the intent the news screen started,
 * since the chart's expected shares count that vote.
 */
package com.prilavel.news;

import static start.StartApp.texts;
import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.widget.TextView;

import com.prilavel.activity.ChartActivity;
import com.prilavel.activity.ShowContentNewsActivity;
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

import app.db.NewsDao;
import start.StartApp;
import stubserver.StubServer;

/**
 * Poll chart: a vote on an item's poll goes to the server (sendPoll.php); the results
 * button asks the server for the votes (showPoll.php) and opens the chart, which lists each option
 * with its share.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PollChartTest {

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
    public void voteThenChartOfTheResults() throws Exception {
        // setClass targets the activity directly, and the id 101 is the one the table check below
        // looks up.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://info?id=101"))
                .setClass(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class);
        ShowContentNewsActivity news = Robolectric.buildActivity(ShowContentNewsActivity.class, link).setup().get();
        TextView title = news.findViewById(R.id.title_news_tv);
        assertTrue(waitFor(() -> title.getText().length() > 0));

        // The first option ("Yes"), then the send button.
        StartApp.tap(news.findViewById(1001));
        news.findViewById(R.id.cancel_btn).performClick();
        // Waits for exactly one stored vote; the local row is checked only once the server has it.
        assertTrue(waitFor(() -> server.collection("pollVotes").size() == 1));
        // The app has the server's answer: the choice is kept with the item.
        assertTrue(waitFor(() -> DatabaseUtils.longForQuery(NewsDao.getInstance().getDatabase(),
                "select count(*) from TABALE_NEWS where idnew = ? and selectedPollItem = ?", new String[]{"101", "1"}) == 1));

        news.findViewById(R.id.confirm_btn).performClick();
        // A one-slot array lets the lambda below keep the intent it found, since a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];

        // getNextStartedActivity removes the intent it returns, so it is stored by the same poll
        // that finds it.
        assertTrue(waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(ChartActivity.class.getName(), next[0].getComponent().getClassName());

        ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, next[0]).setup().get();
        String rows = texts(chart.findViewById(R.id.chart_layout_rating_list));
        assertEquals("Was this useful?", ((TextView) chart.findViewById(R.id.titleStr)).getText().toString());
        // With one vote, for Yes, Yes is 1 of 1 (100.0%) and No is 0 of 1 (0.0%); rows is the
        // failure message.
        assertTrue(rows, rows.startsWith("Yes\n100.0% (1)\nNo\n0.0% (0)"));
    }
}

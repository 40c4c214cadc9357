package com.prilavel.news;

import static start.StartApp.texts;
import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import start.StartApp;
import stubserver.StubServer;

/**
 * The news screens' error paths: offline, the update offers the no-internet dialog, whose retry
 * fetches the news once the network is back; an item the server does not have is reported, and so
 * is a link whose id is not a plain number (an extra parameter after it); a vote without a chosen
 * option is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NewsErrorsTest {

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
    public void offlineUpdateOffersRetry() throws Exception {
        ShowNewsActivity activity = Robolectric.buildActivity(ShowNewsActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        int requests = server.collection("newsRequests").size();

        StartApp.tap(activity.findViewById(R.id.ivUpdate));
        SelectInternetDialog[] dialog = new SelectInternetDialog[1];
        assertTrue(waitFor(() -> (dialog[0] = noInternetDialog(activity)) != null));
        assertEquals(requests, server.collection("newsRequests").size());

        // A finger on each of the dialog's words: Wi-Fi and Mobile data open their settings; Retry, still offline, keeps the dialog.
        StartApp.tap(dialog[0].getDialog().findViewById(R.id.wifiTV));
        assertEquals("android.settings.WIFI_SETTINGS", Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        StartApp.tap(dialog[0].getDialog().findViewById(R.id.mobileDataTV));
        assertEquals("android.settings.SETTINGS", Shadows.shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        assertEquals("Retry", ((android.widget.TextView) dialog[0].getDialog().findViewById(R.id.retryTV)).getText().toString());
        StartApp.tap(dialog[0].getDialog().findViewById(R.id.retryTV));
        assertTrue(dialog[0].getDialog().isShowing());
        Shadows.shadowOf(cm).setActiveNetworkInfo(network);
        StartApp.tap(dialog[0].getDialog().findViewById(R.id.retryTV));
        assertTrue(waitFor(() -> server.collection("newsRequests").size() == requests + 1));
    }

    @Test
    public void unknownItemIsReported() throws Exception {
        assertReportedMissing("badesaba://info?id=999", "GET /getupdateNews.php?id=999&h=");
    }

    @Test
    public void badLinkIsReported() throws Exception {
        assertReportedMissing("badesaba://info?id=101&x=1", "GET /getupdateNews.php?id=&h=");
    }

    /** The news screen opened on the link asks the server with the request and shows that the item is missing. */
    private void assertReportedMissing(String uri, String request) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setClass(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class);
        ShowContentNewsActivity activity = Robolectric.buildActivity(ShowContentNewsActivity.class, link).setup().get();
        String message = activity.getString(R.string.tv_notUpdate);
        assertTrue(waitFor(() -> dialogText().contains(message)));
        assertTrue(server.log.contains(request));
    }

    @Test
    public void voteWithoutChoiceIsRefused() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://info?id=101"))
                .setClass(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class);
        ShowContentNewsActivity activity = Robolectric.buildActivity(ShowContentNewsActivity.class, link).setup().get();
        TextView title = activity.findViewById(R.id.title_news_tv);
        assertTrue(waitFor(() -> title.getText().length() > 0));
        int votes = server.collection("pollVotes").size();
        long sent = server.log.stream().filter(l -> l.contains("sendPoll.php")).count();

        activity.findViewById(R.id.cancel_btn).performClick();
        String message = activity.getString(R.string.selectItem_error);
        assertTrue(waitFor(() -> dialogText().contains(message)));
        assertEquals(sent, server.log.stream().filter(l -> l.contains("sendPoll.php")).count());
        assertEquals(votes, server.collection("pollVotes").size());
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static SelectInternetDialog noInternetDialog(ShowNewsActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            for (Fragment child : f.getChildFragmentManager().getFragments())
                if (child instanceof SelectInternetDialog) return (SelectInternetDialog) child;
        return null;
    }
}

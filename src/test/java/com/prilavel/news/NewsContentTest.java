/*
 * Robolectric tests of the news item screen, each run against its own stub server. Most tests go
 * through openItem, which opens n101 by its "hid=" data and blocks until the title is filled, so
 * each assertion runs on a loaded item. The checks cover the title, the related list, a like
 * raising the count from 3 to 4, and the viewer intent sent by a tap on the image. A separate test
 * opens n102 and checks that a tap on its image plays its video and logs the request for its link.
 */
package com.prilavel.news;

import static start.StartApp.texts;
import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.activity.ShowContentNewsActivity;
import com.prilavel.activity.ShowImageActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.media.ui.video.util.videoplayer.CustomSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/**
 * A news item: opened by the link of a related item (hid=hash) that is not stored yet, the
 * item is fetched from the server (getupdateNews.php), shown with its image (fetched over https),
 * and its related items listed (getRelatedNews.php); a like is counted by the server (hit.php); a
 * tap on the image opens the image viewer. A video item's image plays its video
 * (getVideoLink.php, then the player).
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

    /** The item n101 opened by a related item's link (hid=hash), once the server's copy has come. */
    private static ShowContentNewsActivity openItem() throws Exception {
        // The intent names the activity class directly; the item is chosen only by the hid value
        // in its data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class)
                .putExtra("notify", false).setData(Uri.parse("hid=n101"));
        ShowContentNewsActivity activity = Robolectric.buildActivity(ShowContentNewsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title_news_tv);
        // The title stays empty until the item has arrived from the server, so a non-empty title
        // marks the item as loaded.
        assertTrue(waitFor(() -> title.getText().length() > 0));
        return activity;
    }

    @Test
    public void itemIsFetchedFromServer() throws Exception {
        ShowContentNewsActivity activity = openItem();
        assertEquals("New occasions for this year", ((TextView) activity.findViewById(R.id.title_news_tv)).getText().toString());
    }

    @Test
    public void relatedItemsAreListed() throws Exception {
        ShowContentNewsActivity activity = openItem();
        // Related items arrive by a separate request, so the list's text is polled rather than
        // read once.
        assertTrue(waitFor(() -> texts(activity.findViewById(R.id.showtext_announcement_related_news_rv))
                .contains("Times follow the chosen method")));
    }

    @Test
    public void likeIsCountedByServer() throws Exception {
        ShowContentNewsActivity activity = openItem();
        TextView likes = activity.findViewById(R.id.header_action_like_tv);
        // 3 is the count shown before the click; the server counts the like and the view is
        // updated asynchronously, so "4" is awaited.
        assertEquals("3", likes.getText().toString());
        activity.findViewById(R.id.header_action_like).performClick();
        assertTrue(waitFor(() -> "4".contentEquals(likes.getText())));
    }

    @Test
    public void tapOnImageOpensViewer() throws Exception {
        ShowContentNewsActivity activity = openItem();
        ImageView image = activity.findViewById(R.id.imageView1);
        // Waiting for a BitmapDrawable ensures the tap lands on the fetched image, not a
        // placeholder.
        assertTrue(waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        StartApp.tap(image);
        // The started intent is only recorded, not run, so its target class and imageLink extra
        // can be read directly.
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://" + server.httpsHost() + "/images/n101.png", viewer.getStringExtra("imageLink"));
    }

    @Test
    public void videoItemPlaysItsVideo() throws Exception {
        // Prepared before the screen is built, so it is in place when the video player starts.
        StartApp.mediaPlayer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowContentNewsActivity.class)
                .putExtra("notify", false).setData(Uri.parse("hid=n102"));
        ShowContentNewsActivity activity = Robolectric.buildActivity(ShowContentNewsActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.imageView1);
        assertTrue(waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        // The video marker over the image.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_news_content_iv_first_video_mode).getVisibility());

        image.performClick();
        // The one-element array lets the lambda keep the player it finds; the view and its
        // mediaPlayer exist only after the tap, hence the null checks before isPlaying.
        CustomSurfaceView[] player = new CustomSurfaceView[1];
        assertTrue(waitFor(() -> (player[0] = activity.findViewById(R.id.custom_surface_view)) != null
                && player[0].mediaPlayer != null && player[0].mediaPlayer.isPlaying()));
        assertTrue(server.log.contains("GET /getVideoLink.php?n=n102"));
    }
}

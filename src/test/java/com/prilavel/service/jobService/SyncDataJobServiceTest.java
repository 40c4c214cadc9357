/*
 * Runs SyncDataJobService against a stub server and waits for its effects, because the work
 * finishes off the test thread. The first test uses the server's default news. It expects a single
 * news request, notifications 5101 and 5102, and a fetched page stored as news_103.zip. The second
 * test replaces the getNews.php reply with a single picture-type item. It then inflates that
 * notification's big view to confirm the picture was loaded into it. The work manager is set up
 * before each job starts, so any work handed to it can run.
 */
package com.prilavel.service.jobService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prilavel.badesaba.play.R;

import java.io.File;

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
 * The news sync: the scheduled job asks the server for news and each news item the
 * server marks for notifying is posted as a notification (id 5000 + the item's id); a page item
 * (type 5) has its page downloaded and kept as a zip (NewsDownloadWorker).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SyncDataJobServiceTest {

    @Test
    public void jobPostsServersNews() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

            SyncDataJobService job = Robolectric.buildService(SyncDataJobService.class).create().get();
            // Null job parameters are passed, and true means the job keeps working in the
            // background. That is why the checks that follow wait instead of asserting at once.
            assertTrue(job.onStartJob(null));
            // Waiting for 5102 comes first, then the request count and both notification ids are
            // checked.
            StartApp.waitFor(() -> Shadows.shadowOf(manager).getNotification(5102) != null);
            assertEquals(1, server.collection("newsRequests").size());
            assertNotNull(Shadows.shadowOf(manager).getNotification(5101));
            assertNotNull(Shadows.shadowOf(manager).getNotification(5102));

            // A NoteDatabase is built here only to ask where the app keeps a file named
            // news_103.zip.
            File page = new File(new app.reminder.NoteDatabase(9, null).getFilePath(app, "news_103.zip"));
            StartApp.waitFor(page::exists);
            // The server log is the failure message, so a missed page request shows what was
            // actually requested.
            assertTrue(server.log.toString(), server.log.contains("GET /tiket/89/n103.html"));
            assertTrue(page.exists());
        }
    }

    @Test
    public void pictureNewsIsPostedWithItsPicture() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            // One news item whose notification is of the picture type (typeNotify 3).
            server.on("POST", "getNews.php", r -> StubServer.Reply.text("##6##" + String.join("~~", "1", "101", "n101",
                    "Calendar update", "New occasions for this year", "", "1403/01/01 10:00", "1", "3", "12",
                    server.httpsHost() + "/images/n101.png@0", "<p>The occasions of the new year.</p>", "", "", "",
                    "Calendar team", "", "0", "0", "434343", "ffffff", "2", "", "3", "0", "1")));
            Application app = RuntimeEnvironment.getApplication();
            StartApp.workManager(app);
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

            SyncDataJobService job = Robolectric.buildService(SyncDataJobService.class).create().get();
            assertTrue(job.onStartJob(null));
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(manager).getNotification(5101) != null));
            // Applying the RemoteViews into a throwaway FrameLayout inflates the big view, so its
            // picture view can be found. A BitmapDrawable there shows the downloaded image was
            // set.
            ImageView picture = Shadows.shadowOf(manager).getNotification(5101).bigContentView
                    .apply(app, new FrameLayout(app)).findViewById(R.id.notify_big_picture_iv_picture);
            assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        }
    }
}

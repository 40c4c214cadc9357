package pellator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.database3.BannerDatabase;
import app.delegate.EventBus;
import app.news.NewsChecker;
import app.prefs.AppPreferences;
import com.prilavel.praytimeshow.util.banner.ImagePellaTor;
import content.AdItem;
import event.BusEvent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import start.StartApp;
import stubserver.StubServer;

/**
 * Popup banners: an app config whose pellaTor version (1 on the stub server) is above the
 * stored one syncs the pellaTor table with the server's banner list
 * (stubs/server/data/prayer-azan-banners.json: b1); then each banner's zip is downloaded over https
 * (PellaTorWorker) and the banner marked downloaded.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PellaTorRepositoryTest {

    private StubServer server;
    private Context context;
    private BannerDatabase banners;

    @Before
    public void setUp() throws Exception {
        server = StartApp.deviceAndServer();
        context = RuntimeEnvironment.getApplication();
        StartApp.workManager(context);
        banners = BannerDatabase.getInstance(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void insertLocal(String id, String fileAddress, int isDownload, long lastServerChange) {
        banners.getDatabase().execSQL("insert into pellaTor (Id, fileSize, fileAddress, clickLink, type, width, height, showStartDate, showEndDate, azanTimes, isDownload, lastServerChange, language, gmt) "
                + "values (?, 1, ?, '', 'photo', 1, 1, 0, 0, 'sobh', ?, ?, '[]', '[]')", new Object[]{id, fileAddress, isDownload, lastServerChange});
    }

    private int isDownload(String id) {
        try (Cursor cursor = banners.getDatabase().rawQuery("select isDownload from pellaTor where Id = ?", new String[]{id})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** The manual news check asks for the app config; its reply starts the banner sync. */
    private void checkConfig() throws Exception {
        new NewsChecker(context, true, null).requestConfig();
        StartApp.waitFor(() -> AppPreferences.getInstance(context).preferences.getInt("bannerAzanVerKey", 0) != 0);
        assertEquals(1, AppPreferences.getInstance(context).preferences.getInt("bannerAzanVerKey", 0));
        assertTrue(server.log.toString().contains("banner/azan/gplay"));
    }

    @Test
    public void newerVersionReplacesLocalBannersAndFetchesTheirZips() throws Exception {
        insertLocal("old", "a.zip", -1, 1);
        checkConfig();
        Cursor cursor = banners.getDatabase().rawQuery("select Id, azanTimes, isDownload from pellaTor", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("b1", cursor.getString(0));
        assertEquals("sobh-zohr-maghrib", cursor.getString(1));
        // Stored not downloaded (-1); the download may already have marked it (1), but only after
        // its zip was fetched.
        int stored = cursor.getInt(2);
        assertTrue("isDownload " + stored, stored == -1 || stored == 1 && server.log.contains("GET /banners/b1.zip"));
        cursor.close();

        // Then the banner's zip is downloaded (over https) and the banner marked downloaded.
        StartApp.waitFor(() -> isDownload("b1") == 1);
        assertEquals(1, isDownload("b1"));
        assertTrue(server.log.toString(), server.log.contains("GET /banners/b1.zip"));
        assertTrue(new File(app.util.FileUtils.getStorageDir(context, 1), "pellaTor/pellaTorb1.zip").exists());
    }

    /** A banner that waits for its zip passes over the bus's other events, which carry no name. */
    @Test
    public void bannerWaitingForItsZipPassesOverUnnamedEvents() {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // The banner subscribes to the bus at once, not later on an io thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AdItem item = new AdItem();
            item.setServerId("waiting");
            item.setFileAddress("none");
            new ImagePellaTor(context, item, new LinearLayout(context), 0, ".jpeg");
            EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(errors.toString(), errors.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}

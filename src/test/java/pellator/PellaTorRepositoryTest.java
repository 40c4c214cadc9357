package pellator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import app.database3.BannerDatabase;
import app.news.NewsChecker;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * Popup banners (job D5): an app config whose pellaTor version is above the stored one syncs the
 * pellaTor table with the server's banner list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PellaTorRepositoryTest {

    @Test
    public void newerVersionReplacesLocalBannersWithTheServerList() throws Exception {
        StartApp.device();
        StubServer server = StubServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            StartApp.useServer(context, server.url());
            server.on("GET", "api/app-config/gplay", r -> JsonParser.parseString("{\"pellaTorVersion\":3}"));
            BannerDatabase banners = BannerDatabase.getInstance(context);
            banners.getDatabase().execSQL("insert into pellaTor (Id, fileSize, fileAddress, clickLink, type, width, height, showStartDate, showEndDate, azanTimes, isDownload, lastServerChange, language, gmt) "
                    + "values ('old', 1, 'a.zip', '', 'photo', 1, 1, 0, 0, 'sobh', -1, 1, '[]', '[]')");

            new NewsChecker(context, true, null).requestConfig();
            for (int i = 0; i < 50 && AppPreferences.getInstance(context).preferences.getInt("bannerAzanVerKey", 0) == 0; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            assertEquals(3, AppPreferences.getInstance(context).preferences.getInt("bannerAzanVerKey", 0));
            Cursor cursor = banners.getDatabase().rawQuery("select Id, azanTimes, isDownload from pellaTor", null);
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("b1", cursor.getString(0));
            assertEquals("sobh-zohr-maghrib", cursor.getString(1));
            assertEquals(-1, cursor.getInt(2));
            cursor.close();
            assertTrue(server.log.toString().contains("banner/azan/gplay"));
        } finally {
            server.stop();
        }
    }
}

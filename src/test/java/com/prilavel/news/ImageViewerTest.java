/*
 * Robolectric test of the image viewer. It builds the viewer with an intent carrying an https link
 * to n101.png, an id and a save flag, and waits for the loading view to be hidden. It then checks
 * three things: the stub server was asked for the "_l" copy of that image, the ImageView holds a
 * fetched bitmap, and one press of the zoom button doubles the image matrix's horizontal scale. A
 * fresh stub server is started before the test and stopped after it.
 */
package com.prilavel.news;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.prilavel.activity.ShowImageActivity;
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
 * Image viewer: with the extras the news item sends (its https link), the viewer fetches
 * the large copy of the image (name + "_l") and shows it; the zoom button scales it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ImageViewerTest {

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
    public void showsTheLargeImageAndZooms() throws Exception {
        // The link uses the stub server's https host, so the viewer's fetch reaches the stub and
        // appears in its request log.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putExtra("imageLink", "https://" + server.httpsHost() + "/images/n101.png").putExtra("id", 101).putExtra("save", true);
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.imageView1);

        // Loading is over once the progress view is GONE; waitFor's false result, when that never
        // happens, fails the assertion instead of hanging.
        assertTrue(waitFor(() -> activity.findViewById(R.id.loading1).getVisibility() == View.GONE));
        // The log holds exact request lines, so this proves the name was rewritten from n101.png
        // to n101_l.png before the fetch.
        assertTrue(server.log.contains("GET /images/n101_l.png"));
        // The fetched bitmap, not the error drawable.
        assertTrue(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        activity.findViewById(R.id.zoomInBtn).performClick();
        // getValues fills the 3x3 matrix row by row into nine floats; MSCALE_X indexes its
        // horizontal scale, expected to be 2 after one zoom-in, within 0.01.
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }
}

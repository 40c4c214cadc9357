package com.prilavel.activity.luncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;

/**
 * The start (job A1): the launcher activity shows its splash layout, the splash image and the
 * waiting indicator.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashLayout() {
        StartApp.device();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View image = activity.findViewById(R.id.ivSplash);
        View waiting = activity.findViewById(R.id.waiting_pb);
        assertNotNull(image);
        assertNotNull(waiting);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, waiting.getVisibility());
    }
}

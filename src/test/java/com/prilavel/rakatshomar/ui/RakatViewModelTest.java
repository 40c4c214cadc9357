/*
 * Drives RakatViewModel directly, with no activity, and reads the drawable id its rakat-source
 * LiveData holds after each counting event. A fresh view model is built for every test, so each
 * one starts from an empty count. Sensor events and touch-mode taps both move the count one step.
 * The tests check where the count stops, that switching prayer mid-count leaves it alone, and that
 * touch taps less than a second apart count as one.
 */
package com.prilavel.rakatshomar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilavel.badesaba.play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import start.StartApp;

/**
 * The rakat counter: each sajde moves the count one step, two steps a rakat, and the
 * prayer ends after its last rakat; switching prayer in the middle of a count asks first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RakatViewModelTest {

    private RakatViewModel viewModel;

    /**
     * Runs before every test, so no count carries over from one test to the next.
     */
    @Before
    public void setUp() {
        StartApp.device();
        viewModel = new RakatViewModel(RuntimeEnvironment.getApplication());
    }

    /**
     * The tertiary field of the current rakat source is the drawable the counter shows. Each
     * assertion compares against that field.
     */
    private int shownImage() {
        return viewModel.loadRakatSource().getValue().tertiary;
    }

    @Test
    public void morningPrayerEndsAfterTwoRakats() {
        int[] steps = {R.drawable.ic_rakat_shomar_rakat1_sajde1, R.drawable.ic_rakat_shomar_rakat1_sajde2,
                R.drawable.ic_rakat_shomar_rakat2_sajde1, R.drawable.ic_rakat_shomar_rakat2_sajde2};
        for (int step : steps) {
            viewModel.onSensorIsFire(true);
            assertEquals(step, shownImage());
        }
        // After the fourth step a fifth event shows the end image, and a sixth leaves it there:
        // the count does not go past the end.
        viewModel.onSensorIsFire(true);
        assertEquals(R.drawable.ic_rakat_shomar_count_end, shownImage());
        viewModel.onSensorIsFire(true);
        assertEquals(R.drawable.ic_rakat_shomar_count_end, shownImage());
    }

    @Test
    public void switchingPrayerMidCountAsksAndKeepsTheCount() {
        viewModel.onSensorIsFire(true);
        viewModel.onTimeClick(RakatViewModel.ZOHR_TIME);
        assertTrue(viewModel.showConfirmDialog().getValue());
        // One event before the switch and four after make five, which is exactly the two-rakat run
        // plus its end. The count therefore stayed on the first prayer while the dialog was
        // waiting.
        for (int i = 0; i < 4; i++)
            viewModel.onSensorIsFire(true);
        assertEquals(R.drawable.ic_rakat_shomar_count_end, shownImage());
    }

    @Test
    public void tapsWithinOneSecondCountOnce() {
        viewModel.changeTouchAutomateMode();
        // Moves the clock past the one-second window, so the first tap after switching to touch
        // mode counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        viewModel.updateRakaatInTouchMode();
        // This second tap comes at the same instant as the first and is dropped.
        viewModel.updateRakaatInTouchMode();
        assertEquals(R.drawable.ic_rakat_shomar_rakat1_sajde1, shownImage());
        // With a gap of exactly one second, the next tap counts again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        viewModel.updateRakaatInTouchMode();
        assertEquals(R.drawable.ic_rakat_shomar_rakat1_sajde2, shownImage());
    }
}

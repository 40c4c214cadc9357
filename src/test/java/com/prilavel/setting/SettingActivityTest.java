package com.prilavel.setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adhansettings.AdhanSettingsLogHelper;
import start.StartApp;

/**
 * Settings: each settings page opens from its deep link badesaba://setting?keyFragment=N.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingActivityTest {

    @Test
    public void eachDeepLinkShowsItsPage() {
        StartApp.device();
        // The wizard's end writes the first azan-settings log, which the adhan report starts from.
        new AdhanSettingsLogHelper(RuntimeEnvironment.getApplication()).add();
        int[] ids = {1, 2, 3, 4, 6, 7, 10, 11, 12};
        List<String> shown = new ArrayList<>();
        for (int id : ids) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=" + id))
                    .setClass(RuntimeEnvironment.getApplication(), SettingActivity.class);
            try {
                SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                shown.add(id + ":" + page.getClass().getSimpleName());
                if (id == 3) {
                    // a check box no code labels shows its word
                    shown.add(((TextView) activity.findViewById(R.id.day_light_saving_time_checkBox)).getText().toString());
                }
            } catch (RuntimeException e) {
                shown.add(id + ":" + e);
            }
        }
        assertEquals("[1:MainSettingFragment, 2:SimpleSettingPrayTime_Frg, 3:CityAndTimeSettingFragment, Daylight saving time, "
                + "4:ManageAppAndNotify, 6:ManageNotificationDate, 7:ManageNotificationPrayTimes, "
                + "10:ManagePrivacyFragment, 11:AlarmEventFragment, 12:AdhanLogsReportFragment]", shown.toString());
    }
}

package scratchb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ScratchBTest {
    @Test
    public void open() throws Exception {
        StartApp.device();
        String[] what = System.getProperty("scratch", "badesaba://qibla,badesaba://namazGhaza,activity:com.prilavel.activity.MyCityActivity,activity:com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity,activity:com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity,activity:com.prilavel.activity.SendCityActivity").split(",");
        for (String w : what) {
            Intent intent;
            if (w.contains("://")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(w));
                intent.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
            } else {
                intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), w.substring(9));
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity a = Robolectric.buildActivity(cls, intent).setup().get();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                List<String> t = new ArrayList<>();
                texts(a.getWindow().getDecorView(), t);
                System.out.println("DBG " + w + " OK " + t);
            } catch (Throwable e) {
                System.out.println("DBG " + w + " FAILED");
                e.printStackTrace(System.out);
            }
        }
    }

    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

package com.prilavel.praytimeshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PrayTimeActivity;
import com.prilavel.activity.QiblahActivity;
import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.TimeZone;

import app.calendar.date.StructDate;
import app.news.NewsChecker;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * The prayer-times screen, opened by its deep link: the day's times of the chosen custom
 * city, and the azan cards the server lists once the config reply reports their version, which
 * open their links.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrayTimeActivityTest {

    @Test
    public void deepLinkShowsTheDaysTimesAndServerCards() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        // WorkManager, as on a device: the banner sync enqueues the banner's download.
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            AppPreferences prefs = AppPreferences.getInstance(app);
            prefs.preferences.edit().putString("latitude_type", "32.65").putString("longitude_type", "51.67")
                    .putString("gmt_type", "+3:30").commit();

            new NewsChecker(app, true, null).requestConfig();
            // The cards' version is stored with them, on the main thread.
            StartApp.waitFor(() -> prefs.preferences.getInt("cardAzanVerKey", 0) != 0);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://showPrayTime"))
                    .setClass(app, PrayTimeActivity.class);
            PrayTimeActivity activity = Robolectric.buildActivity(PrayTimeActivity.class, intent).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            List<String> texts = shown(activity.getWindow().getDecorView());

            LocalDate today = LocalDate.now();
            String[] times = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null).computePrayerTimes(app,
                    new StructDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth()), 51.67, 32.65);
            assertTrue(texts.toString(), texts.contains(times[0]));
            assertTrue(texts.toString(), texts.contains(times[6]));
            assertTrue(texts.toString(), texts.contains("Qibla"));

            // An azan card opens its link: Qibla the Qibla screen.
            assertEquals(QiblahActivity.class.getName(), opened(activity, "Qibla").getComponent().getClassName());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** An empty entry in the server's card list is passed over; the other cards still show. */
    @Test
    public void serverCardsShowPastAnEmptyEntry() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            server.on("GET", "azan-cards/gplay", r -> {
                com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
                cards.add(com.google.gson.JsonNull.INSTANCE);
                cards.addAll(StubServer.data("prayer-azan-cards.json").getAsJsonArray());
                return cards;
            });
            Application app = RuntimeEnvironment.getApplication();
            new NewsChecker(app, true, null).requestConfig();
            StartApp.waitFor(() -> AppPreferences.getInstance(app).preferences.getInt("cardAzanVerKey", 0) != 0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            PrayTimeActivity activity = StartApp.open(PrayTimeActivity.class, "badesaba://showPrayTime");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView cards = activity.findViewById(R.id.azanCardListRV);
            assertTrue(cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        }
    }

    /** A finger reaches the next- and previous-day arrows; the azan's name reads on its card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void dayArrowsAreTappedAndTheAzanNameReads() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PrayTimeActivity activity = StartApp.open(PrayTimeActivity.class, "badesaba://showPrayTime");
            android.widget.TextView date = activity.findViewById(R.id.pray_time_show_tv_date);
            String today = date.getText().toString();
            StartApp.tap(activity.findViewById(R.id.pray_time_show_iv_next_day));
            String tomorrow = date.getText().toString();
            assertFalse(today.equals(tomorrow));
            StartApp.tap(activity.findViewById(R.id.pray_time_show_iv_prev_day));
            assertEquals(today, date.getText().toString());

            // The name's pixels hold more than one colour: its text is not drawn in its background's.
            View name = activity.findViewById(R.id.pray_time_azan_description_tv);
            assertTrue(StartApp.coloursOn(name) > 1);
        }
    }

    /** Stepped past the year's last day, the date names the next year, not today's. */
    @Test
    public void dateStepsIntoTheNextYear() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PrayTimeActivity activity = StartApp.open(PrayTimeActivity.class, "badesaba://showPrayTime");
            android.widget.TextView date = activity.findViewById(R.id.pray_time_show_tv_date);
            String[] today = date.getText().toString().split("  ");
            String[] shown = today;
            for (int i = 0; i < 370 && shown[3].equals(today[3]); i++) {
                activity.findViewById(R.id.pray_time_show_iv_next_day).performClick();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                shown = date.getText().toString().split("  ");
            }
            assertEquals(Integer.parseInt(today[3]) + 1, Integer.parseInt(shown[3]));
            assertEquals("1", shown[1]);
        }
    }

    /** Stepped to the next day, only the next prayer's row is still bold. */
    @Test
    public void onlyTheNextPrayersRowIsBold() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PrayTimeActivity activity = StartApp.open(PrayTimeActivity.class, "badesaba://showPrayTime");
            activity.findViewById(R.id.pray_time_show_iv_next_day).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rows = activity.findViewById(R.id.pray_time_show_recycler);
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 480, rows.getMeasuredHeight());
            int bold = 0;
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.widget.TextView time = rows.getChildAt(i).findViewById(R.id.azan_rc_item_time);
                if (time.getTypeface().getStyle() == android.graphics.Typeface.BOLD) bold++;
            }
            assertEquals(1, bold);
        }
    }

    /** Taps the azan card with this title; the activity it starts, resolved as Android does. */
    private static Intent opened(PrayTimeActivity activity, String title) {
        RecyclerView cards = activity.findViewById(R.id.azanCardListRV);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // The row shows one card at a time: scroll to each.
            cards.scrollToPosition(i);
            cards.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            cards.layout(0, 0, 480, cards.getMeasuredHeight());
            View card = cards.getLayoutManager().findViewByPosition(i);
            if (shown(card).contains(title)) card.performClick();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        if (started.getComponent() == null) {
            List<ResolveInfo> found = activity.getPackageManager().queryIntentActivities(started, 0);
            assertFalse(started.toString(), found.isEmpty());
            started.setClassName(activity, found.get(0).activityInfo.name);
        }
        return started;
    }

    /** The shown texts of the view, one a line (StartApp.texts). */
    private static List<String> shown(View view) {
        return StartApp.texts(view).lines().map(String::trim).collect(java.util.stream.Collectors.toList());
    }
}

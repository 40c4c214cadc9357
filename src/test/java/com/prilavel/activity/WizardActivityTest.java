package com.prilavel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import app.city.db.OtherCityDao;
import app.calendar.store.LunarStore;
import app.cards.CardDatabase;
import app.prefs.AppPreferences;
import start.StartApp;
import stubserver.StubServer;

/**
 * The first-run wizard: Next through every page saves the settings and ends on the main
 * screen, which shows the app's cards after the wizard saved the server's card list; the date-time
 * page takes the server's lunar month lengths; on the city page, the GPS search saves the city the
 * server finds near the phone.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WizardActivityTest {

    /** Next through every page of a first run's wizard; returns the screen it then starts. */
    private static Intent walkToTheEnd() {
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
        Intent next = null;
        for (int step = 0; step < 8 && next == null; step++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_next).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void walkingToTheEndOpensCalendar() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Intent next = walkToTheEnd();
            assertEquals(CalendarActivity.class.getName(), next.getComponent().getClassName());
            // The settings are saved: the first run is over and every page counts as passed.
            AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
            assertEquals(0, prefs.preferences.getInt("first", 1));
            assertEquals(6, prefs.preferences.getStringSet("wizard_pages_passed", null).size());
        }
    }

    /** The wizard saves the server's card list as the card table (its own card SearchEvent among them). */
    @Test
    public void wizardSavesTheServerCardList() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            walkToTheEnd();
            assertTrue(StartApp.waitFor(() -> savedServerCards(RuntimeEnvironment.getApplication())));
        }
    }

    /** The date-time page stores the server's lunar month lengths. */
    @Test
    public void dateTimePageStoresTheServerLunarMonths() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            walkToTheEnd();
            LunarStore lunar = LunarStore.getInstance(RuntimeEnvironment.getApplication());
            assertTrue(StartApp.waitFor(() -> lunar.findLunarYear(1405).year == 1405));
        }
    }

    /** After the wizard, the main screen shows the app's own cards. */
    @Test
    public void mainScreenShowsTheAppCards() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            walkToTheEnd();
            StartApp.waitFor(() -> savedServerCards(RuntimeEnvironment.getApplication()));
            CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View root = main.getWindow().getDecorView();
            assertSame(root, app.card.PrayerTimesCard.instance.get().view.getRootView());
            assertSame(root, app.card.OccasionCard.instance.get().view.getRootView());
            assertSame(root, app.card.CalendarEventCard.instance.get().view.getRootView());
            assertSame(root, velrefen.NearEventCard.instance.get().viewHolder.itemView.getRootView());
            assertSame(root, velrefen.NoteCard.instance.get().viewHolder.itemView.getRootView());
            assertSame(root, app.card2.ConvertDateCard.instance.get().viewHolder.itemView.getRootView());
            assertSame(root, app.card2.QiblaCard.instance.get().viewHolder.itemView.getRootView());
        }
    }

    private static boolean savedServerCards(android.content.Context context) {
        try (Cursor c = CardDatabase.getInstance(context).getDatabase()
                .rawQuery("select count(*) from card where cardName = ?", new String[]{"SearchEvent"})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    @Test
    public void gpsSearchSavesTheCityFound() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
            // The phone is in Isfahan and the app may ask.
            StartApp.location(app, 32.70, 51.60);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The second page: city by GPS.
            activity.findViewById(R.id.btn_next).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.automateSearchBtn).performClick();

            // The found city is Isfahan of the bundled Iranian list (TABLE_NAME_MINOR): added to the
            // user's cities and shown on the page (its bundled coordinates are hidden data).
            TextView shown = activity.findViewById(R.id.currentCityTv);
            assertTrue(StartApp.waitFor(() -> "Isfahan".contentEquals(shown.getText())));
            // The sheet that tells the user names the city.
            assertEquals("City found Isfahan", wizard.AlertType.BOTTOM_SHEET_CITY_FOUND.message);
            assertTrue(server.log.toString(), server.log.toString().contains("citySearch.php?la=32.7&lo=51.6"));
            OtherCityDao dao = new OtherCityDao();
            dao.createTableIfNeeded(activity);
            android.database.Cursor saved = dao.getDatabase().rawQuery("select cityConstDbID, cityConstDbType from TABLE_OTHER_CITY order by id desc limit 1", null);
            assertTrue(saved.moveToFirst());
            assertEquals(461, saved.getInt(0));
            assertEquals(3, saved.getInt(1));
            saved.close();
        }
    }

    /** Searched again after the phone's network location is turned off, the city is looked up at the GPS fix. */
    @Test
    public void searchAgainWithNetworkLocationOffAsksForTheGpsCity() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
            // The phone's network location says Mashhad; GPS is on with a fix in Isfahan.
            StartApp.location(app, 32.70, 51.60);
            android.location.Location network = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
            network.setLatitude(36.26);
            network.setLongitude(59.61);
            network.setTime(System.currentTimeMillis());
            org.robolectric.shadows.ShadowLocationManager locations = Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE));
            locations.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
            locations.simulateLocation(network);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.btn_next).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.automateSearchBtn).performClick();
            TextView shown = activity.findViewById(R.id.currentCityTv);
            assertTrue(StartApp.waitFor(() -> "Mashhad".contentEquals(shown.getText())));

            // The user turns network location off and searches again: the search asks for the GPS fix's city.
            locations.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
            activity.findViewById(R.id.retryAutomateSearchBtn).performClick();
            assertTrue(server.log.toString(), StartApp.waitFor(() -> server.log.toString().contains("citySearch.php?la=32.7&lo=51.6")));
        }
    }

    /** With no city found, the default city the city page names is the one saved in the user's cities. */
    @Test
    public void defaultCityIsTheOneThePageNames() throws Exception {
        defaultCityNamedAndSaved(false, "Tehran");
    }

    /** The same for a Persian user, whose default is the Iranian list's city (iranCity "7,79,284"). */
    @Test
    public void persianDefaultCityIsTheOneThePageNames() throws Exception {
        defaultCityNamedAndSaved(true, "تهران");
    }

    private static void defaultCityNamedAndSaved(boolean persian, String city) throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            // A phone that already allows what the permission pages ask.
            Application app = RuntimeEnvironment.getApplication();
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            Shadows.shadowOf((android.os.PowerManager) app.getSystemService(android.content.Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
            WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
            if (persian) {
                // A finger on Persian in the first page's language list; the wizard starts again in it.
                StartApp.tap(activity.findViewById(R.id.setLanguageCL));
                androidx.fragment.app.DialogFragment languages = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(shown -> shown instanceof com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetFragment).findFirst().get();
                StartApp.tap(((androidx.recyclerview.widget.RecyclerView) languages.getDialog().findViewById(R.id.languagesRV)).getChildAt(0));
                activity = Robolectric.buildActivity(WizardActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
            }
            StartApp.tap(activity.findViewById(R.id.btn_next));
            // The city page, no city found yet, names the default city.
            String named = ((TextView) activity.findViewById(R.id.currentCityTv)).getText().toString();
            assertEquals(city, named);
            for (int step = 0; step < 8 && !activity.isFinishing(); step++) StartApp.tap(activity.findViewById(R.id.btn_next));
            OtherCityDao dao = new OtherCityDao();
            dao.createTableIfNeeded(activity);
            assertEquals(named, new pelrotra.CityLanguageManager().getCityName(dao.getAllOtherCities().get(0).title));
        }
    }

    /** A finger reaches the first page's language row (its list opens) and the GPS page's location-settings sign. */
    @Test
    public void languageRowAndLocationSettingsAreTapped() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StartApp.tap(activity.findViewById(R.id.setLanguageCL));
            androidx.fragment.app.DialogFragment languages = null;
            for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments())
                if (shown instanceof com.prilavel.wizard.ui.languagecalendar.setLanguagesBottomSheet.SetLanguageBottomSheetFragment)
                    languages = (androidx.fragment.app.DialogFragment) shown;
            assertTrue(languages != null);
            languages.dismiss();
            activity.findViewById(R.id.btn_next).performClick();
            // The next page slides in (drawn frames move it along).
            androidx.viewpager2.widget.ViewPager2 pages = activity.findViewById(R.id.viewPager);
            pages.setCurrentItem(pages.getCurrentItem(), false);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            StartApp.tap(activity.findViewById(R.id.locationSettingFi));
            assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    /** On the azan page a chosen prayer's check sign is drawn on its card (white on the card's colour, not on the page's white). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void chosenAzanShowsItsCheckSign() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
            androidx.viewpager2.widget.ViewPager2 pages = activity.findViewById(R.id.viewPager);
            pages.setCurrentItem(3, false);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            androidx.recyclerview.widget.RecyclerView prayers = activity.findViewById(R.id.prayerRv);
            View sign = null;
            for (int i = 0; i < prayers.getChildCount() && sign == null; i++) {
                TextView fi = prayers.getChildAt(i).findViewById(R.id.prayTimeFi);
                if (fi.getText().toString().equals(activity.getString(R.string.bs_circle_check_filled))) sign = fi;
            }
            assertTrue(StartApp.coloursOn(sign) > 1);
        }
    }
}

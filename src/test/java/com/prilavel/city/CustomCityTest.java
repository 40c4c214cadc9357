package com.prilavel.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MyCityActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.city.ui.ShowCitysDefaultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.city.db.OtherCityDao;
import app.delegate.EventBus;
import app.gps.GpsCityDialog;
import app.prefs.AppPreferences;
import pelrotra.CityPersister;
import start.StartApp;
import stubserver.StubServer;

/**
 * Cities: a custom city typed into the city dialog is added to the user's cities, and
 * choosing it saves its coordinates and asks the server for the country's daylight periods.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomCityTest {

    private int[] added = {-1};

    private GpsCityDialog typeCity(MyCityActivity activity, String name, String lat, String lon) {
        GpsCityDialog dialog = new GpsCityDialog(activity, id -> added[0] = id);
        dialog.show2();
        ((EditText) dialog.contentView.findViewById(R.id.city_name)).setText(name);
        ((EditText) dialog.contentView.findViewById(R.id.lat_text)).setText(lat);
        ((EditText) dialog.contentView.findViewById(R.id.long_text)).setText(lon);
        dialog.contentView.findViewById(R.id.confirm_btn).performClick();
        return dialog;
    }

    @Test
    public void customCityIsAddedAndChosen() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
            typeCity(activity, "Home", "48.85", "2.35");
            assertTrue(added[0] > 0);

            // The daylight answer's handling ends by posting the prayer card's update: the test ends after it.
            boolean[] handled = {false};
            EventBus.getInstance().subscribe(e -> handled[0] |= "oghatCard".equals(e.value));
            assertTrue(new CityPersister(app).changeCity(added[0]));
            assertTrue(StartApp.waitFor(() -> handled[0]));
            AppPreferences prefs = AppPreferences.getInstance(app);
            assertEquals(48.85, prefs.getLatitude(), 1e-9);
            assertEquals(2.35, prefs.getLongitude(), 1e-9);
            assertTrue(server.log.toString(), server.log.toString().contains("api/daylight/gplay"));
        }
    }

    /** A city of the complete list, kept while that list is not on the device, comes before the chosen city: the city read back as chosen is the chosen one. */
    @Test
    public void chosenCityAfterACompleteListCity() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            OtherCityDao dao = new OtherCityDao();
            int home = citiesAfterACompleteListCity(dao)[0];

            boolean[] handled = {false};
            EventBus.getInstance().subscribe(e -> handled[0] |= "oghatCard".equals(e.value));
            assertTrue(new CityPersister(app).changeCity(home));
            assertTrue(StartApp.waitFor(() -> handled[0]));
            assertEquals(home, dao.getOtherCity(AppPreferences.getInstance(app).getCustomCity()).id);
        }
    }

    /** A city of the complete list, kept while that list is not on the device, then the custom cities Home, Work and School: the first two's ids. */
    private int[] citiesAfterACompleteListCity(OtherCityDao dao) {
        MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
        dao.createTableIfNeeded(activity);
        dao.getOrInsertOtherCityId(ShowCitysDefaultFragment.COMPLETED_DATABASE, 5);
        typeCity(activity, "Home", "48.85", "2.35");
        int home = added[0];
        typeCity(activity, "Work", "35.70", "51.40");
        int work = added[0];
        typeCity(activity, "School", "32.65", "51.67");
        return new int[]{home, work};
    }

    /** The city list, a city of the complete list (not on the device) before the user's cities: a finger on the second city's row saves that city as chosen. */
    @Test
    public void tappedCityAfterACompleteListCity() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            OtherCityDao dao = new OtherCityDao();
            int work = citiesAfterACompleteListCity(dao)[1];
            MyCityActivity cities = StartApp.open(MyCityActivity.class, null);

            boolean[] handled = {false};
            EventBus.getInstance().subscribe(e -> handled[0] |= "oghatCard".equals(e.value));
            StartApp.tap(((RecyclerView) cities.findViewById(R.id.select_custom_city_recycler)).getChildAt(1));
            assertTrue(StartApp.waitFor(() -> handled[0]));
            assertEquals(work, dao.getOtherCity(AppPreferences.getInstance(app).getCustomCity()).id);
        }
    }

    /** The all-foreign-cities row: without the complete list on the device, a tap offers its download. */
    @Test
    public void completeListRowOffersTheDownload() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
            activity.findViewById(R.id.select_custom_city_fab_add).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            StartApp.tap(activity.findViewById(R.id.llSelectCompleteTable));
            assertEquals(activity.getString(R.string.downloadCompleteForeignCity), ((android.widget.TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.dialog_details_tv)).getText().toString());
        }
    }

    @Test
    public void gpsSearchFindsNearestCityAndSavesIt() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            // The phone is in Isfahan and the app may ask.
            StartApp.location(app, 32.70, 51.60);
            MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
            activity.findViewById(R.id.select_custom_city_fab_add).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            StartApp.tap(activity.findViewById(R.id.SearchAutoBtn));
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_details_tv) != null);
            assertTrue(server.log.toString(), server.log.toString().contains("citySearch.php"));
            android.app.Dialog found = ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.City_Found_Iran),
                    ((android.widget.TextView) found.findViewById(R.id.dialog_details_tv)).getText().toString());
            found.findViewById(R.id.confirm_btn).performClick();
            // The spinners show the found city of the bundled list.
            android.widget.Spinner city = activity.findViewById(R.id.city_Spinner);
            assertEquals("Isfahan", start.StartApp.texts(city.getSelectedView()).trim());

            // The found city is added to the user's cities (its bundled coordinates are hidden data).
            OtherCityDao dao = new OtherCityDao();
            dao.createTableIfNeeded(activity);
            int before = dao.getAllOtherCities().size();
            activity.findViewById(R.id.spinner_city_iv_confirm).performClick();
            assertEquals(activity.getString(R.string.changeOfogh), ((android.widget.TextView) ShadowDialog.getLatestDialog()
                    .findViewById(R.id.dialog_details_tv)).getText().toString());
            assertEquals(before + 1, dao.getAllOtherCities().size());
            android.database.Cursor added = dao.getDatabase().rawQuery("select cityConstDbID, cityConstDbType from TABLE_OTHER_CITY order by id desc limit 1", null);
            added.moveToFirst();
            // Isfahan of the bundled Iranian list (TABLE_NAME_MINOR).
            assertEquals(461, added.getInt(0));
            assertEquals(3, added.getInt(1));
            added.close();
        }
    }

    /** A custom city's row: a finger on its send sign opens the suggestion page filled with the city's name, whose send reaches the server. */
    @Test
    public void suggestedCityReachesServer() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            typeCity(Robolectric.buildActivity(MyCityActivity.class).setup().get(), "Kashan", "33.98", "51.43");
            MyCityActivity cities = StartApp.open(MyCityActivity.class, null);
            StartApp.tap(((RecyclerView) cities.findViewById(R.id.select_custom_city_recycler)).getChildAt(0).findViewById(R.id.item_suggest_city_tv_send));
            com.prilavel.activity.SendCityActivity activity = Robolectric.buildActivity(com.prilavel.activity.SendCityActivity.class,
                    Shadows.shadowOf(cities).getNextStartedActivity()).setup().get();
            // The name field shows the city's name (not its stored record).
            assertEquals("Kashan", ((EditText) activity.findViewById(R.id.setting_send_city_et_city)).getText().toString());
            android.widget.Spinner zone = activity.findViewById(R.id.setting_send_city_sp_time_zone);
            zone.setSelection(java.util.Arrays.asList(activity.getResources().getStringArray(R.array.timeZone)).indexOf("+3:30"));
            android.view.View row = zone.getAdapter().getView(zone.getSelectedItemPosition(), null, zone);
            assertEquals("+3:30", ((android.widget.TextView) row.findViewById(R.id.title)).getText().toString());
            ((EditText) activity.findViewById(R.id.setting_send_city_et_country)).setText("Iran");
            StartApp.tap(activity.findViewById(R.id.firstIcon));
            StartApp.waitFor(() -> !server.collection("citySuggestions").isEmpty());
            assertTrue(server.collection("citySuggestions").toString(), server.collection("citySuggestions").toString().contains("c=Kashan"));
        }
    }

    /** The add-city page's name search, opened by its search sign: the keyboard's search key and a finger on the search sign each find the typed city. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void nameSearchFindsTypedCity() throws Exception {
        StartApp.device();
        MyCityActivity activity = StartApp.open(MyCityActivity.class, null);
        StartApp.tap(activity.findViewById(R.id.select_custom_city_fab_add));
        assertTrue(StartApp.coloursOn(activity.findViewById(R.id.firstIcon)) > 1);
        StartApp.tap(activity.findViewById(R.id.firstIcon));
        EditText field = activity.findViewById(R.id.search_box_edit);
        android.widget.ExpandableListView found = activity.findViewById(R.id.list_exp);
        field.setText("Isf");
        // The keyboard shows the action the field asks for, and its key sends it.
        android.view.inputmethod.EditorInfo keyboard = new android.view.inputmethod.EditorInfo();
        field.onCreateInputConnection(keyboard).performEditorAction(keyboard.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        assertTrue(StartApp.waitFor(() -> found.getChildCount() > 0));
        StartApp.tap(found.getChildAt(0));
        assertTrue(StartApp.waitFor(() -> StartApp.texts(found).contains("Isfahan")));

        field.setText("Mash");
        StartApp.tap(activity.findViewById(R.id.search_box_search_image));
        StartApp.tap(found.getChildAt(0));
        assertTrue(StartApp.waitFor(() -> StartApp.texts(found).contains("Mashhad")));
    }

    @Test
    public void latitudeOutOfRangeIsRejected() {
        StartApp.device();
        MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
        typeCity(activity, "Nowhere", "91", "10");
        assertEquals(-1, added[0]);
        String[] invalid = activity.getResources().getStringArray(R.array.GpsInvalidData);
        assertEquals(invalid[invalid.length - 1], ShadowToast.getTextOfLatestToast());
        OtherCityDao dao = new OtherCityDao();
        dao.createTableIfNeeded(activity);
        for (model3.Record city : dao.getAllOtherCities()) assertTrue(!city.title.contains("Nowhere"));
    }

    /** The city screen's header sits above its page: a finger reaches its back sign, which closes the screen. */
    @Test
    public void headerBackIsTapped() {
        StartApp.device();
        MyCityActivity activity = Robolectric.buildActivity(MyCityActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(activity.findViewById(R.id.backFI));
        assertTrue(activity.isFinishing());
    }
}

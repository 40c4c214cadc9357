/*
 * Rebuilds the app's derived state in one call to reset(). It clears two cached calendar instances
 * and reruns the app initializer. It makes sure the location stored in preferences has a matching
 * saved city, and if not, looks it up in the bundled city tables and saves it. It then reapplies
 * notification switches, refreshes widgets, reschedules prayer alarms, stores the version code,
 * drops online cards and re-syncs card order. It stops the step counter service and finally
 * dismisses progressListener. The three find methods share one pattern: parse names from the city
 * JSON, query by name, and decode the first row's coordinate blobs.
 */
package app.backup;

import app.calendar4.CalendarManager;
import app.calendar4.WeekCalendar;
import app.city.db.CityDatabase;
import app.city.db.MinorCityDao;
import app.city.db.OtherCityDao;
import model3.Item;
import model3.Record;
import app.cards.CardDatabase;
import app.database2.DlDatabase;
import app.launcher.AppInitializer;
import ua.NotificationCanceller;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import app.util.UserDataUtil;
import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;
import alarm.types.EventAction;
import app.crypto.BlobDecoder;
import pelrotra.CityLanguageManager;
import pelrotra.CityPersister;
import com.prilavel.lorsano.service.StepCounterService;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppResetter {

    public final Context context;
    public final AppPreferences prefs;
    /**
     * Must be assigned before reset() runs, because reset() ends by calling dismiss() on it.
     */
    public NotificationCanceller progressListener;

    public AppResetter(Context context) {

        this.context = context;
        prefs = AppPreferences.getInstance(context);
    }

    public final void reset() {

        // Nulling both static instances before initialize() means nothing reached from here on can
        // get the calendar objects created before the reset through these fields.
        WeekCalendar.instance = null;
        CalendarManager.instance = null;
        calendar.CalendarManager.refresh();
        new AppInitializer(context).initialize();
        CityPersister cityPersister = new CityPersister(context);
        AppPreferences util = AppPreferences.getInstance(context);
        String cityJson = util.getCityJson();
        // String concatenation turns the stored coordinates into text, so they can be compared
        // case-insensitively with the string fields of the saved city records.
        String latitude = "" + util.getLatitude();
        String longitude = "" + util.getLongitude();
        String timeZone = util.getGmtType();
        util.getCustomCity();
        OtherCityDao cityDatabase = new OtherCityDao();
        // The whole saved-city check is skipped when createTableIfNeeded returns false; the steps
        // after it still run.
        if (cityDatabase.createTableIfNeeded(cityPersister.context)) {
            ArrayList<Record> savedCities = (ArrayList<Record>) cityDatabase.getAllOtherCities();
            boolean found = false;
            for (int i = 0; i < savedCities.size(); i++) {
                Record savedCity = savedCities.get(i);
                // A saved record matches only when all three fields agree: path with latitude, url
                // with longitude and checksum with the time zone.
                if (savedCity.path.equalsIgnoreCase(latitude) && savedCity.url.equalsIgnoreCase(longitude)
                        && savedCity.checksum.equalsIgnoreCase(timeZone)) {
                    // The stored value is the position in the returned list. For example, a match
                    // at the third record stores 2, and the break keeps the first match when
                    // several records are equal.
                    util.setCustomCity(i);
                    found = true;
                    break;
                }
            }
            if (!found) {
                // the current city is not in the saved list: look it up again and save it
                Context cityContext = cityPersister.context;
                OtherCityDao lookupDatabase = new OtherCityDao();
                lookupDatabase.createTableIfNeeded(cityContext);
                Item cityInfo;
                // Trimming first means stray spaces do not change the branch. The "+3:30" value
                // searches only the minor-city table; any other value tries the main table, then
                // falls back to the world database.
                if (timeZone.trim().equalsIgnoreCase("+3:30")) {
                    cityInfo = findMinorCity(cityContext, cityJson);
                } else {
                    cityInfo = findMainCity(cityContext, cityJson);
                    if (cityInfo == null)
                        cityInfo = findWorldCity(cityContext, cityJson);
                }
                // A found city is looked up or inserted by its size and id. With no match in any
                // table, a new record is built from the name CityLanguageManager gives for the
                // JSON and the preference coordinates and time zone. Either way the record is then
                // read back by id.
                Record city = lookupDatabase.getOtherCityById(cityInfo != null ? lookupDatabase.getOrInsertOtherCityId(cityInfo.size, cityInfo.id)
                        : lookupDatabase.insertOtherCity(new CityLanguageManager().getCityName(cityJson), latitude, longitude, timeZone));
                // Saves the city together with its current position in the other-city list, the
                // same kind of index the matching loop passes to setCustomCity.
                cityPersister.saveCity(city, lookupDatabase.indexOfOtherCity(city.id));
            }
        }

        // All three notification types are switched on or off from the stored preferences, so
        // their state follows the current settings.
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        notificationHelper.toggleDateNotification(prefs.isNotifyDate());
        notificationHelper.togglePrayNotification(prefs.isNotifyPray());
        notificationHelper.toggleEventNotification(prefs.isNotifyEvents());

        new WidgetRefresher().refreshWidgets(context);

        // The cast picks which constructor overload receives the null argument.
        PrayerTimeCalculator pa = new PrayerTimeCalculator((android.support.v4.media.PreferenceAndTextHelpers) null);
        pa.scheduleAlarms(context, EventAction.RESET);
        UserDataUtil du = new UserDataUtil();
        int versionCode = du.getPackageVersionCode(context, context.getPackageName());
        prefs.setVersionCode(versionCode);

        // Card version is reset to 1, and every card row whose cardType is 'online' is deleted.
        // requireNonNull throws before execSQL if no database instance was returned.
        prefs.setCardVersion(1);
        CardDatabase cardDatabase = CardDatabase.getInstance(context);
        Objects.requireNonNull(cardDatabase);
        cardDatabase.getDatabase().execSQL("delete from card where cardType='online'");

        // The current order is handed to updateMainPage, and whatever list it returns replaces the
        // stored order.
        List<String> listKeyCard = prefs.getCardOrder();
        List<String> listKeyActiveCard = CardDatabase.getInstance(context).updateMainPage(listKeyCard);
        prefs.setCardOrder(listKeyActiveCard);

        // Any failure while stopping the step counter is only logged, so the reset still reaches
        // dismiss().
        try {
            disableStepCounter();
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressListener.dismiss();
    }

    /**
     * Returns the Persian, English and custom names in that order. On a JSONException, such as
     * malformed text or a missing key, all three are empty strings.
     */
    private String[] parseCityNames(String cityJson) {
        try {
            JSONObject object = new JSONObject(cityJson);
            return new String[]{object.getString("cityFaName"), object.getString("cityEnName"),
                    object.getString("cityCustomName")};
        } catch (JSONException e) {
            e.printStackTrace();
            return new String[]{"", "", ""};
        }
    }

    private Item findMinorCity(Context cityContext, String cityJson) {
        SQLiteDatabase database = DlDatabase.getInstance(cityContext).getDatabase();
        String[] cityNames = parseCityNames(cityJson);
        // Single quotes are doubled so a name like a'b becomes a''b and stays inside the SQL
        // literal. A row matches if either the Persian or the English minor-city name matches.
        Cursor cursor = database.rawQuery(androidx.constraintlayout.core.parser.StringBuilderStarter.start(" Select * from TABLE_NAME_MINOR where COLUMN_NAME_MINOR like '")
                .append(cityNames[0].replace("'", "''")).append("' or ").append("COLUMN_NAME_MINOR_EN")
                .append(" like '").append(cityNames[1].replace("'", "''")).append("'").toString(), null);
        cursor.moveToFirst();
        Item cityInfo = null;
        // Only the first row is read. With no rows the method returns null, which sends reset() to
        // the main-table lookup only if the time zone was not "+3:30".
        if (cursor.getCount() > 0) {
            int cityId = cursor.getInt(cursor.getColumnIndex("COLUMN_SORT_ID_MINOR"));
            String cityName = cursor.getString(cursor.getColumnIndex("COLUMN_NAME_MINOR"));
            byte[] latBlob = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
            byte[] lonBlob = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));
            BlobDecoder decoder = new BlobDecoder();
            // Both coordinates are decoded with the key from MinorCityDao; the same key is used by
            // all three lookups.
            String lat = decoder.decode(MinorCityDao.blobKey, latBlob);
            String lon = decoder.decode(MinorCityDao.blobKey, lonBlob);
            String englishName = cursor.getString(cursor.getColumnIndex("COLUMN_NAME_MINOR_EN"));
            // The time zone is fixed to "+3:30" for every minor-city result, and the last argument
            // is 3, compared with 2 and 1 in the other lookups.
            cityInfo = new Item(cityId, cityName, lat, lon, "+3:30", 3);
            cityInfo.label = englishName;
        }
        cursor.close();
        return cityInfo;
    }

    private Item findMainCity(Context cityContext, String cityJson) {
        SQLiteDatabase database = DlDatabase.getInstance(cityContext).getDatabase();
        String[] cityNames = parseCityNames(cityJson);
        // Uses the same name query as findMinorCity, but against the main-city table with its
        // City_FA_Name and City_EN_Name columns.
        Cursor cursor = database.rawQuery(androidx.constraintlayout.core.parser.StringBuilderStarter.start(" Select * from TABLE_NAME_FCITY where City_FA_Name like '")
                .append(cityNames[0].replace("'", "''")).append("' or ").append("City_EN_Name")
                .append(" like '").append(cityNames[1].replace("'", "''")).append("'").toString(), null);
        cursor.moveToFirst();
        Item cityInfo = null;
        if (cursor.getCount() > 0) {
            int cityId = cursor.getInt(cursor.getColumnIndex("MainID"));
            String cityName = cursor.getString(cursor.getColumnIndex("City_FA_Name"));
            byte[] latBlob = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
            byte[] lonBlob = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));
            BlobDecoder decoder = new BlobDecoder();
            String lat = decoder.decode(MinorCityDao.blobKey, latBlob);
            String lon = decoder.decode(MinorCityDao.blobKey, lonBlob);
            String englishName = cursor.getString(cursor.getColumnIndex("City_EN_Name"));
            // Main-city results also get the fixed "+3:30" time zone, with 2 as the last argument.
            cityInfo = new Item(cityId, cityName, lat, lon, "+3:30", 2);
            cityInfo.label = englishName;
        }
        cursor.close();
        return cityInfo;
    }

    private Item findWorldCity(Context cityContext, String cityJson) {
        CityDatabase worldDatabase = CityDatabase.getInstance(cityContext);
        // Returns null without querying if the world database cannot be opened or exposes no
        // SQLiteDatabase.
        if (worldDatabase.open() == null)
            return null;
        SQLiteDatabase database = worldDatabase.database;
        if (database == null)
            return null;
        String[] cityNames = parseCityNames(cityJson);
        // Only the English name is matched here, since the world table is searched by City_EN_Name
        // alone.
        Cursor cursor = database.rawQuery(androidx.constraintlayout.core.parser.StringBuilderStarter.start(" Select * from TABLE_NAME_FCITY where City_EN_Name like '")
                .append(cityNames[1].replace("'", "''")).append("'").toString(), null);
        cursor.moveToFirst();
        Item cityInfo = null;
        if (cursor.getCount() > 0) {
            int cityId = cursor.getInt(cursor.getColumnIndex("MainID"));
            String cityName = cursor.getString(cursor.getColumnIndex("City_EN_Name"));
            byte[] latBlob = cursor.getBlob(cursor.getColumnIndex("LAT_COORD"));
            byte[] lonBlob = cursor.getBlob(cursor.getColumnIndex("LON_COORD"));
            // Unlike the other lookups, the time zone comes from the row's GMT column.
            String gmt = cursor.getString(cursor.getColumnIndex("GMT"));
            BlobDecoder decoder = new BlobDecoder();
            String lat = decoder.decode(MinorCityDao.blobKey, latBlob);
            String lon = decoder.decode(MinorCityDao.blobKey, lonBlob);
            // The cursor is closed in both branches before the method returns.
            cursor.close();
            cityInfo = new Item(cityId, cityName, lat, lon, gmt, 1);
            // The label repeats the English name, because cityName was read from City_EN_Name.
            cityInfo.label = cityName;
        } else {
            cursor.close();
        }
        return cityInfo;
    }

    private void disableStepCounter() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no practical cap on how many running services are listed. The
        // service is stopped for each entry whose class name matches StepCounterService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (StepCounterService.class.getName().equals(service.service.getClassName())) {
                Intent intent = new Intent(context, StepCounterService.class);
                context.stopService(intent);
            }
        }
    }
}

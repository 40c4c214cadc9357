/*
 * Makes a city the current one. changeCity looks the id up in the other-cities table and hands the
 * record and its index to saveCity. saveCity writes the coordinates, name, gmt type and database
 * type into AppPreferences, then asks DaylightConfigManager for the daylight configuration with a
 * CityUpdateListener attached.
 */
package pelrotra;

import app.callback.PreferenceWriter;
import app.city.AnalyticsTracker;
import app.city.db.OtherCityDao;
import app.delegate.EventBus;
import app.dst.DaylightConfigManager;
import app.prefs.AppPreferences;
import app.util.WorkScheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.prilavel.badesaba.play.R;

import event.BusEvent;
import model3.Record;

public final class CityPersister {
    public Context context;

    public CityPersister(Context context) {
        this.context = context;
    }

    /**
     * Posts change_city, then an update for oghatCard, through EventBus.
     */
    public static void postCityEvents(CityPersister cityPersister) {
        EventBus.getInstance().post(new BusEvent<>("change_city", "change_city"));
        EventBus.getInstance().post(new BusEvent<>("oghatCard", "update"));
    }

    public final void saveCity(Record record, int customCityIndex) {
        AppPreferences appPreferences = AppPreferences.getInstance(this.context);
        // record.path and record.url hold latitude and longitude text. If either is empty, nothing
        // is saved and a not-found toast is shown, and non-numeric text throws
        // NumberFormatException.
        if (!record.path.isEmpty() && !record.url.isEmpty()) {
            double latitude = Double.parseDouble(record.path);
            double longitude = Double.parseDouble(record.url);
            String cityName = record.title;
            String gmtType = record.checksum;
            // Both checks run before the gmt_type preference is written below, and they differ in
            // case handling. A change from "Asia" to "asia" reschedules the work but sends no
            // change event.
            if (!AppPreferences.getInstance(this.context).getGmtType().equalsIgnoreCase(gmtType)) {
                AnalyticsTracker.getInstance().sendCityChangeEvent(this.context);
            }
            if (!appPreferences.getGmtType().equals(gmtType)) {
                new WorkScheduler(this.context).schedulePellaTor(false, -1);
            }
            appPreferences.setCustomCity(customCityIndex);
            appPreferences.setLatitude(latitude);
            appPreferences.setLongitude(longitude);
            appPreferences.saveCity(cityName);
            PreferenceWriter.putString(appPreferences.preferences, "gmt_type", gmtType);
            int width = record.width;
            SharedPreferences.Editor editor = appPreferences.preferences.edit();
            editor.putInt("dbTypeCity", width);
            editor.apply();
            appPreferences.setServerTimeZones(null);
            DaylightConfigManager daylightConfigManager = new DaylightConfigManager(this.context);
            daylightConfigManager.listener = new CityUpdateListener(this);
            daylightConfigManager.fetchDaylightConfig(AppPreferences.getInstance(this.context).getDayLightVersion());
            return;
        }
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.not_found_city), Toast.LENGTH_SHORT).show();
    }

    public final boolean changeCity(int cityId) {
        OtherCityDao otherCityDao = new OtherCityDao();
        // Returns false when the table cannot be prepared, and also when the id is not in it
        // (index -1).
        if (otherCityDao.createTableIfNeeded(this.context)) {
            int indexOfOtherCity = otherCityDao.indexOfOtherCity(cityId);
            if (indexOfOtherCity != -1) {
                saveCity(otherCityDao.getOtherCityById(cityId), indexOfOtherCity);
                return true;
            }
            return false;
        }
        return false;
    }
}

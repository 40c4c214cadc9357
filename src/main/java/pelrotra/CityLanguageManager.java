package pelrotra;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.calendar.config.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class CityLanguageManager {
    /**
     * Returns names[preferred] unless it is empty, else names[fallback], even when that is empty too.
     */
    public final String pickNonEmpty(String[] names, int preferred, int fallback) {
        if (!names[preferred].isEmpty()) {
            return names[preferred];
        }
        return names[fallback];
    }

    /**
     * Index 0 holds cityFaName, 1 cityEnName and 2 cityCustomName. A custom name always wins.
     * Otherwise languageIndex 0 prefers index 0, and any other value prefers index 1.
     */
    public final String getCityName(String cityJson) {
        String[] names = parseCityNames(cityJson);
        if (!names[2].isEmpty()) {
            return names[2];
        }
        if (AppSettings.languageIndex == 0) {
            return pickNonEmpty(names, 0, 1);
        }
        return pickNonEmpty(names, 1, 0);
    }

    /**
     * A list row's title: the name in the app's language when the text is a city-name JSON (a
     * country, state or city), else the text itself (a time zone such as "+3:30").
     */
    public final String convert(String text) {
        return text.trim().startsWith("{") ? getCityName(text) : text;
    }

    public final String[] parseCityNames(String cityJson) {
        try {
            JSONObject json = new JSONObject(cityJson);
            return new String[]{json.getString("cityFaName"), json.getString("cityEnName"), json.getString("cityCustomName")};
        } catch (JSONException e) {
            e.printStackTrace();
            // Bad JSON or a missing key gives three empty strings, so getCityName then returns "".
            return new String[]{"", "", ""};
        }
    }

    /**
     * The stored city JSON as one Base64 line, the form the adhan logs keep in their city column.
     */
    public final String encode(String cityJson) {
        if (cityJson == null) {
            return "";
        }
        return Base64.encodeToString(cityJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

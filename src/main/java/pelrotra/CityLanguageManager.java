package pelrotra;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.calendar.config.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public final class CityLanguageManager {
    /**
     * Returns strArr[i] unless it is empty, else strArr[i2], even when that is empty too.
     */
    public final String pickNonEmpty(String[] strArr, int i, int i2) {
        if (!strArr[i].isEmpty()) {
            return strArr[i];
        }
        return strArr[i2];
    }

    /**
     * Index 0 holds cityFaName, 1 cityEnName and 2 cityCustomName. A custom name always wins.
     * Otherwise languageIndex 0 prefers index 0, and any other value prefers index 1.
     */
    public final String getCityName(String str) {
        String[] parseCityNames = parseCityNames(str);
        if (!parseCityNames[2].isEmpty()) {
            return parseCityNames[2];
        }
        if (AppSettings.languageIndex == 0) {
            return pickNonEmpty(parseCityNames, 0, 1);
        }
        return pickNonEmpty(parseCityNames, 1, 0);
    }

    /**
     * A list row's title: the name in the app's language when the text is a city-name JSON (a
     * country, state or city), else the text itself (a time zone such as "+3:30").
     */
    public final String convert(String str) {
        return str.trim().startsWith("{") ? getCityName(str) : str;
    }

    public final String[] parseCityNames(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            return new String[]{jSONObject.getString("cityFaName"), jSONObject.getString("cityEnName"), jSONObject.getString("cityCustomName")};
        } catch (JSONException e) {
            e.printStackTrace();
            // Bad JSON or a missing key gives three empty strings, so getCityName then returns "".
            return new String[]{"", "", ""};
        }
    }

    /**
     * The stored city JSON as one Base64 line, the form the adhan logs keep in their city column.
     */
    public final String encode(String str) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

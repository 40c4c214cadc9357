/*
 * Keeps one AppHeader per URL key in a static cache; each one resolves its base URL from
 * preferences and picks the weather or public header set by its key.
 */
package app.header;

import com.MyApplication;

import java.util.HashMap;

import app.config2.UrlKey;
import app.prefs.AppPreferences;

public final class AppHeader extends ApiClientBase {

    public static AppHeader getInstance(String name){
        AppHeader entry = cache.get(name);
        if (entry == null){
            entry = new AppHeader(name);
            cache.put(name, entry);
        }
        return entry;
    }
    public final String name;
    public AppHeader(String name){
        this.name = name;
    }
    public static final HashMap<String, AppHeader> cache = new HashMap<>();


    @Override
    public final String baseUrl() {
        // The URL is looked up on each call, so a changed preference takes effect without a new
        // instance.
        return AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(name) + "/" ;
    }

    @Override
    public final String getHeaderName() {

        if(name.equals(UrlKey.WEATHER_URL_KEY.key))
            return "weather_header";
        return "public_header";
    }
}

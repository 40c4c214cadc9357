/*
 * Returns the encoded city string from AppPreferences, fetching the preferences instance for the
 * stored context on each getUrl call.
 */
package app.settings;

import android.content.Context;

import app.prefs.AppPreferences;

public final class UrlProvider {
    public final Context context;

    public UrlProvider(Context context) {
        this.context = context;
    }

    public String getUrl() {
        return AppPreferences.getInstance(context).getEncodedCity();
    }
}

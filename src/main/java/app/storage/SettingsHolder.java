/*
 * Pairs a Context with the AppPreferences instance obtained for it once at construction, so
 * holders of this object share that preferences reference.
 */
package app.storage;

import android.content.Context;

import app.prefs.AppPreferences;

public final class SettingsHolder {
    public final Context context;
    public final AppPreferences settings;

    public SettingsHolder(Context context) {
        this.context = context;
        this.settings = AppPreferences.getInstance(context);
    }
}

/*
 * Loads the preferences singleton once at construction and keeps the array it returns from
 * getNewItemAddPractical for later reads.
 */
package app.cache;

import android.content.Context;

import app.prefs.AppPreferences;
import app.tags.NewTagEntry;

public final class DataHolder {
    public AppPreferences settings;
    public NewTagEntry[] sections;

    public DataHolder(Context context) {
        this.settings = AppPreferences.getInstance(context);
        this.sections = settings.getNewItemAddPractical();
    }
}

package app.faq;

import android.content.Context;

import app.prefs.AppPreferences;

/**
 * Where the FAQ page addresses come from: the URL settings (urlConfig.getUrl(key)).
 */
public final class FaqRepository {
    public final Context context;
    public final AppPreferences urlConfig;

    public FaqRepository(Context context) {
        this.context = context;
        this.urlConfig = AppPreferences.getInstance(context);
    }
}

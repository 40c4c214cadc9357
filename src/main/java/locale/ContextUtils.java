package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Puts the app language (a code of AppSettings.languageCodes) on a context: the given context's
 * resources are updated, and a context built on the new configuration is returned.
 */
public final class ContextUtils {

    public static Context wrapContext(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}

package app.calendar.cards;

import android.content.Context;
import android.content.res.Configuration;

import app.tour.LocalizedTitle;

import java.util.Locale;

/**
 * Fills a card title with a string resource as the given language shows it.
 */
final class LocalizedTitleLoader {

    static void load(Context context, int resId, LocalizedTitle title, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        title.setTitle(context.createConfigurationContext(configuration).getString(resId));
        title.setLanguage(language);
    }
}

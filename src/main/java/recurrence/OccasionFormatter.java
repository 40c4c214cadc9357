package recurrence;

import android.content.Context;

import app.calendar.config.AppSettings;

import calendar.model.EventOccasion;

/**
 * Gives an occasion's title in the app language (AppSettings.languageIndex, in the order of
 * AppSettings.languageCodes: fa, en, es, ar, az, ur).
 */
public final class OccasionFormatter {

    public OccasionFormatter(Context context) {
    }

    public final String format(EventOccasion occasion) {
        switch (AppSettings.languageIndex) {
            case 0:
                return occasion.titleFa;
            case 1:
                return occasion.titleEn;
            case 3:
                return occasion.titleAr;
            case 4:
                return occasion.titleAz;
            case 5:
                return occasion.titleUr;
            default:
                return occasion.titleEs;
        }
    }
}

package app.calendar.config;

import android.graphics.Point;
import android.graphics.Typeface;

/**
 * The app-wide settings held in memory while the process runs. AppInitializer fills the language,
 * calendar and fonts from AppPreferences at start; the settings screens and the wizard write them
 * again after a change. Every array below is indexed by languageIndex.
 */
public final class AppSettings {

    /**
     * Language codes in the order of the stored "language" index: 0 Persian, 1 English, 2 Spanish,
     * 3 Arabic, 4 Azerbaijani, 5 Urdu.
     */
    public static final String[] languageCodes = {"fa", "en", "es", "ar", "az", "ur"};
    /**
     * Right-to-left languages; the first two also take Persian digits and the FaNum fonts.
     */
    public static final String[] rtlLanguages = {"fa", "ar", "ur"};
    /**
     * Left-to-right languages, which show the Gregorian date first.
     */
    public static final String[] gregorianLanguages = {"en", "es", "az"};

    /**
     * Index of the app language in languageCodes, from AppPreferences.getLanguage().
     */
    public static int languageIndex = 1;
    /**
     * 1 for the solar (Persian) calendar, 0 for the Gregorian one, from
     * AppPreferences.getCalendarBase().
     */
    public static int calendarType = 0;

    /**
     * 0 for the build that offers the in-country services (media, payment, e-services).
     */
    public static int buildType = 0;
    /**
     * 0: the calendar option opens the prayers page, otherwise the prayer-times screen.
     */
    public static int prayTimeMode = 0;
    /**
     * 0 marks the lunar official holidays in the month table.
     */
    public static int holidayMode = 0;
    /**
     * 1 turns on time-zone handling when reminders are expanded.
     */
    public static int timeZoneMode = 0;

    /**
     * The default city for each language: id in the Iran city table, names, position, GMT offset
     * and country. Tehran (id 284) is the app's own fallback city.
     */
    public static final String[] cityIds = {"284", "284", "284", "284", "284", "284"};
    public static final String[] cityFaNames = {"تهران", "تهران", "تهران", "تهران", "تهران", "تهران"};
    public static final String[] cityEnNames = {"Tehran", "Tehran", "Tehran", "Tehran", "Tehran", "Tehran"};
    public static final double[] cityLatitudes = {35.6961, 35.6961, 35.6961, 35.6961, 35.6961, 35.6961};
    public static final double[] cityLongitudes = {51.4231, 51.4231, 51.4231, 51.4231, 51.4231, 51.4231};
    public static final String[] cityGmtTypes = {"+3:30", "+3:30", "+3:30", "+3:30", "+3:30", "+3:30"};
    public static final String[] cityCountries = {"IR", "IR", "IR", "IR", "IR", "IR"};
    /**
     * Countries whose cities take the FaNum font.
     */
    public static final String[] faNumCountries = {"IR", "AF"};
    /**
     * The default foreign city for each language, as "country index" and "city code" of the foreign
     * city table.
     */
    public static final String[] DEFAULT_CITY_NAMES = {"14", "14", "14", "14", "14", "14"};
    public static final String[] DEFAULT_CITY_CODES = {"451", "451", "451", "451", "451", "451"};

    /**
     * The font chosen in the settings (fontTypeIndex), and the light, regular and medium faces of
     * the app font. AppInitializer.loadFonts sets them.
     */
    public static Typeface typeface;
    public static Typeface fontLight;
    public static Typeface fontRegular;
    public static Typeface fontMedium;

    /**
     * The screen's scaled density, set by the widgets and notifications before they size text.
     */
    public static float scaledDensity = 1f;
    /**
     * The display size in pixels, set at start.
     */
    public static Point screenInfo;
}

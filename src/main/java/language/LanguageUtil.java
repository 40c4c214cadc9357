package language;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import app.calendar.config.AppSettings;

/**
 * Text direction and language checks for the app language (AppSettings.languageIndex).
 */
public final class LanguageUtil {

    /**
     * Whether a language code (e.g. "fa", "en") is written right to left.
     */
    public boolean isRtl(String languageCode) {
        for (String rtl : AppSettings.rtlLanguages) {
            if (rtl.equalsIgnoreCase(languageCode))
                return true;
        }
        return false;
    }

    public boolean isRtl() {
        return isRtl(AppSettings.languageCodes[AppSettings.languageIndex]);
    }

    public boolean isLtr() {
        return !isRtl();
    }

    public boolean isSystemRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isPersian() {
        return AppSettings.languageIndex == 0;
    }
}

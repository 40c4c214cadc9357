/*
 * Keeps the rakat counter's switches in the app-wide preferences and builds the step list the
 * counter walks through. The two help checks share one stored version: showHelpRakatOnce records
 * the current version code, and showHelpRakatAfterUpdateOnce compares against it, so it stays
 * false until the version code rises. Each image method passes eight drawables in rakat-then-sajde
 * order to fourRakat, which pairs each drawable with its rakat and sajde labels.
 */
package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.state.FlagValues;
import app.util.UserDataUtil;

/**
 * Settings and step images of the rakat counter. NIGHT_MODE is the key the screen reads for its
 * theme; the help text is shown once, and once again after each app update.
 */
public final class RakatRepository {
    private static final String NIGHT_MODE_KEY = "NIGHT_MODE";
    private static final String AUTOMATE_MODE_KEY = "rakat_automate_mode";
    private static final String HELP_SHOWN_KEY = "rakat_help_shown";
    private static final String HELP_VERSION_KEY = "rakat_help_version";

    private final Context context;
    private final SharedPreferences preferences;

    public RakatRepository(Context context) {
        this.context = context;
        // The raw SharedPreferences behind the AppPreferences singleton, so these keys live in the
        // same file as the rest of the app's settings.
        this.preferences = AppPreferences.getInstance(context).preferences;
    }

    public boolean isNightModeEnable() {
        return preferences.getBoolean(NIGHT_MODE_KEY, false);
    }

    public void setNightMode(boolean enable) {
        preferences.edit().putBoolean(NIGHT_MODE_KEY, enable).apply();
    }

    public boolean isAutomateCounterMode() {
        // Automatic counting stays on until the user turns it off.
        return preferences.getBoolean(AUTOMATE_MODE_KEY, true);
    }

    public void setAutomateMode(boolean enable) {
        preferences.edit().putBoolean(AUTOMATE_MODE_KEY, enable).apply();
    }

    public int getHelpRakatText() {
        return R.string.rakat_help_text;
    }

    /**
     * True the first time only; the app version is stored with it.
     */
    public boolean showHelpRakatOnce() {
        if (preferences.getBoolean(HELP_SHOWN_KEY, false))
            return false;
        // Writing the version here gives the update check its baseline. Without it, that check
        // would keep falling back to the current version and never return true.
        preferences.edit().putBoolean(HELP_SHOWN_KEY, true)
                .putInt(HELP_VERSION_KEY, new UserDataUtil().getAppVersionCode(context)).apply();
        return true;
    }

    public int getShowHelpTextOnce() {
        return R.string.rakat_help_text;
    }

    /**
     * True once for each app version newer than the one the help was last shown in.
     */
    public boolean showHelpRakatAfterUpdateOnce() {
        int version = new UserDataUtil().getAppVersionCode(context);
        // A missing stored version defaults to the current one, which gives false. Example: stored
        // 41 and running 42 gives 41 >= 42, false, so 42 is stored and true is returned. The next
        // call sees 42 >= 42 and returns false.
        if (preferences.getInt(HELP_VERSION_KEY, version) >= version)
            return false;
        preferences.edit().putInt(HELP_VERSION_KEY, version).apply();
        return true;
    }

    public int getShowHelpTextAfterUpdateOnce() {
        return R.string.rakat_help_text_after_update;
    }

    public List<FlagValues> fourRakatImageArrayLight() {
        return fourRakat(new int[]{R.drawable.ic_rakat_shomar_rakat1_sajde1, R.drawable.ic_rakat_shomar_rakat1_sajde2,
                R.drawable.ic_rakat_shomar_rakat2_sajde1, R.drawable.ic_rakat_shomar_rakat2_sajde2,
                R.drawable.ic_rakat_shomar_rakat3_sajde1, R.drawable.ic_rakat_shomar_rakat3_sajde2,
                R.drawable.ic_rakat_shomar_rakat4_sajde1, R.drawable.ic_rakat_shomar_rakat4_sajde2});
    }

    public List<FlagValues> fourRakatImageArrayDark() {
        return fourRakat(new int[]{R.drawable.ic_rakat_shomar_rakat1_sajde1_dark, R.drawable.ic_rakat_shomar_rakat1_sajde2_dark,
                R.drawable.ic_rakat_shomar_rakat2_sajde1_dark, R.drawable.ic_rakat_shomar_rakat2_sajde2_dark,
                R.drawable.ic_rakat_shomar_rakat3_sajde1_dark, R.drawable.ic_rakat_shomar_rakat3_sajde2_dark,
                R.drawable.ic_rakat_shomar_rakat4_sajde1_dark, R.drawable.ic_rakat_shomar_rakat4_sajde2_dark});
    }

    /**
     * Two entries per rakat: its first sajde, then its second.
     */
    private List<FlagValues> fourRakat(int[] images) {
        int[] rakats = {R.string.rakat_first, R.string.rakat_second, R.string.rakat_third, R.string.rakat_fourth};
        List<FlagValues> list = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            // i / 2 picks the rakat and i % 2 picks the sajde. For example, i = 5 gives the third
            // rakat and the second sajde. More than eight images would run past the four rakat
            // labels.
            list.add(new FlagValues(rakats[i / 2], i % 2 == 0 ? R.string.sajde_first : R.string.sajde_second, images[i], true));
        }
        return list;
    }
}

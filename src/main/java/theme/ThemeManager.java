/*
 * Process-wide singleton that resolves drawables and colors through the application context.
 * getStructTheme returns its argument unchanged.
 */
package theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.MyApplication;

import app.prefs.AppPreferences;

public final class ThemeManager {
    public static ThemeManager instance;
    /**
     * Using the application context means the singleton never holds a reference to an activity.
     */
    public Context context = MyApplication.getAppContext().getApplicationContext();

    public ThemeManager() {
        AppPreferences.getInstance(context).preferences.getString("theme_key", "default_theme");
    }

    /**
     * Because the method is synchronized, concurrent first calls build only one instance, and
     * later calls return that same object.
     */
    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public final Drawable getDrawable(int i) {
        // AppCompatResources can also inflate vector drawables on older platform versions.
        return AppCompatResources.getDrawable(context, i);
    }

    public final int getColor2(int i) {
        // getColor without a theme argument resolves no theme attributes, and an unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getColor(i);
    }

    /**
     * Themes are applied from resources, so the struct comes back as given (the adapters inline
     * this call).
     */
    public final com.prilavel.theme.changeTheme.model.StructThem getStructTheme(com.prilavel.theme.changeTheme.model.StructThem struct) {
        return struct;
    }
}

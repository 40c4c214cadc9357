package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import com.MyApplication;

import java.text.NumberFormat;

/**
 * Short messages, the icon font and number formatting used across the screens.
 */
public final class ToastHelper {

    public static Typeface iconTypeface;

    public static Toast makeText(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * The icon font (fonts/bs_fonticon.ttf) whose glyphs the bs_* strings hold; loaded once.
     */
    public static synchronized Typeface getIconTypeface() {
        if (iconTypeface == null)
            iconTypeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "fonts/bs_fonticon.ttf");
        return iconTypeface;
    }

    /**
     * The number with grouping in the current locale, e.g. 12500 gives "12,500".
     */
    public static String formatNumber(long number) {
        return NumberFormat.getInstance().format(number);
    }
}

package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.Toast;

import com.MyApplication;

import java.text.NumberFormat;
import java.util.List;

/**
 * Short messages, the icon font and number formatting used across the screens.
 */
public final class ToastHelper {

    public static Typeface iconTypeface;

    /**
     * Official holidays of the solar year by month (index month - 1): day numbers.
     */
    public static final int[][] solarHolidays = {{1, 2, 3, 4, 12, 13}, {}, {14, 15}, {}, {}, {}, {}, {}, {}, {},
            {22}, {29}};

    /**
     * Official holidays of the lunar year by month (index month - 1): day numbers. The last day of
     * month 2 is a holiday too; the callers find it themselves.
     */
    public static final int[][] lunarHolidays = {{9, 10}, {20, 28}, {17}, {}, {}, {3}, {13, 27}, {15}, {21},
            {1, 2, 25}, {}, {10, 18}};

    /**
     * Longest length of each month, as text, for the solar, lunar and Gregorian calendars.
     */
    public static final String[] solarMonthDayCounts = {"31", "31", "31", "31", "31", "31", "30", "30", "30", "30",
            "30", "30"};
    public static final String[] lunarMonthDayCounts = {"30", "29", "30", "29", "30", "29", "30", "29", "30", "29",
            "30", "30"};
    public static final String[] christMonthDayCounts = {"31", "29", "31", "30", "31", "30", "31", "31", "30", "31",
            "30", "31"};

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

    /**
     * The tags in their order, separated by commas, e.g. ["a", "b"] gives "a، b".
     */
    public String listToString(List<String> list) {
        return TextUtils.join("، ", list);
    }
}

/*
 * Holds the main home-screen widget's theme tables and stored display settings, and handles the
 * broadcasts that change them. Two tap actions in onReceive cycle the date mode and the events
 * mode. Each one loads settings from the "widget" preferences, advances the value, saves it and
 * asks NotificationHelper to redraw. loadSettings fills the theme, text size, Asr and typeface
 * fields that updateRemainingText applies to the shared remoteViews, whose caller must also supply
 * textLines. localizeDigits is a static helper, also used by WidgetDashClock, that swaps digit
 * characters for a locale's digit strings.
 */
package com.prilavel.widget;

import app.calendar.config.AppSettings;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.prilavel.badesaba.play.R;
import com.prilavel.service.UpdateServiceTime;

import azan.AzanValueData;

import app.widget.NotificationHelper;
import app.widget.WidgetRefresher;

public class WidgetProvider extends AppWidgetProvider
{
    /**
     * These four id tables each list eight views in the same prayer order, Fajr through Midnight.
     * Position i in one table therefore refers to the same event in the others, so adding an event
     * means extending all four together.
     */
    public static final int[] timeTitleLayoutIds = new int[]{
            R.id.llTimeFajrTitle,
            R.id.llTimeSunriseTitle,
            R.id.llTimeNoonTitle,
            R.id.llTimeAsrTitle,
            R.id.llTimeSunsetTitle,
            R.id.llTimeMaghribTitle,
            R.id.llTimeIshaTitle,
            R.id.llTimeMidnightTitle
    };

    public static final int[] timeTitleIconIds = new int[]{
            R.id.ivTimeFajrTitle,
            R.id.ivTimeSunriseTitle,
            R.id.ivTimeNoonTitle,
            R.id.ivTimeAsrTitle,
            R.id.ivTimeSunsetTitle,
            R.id.ivTimeMaghribTitle,
            R.id.ivTimeIshaTitle,
            R.id.ivTimeMidnightTitle,
    };

    public static final int[] timeLayoutIds = new int[]{
            R.id.llTimeFajr,
            R.id.llTimeSunrise,
            R.id.llTimeNoon,
            R.id.llTimeAsr,
            R.id.llTimeSunset,
            R.id.llTimeMaghrib,
            R.id.llTimeIsha,
            R.id.llTimeMidnight,
    };

    public static final int[] timeIconIds = new int[]{
            R.id.ivTimeFajr,
            R.id.ivTimeSunrise,
            R.id.ivTimeNoon,
            R.id.ivTimeAsr,
            R.id.ivTimeSunset,
            R.id.ivTimeMaghrib,
            R.id.ivTimeIsha,
            R.id.ivTimeMidnight,
    };

    /**
     * The six theme tables (backgrounds, outlines, body colors, theme text colors, corners and
     * accents) each hold 19 entries in matching order, so one position picks one consistent look
     * across all of them. A new theme needs an entry in every table, or a lookup at its index
     * overruns any table left shorter.
     */
    public static final int[] timeBackgroundDrawables = new int[]{
            R.drawable.shape_rectangle_fill_blue_bahama_alpha53_round7,
            R.drawable.shape_rectangle_fill_blue_aquamarine_alpha53_round7,
            R.drawable.shape_rectangle_fill_blue_ribbon_alpha53_round7,
            R.drawable.shape_rectangle_fill_blue_royal_2f5ee6_alpha53_round7,
            R.drawable.shape_rectangle_fill_blue_mariner_296bd3_alpha53_round7,
            R.drawable.shape_rectangle_fill_yellow_corner7,
            R.drawable.shape_rectangle_fill_green_japanese_laurel_alpha53_round7,
            R.drawable.shape_rectangle_fill_green_00ff0c_alpha53_round7,
            R.drawable.shape_rectangle_fill_white_alpha53_ound7,
            R.drawable.shape_rectangle_fill_black_alpha53_round7,
            R.drawable.shape_rectangle_fill_white_alpha53_round7,
            R.drawable.shape_rectangle_fill_white_alpha53_round7_2,
            R.drawable.shape_rectangle_fill_pink_rose_alpha53_round7,
            R.drawable.shape_rectangle_fill_pink_paprika_alpha53_round7_2,
            R.drawable.shape_rectangle_fill_pink_paprika_alpha53_round7,
            R.drawable.shape_rectangle_fill_pink_ffc1c0_alpha53_round7,
            R.drawable.shape_rectangle_fill_red_guardsman_alpha53_round7,
            R.drawable.shape_rectangle_fill_black_alpha53_round7_2,
            R.drawable.shape_rectangle_fill_orange_peel_ff9c00_alpha53_round7
    };

    public static final int[] timeOutlineDrawables = new int[]{
            R.drawable.shape_rectangle_vertical_outline_blue_jordy_fill_blue_bahama_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_blue_java_fill_blue_turquoise_round4,
            R.drawable.shape_rectangle_vertical_outline_blue_dodger_2e6cfa_fill_blue_dodger_1d9cff_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_blue_malibu_6bbeff_fill_blue_anakiwa_round4,
            R.drawable.shape_rectangle_vertical_outline_blue_mariner_2f73cd_fill_blue_cornflower_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_yellow_gold_fill_yellow_picasso_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_green_lapalma_fill_green_00d50a_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_green_japanese_laurel_fill_green_00c509_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_silver_mercury_fill_white_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_silver_mercury_fill_white_alpha87_round4_2,
            R.drawable.shape_rectangle_vertical_outline_gray_cod_fill_silver_alto_d6d6d6_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_pink_hot_fill_white_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_pink_cotton_candy_fill_pink_pale_rose_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_pinkrazzmatazz_fill_pink_salmon_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_jazzberry_jam_9d0848_fill_pink_hot_ff62a2_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_red_guardsman_bd0f00_fill_red_e80000_alpha87_round4,
            R.drawable.shape_rectangle_vertical_outline_red_guardsman_bd0f00_fill_red_e80000_alpha87_round4_2,
            R.drawable.shape_rectanle_vertical_outline_gray_tondura_464646_fill_silver_chalica_a1a1a1_alpha87_round_4,
            R.drawable.shape_rectangle_vertical_outline_orange_gomboge_fill_yellow_lightning_alpha87_round4
    };

    public static final int[] bodyTextColors = new int[]{
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.black,
            R.color.black,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.black
    };

    /**
     * updateRemainingText reads this table with themeIndex, so the stored pref_widgetMain_theme
     * value must stay between 0 and 18.
     */
    public static final int[] themeTextColors = new int[]{
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.white,
            R.color.black,
            R.color.black,
            R.color.black,
            R.color.black,
            R.color.black,
            R.color.black,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.white,
            R.color.black,
    };

    public static final int[] cornerDrawables = new int[]{
            R.drawable.ic_corner,
            R.drawable.ic_corner_blue1,
            R.drawable.ic_corner_blue2,
            R.drawable.ic_corner_blue3,
            R.drawable.ic_corner_blue4,
            R.drawable.ic_corner_yellow1,
            R.drawable.ic_corner_green1,
            R.drawable.ic_corner_green2,
            R.drawable.ic_corner_white1,
            R.drawable.ic_corner_white2,
            R.drawable.ic_corner_white3,
            R.drawable.ic_corner_pink1,
            R.drawable.ic_corner_pink2,
            R.drawable.ic_corner_pink3,
            R.drawable.ic_corner_pink4,
            R.drawable.ic_corner_red1,
            R.drawable.ic_corner_red2,
            R.drawable.ic_corner_black1,
            R.drawable.ic_corner_orange1
    };

    public static final int[] accentColors = new int[]{
            R.color.blue_jordy,
            R.color.brown_chelsea_gem,
            R.color.blue_cyan,
            R.color.brown_Indochine,
            R.color.yellow_texas_rose,
            R.color.red_berry,
            R.color.red_solid,
            R.color.yellow_texas_rose,
            R.color.red_maroon,
            R.color.blue_endeavour,
            R.color.yellow_texas_rose,
            R.color.blue_orient,
            R.color.blue_deep_cerulean,
            R.color.yellow_f6ff00,
            R.color.yellow_turbo,
            R.color.yelow_fcff00,
            R.color.blue_cyan_00fcff,
            R.color.blue_cyan_00fffc,
            R.color.blue_science
    };

    /**
     * These fields are filled by loadSettings and start at these defaults in every new provider
     * instance, because the system creates a fresh receiver for each broadcast.
     */
    public int themeIndex = 0;
    /**
     * dateMode cycles through 0, 1 and 2, and eventsMode through 0 and 1, when the matching widget
     * actions arrive.
     */
    public int dateMode = 0;
    public int eventsMode = 0;
    public RemoteViews remoteViews;
    public int textSize;
    public AzanValueData timeInfo;
    public int layoutIndex;
    public WidgetRefresher prayerCalc;
    public boolean showAsr;
    /**
     * Text lines shown by updateRemainingText, which needs at least one entry and shows at most
     * the first two.
     */
    public String[] textLines;
    public Typeface typeface;

    /**
     * Returns str unchanged unless languageIndex is 0; otherwise each digit character is replaced
     * by the string at its numeric value in arrayDigits, so arrayDigits needs ten entries.
     * Example: "7:05" becomes arrayDigits[7] + ":" + arrayDigits[0] + arrayDigits[5].
     */
    public static String localizeDigits(String str, String[] arrayDigits)
    {
        if (AppSettings.languageIndex != 0)
            return str;

        StringBuilder builder = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (char aCharArray : charArray) {
            if (Character.isDigit(aCharArray))
                builder.append(arrayDigits[Integer.parseInt("" + aCharArray)]);
            else
                builder.append(aCharArray);
        }

        return builder.toString();
    }

    /**
     * Reads the widget settings from the private "widget" preferences into the instance fields. It
     * must run before updateRemainingText; otherwise themeIndex and textSize stay 0 and typeface
     * stays null.
     */
    public final void loadSettings(Context context)
    {
        SharedPreferences sh = context.getSharedPreferences("widget", Context.MODE_PRIVATE);

        // The date mode default depends on the calendar type: 0 when calendarType is 1, and 2
        // otherwise. A stored value overrides either default.
        if (AppSettings.calendarType == 1)
            dateMode   = sh.getInt("date", 0);
        else
            dateMode   = sh.getInt("date", 2);

        eventsMode = sh.getInt("events", 0);

        //Main widget theme and text size
        themeIndex = sh.getInt("pref_widgetMain_theme", 0);
        textSize = sh.getInt("pref_widgetMain_text_size", context.getResources().getInteger(R.integer.widgetTextSizeLabel));
        showAsr = sh.getBoolean("pref_widgetMain_show_asr", false);

        String[] values = context.getResources().getStringArray(R.array.fonts_value);
        int index = sh.getInt("pref_widgetMain_typeface", 0);
        // The stored font index selects a file name from fonts_value, which is loaded from the
        // assets' fonts folder. The index must lie inside that array.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + values[index]);
    }

    /**
     * Writes only the date and events modes and leaves the theme, size, Asr and font keys as
     * stored. commit writes synchronously, so the new value is stored before NotificationHelper is
     * asked to redraw.
     */
    public final void saveSettings(Context context)
    {
        SharedPreferences sh = context.getSharedPreferences("widget", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;

        editor = sh.edit();

        editor.putInt("date", dateMode);
        editor.putInt("events", eventsMode);

        editor.commit();
    }

    /**
     * Joins the first two textLines with a newline; a single line is shown alone and extra lines
     * are dropped. It then shows the remaining-time view in place of the refresh box and styles it
     * from the loaded theme and text size.
     */
    public final void updateRemainingText(Context context)
    {
        String remainTime = "";

        if (textLines.length > 1)
            remainTime = textLines[0] + "\n" + textLines[1];
        else
            remainTime = textLines[0];

        remoteViews.setViewVisibility(R.id.tvRemainTime, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.refresh_box, View.GONE);
        remoteViews.setTextViewText(R.id.tvRemainTime, remainTime);
        remoteViews.setTextColor(R.id.tvRemainTime, context.getResources().getColor(themeTextColors[themeIndex]));
        // Calls TextView.setTextSize(float) inside the RemoteViews, so textSize is taken as scaled
        // pixels.
        remoteViews.setFloat(R.id.tvRemainTime, "setTextSize", textSize);
    }

    @Override
    public final void onDisabled(Context context)
    {
        Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
        context.stopService(timeServiceIntent);
        super.onDisabled(context);
    }

    @Override
    public final void onEnabled(Context context)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
        super.onEnabled(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        // Action matching ignores case. Any other action still falls through to the service start
        // and to super.onReceive, which dispatches the standard widget broadcasts to the callbacks
        // below.
        String action = intent.getAction();

        if (action.equalsIgnoreCase("currDateAction")) {
            // Settings are loaded first because this receiver instance starts with default fields,
            // and incrementing without loading would reset the mode. Example: a stored date of 2
            // becomes (2 + 1) % 3 = 0.
            loadSettings(context);
            dateMode = (dateMode + 1) % 3;
            saveSettings(context);

            NotificationHelper.getInstance().onNotifyChanged(true);
        } else if (action.equalsIgnoreCase("EventsAction")) {
            loadSettings(context);
            // eventsMode toggles: 0 becomes 1 and 1 becomes 0, and the value is saved before the
            // redraw request.
            eventsMode = (eventsMode + 1) % 2;
            saveSettings(context);

            NotificationHelper.getInstance().onNotifyChanged(true);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // The redraw is delegated to NotificationHelper with false, while the tap actions pass
        // true. appWidgetManager and appWidgetIds are not consulted here.
        NotificationHelper.getInstance().onNotifyChanged(false);

        // As in the other callbacks, the time service is started only below Android 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent timeServiceIntent = new Intent(context, UpdateServiceTime.class);
            context.startService(timeServiceIntent);
        }
    }
}

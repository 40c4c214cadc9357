/*
 * Holds what an azan notification needs and builds its title: a localized context, the
 * notification manager, a text paint made from the notification font preferences, the sound and a
 * full-screen flag. The title joins an event label, picked from a string array by the alarm's play
 * mode and status, with the city name read from the stored city JSON.
 */
package azan;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;

import com.prilavel.badesaba.play.R;

import app.calendar.config.AppSettings;
import app.prefs.AppPreferences;
import app.util.PaintFactory;
import pelrotra.CityLanguageManager;
import analytics.AnalyticsLogger;
import playmode.PlayModeResolver;
import locale.ContextUtils;

public final class AzanNotification {
    public Paint textPaint;
    public NotificationManager notificationManager;
    public Context context;
    public Uri sound;
    public boolean fullscreen;

    /**
     * @param context source context
     */
    public AzanNotification(Context context) {
        textPaint = new Paint();
        // The context is wrapped with the current app language, so the strings and arrays used in
        // buildTitle come from that locale; the notification manager comes from the unwrapped
        // context.
        this.context = ContextUtils.wrapContext(context,
                AppSettings.languageCodes[AppSettings.languageIndex]);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        AppPreferences prefs = AppPreferences.getInstance(this.context);
        int fontSize = prefs.getFontSizeNB();
        String fontType = prefs.getFontTypeNB();
        PaintFactory paintFactory = new PaintFactory(this.context);
        textPaint = paintFactory.createPaint(fontType, fontSize, Paint.Align.RIGHT);
    }

    /**
     * Build notification title
     * @param status status of the alarm event
     * @return the notification title
     */
    public final String buildTitle(int status) {
        String cityName;
        String event = "";

        Object instance = AnalyticsLogger.INSTANCE;
        AnalyticsLogger backupHelper = new AnalyticsLogger();
        CityLanguageManager cityLanguageManager = new CityLanguageManager();

        AppPreferences prefs = AppPreferences.getInstance(context);
// Retrieve the city JSON from preferences and parse it
        String cityJson = prefs.getCityJson();
        cityName = cityLanguageManager.getCityName(cityJson);

        AppPreferences.getInstance(context);

// Resolve the play mode
        int mode = PlayModeResolver.resolveMode(status);
        // Mode 0 maps status 1, 2, 3, 5 and 6 to prayTimeLable indices 0, 2, 3, 5 and 6, so only
        // status 1 is shifted.
        if (mode == 0) {
            int id = -1;
            String[] eventsStrings = context.getResources().getStringArray(R.array.prayTimeLable);
            if (status == 1) {
                id = 0;
            } else if (status == 2) {
                id = 2;
            } else if (status == 3) {
                id = 3;
            } else if (status == 5) {
                id = 5;
            } else if (status == 6) {
                id = 6;
            }
            event = eventsStrings[id];
        } else if (mode == 7) {
            int id;
            String[] eventsStrings = context.getResources().getStringArray(R.array.AlarmAzan_Str);
            int eventNum = backupHelper.getAzanIndex(status);
            id = eventNum;
            // In mode 7 the label moves one entry down the array when the re value at this
            // status's flag index is positive; for example, index 3 becomes 4.
            if (prefs.getReValueAt(backupHelper.getAzanOnFlag(status)) > 0) {
                id++;
            }
            event = eventsStrings[id];
        } else if (mode == 4) {
            String[] eventsStrings = context.getResources().getStringArray(R.array.AlarmAzan_Str);
            event = eventsStrings[backupHelper.getAzanIndex(status)];
        }

        // Modes other than 0, 4 and 7 pass an empty event label to the format along with the city.
        return String.format(context.getString(R.string.azanNotifyTitle), event, cityName);
    }
}

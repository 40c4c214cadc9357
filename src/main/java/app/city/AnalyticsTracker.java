package app.city;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.MyApplication;
import com.prilavel.activity.MyCityActivity;
import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import alarm.types.EventAction;
import analytics.AnalyticsLogger;
import app.calendar.config.AppSettings;
import app.calendar.date.DateBuffer;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.prayer2.PrayerTimeCalculator;
import app.prefs.AppPreferences;
import app.reminder.ReminderStore;
import app.util.CryptoUtil;
import app.util.DateHelper;
import app.util.UserDataUtil;

/**
 * Shared services the screens, widgets and receivers call through one instance: alarm set-up,
 * screen metrics, colours, the user query string, month lengths and opening the city and news
 * screens.
 */
public final class AnalyticsTracker {

    public static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null)
            instance = new AnalyticsTracker();
        return instance;
    }

    /**
     * Schedules the prayer-time alarms and the reminders again.
     */
    public void initAllAlarms(Context context, EventAction eventAction) {
        new PrayerTimeCalculator().scheduleAlarms(context, eventAction);
        new ReminderStore().scheduleAlarms(context, eventAction);
    }

    public float getScaledDensity(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.scaledDensity;
    }

    public Point getScreenSize(WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The colour with its alpha set from transparency, 0 (clear) to 1 (opaque).
     */
    public int applyTransparency(int color, float transparency) {
        int alpha = Math.round(transparency * 255);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A copy of bitmap with every drawn pixel painted in color.
     */
    public Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null)
            return null;
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    public void logException(Exception e) {
        Log.e("AnalyticsTracker", "handled exception", e);
    }

    /**
     * Days of the lunar month (29 or 30) of lunarYear, from the stored lunar calendar.
     */
    public int computeDayShift(int year, int lunarYear, int lunarMonth) {
        return getDaysInMonth(2, lunarYear, lunarMonth);
    }

    /**
     * On the last day of a 29-day month the events of day 30 are shown as well, so the day is
     * read as 30.
     */
    public int adjustDay(int month, int day, int daysInMonth) {
        if (daysInMonth == 29 && day == 29)
            return 30;
        return day;
    }

    /**
     * Days of the month in calendar calType: 0 Gregorian, 1 solar, 2 lunar.
     */
    public int getDaysInMonth(int calType, int year, int month) {
        DateHelper dateHelper = new DateHelper();
        switch (calType) {
            case 0:
                return dateHelper.getDaysInMonth(year, month);
            case 1:
                return dateHelper.getMonthDays(year, month);
            default:
                DateBuffer lunarYear = LunarStore.getInstance(MyApplication.getAppContext()).findLunarYear(year);
                return lunarYear.values[month - 1];
        }
    }

    /**
     * Days of the lunar month shown beside the solar month.
     */
    public int getDaysInMonth(StructDate solarMonth, int[] weeks, int lunarYear, int lunarMonth) {
        return getDaysInMonth(2, lunarYear, lunarMonth);
    }

    /**
     * Day of the week of a Gregorian date: 0 Saturday, 1 Sunday ... 6 Friday.
     */
    public int getDayOfWeek(StructDate gregorianDate) {
        return new DateHelper().getWeekDayOfDate(gregorianDate);
    }

    /**
     * The user parameters added to the app's web links: language, app version, device and
     * Android version.
     */
    public String getQueryParams(Context context) {
        UserDataUtil userData = new UserDataUtil();
        return "lang=" + AppSettings.languageCodes[AppSettings.languageIndex]
                + "&v=" + userData.getAppVersionCode(context)
                + "&d=" + android.net.Uri.encode(UserDataUtil.getDeviceName())
                + "&a=" + Build.VERSION.SDK_INT;
    }

    /**
     * The user parameters as a token built by CryptoUtil for the card links.
     */
    public String getEncryptedData(Context context) {
        return CryptoUtil.buildToken(getQueryParams(context), context, CryptoUtil.KeyType.CARD).getData();
    }

    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getTitleDevice() {
        return UserDataUtil.getDeviceName();
    }

    public void setToolbarTitle(View view, String title) {
        ((TextView) view.findViewById(R.id.titleTV)).setText(title);
    }

    public void showNoInternetDialog(FragmentActivity activity, SelectInternetDialog.DialogListener listener) {
        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(listener);
        dialog.show(activity.getSupportFragmentManager(), "SelectInternetDialog");
    }

    public void openNews(Context context) {
        context.startActivity(new Intent(context, ShowNewsActivity.class));
    }

    public void openCitySelection(Context context) {
        context.startActivity(new Intent(context, MyCityActivity.class));
    }

    public void sendCityChangeEvent(Context context) {
        AnalyticsLogger.logEvent("City", "ChangeCity", AppPreferences.getInstance(context).getGmtType());
    }

    /**
     * Reads the saved language into AppSettings and applies it to the app's resources.
     */
    public void updateLanguage(Context context) {
        AppSettings.languageIndex = AppPreferences.getInstance(context).getLanguage();
        locale.ContextUtils.wrapContext(context.getApplicationContext(), AppSettings.languageCodes[AppSettings.languageIndex]);
    }
}

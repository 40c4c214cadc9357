package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import app.delegate.EventBus;
import event.BusEvent;
import app.prefs.AppPreferences;

import com.prilavel.badesaba.play.R;

import org.acra.ACRA;

/**
 * متمرکز کردن منطق بررسی حذف محدودیت Battery Optimization.
 */
public final class BatteryOptimizationHelper {

    public final Context context;

    public BatteryOptimizationHelper(Context context) {
        this.context = context;
    }

    /**
     * چک می‌کند اپ از محدودیت باتری معاف هست یا نه.
     * اگر intent قبلی شکست خورده باشه، همیشه true برمی‌گرداند.
     */
    public static Boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            AppPreferences appPreferences = AppPreferences.getInstance(context);
            if (appPreferences.preferences.getBoolean("ignoreBatteryOptimizationIntentFailed", false)) {
                return true;
            }
            String packageName = context.getPackageName();
            return powerManager.isIgnoringBatteryOptimizations(packageName);
        }
        return true;
    }

    /**
     * درخواست حذف محدودیت Battery Optimization از کاربر.
     * اگر intent شکست بخوره، Toast نمایش می‌ده، exception رو ACRA گزارش میده،
     * شکست را در تنظیمات ذخیره می‌کند و یک event ارسال می‌کنه.
     */
    public final void requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                context.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(context,
                        context.getString(R.string.ignore_battery_optimization_intent_failed),
                        Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(e);
                AppPreferences appPreferences = AppPreferences.getInstance(context);
                SharedPreferences.Editor editor = appPreferences.preferences.edit();
                editor.putBoolean("ignoreBatteryOptimizationIntentFailed", true);
                editor.apply();
                EventBus.getInstance()
                        .post(new BusEvent<>(
                                "IgnoringBatteryOptimizationsPermissionIntentFailed",
                                "update"));
            }
        }
    }
}

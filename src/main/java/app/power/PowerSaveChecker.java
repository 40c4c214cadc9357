package app.power;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * بررسی‌کننده وضعیت صرفه‌جویی انرژی
 * Checks the current power save state of the device
 */
public final class PowerSaveChecker {

    /**
     * بررسی وضعیت حالت صرفه‌جویی انرژی
     *
     * @param context کانتکست اپلیکیشن
     * @return true اگر حالت صرفه‌جوی انرژی فعال باشد
     */
    public static Boolean isPowerSaveMode(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isPowerSaveMode exists only from Lollipop onward; on older releases power saving is
        // always reported as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return powerManager.isPowerSaveMode();
        else return false;
    }
}

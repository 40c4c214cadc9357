// Stand-in for the Sadad bank SDK's RootChecker, which no registry serves: tells a rooted device by its build tags, an su binary or a root manager app.
package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

public final class RootChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk"};
    private static final String[] ROOT_APPS = {"com.noshufou.android.su", "com.thirdparty.superuser",
            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.topjohnwu.magisk", "com.kingroot.kinguser"};

    private RootChecker() {
    }

    public static boolean isRooted(Context context) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        PackageManager pm = context.getPackageManager();
        for (String app : ROOT_APPS) {
            try {
                pm.getPackageInfo(app, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}

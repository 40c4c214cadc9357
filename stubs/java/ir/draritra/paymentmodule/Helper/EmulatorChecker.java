// Stand-in for the Sadad bank SDK's EmulatorChecker, which no registry serves: tells an emulator from a phone by the device's build values.
package ir.draritra.paymentmodule.Helper;

import android.os.Build;

public final class EmulatorChecker {
    private EmulatorChecker() {
    }

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || fingerprint.contains("robolectric") || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
                || product.contains("robolectric")
                || hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("robolectric");
    }
}

/*
 * Holds a small record whose two getters choose fields by a mode fixed at construction, and
 * separately checks an Android device for signs of root access. isRooted runs three checks in
 * order and stops at the first hit: build tags containing the test-keys marker, any of a fixed
 * list of su-related paths existing, then the which command printing a location for su.
 */
package app.model4;

import android.os.Build;

import java.io.File;

public final class DeviceSecurity {

    private static final int MODE_VALUE = 0;
    private static final int MODE_REFLECTION = 1;
    private static final int MODE_EVALUATION = 2;
    // Set by the constructor used: the empty one gives MODE_EVALUATION, the filled one MODE_REFLECTION
    public final int mode;

    private static final String HINT_KEYS = "test-keys";
    private static final String SU_EXECUTABLE = "su";
    private static final String WHICH_PATH = "/system/xbin/which";

    public boolean enabled;
    public String first;
    public String second;
    public Object payload;

    /**
     * The filled and the empty constructor both lead here to first; only MODE_VALUE reads payload,
     * whose cast throws ClassCastException if it holds a non-String object.
     */
    public final String resolveFirst() {
        switch (mode) {
            case MODE_VALUE:
                return (String) payload;
            case MODE_REFLECTION:
                return first;
            default:
                return first;
        }
    }

    /**
     * Mirror of resolveFirst: MODE_VALUE returns second, and every other mode returns payload, so
     * an object built with the filled constructor gives back its fourth argument.
     */
    public final String resolveSecond() {
        switch (mode) {
            case MODE_VALUE:
                return second;
            case MODE_REFLECTION:
                return (String) payload;
            default:
                return (String) payload;
        }
    }

    public DeviceSecurity() {
        mode = MODE_EVALUATION;
    }

    public DeviceSecurity(boolean enabled, String first, String second, String payload) {
        mode = MODE_REFLECTION;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    /**
     * Short-circuit OR keeps the cheap tag check first and only spawns a process when no listed
     * file was found.
     */
    public static boolean isRooted() {
        return hasTestKeys(Build.TAGS) || hasSuBinary() || canExecuteSu();
    }

    private static boolean hasTestKeys(String tags) {
        return tags != null && tags.contains(HINT_KEYS);
    }

    private static boolean hasSuBinary() {
        String[] paths = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
        };
        // Only existence is checked, not permissions, and the first match ends the loop.
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean canExecuteSu() {
        Process process = null;
        try {
            // Uses the absolute path of which; if that binary is absent or exec fails, the
            // Throwable catch turns the failure into false.
            process = Runtime.getRuntime().exec(new String[]{WHICH_PATH, SU_EXECUTABLE});
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream()));
            // which prints the su location when found, so any first line of output counts as a
            // hit, and empty output yields null and false.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            // Runs on every path, including the early return, so the child process is always
            // destroyed.
            if (process != null) process.destroy();
        }
    }
}

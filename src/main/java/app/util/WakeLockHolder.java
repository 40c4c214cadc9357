/*
 * Keeps one app-wide partial wake lock behind a lazily created singleton, so the CPU stays awake
 * from acquireWakeLock until releaseWakeLock.
 */
package app.util;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHolder {
    public static WakeLockHolder instance;
    public PowerManager.WakeLock wakeLock = null;

    public static synchronized WakeLockHolder getInstance() {
        if (instance == null) {
            instance = new WakeLockHolder();
        }
        return instance;
    }

    /**
     * Any previous lock is released and dropped first, so a new non-reference-counted lock is made
     * each call; acquire has no timeout, so it holds until releaseWakeLock.
     */
    public final void acquireWakeLock(Context context) {
        releaseWakeLock();
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService("power");
            if (pm != null) {
                this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BADE_SABA:WAKE_LOCK");
                this.wakeLock.setReferenceCounted(false);
            }
        }
        this.wakeLock.acquire();
    }

    public final void releaseWakeLock() {
        PowerManager.WakeLock currentLock = this.wakeLock;
        if (currentLock != null && currentLock.isHeld()) {
            this.wakeLock.release();
        }
        this.wakeLock = null;
    }
}

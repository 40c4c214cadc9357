// Stand-in for the Sadad bank SDK's TimeoutHelper, which no registry serves: runs the delayed verify resends of a payment, a limited number of them, cancelled when an answer arrives.
package ir.draritra.paymentmodule.Helper;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutHelper {
    /** Resends of one verify loop before it gives up (the caller then shows a timeout). */
    public static final int MAX_RESENDS = 5;
    public static final long DELAY_MILLIS = 3000;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable pending;
    private static int resends;

    private TimeoutHelper() {
    }

    /** Schedules task after DELAY_MILLIS in place of any pending one; false (nothing scheduled) once MAX_RESENDS were made. */
    public static synchronized boolean schedule(final Runnable task) {
        if (resends >= MAX_RESENDS) {
            resends = 0;
            return false;
        }
        resends++;
        if (pending != null) handler.removeCallbacks(pending);
        pending = new Runnable() {
            @Override
            public void run() {
                synchronized (TimeoutHelper.class) {
                    pending = null;
                }
                task.run();
            }
        };
        handler.postDelayed(pending, DELAY_MILLIS);
        return true;
    }

    /** An answer (or an error) arrived: the pending resend is dropped and the count starts again. */
    public static synchronized void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
        resends = 0;
    }
}

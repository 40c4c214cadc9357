package app.util2;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Parcel;

import app.calendar.HolidayEventDao;

import app.calendar.config.AppSettings;

import app.calendar.config.ServiceProvider;

import app.calendar.date.StructDate;

import app.city.AnalyticsTracker;

import app.contract.SharedContract;

import app.gms.GmsComponent;

import app.model2.IntPair;

import app.reminder.FcmCategoryDatabase;

import app.reminder.model.TimedEntry;

import collections.z_2;

import com.google.android.gms.common.internal.zas;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import com.google.gson.internal.o_2;
import com.google.gson.internal.p_2;

import ej.x_2;

import il.b1_2;
import il.h0_2;
import il.n_2;
import il.q1_2;
import il.u_2;
import il.y0_2;
import il.y_2;

import java.util.ArrayList;
import java.util.Iterator;

import ll.i_2;

import ml.h_2;

import nl.q_2;
import nl.s_2;

import org.jsoup.nodes.l_2;
import org.parceler.c_2;

import sk.d_2;

import u3.e_2;
import io.reactivex.disposables.Disposable;

public final class AppHelpers
        implements p_2, zas, ServiceProvider, c_2, SharedContract, e_2 {

    public static final q_2 removedTaskMarker;
    public static AppHelpers sharedInstance;
    public static final q_2 closedEmptyMarker;
    public static final q_2 noneMarker;
    public static final AppHelpers defaultInstance;
    public static final q_2 pendingMarker;

    static {
        removedTaskMarker = new q_2("REMOVED_TASK");
        closedEmptyMarker = new q_2("CLOSED_EMPTY");
        noneMarker = new q_2("NONE");
        pendingMarker = new q_2("PENDING");
        defaultInstance = new AppHelpers();
    }

    public static final ll.c_2 createChannel(
            i_2 flow,
            sk.f_2 context,
            int capacity,
            kl.d_2 onBufferOverflow
    ) {
        // Only two combinations return flow unchanged: capacity 0, 1 or -2 with DROP_OLDEST, or
        // capacity 0 or -3 with SUSPEND. Every other combination is wrapped in h_2.
        boolean computedBufferOverflow = (capacity >= 0 && capacity < 2) || capacity == -2;
        if (computedBufferOverflow && onBufferOverflow == kl.d_2.DROP_OLDEST) {
            return flow;
        } else if ((capacity != 0 && capacity != -3) || onBufferOverflow != kl.d_2.SUSPEND) {
            return new h_2(flow, context, capacity, onBufferOverflow);
        } else {
            return flow;
        }
    }

    /**
     * Adds one to the stored click count for this category, so a count of 4 becomes 5. On the
     * first click for an id, a row is inserted with a count of 1.
     */
    public static void updateCategoryClickCount(int id) {
        FcmCategoryDatabase db = new FcmCategoryDatabase();
        IntPair category = db.getCategory(id);
        if (category != null) {
            String where = "categoryId=" + category.first;
            ContentValues cv = new ContentValues();
            cv.put("clickCount", category.second + 1);
            db.getDatabase().update("fcmCategoryTable", cv, where, null);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("categoryId", id);
            cv.put("clickCount", 1);
            db.getDatabase().insert("fcmCategoryTable", null, cv);
        }
    }

    public static final Object runSuspend(al.p_2 block, d_2 completion) {
        nl.p_2 coroutine = new nl.p_2<>(completion.getContext(), completion);
        Object result = x_2.p(coroutine, coroutine, block);
        return result;
    }

    /**
     * The one instance the request headers read, made on first use.
     */
    public static AppHelpers sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AppHelpers();
        }
        return sharedInstance;
    }

    /**
     * Whether the installed package carries a signing certificate (sent to the server as "xy").
     */
    public boolean verifySignature(Context context) {
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            return signatures != null && signatures.length > 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Disposable createDefaultDispatcher() {
        Runnable dispatcher = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;
        return io.reactivex.disposables.Disposables.fromRunnable(dispatcher);
    }

    /**
     * Throws if the context holds a job that is no longer active. A context without a job passes
     * silently.
     */
    public static final void checkJobActive(sk.f_2 $this$checkJobActive) {
        y0_2.b_2 key = y0_2.b_2.a;
        y0_2 activeJob = $this$checkJobActive.get(key);
        if (activeJob != null && !activeJob.isActive()) {
            throw activeJob.i();
        }
    }

    /**
     * Walks the ContextWrapper chain until it finds an Application. A null context, or a chain
     * ending in a non-wrapper, ends in IllegalStateException.
     */
    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context base = context;
        while (base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
            if (base instanceof Application) {
                return (Application) base;
            }
        }

        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    // 16 rounds of a TEA-style decipher over the two chars
    public static void transformChars(char[] chars) {
        // Works in place and touches only indices 0 and 1, so the array needs at least two
        // elements. Char arithmetic wraps modulo 65536.
        char sum = '\ue370';
        for (int i = 0; i < 16; i++) {
            chars[1] -= (chars[0] + sum) ^ ((chars[0] << 4) + 20187) ^ ((chars[0] >>> 5) + 27479);
            char first = chars[0];
            int mixed = (chars[1] + sum) ^ ((chars[1] << 4) + 30203);
            chars[0] = (char) (first - (((chars[1] >>> 5) + 56342) ^ mixed));
            sum -= 40503;
        }
    }

    /**
     * first must be the same length as second or exactly one char longer. For example, "ace" and
     * "bd" give "abcde", and two empty strings give "".
     */
    public static String interleave(String first, String second) {
        int diff = first.length() - second.length();

        if (diff < 0) {
            throw new IllegalArgumentException("Invalid input received");
        }

        if (diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder sb = new StringBuilder(first.length() + second.length());

        for (int i = 0; i < first.length(); i++) {
            // take the char of the first string at this index
            sb.append(first.charAt(i));

            // the second string may be one char shorter
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * With timeout false, the continuation is resumed directly. Otherwise the inner continuation e
     * is resumed with the thread context set from g. The previous value is restored afterwards,
     * even on exception, unless undispatchedCompletion exists and e0() returns false.
     */
    public static final void resumeWithResult(h0_2 $this$resumeWithResult, d_2 continuation, boolean timeout) {
        Object state = $this$resumeWithResult.i();
        Object result;
        Throwable exception = $this$resumeWithResult.c(state);

        if (exception != null) {
            result = c.a_2.l(exception);
        } else {
            result = $this$resumeWithResult.e(state);
        }

        if (!timeout) {
            continuation.resumeWith(result);
        } else {
            d_2 cont = ((nl.d_2) continuation).e;
            Object countOrElement = ((nl.d_2) continuation).g;
            q1_2 undispatchedCompletion = null;
            sk.f_2 context = cont.getContext();
            Object oldValue = s_2.c(context, countOrElement);
            // The s_2.a_5 result from s_2.c skips u_2.d, so undispatchedCompletion stays null and
            // the restore always runs.
            if (oldValue != s_2.a_5) {
                undispatchedCompletion = u_2.d(cont, context, oldValue);
            }

            try {
                ((nl.d_2) continuation).e.resumeWith(result);
            } finally {
                if ((undispatchedCompletion == null || undispatchedCompletion.e0())) {
                    s_2.a(context, oldValue);
                }
            }
        }
    }

    /**
     * Falls back to the given context when getApplicationContext() returns null.
     */
    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    /**
     * ASCII only, so accented capitals return false.
     */
    public static boolean isUpperCase(char c) {
        return 'A' <= c && c <= 'Z';
    }

    public static final Iterator iteratorOf(Object[] array) {
        e3.h_2.h(array, "array");
        return new bl.a_2<>(array);
    }

    /**
     * Returns x + 1 for x of 0, 1 or 2, and 1 for anything else. For example, 2 gives 3, 3 gives 1
     * and -1 gives 1.
     */
    public static int nextInRange(int x) {
        int[] data = new int[]{1, 2, 3};
        int i = 0;
        for (int size = 3; i < size; ++i) {
            int val1 = data[i];
            int val2 = val1 - 1;


            if (val2 == x) return val1;
        }
        return 1;
    }

    public static final y_2 createScope(sk.f_2 context) {
        y0_2.b_2 key = y0_2.b_2.a;
        // A new job is added only when the context has none, so an existing job is kept.
        sk.f_2 scopeContext = context.get(key) != null ? context : context.plus(createJob());
        return new nl.c_2(scopeContext);
    }

    public static n_2 createJob() {
        return new b1_2(null);
    }

    /**
     * True only for 1 or 2.
     */
    public static final boolean isSuspendOrBuffered(int $this$isSuspendOrBuffered) {
        return $this$isSuspendOrBuffered == 1 || $this$isSuspendOrBuffered == 2;
    }

    /**
     * Iterative, so a deep tree does not grow the call stack. depth starts at 0 for root, rises by
     * one on each step into l().get(0) and falls by one on each step to node.a. The walk returns
     * right after visitor.b is called on root.
     */
    public static void traverse(cn.f_2 visitor, l_2 root) {
        l_2 node = root;
        int depth = 0;
        label15:
        while (node != null) {
            // visit on the way down
            visitor.a(node, depth);
            if (node.f() > 0) {
                node = (l_2) node.l().get(0);
                ++depth;
            } else {
                while (true) {
                    while (node.p() != null || depth <= 0) {
                        // visit on the way up
                        visitor.b(node, depth);
                        if (node != root) {
                            node = node.p();
                            continue label15;
                        }
                        return;
                    }
                    visitor.b(node, depth);
                    node = node.a;
                    --depth;
                }
            }
        }
    }

    /**
     * Joins the four event texts in a fixed order with "<br>", skipping empty ones, so there is
     * never a leading or doubled separator. For example, "", "A", "", "B" gives "A<br>B". Returns
     * "" when dbHelper is not available.
     */
    public String buildDescription(Context context, StructDate startDate, StructDate endDate, StructDate selectedDate, int index) {
        int selectedDay = AnalyticsTracker.getInstance().computeDayShift(startDate.year, endDate.year, endDate.month);
        int selectedDayOfYear = AnalyticsTracker.getInstance().adjustDay(endDate.month, endDate.day, selectedDay);
        HolidayEventDao dbHelper = new HolidayEventDao(context);
        String strEvent2 = "";

        if (dbHelper.isAvailable()) {
            String strEventHoly = dbHelper.getEventText(2, endDate.month, selectedDayOfYear, AppSettings.languageIndex);
            StructDate structDate2 = new StructDate(endDate.year, endDate.month, selectedDayOfYear);
            // getTimedEntries must return at least one entry, or get(0) throws.
            String strEvent = ((TimedEntry) ((ArrayList<?>) dbHelper.getTimedEntries(startDate.year, structDate2, index + 1, AppSettings.languageIndex)).get(0)).text;
            String strEventTomorrow = dbHelper.getEventText(1, startDate.month, startDate.day, AppSettings.languageIndex);
            String strEventYesterday = dbHelper.getEventText(0, selectedDate.month, selectedDate.day, AppSettings.languageIndex);

            if (strEvent.length() > 0) {
                if (strEventHoly.length() > 0) {
                    strEventHoly = strEventHoly + "<br>" + strEvent;
                } else {
                    strEventHoly = strEventHoly + strEvent;
                }
            }

            if (strEventTomorrow.length() > 0) {
                if (strEventHoly.length() > 0) {
                    strEventHoly = strEventHoly + "<br>" + strEventTomorrow;
                } else {
                    strEventHoly = strEventHoly + strEventTomorrow;
                }
            }

            if (strEventYesterday.length() > 0) {
                if (strEventHoly.length() > 0) {
                    strEventHoly = strEventHoly + "<br>" + strEventYesterday;
                } else {
                    strEventHoly = strEventHoly + strEventYesterday;
                }
            }

            strEvent2 = strEventHoly.trim();
        }

        return strEvent2;
    }

    @Override
    public Object e(u3.c_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object zza_2() {
        return new GmsComponent();
    }

    @Override
    public Object n() {
        return new o_2<>();
    }

    /**
     * Must read in the same order d writes. A length of -1 gives null, so null and an empty array
     * stay distinct.
     */
    @Override
    public Object b(Parcel parcel) {
        char[] chars;
        int size = parcel.readInt();
        if (size == -1) {
            chars = null;
        } else {
            chars = new char[size];
            parcel.readCharArray(chars);
        }
        return chars;
    }

    @Override
    public void d(Object input, Parcel dest) {
        char[] chars = (char[]) input;
        // -1 marks a null array. 0 would come back as an empty array instead.
        if (chars == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(chars.length);
            dest.writeCharArray(chars);
        }
    }

    /**
     * Does nothing when the context holds no job.
     */
    public static void cancelJob(sk.f_2 $this$cancelJob) {
        y0_2.b_2 key = y0_2.b_2.a;
        y0_2 job = $this$cancelJob.get(key);
        if (job != null) {
            job.a(null);
        }
    }

    public static final Object withCoroutineScope(
            sk.f_2 context,
            Object countOrElement,
            Object threadState,
            al.p_2 block,
            d_2 frame
    ) {
        // The thread state is restored in finally, so it is reset whether block returns, suspends
        // or throws.
        Object oldValue = s_2.c(context, threadState);

        Object result;
        try {
            ml.q_2 scope = new ml.q_2<>(frame, context);
            z_2.a(block, 2);
            result = block.invoke(countOrElement, scope);
        } finally {
            s_2.a(context, oldValue);
        }

        if (result == tk.a_2.COROUTINE_SUSPENDED) {
            e3.h_2.h(frame, "frame");
        }

        return result;
    }

    /**
     * Goes through the application context before looking for the Application.
     */
    public static final Object getInstance(Context context, Class serviceClass) {
        e3.h_2.h(context, "context");
        return x_2.h(findApplication(context.getApplicationContext()), serviceClass);
    }
}

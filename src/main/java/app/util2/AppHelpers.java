/*
 * Gathers unrelated static helpers and interface implementations in one class. Its instances serve
 * as several factories: a Firebase component factory for the analytics connector, a Gson object
 * constructor, a provider that returns a GmsComponent, and a Parceler converter for char arrays.
 * The static helpers cover kotlinx coroutine plumbing (flow buffering, scopes, jobs, switching the
 * thread context while resuming), counting FCM category clicks in SQLite, jsoup tree traversal,
 * string interleaving, and building an event description from the calendar database.
 */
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

import com.google.android.gms.common.internal.zas;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import dagger.hilt.EntryPoints;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;
import org.parceler.ParcelConverter;
import io.reactivex.disposables.Disposable;

public final class AppHelpers
        implements ObjectConstructor, zas, ServiceProvider, ParcelConverter, SharedContract, ComponentFactory {

    /**
     * These sentinel values are compared by reference; the names only show up in toString.
     */
    public static final Symbol removedTaskMarker;
    /**
     * Set lazily by sharedInstance(). It is separate from defaultInstance, so two instances can
     * exist.
     */
    public static AppHelpers sharedInstance;
    public static final Symbol closedEmptyMarker;
    public static final Symbol noneMarker;
    public static final AppHelpers defaultInstance;
    public static final Symbol pendingMarker;

    static {
        removedTaskMarker = new Symbol("REMOVED_TASK");
        closedEmptyMarker = new Symbol("CLOSED_EMPTY");
        noneMarker = new Symbol("NONE");
        pendingMarker = new Symbol("PENDING");
        defaultInstance = new AppHelpers();
    }

    public static final Flow createChannel(
            StateFlow flow,
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow
    ) {
        // Only two combinations return flow unchanged: capacity 0, 1 or -2 with DROP_OLDEST, or
        // capacity 0 or -3 with SUSPEND. Every other combination is wrapped in ChannelFlowOperatorImpl.
        boolean computedBufferOverflow = (capacity >= 0 && capacity < 2) || capacity == -2;
        if (computedBufferOverflow && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return flow;
        } else if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
            return new ChannelFlowOperatorImpl(flow, context, capacity, onBufferOverflow);
        } else {
            return flow;
        }
    }

    /**
     * Adds one to the stored click count of an FCM category, or inserts a row with count 1 when
     * the id is not stored yet. Example: a stored pair (5, 3) becomes clickCount 4 where
     * categoryId=5, while an unknown id 7 inserts (7, 1).
     */
    public static void updateCategoryClickCount(int id) {
        FcmCategoryDatabase db = new FcmCategoryDatabase();
        IntPair category = db.getCategory(id);
        if (category != null) {
            // The id is written into the where string because no whereArgs are passed.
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

    /**
     * Runs block in a ScopeCoroutine that shares the caller's context and completes the caller's
     * continuation. It starts on the current thread without a dispatch and returns either the
     * block's value or COROUTINE_SUSPENDED.
     */
    public static final Object runSuspend(Function2 block, Continuation completion) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(completion.getContext(), completion);
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        return result;
    }

    /**
     * The one instance the request headers read, made on first use.
     */
    public static AppHelpers sharedInstance() {
        // The check and the assignment are not synchronized, so lazy creation relies on the first
        // call coming from a single thread.
        if (sharedInstance == null) {
            sharedInstance = new AppHelpers();
        }
        return sharedInstance;
    }

    /**
     * Whether the installed package carries a signing certificate (sent to the server as "xy").
     */
    public boolean verifySignature(Context context) {
        // If the package lookup throws NameNotFoundException, the result is false instead of an
        // exception.
        try {
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            return signatures != null && signatures.length > 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns a Disposable whose action is an empty runnable, so disposing it only marks it
     * disposed.
     */
    public static Disposable createDefaultDispatcher() {
        Runnable dispatcher = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;
        return io.reactivex.disposables.Disposables.fromRunnable(dispatcher);
    }

    /**
     * Throws the job's cancellation exception when the context holds a job that is no longer
     * active. A context with no job passes.
     */
    public static final void checkJobActive(CoroutineContext $this$checkJobActive) {
        Job.Key key = Job.Key;
        Job activeJob = $this$checkJobActive.get(key);
        if (activeJob != null && !activeJob.isActive()) {
            throw activeJob.getCancellationException();
        }
    }

    /**
     * Unwraps ContextWrapper layers one base context at a time until an Application appears. A
     * context that is not a wrapper, a chain that ends without an Application, or a null context
     * all end in IllegalStateException.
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
        // Works in place on the first two elements, so the array needs at least two. Each of the
        // 16 rounds updates chars[1] from chars[0], then updates chars[0] from the new chars[1],
        // then steps sum down. Storing back into char makes the arithmetic wrap at 16 bits.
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
     * Alternates characters, starting with first. first must be the same length as second or one
     * longer; any other pair of lengths throws. Example: "ace" and "bd" give "abcde", while "ab"
     * and "abc" throw.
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
     * Turns the task's state into a Kotlin Result: an exceptional result becomes a failure,
     * otherwise the successful value is used. When timeout is false it resumes continuation
     * directly. Otherwise it treats continuation as a DispatchedContinuation and resumes the inner
     * continuation under that continuation's thread context, restoring the old context afterwards.
     */
    public static final void resumeWithResult(DispatchedTask $this$resumeWithResult, Continuation continuation, boolean timeout) {
        Object state = $this$resumeWithResult.takeState$kotlinx_coroutines_core();
        Object result;
        Throwable exception = $this$resumeWithResult.getExceptionalResult$kotlinx_coroutines_core(state);

        if (exception != null) {
            result = ResultKt.createFailure(exception);
        } else {
            result = $this$resumeWithResult.getSuccessfulResult$kotlinx_coroutines_core(state);
        }

        if (!timeout) {
            continuation.resumeWith(result);
        } else {
            Continuation cont = ((DispatchedContinuation) continuation).continuation;
            Object countOrElement = ((DispatchedContinuation) continuation).countOrElement;
            UndispatchedCoroutine undispatchedCompletion = null;
            CoroutineContext context = cont.getContext();
            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
            // The NO_THREAD_ELEMENTS result skips updateUndispatchedCompletion, so
            // undispatchedCompletion stays null and the restore always runs.
            if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineContextKt.updateUndispatchedCompletion(cont, context, oldValue);
            }

            try {
                ((DispatchedContinuation) continuation).continuation.resumeWith(result);
            } finally {
                // The restore is skipped only when the undispatched completion reports that it
                // will clear the thread context itself.
                if ((undispatchedCompletion == null || undispatchedCompletion.clearThreadContext())) {
                    ThreadContextKt.restoreThreadContext(context, oldValue);
                }
            }
        }
    }

    /**
     * Falls back to the given context when getApplicationContext returns null.
     */
    public static Context getAppContext(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
    }

    /**
     * Only ASCII A to Z count, so accented capitals or capitals from other scripts return false.
     */
    public static boolean isUpperCase(char c) {
        return 'A' <= c && c <= 'Z';
    }

    public static final Iterator iteratorOf(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Scans 1, 2, 3 for the value one above x, which gives x + 1 for x in 0..2 and 1 for anything
     * else. Example: x = 2 matches 3, while x = 5 matches nothing and yields 1.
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

    /**
     * Adds a fresh JobImpl when the context has no Job, so the returned scope always has a job to
     * cancel. A context that already has a job is used as is.
     */
    public static final CoroutineScope createScope(CoroutineContext context) {
        Job.Key key = Job.Key;
        CoroutineContext scopeContext = context.get(key) != null ? context : context.plus(createJob());
        return new ContextScope(scopeContext);
    }

    public static CompletableJob createJob() {
        return new JobImpl(null);
    }

    public static final boolean isSuspendOrBuffered(int $this$isSuspendOrBuffered) {
        return $this$isSuspendOrBuffered == 1 || $this$isSuspendOrBuffered == 2;
    }

    /**
     * Walks the tree depth-first without recursion. head is called on each node before its
     * children and tail after them, and depth counts levels below root. After a leaf, the walk
     * climbs through parentNode, calling tail on each finished ancestor, until it finds a node
     * with a next sibling. It stops when it gets back to root, so root's own siblings are never
     * visited.
     */
    public static void traverse(NodeVisitor visitor, Node root) {
        Node node = root;
        int depth = 0;
        label15:
        while (node != null) {
            // visit on the way down
            visitor.head(node, depth);
            if (node.childNodeSize() > 0) {
                node = node.childNodes().get(0);
                ++depth;
            } else {
                while (true) {
                    while (node.nextSibling() != null || depth <= 0) {
                        // visit on the way up
                        visitor.tail(node, depth);
                        if (node != root) {
                            node = node.nextSibling();
                            continue label15;
                        }
                        return;
                    }
                    visitor.tail(node, depth);
                    node = node.parentNode();
                    --depth;
                }
            }
        }
    }

    /**
     * Joins up to four event texts with <br>: the text of type 2 for endDate's month and adjusted
     * day, the first week event's title, the type 1 text for startDate, and the type 0 text for
     * selectedDate. Empty parts are skipped, so no leading or doubled separators appear. The
     * result is "" when the database cannot be opened.
     */
    public String buildDescription(Context context, StructDate startDate, StructDate endDate, StructDate selectedDate, int index) {
        int selectedDay = AnalyticsTracker.getInstance().computeDayShift(startDate.year, endDate.year, endDate.month);
        int selectedDayOfYear = AnalyticsTracker.getInstance().adjustDay(endDate.month, endDate.day, selectedDay);
        HolidayEventDao dbHelper = new HolidayEventDao(context);
        String strEvent2 = "";

        if (dbHelper.openDatabase()) {
            String strEventHoly = dbHelper.getEventsText(2, endDate.month, selectedDayOfYear, AppSettings.languageIndex);
            StructDate structDate2 = new StructDate(endDate.year, endDate.month, selectedDayOfYear);
            // The first weekly event of the day, if it has one.
            ArrayList<?> weekEvents = (ArrayList<?>) dbHelper.loadEventsByWeek(startDate.year, structDate2, index + 1, AppSettings.languageIndex);
            String strEvent = weekEvents.isEmpty() ? "" : ((TimedEntry) weekEvents.get(0)).title;
            String strEventTomorrow = dbHelper.getEventsText(1, startDate.month, startDate.day, AppSettings.languageIndex);
            String strEventYesterday = dbHelper.getEventsText(0, selectedDate.month, selectedDate.day, AppSettings.languageIndex);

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
    public Object create(ComponentContainer container) {
        // Takes the FirebaseApp, Context and Subscriber from the component container and returns
        // the analytics connector built from them.
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }

    @Override
    public Object get() {
        return new GmsComponent();
    }

    @Override
    public Object construct() {
        // Gives Gson a new empty LinkedTreeMap, which keeps keys in insertion order.
        return new LinkedTreeMap<>();
    }

    @Override
    public Object fromParcel(Parcel parcel) {
        char[] chars;
        // A length of -1 stands for a null array, matching toParcel; any other length says how
        // many chars follow. Example: {'a','b'} is written as 2 followed by the two chars, and is
        // read back into a new array of size 2.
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
    public void toParcel(Object input, Parcel dest) {
        char[] chars = (char[]) input;
        if (chars == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(chars.length);
            dest.writeCharArray(chars);
        }
    }

    public static void cancelJob(CoroutineContext $this$cancelJob) {
        Job.Key key = Job.Key;
        Job job = $this$cancelJob.get(key);
        if (job != null) {
            // Cancels with no cause. A context without a Job is left alone.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /**
     * Installs threadState into the context's thread elements and runs block with countOrElement
     * and a continuation that forwards to frame. The finally block restores the previous thread
     * state even if the block throws. The block's result, including COROUTINE_SUSPENDED, is
     * returned unchanged.
     */
    public static final Object withCoroutineScope(
            CoroutineContext context,
            Object countOrElement,
            Object threadState,
            Function2 block,
            Continuation frame
    ) {
        Object oldValue = ThreadContextKt.updateThreadContext(context, threadState);

        Object result;
        try {
            // The block runs in context and resumes the caller's frame.
            Continuation scope = new Continuation() {
                public CoroutineContext getContext() { return context; }
                public void resumeWith(Object value) { frame.resumeWith(value); }
            };
            // Checks that block is a two-argument function before invoking it and fails with a
            // ClassCastException otherwise.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(countOrElement, scope);
        } finally {
            ThreadContextKt.restoreThreadContext(context, oldValue);
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(frame, "frame");
        }

        return result;
    }

    /**
     * Resolves the Hilt entry point serviceClass from the Application reached through context's
     * application context. It throws IllegalStateException if no Application is found.
     */
    public static final Object getInstance(Context context, Class serviceClass) {
        Intrinsics.checkNotNullParameter(context, "context");
        return EntryPoints.get(findApplication(context.getApplicationContext()), serviceClass);
    }
}

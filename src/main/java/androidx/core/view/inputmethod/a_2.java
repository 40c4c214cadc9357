package androidx.core.view.inputmethod;

import a2.q_2;

import a4.n0_2;

import app.callback.e0_2;
import app.callback.i0_2;
import app.callback.o0_2;
import app.callback.v_2;

import android.animation.Animator;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.d_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import adhanlog.AdhanLogsOverPeriodProvider;
import app.config2.SplashLoadTask;
import app.header.AppHeader;
import app.config2.UrlKey;
import app.notification2.TypedData;
import app.permission2.PowerSavingSubscriber;
import app.permission2.ShareLogSubscriber;
import phone.PhoneCallStateMonitor;
import app.util.CustomTabsHelper;
import app.util.UserDataUtil;

import async.BackgroundTaskRunner;

import b2.b_2;

import ck.n_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.android.play.core.assetpacks.v0_2;
import com.prilavel.auth.ui.AuthViewModel;
import com.prilavel.powersaving.data.remote.PowerSavingApiInterface;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;

import dialog.TimeChangeListener;

import ek.h_2;

import fk.f_2;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import qj.i_2;
import qj.j_2;

import vj.c_2;

import z1.k_2;
import z1.p_2;

// Shared callback object; a_5 selects the behaviour of methods that serve several callers.
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
        b_2.a_2, q_2.a_2, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, z3.b_2,
        Continuation, vj.a_2, c_2, OnFailureListener, f5.a_2.a_3, UserDataUtil.UserDataCallback, TimeChangeListener, BackgroundTaskRunner.ResultCallback, PhoneCallStateMonitor.AudioFocusListener, SplashLoadTask.SplashTaskListener, ActivityResultCallback {

    /**
     * Only apply and onSuccess read a_5. Every other method ignores it and casts b to the type its
     * caller needs, so b must match the interface the instance is passed as, or a
     * ClassCastException follows.
     */
    public final int a_5;
    public final Object b;

    @Override
    public final void onFailure(final Exception exception) {
        // The exception is handed to the emitter before a() is called on it. Both calls run for
        // every failure.
        final ck.c_2.a_2 emitter = (ck.c_2.a_2) (j_2) b;
        emitter.b(exception);
        emitter.a();
    }
    @Override
    public final Object execute() {
        final p_2 owner = (p_2) b;
        // Each entry is passed to c.b with the fixed value 1. The method always returns null.
        for (final t1.q_2 entry : owner.b.J()) {
            owner.c.b(entry, 1);
        }
        return null;
    }
    @Override
    public final void run() {
        final a5.p_2 pending = (a5.p_2) b;
        final i0_2 callbacks = pending.f;
        final e5.i_2 message = pending.h;
        // When message.b.c is true, no impression is recorded. The listener loop below still runs
        // either way.
        if (!message.b.c) {
            callbacks.c.getId().e(callbacks.g, new k_2(callbacks, message));
            // This stays false for a message type not handled below, so that impression is logged
            // without counting as a conversion.
            boolean countAsConversion = false;
            boolean matched;
            switch (message.a) {
                case CARD: {
                    final e5.f_2 card = (e5.f_2) message;
                    final boolean firstUnmatched = !callbacks.c(card.g);
                    final boolean secondUnmatched = !callbacks.c(card.h);
                    // A card counts as a conversion only when neither g nor h matches. One match
                    // on either side is enough to stop it.
                    if (firstUnmatched && secondUnmatched) {
                        countAsConversion = true;
                    }
                    break;
                }
                case MODAL:
                    matched = callbacks.c(((e5.j_2) message).g);
                    countAsConversion = !matched;
                    break;
                case BANNER:
                    matched = callbacks.c(((e5.c_2) message).g);
                    countAsConversion = !matched;
                    break;
                case IMAGE_ONLY:
                    matched = callbacks.c(((e5.h_2) message).e);
                    countAsConversion = !matched;
                    break;
                default:
                    v0_2.m("Unable to determine if impression should be counted as conversion.");
                    break;
            }
            callbacks.d(message, "fiam_impression", countAsConversion);
        }
        final a5.k_2 listeners = callbacks.f;
        // Each entry gets its own task on executor listeners.a, and every task is given the same
        // message.
        for (final a5.k_2.e_2 entry : (Collection<a5.k_2.e_2>) listeners.e.values()) {
            final Executor executor = listeners.a;
            executor.execute(new androidx.room.c_2(entry, message, 5));
        }
    }
    @Override
    public final void onAnimationEnd() {
        ((Animator) b).start();
    }
    @Override
    public final void onActivityResult(Object obj) {
        WizardTimeFragment.onDateTimeActivityResult((WizardTimeFragment) b, (ActivityResult) obj);
    }
    @Override
    public final void onWarningDismissed() {
        AdhanPowersavingWarnLogActivity.onSkipDialogConfirmed((AdhanPowersavingWarnLogActivity) b);
    }
    @Override
    public final void onSplashTaskFinished() {
        ((com.prilavel.splash.ui.SplashViewModel) b).doSomeWorkAfterEndingAsyncWorks();
    }
    @Override
    public final void c(f5.b_2 provider) {
        o0_2 holder = (o0_2) b;
        holder.a = provider.get();
    }
    @Override
    public final void onResult(boolean isSuccessful, String result) {
        AuthViewModel.forwardFcmTokenResult((AuthViewModel) b, isSuccessful, result);
    }
    @Override
    public final void onFragmentResult(final String requestKey, Bundle bundle) {
        FragmentKt.a((al.p_2) b, requestKey, bundle);
    }
    @Override
    public final void d(final z3.a_2 handler) {
        final w3.a_2 target = (w3.a_2) b;
        // The instanceof check, the add to d and the call to c.d all run under one lock, so no
        // other synchronized user of target can change c in between.
        synchronized (target) {
            // The handler is kept in d only while c is a z3.c_2, but it is forwarded to c.d in
            // every case.
            if (target.c instanceof z3.c_2) {
                target.d.add(handler);
            }
            target.c.d(handler);
        }
    }
    @Override
    public final Object then(Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) b;
        ExecutorService executorService = n0_2.a;
        // When n() is false and getException() returns null, neither d nor c is called on
        // taskCompletionSource, so it stays incomplete.
        if (task.n()) {
            taskCompletionSource.d(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        if (exception != null) {
            taskCompletionSource.c(exception);
        }
        return null;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, final WindowInsetsCompat windowInsetsCompat, final ViewUtils.RelativePadding relativePadding) {
        return SearchView.a((SearchView) b, view, windowInsetsCompat, relativePadding);
    }
    @Override
    public final Object apply(final Object o) {
        switch (a_5) {
            case 4:
                final q_2 store = (q_2) b;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                // The delete runs before the update, and both run on the same database passed in
                // as o.
                sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                // The value of store.b.a() is concatenated straight into the SQL text as the new
                // last_metrics_upload_ms.
                sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute();
                return null;
            default:
                final e0_2 manager = (e0_2) b;
                final u5.c_2 content = (u5.c_2) o;
                // When G() is true, the content goes back unchanged, wrapped by i_2.g. Otherwise
                // the id is taken from K() for VANILLA_PAYLOAD and from F() for any other type.
                if (!content.G()) {
                    final String payloadId = content.H().equals(u5.c_2.c_3.VANILLA_PAYLOAD) ? content.K().E() : content.F().E();
                    final v_2 source = manager.g;
                    final i_2 loaded = source.a();
                    final n_2 mapped = new n_2<>(loaded, d_2.l);
                    final dk.a_2 converted = new dk.a_2<>(mapped);
                    final h_2 flattened = new h_2<>(converted, androidx.constraintlayout.core.state.a_2.j);
                    // A null payloadId throws NullPointerException here with the message "element
                    // is null".
                    Objects.requireNonNull(payloadId, "element is null");
                    final xj.a_2.e_2 matcher = new xj.a_2.e_2<>(payloadId);
                    final ek.b_2 matching = new ek.b_2<>(flattened, matcher);
                    final fk.a_2 firstMatch = new fk.a_2<>(matching);
                    // Boolean.FALSE is never null, so this check always passes.
                    Objects.requireNonNull(Boolean.FALSE, "item is null");
                    final fk.d_2 fallbackSource = new fk.d_2<>();
                    final xj.a_2.h_2 fallback = new xj.a_2.h_2<>(fallbackSource);
                    final f_2 withFallback = new f_2<>(firstMatch, fallback);
                    final fk.b_2 checked = new fk.b_2<>(withFallback, new a5.f_2(content, 4));
                    final ck.f_2 filtered = new ck.f_2<>(checked, androidx.constraintlayout.core.state.b_2.j);
                    return new n_2<>(filtered, new a5.f_2(content, 7));
                }
                return i_2.g(content);
        }
    }
    @Override
    public final void onSuccess(final Object o) {
        switch (a_5) {
            case 15:
                // Case 15 ignores o and reports the provider's own logs and period. With no
                // listener set, the result is dropped.
                final AdhanLogsOverPeriodProvider adhanLogsOverPeriodProvider = (AdhanLogsOverPeriodProvider) b;
                AdhanLogsOverPeriodProvider.LogsListener listener = adhanLogsOverPeriodProvider.listener;
                if (listener != null) {
                    listener.onLogsLoaded(adhanLogsOverPeriodProvider.logs, adhanLogsOverPeriodProvider.period);
                    return;
                }
                return;
            default:
                final ShareLogSubscriber shareLogSubscriber = (ShareLogSubscriber) b;
                final TypedData typedData = (TypedData) o;
                // Without a network connection the logs are not sent, and the subscriber is never
                // told.
                if (CustomTabsHelper.isNetworkAvailable(shareLogSubscriber.context)) {
                    AppHeader.getInstance(UrlKey.SEND_ALARM_LOGS_URL_KEY.key).create(PowerSavingApiInterface.class).callSendAlarmLogsForSupport(typedData).g(mk.a_2.c).d(rj.a_2.a()).c(new PowerSavingSubscriber(shareLogSubscriber, shareLogSubscriber));
                    return;
                }
                return;
        }
    }
    @Override
    public final void onTimeChanged(final int n, final int n2) {
        SimpleSettingPrayTime_Frg.forwardFocusChange((SimpleSettingPrayTime_Frg) b, n, n2);
    }
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return InputConnectionCompat.a((View) b, inputContentInfo, flags, opts);
    }

    public a_2(final Object o, final int kind) {
        a_5 = kind;
        b = o;
    }
}

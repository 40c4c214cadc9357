/*
 * Routes callbacks from Play services tasks, RxJava emitters, fragment results, activity results,
 * animations and other listeners to one stored target object, so a single class can act as
 * whichever listener its creator needs. Each override casts target to one type and forwards the
 * event, mostly to a static helper of that type that takes the target as its first argument. The
 * constructor sets target and kind once, and both are final. Only the one-argument onResult
 * branches on kind: it either delivers loaded adhan logs to a listener or uploads alarm logs over
 * the network.
 */
package androidx.core.view.inputmethod;

import android.animation.Animator;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.animation.AnimatableView;
import com.prilavel.auth.ui.AuthViewModel;
import com.prilavel.powersaving.data.remote.PowerSavingApiInterface;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;

import dialog.TimeChangeListener;

import io.reactivex.MaybeEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;

// Shared callback object; kind selects the behaviour of methods that serve several callers.
public final class LogsResultCallback implements FragmentResultListener, AnimatableView.Listener,
        Continuation, OnFailureListener, UserDataUtil.UserDataCallback, TimeChangeListener, BackgroundTaskRunner.ResultCallback, PhoneCallStateMonitor.AudioFocusListener, SplashLoadTask.SplashTaskListener, ActivityResultCallback {

    /**
     * Only onResult reads kind. Every other method ignores it and casts target to the type its
     * caller needs, so target must match the interface the instance is passed as, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onFailure(final Exception exception) {
        // The exception is handed to the emitter before onComplete() is called on it. Both calls
        // run for every failure.
        final MaybeEmitter emitter = (MaybeEmitter) target;
        emitter.onError(exception);
        emitter.onComplete();
    }
    @Override
    public final void onAnimationEnd() {
        ((Animator) target).start();
    }
    @Override
    public final void onActivityResult(Object obj) {
        // The untyped obj is cast to ActivityResult, so this instance fits only a callback whose
        // contract outputs an ActivityResult.
        WizardTimeFragment.onDateTimeActivityResult((WizardTimeFragment) target, (ActivityResult) obj);
    }
    @Override
    public final void onWarningDismissed() {
        AdhanPowersavingWarnLogActivity.onSkipDialogConfirmed((AdhanPowersavingWarnLogActivity) target);
    }
    @Override
    public final void onSplashTaskFinished() {
        ((com.prilavel.splash.ui.SplashViewModel) target).doSomeWorkAfterEndingAsyncWorks();
    }
    @Override
    public final void onResult(boolean isSuccessful, String result) {
        AuthViewModel.forwardFcmTokenResult((AuthViewModel) target, isSuccessful, result);
    }
    @Override
    public final void onFragmentResult(final String requestKey, Bundle bundle) {
        ((Function2) target).invoke(requestKey, bundle);
    }
    @Override
    public final Object then(Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
        // When isSuccessful() is false and getException() returns null, neither setResult nor
        // setException is called on taskCompletionSource, so it stays incomplete.
        if (task.isSuccessful()) {
            // On success the task's result is copied into the completion source.
            taskCompletionSource.setResult(task.getResult());
            // Every path returns null, so a task chained through this continuation resolves to
            // null whatever the outcome.
            return null;
        }
        Exception exception = task.getException();
        if (exception != null) {
            taskCompletionSource.setException(exception);
        }
        return null;
    }
    @Override
    public final void onResult(final Object o) {
        switch (kind) {
            // Kind 15 hands the provider's current logs and period to its listener. If no listener
            // is attached, the result is dropped, and the argument o is not used in this branch.
            case 15:
                final AdhanLogsOverPeriodProvider adhanLogsOverPeriodProvider = (AdhanLogsOverPeriodProvider) target;
                AdhanLogsOverPeriodProvider.LogsListener listener = adhanLogsOverPeriodProvider.listener;
                if (listener != null) {
                    listener.onLogsLoaded(adhanLogsOverPeriodProvider.logs, adhanLogsOverPeriodProvider.period);
                    return;
                }
                return;
            default:
                // Every kind other than 15 lands here, treating target as a ShareLogSubscriber and
                // o as the TypedData payload to upload.
                final ShareLogSubscriber shareLogSubscriber = (ShareLogSubscriber) target;
                final TypedData typedData = (TypedData) o;
                // When no network is available, nothing is sent and the subscriber is not
                // notified.
                if (CustomTabsHelper.isNetworkAvailable(shareLogSubscriber.context)) {
                    // The upload runs on the io scheduler and its outcome is observed on the
                    // Android main thread, with the same subscriber passed as both arguments of
                    // PowerSavingSubscriber.
                    AppHeader.getInstance(UrlKey.SEND_ALARM_LOGS_URL_KEY.key).create(PowerSavingApiInterface.class).callSendAlarmLogsForSupport(typedData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PowerSavingSubscriber(shareLogSubscriber, shareLogSubscriber));
                    return;
                }
                return;
        }
    }
    @Override
    public final void onTimeChanged(final int n, final int n2) {
        // The two ints are forwarded unchanged and in the order they were received.
        SimpleSettingPrayTime_Frg.forwardFocusChange((SimpleSettingPrayTime_Frg) target, n, n2);
    }
    /**
     * Target comes first, then kind. For example, new LogsResultCallback(provider, 15) makes
     * onResult deliver logs, while any other kind makes it treat target as a ShareLogSubscriber.
     */
    public LogsResultCallback(final Object o, final int kind) {
        this.kind = kind;
        target = o;
    }
}

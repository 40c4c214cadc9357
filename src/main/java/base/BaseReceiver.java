/*
 * Fills the fields of an AlarmNoteReciver, such as alarmLogHelper, from the application's
 * component at the start of onReceive. Double-checked locking makes the injection run once per
 * receiver instance.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.prilavel.receiver.AlarmNoteReciver;

import app.alarm.AlarmLogManager;
import app.di.AppComponentBase;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base of AlarmNoteReciver: its fields are filled from the application component on the first
 * broadcast, before the subclass handles it.
 */
public abstract class BaseReceiver extends BroadcastReceiver {

    public AlarmLogManager alarmLogHelper;

    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * Subclasses must call super.onReceive before they read alarmLogHelper, because it stays null
     * until then.
     */
    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AppComponentBase) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectAlarmNoteReciver((AlarmNoteReciver) this);
                    // The flag is set only after the injection call, so an injection that throws
                    // leaves it false and the next broadcast tries again. Because the flag is
                    // volatile, the unlocked first check sees this write.
                    injected = true;
                }
            }
        }
    }
}

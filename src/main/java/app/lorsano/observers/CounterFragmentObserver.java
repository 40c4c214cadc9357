/*
 * Forwards lifecycle Observer updates to one of two static handlers on LorsaNoCounterFragment,
 * casting each value to the type for its kind, so one class serves two observed streams.
 */
package app.lorsano.observers;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState;

import app.gift.LorsaNo;

public final class CounterFragmentObserver implements Observer {
    public final int kind; // 0 = LorsaNo, 1 = NotificationStatus
    public final LorsaNoCounterFragment fragment;

    public CounterFragmentObserver(LorsaNoCounterFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                LorsaNoCounterFragment.onLorsaNoActiveInfo(fragment, (LorsaNo) value);
                break;
            // Any kind other than 0, not only 1, lands here, and its value is cast to
            // NotificationStatus.
            default:
                LorsaNoCounterFragment.onPlayStateFromNotification(fragment,
                        (LorsaNoNotificationState.NotificationStatus) value);
                break;
        }
    }
}

/*
 * Relays changes to a PrayTimeActivity dispatch method chosen by kind: 0 passes a Boolean and 1 an
 * Integer. Any other kind, including negative ones, passes an Integer to
 * dispatchSetCountNewsNumber, and each value is cast from Object before the call.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.PrayTimeActivity;

/**
 * Forwards LiveData changes to the {@link PrayTimeActivity} handler selected by {@code kind}.
 */
public final class PrayTimeFlagObserver implements Observer {

    public final PrayTimeActivity activity;
    public final int kind;

    public PrayTimeFlagObserver(PrayTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> PrayTimeActivity.dispatchShowNewsPage(
                    activity, (Boolean) value);
            case 1 -> PrayTimeActivity.dispatchScreenOnOff(
                    activity, (Integer) value);
            default -> PrayTimeActivity.dispatchSetCountNewsNumber(
                    activity, (Integer) value);
        }
    }
}

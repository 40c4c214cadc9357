/*
 * Sends each change to PrayTimeActivity. Kind 0 treats the value as a Boolean for
 * dispatchChangeUserCity, and every other kind treats it as an android.util.Pair for
 * dispatchDayMention, with the Pair's component types left unchecked.
 */
package app.adapter;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.activity.PrayTimeActivity;

/**
 * Forwards LiveData changes to the {@link PrayTimeActivity} handler selected by {@code kind}.
 */
public final class PrayTimeStateObserver implements Observer {

    public final PrayTimeActivity activity;
    public final int kind;

    public PrayTimeStateObserver(PrayTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> PrayTimeActivity.dispatchChangeUserCity(
                    activity, (Boolean) value);
            default -> PrayTimeActivity.dispatchDayMention(
                    activity, (Pair) value);
        }
    }
}

/*
 * Routes LiveData changes to PrayTimeActivity dispatch methods by kind. Kinds 0 and 1 both take a
 * String but reach different handlers, 2 takes a List, and every other kind takes a Boolean for
 * dispatchShowPrayTimeSetting.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.PrayTimeActivity;

import java.util.List;

/**
 * Forwards LiveData changes to the {@link PrayTimeActivity} handler selected by {@code kind}.
 */
public final class PrayTimeTextObserver implements Observer {

    public final PrayTimeActivity activity;
    public final int kind;

    public PrayTimeTextObserver(PrayTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // Kinds 0 and 1 share a value type, so using the wrong one raises no cast error and
            // silently calls the other String handler.
            case 0 -> PrayTimeActivity.dispatchToastShow(
                    activity, (String) value);
            case 1 -> PrayTimeActivity.dispatchHeaderTitle(
                    activity, (String) value);
            case 2 -> PrayTimeActivity.dispatchAzanCardList(
                    activity, (List) value);
            default -> PrayTimeActivity.dispatchShowPrayTimeSetting(
                    activity, (Boolean) value);
        }
    }
}

/*
 * Forwards one raw LiveData's changes to a PrayTimeActivity static dispatch method picked by kind.
 * Kind 0 sends a String array, 1 a String, and every other kind a PrayerNotification, each cast
 * from the incoming Object.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.PrayTimeActivity;

import app.prayer3.PrayerNotification;

/**
 * Forwards LiveData changes to the {@link PrayTimeActivity} handler selected by {@code kind}.
 */
public final class PrayTimeDataObserver implements Observer {

    public final PrayTimeActivity activity;
    public final int kind;

    public PrayTimeDataObserver(PrayTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            // The String[] cast requires an actual String array; an Object[] that holds strings
            // would throw.
            case 0 -> PrayTimeActivity.dispatchAzanTimeList(
                    activity, (String[]) value);
            case 1 -> PrayTimeActivity.dispatchSharePrayTime(
                    activity, (String) value);
            default -> PrayTimeActivity.dispatchOghatPage(
                    activity, (PrayerNotification) value);
        }
    }
}

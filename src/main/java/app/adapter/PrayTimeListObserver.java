/*
 * Hands each LiveData change to one PrayTimeActivity dispatch method selected by kind, casting the
 * value first. Kinds 0 and 2 take a Boolean, 1 takes a CalendarDate, and any other kind takes an
 * ArrayList for dispatchMenuSetting.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.PrayTimeActivity;

import java.util.ArrayList;

import app.calendar5.CalendarDate;

/**
 * Forwards LiveData changes to the {@link PrayTimeActivity} handler selected by {@code kind}.
 */
public final class PrayTimeListObserver implements Observer {

    public final PrayTimeActivity activity;
    public final int kind;

    public PrayTimeListObserver(PrayTimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> PrayTimeActivity.dispatchFinishActivity(
                    activity, (Boolean) value);
            case 1 -> PrayTimeActivity.dispatchShowDate(
                    activity, (CalendarDate) value);
            case 2 -> PrayTimeActivity.dispatchAzanSoundStatus(
                    activity, (Boolean) value);
            // The ArrayList cast rejects other List implementations and leaves the element type
            // unchecked.
            default -> PrayTimeActivity.dispatchMenuSetting(
                    activity, (ArrayList) value);
        }
    }
}

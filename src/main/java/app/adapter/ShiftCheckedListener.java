/*
 * Forwards CompoundButton checked-state changes to a static handler on the owner activity. Kind 0
 * casts the owner to ShiftActivity, and any other kind casts it to
 * AdhanPowersavingWarnLogActivity; in both cases the button and its new checked state are passed
 * along.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.prilavel.activity.ShiftActivity;
import com.prilavel.base.BaseActivity;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

/**
 * Forwards checked-state changes to the owner's handler selected by {@code kind}.
 */
public final class ShiftCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Typed as BaseActivity, so each case narrows it further; an owner of the other subclass
     * throws ClassCastException on the first toggle.
     */
    public final BaseActivity owner;
    public final int kind;

    public ShiftCheckedListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0 -> ShiftActivity.onSwitchChanged(
                    (ShiftActivity) owner, button, isChecked);
            default -> AdhanPowersavingWarnLogActivity.onSkipCheckChanged(
                    (AdhanPowersavingWarnLogActivity) owner, button, isChecked);
        }
    }
}

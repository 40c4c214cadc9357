package app.callback;

import com.hbb20.CountryCodePicker;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.praytimeshow.util.banner.BasePellaTor;

import app.ui.common.ToolbarFirstIconListener;
import app.userinfo.UserInfoDialog;
import event.BusEvent;
import io.reactivex.functions.Consumer;

/**
 * Forwards to the target's handler picked by kind: 8 a banner's download events, 10 the shift
 * screen's backup icon, 14 a country change in the user-info dialog.
 */
public final class ActivityActionListener implements ToolbarFirstIconListener, Consumer<BusEvent>, CountryCodePicker.OnCountryChangeListener {
    public final Object target;
    public final int kind;

    public ActivityActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(BusEvent busEvent) {
        if (kind == 8)
            BasePellaTor.dispatchDownloadEvent((BasePellaTor) target, busEvent);
    }

    @Override
    public void onToolbarFirstIconClick() {
        if (kind == 10)
            ShiftActivity.openBackupRestore((ShiftActivity) target);
    }

    @Override
    public void onCountrySelected() {
        // The phone checks depend on the country code, so an error shown for the old code is
        // cleared.
        if (kind == 14)
            ((UserInfoDialog) target).phoneInput.setError(null);
    }
}

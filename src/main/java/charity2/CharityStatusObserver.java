/*
 * Kind 0 sends a LabeledValue to paymentDialogEvent and any other kind sends a BusinessInfo to
 * updateInfo, both handlers on CharityDetailFragment called with the fragment fixed at
 * construction.
 */
package charity2;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;
import business.BusinessInfo;

import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

public final class CharityStatusObserver implements Observer {

    public final int                 kind;
    public final CharityDetailFragment fragment;

    public CharityStatusObserver(CharityDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: CharityDetailFragment.paymentDialogEvent(fragment, (LabeledValue) arg); break;
            default: CharityDetailFragment.updateInfo(fragment, (BusinessInfo) arg); break;
        }
    }
}

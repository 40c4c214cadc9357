/*
 * Kind 0 casts the observed value to LabeledValue for showDialogEvent, and any other kind casts it
 * to Boolean for showPaymentLoginSignal, on the CharityDetailFragment fixed at construction.
 */
package charity2;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;

import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

public final class CharityPaymentObserver implements Observer {

    public final int                 kind;
    public final CharityDetailFragment fragment;

    public CharityPaymentObserver(CharityDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: CharityDetailFragment.showDialogEvent(fragment, (LabeledValue) arg); break;
            default: CharityDetailFragment.showPaymentLoginSignal(fragment, (Boolean) arg); break;
        }
    }
}

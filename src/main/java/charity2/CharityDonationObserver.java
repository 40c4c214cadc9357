/*
 * Forwards observed values to CharityDetailFragment by the kind fixed at construction. Kind 0
 * casts to Boolean for showLoginForPaymentSignal, any other kind casts to PaymentRequest for
 * paymentNavigatorEvent, and a mismatched type throws ClassCastException.
 */
package charity2;

import androidx.lifecycle.Observer;

import app.payment.model.PaymentRequest;

import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

public final class CharityDonationObserver implements Observer {

    public final int                 kind;
    public final CharityDetailFragment fragment;

    public CharityDonationObserver(CharityDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: CharityDetailFragment.showLoginForPaymentSignal(fragment, (Boolean) arg); break;
            default: CharityDetailFragment.paymentNavigatorEvent(fragment, (PaymentRequest) arg); break;
        }
    }
}

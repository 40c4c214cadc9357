/*
 * Adapts two fragment callbacks to a lifecycle Observer, with each instance bound at construction
 * to one CharityPaymentFragment and a selector id. onChanged casts the value to Boolean and passes
 * it to onLoadingChanged when id is 0, or to onPaymentResultChanged for any other id.
 */
package app.charity.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;

public final class CharityPaymentFlagObserver implements Observer {
    public final int id;
    public final CharityPaymentFragment fragment;

    public CharityPaymentFlagObserver(CharityPaymentFragment charityPaymentFragment, int i) {
        this.id = i;
        this.fragment = charityPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                CharityPaymentFragment.onLoadingChanged(this.fragment, (Boolean) obj);
                return;
            default:
                CharityPaymentFragment.onPaymentResultChanged(this.fragment, (Boolean) obj);
                return;
        }
    }
}

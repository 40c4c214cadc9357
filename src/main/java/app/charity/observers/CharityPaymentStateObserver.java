/*
 * Observer that forwards changed values to one CharityPaymentFragment, choosing the handler from
 * the id fixed at construction. With id 0 the value is cast to String and passed to dispatchToast;
 * any other id casts it to LabeledValue for onLabeledValueChanged.
 */
package app.charity.observers;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;

import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;

public final class CharityPaymentStateObserver implements Observer {
    public final int id;
    public final CharityPaymentFragment fragment;

    public CharityPaymentStateObserver(CharityPaymentFragment charityPaymentFragment, int i) {
        this.id = i;
        this.fragment = charityPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            CharityPaymentFragment.dispatchToast(this.fragment, (String) obj);
        } else {
            CharityPaymentFragment.onLabeledValueChanged(this.fragment, (LabeledValue) obj);
        }
    }
}

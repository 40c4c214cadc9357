/*
 * Adapts a CharityPaymentFragment's navigation and login callbacks to a lifecycle Observer, with
 * the target chosen by the id given at construction. With id 0, onChanged casts the value to
 * Fragment and calls showFragment; any other id casts it to Boolean and calls dispatchLoginDialog.
 */
package app.charity.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;

public final class CharityPaymentFragmentObserver implements Observer {
    public final int id;
    public final CharityPaymentFragment fragment;

    public CharityPaymentFragmentObserver(CharityPaymentFragment charityPaymentFragment, int i) {
        this.id = i;
        this.fragment = charityPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                CharityPaymentFragment.showFragment(this.fragment, (Fragment) obj);
                return;
            default:
                CharityPaymentFragment.dispatchLoginDialog(this.fragment, (Boolean) obj);
                return;
        }
    }
}

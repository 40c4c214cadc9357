/*
 * Sends each observed value to one of three static forward methods on ChargeFragment, with the
 * selector fixed at construction choosing which. Selector 0 expects a FlagState for the loading
 * state, 1 a PaymentRequest for the payment navigator, and any other selector a String for
 * disabling the page; the cast fails for any other class.
 */
package charge;

import androidx.lifecycle.Observer;

import app.model.flag.FlagState;
import app.payment.model.PaymentRequest;
import com.prilavel.payment.charge.ui.ChargeFragment;

public final class ChargeResultObserver implements Observer<Object> {

    public final int selector;
    public final ChargeFragment fragment;

    public ChargeResultObserver(ChargeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.selector) {
            case 0:
                ChargeFragment.forwardShowLoading(this.fragment, (FlagState) o);
                break;
            case 1:
                ChargeFragment.forwardPaymentNavigator(this.fragment, (PaymentRequest) o);
                break;
            default:
                ChargeFragment.forwardDisablePage(this.fragment, (String) o);
                break;
        }
    }
}

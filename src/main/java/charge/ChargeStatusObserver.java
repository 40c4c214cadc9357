/*
 * Hands each observed value to one of four static forward methods on ChargeFragment, chosen by the
 * selector given at construction, together with the stored fragment. Selector 0 casts to Boolean,
 * 1 to String, 2 to an androidx Fragment for the page change, and any other selector to
 * LabeledValue.
 */
package charge;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;
import com.prilavel.payment.charge.ui.ChargeFragment;

public final class ChargeStatusObserver implements Observer<Object> {

    public final int selector;
    public final ChargeFragment fragment;

    public ChargeStatusObserver(ChargeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.selector) {
            case 0:
                ChargeFragment.forwardWebServiceLoading(this.fragment, (Boolean) o);
                break;
            case 1:
                ChargeFragment.forwardSnackBarMessage(this.fragment, (String) o);
                break;
            case 2:
                ChargeFragment.forwardPageChange(this.fragment, (Fragment) o);
                break;
            default:
                ChargeFragment.forwardPaymentDialog(this.fragment, (LabeledValue) o);
                break;
        }
    }
}

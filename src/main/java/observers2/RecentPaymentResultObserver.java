/*
 * LiveData observer that hands RecentPaymentFragment either a PaymentRecord to repeat or a Boolean
 * loading flag, chosen by the kind fixed at construction.
 */
package observers2;

import androidx.lifecycle.Observer;

import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import payment.PaymentRecord;

public final class RecentPaymentResultObserver implements Observer {

    // 0 → onChanged(PaymentRecord)
    // any other value → onChanged(Boolean)
    public final int kind;
    public final RecentPaymentFragment fragment;

    public RecentPaymentResultObserver(RecentPaymentFragment frag, int k) {
        this.kind = k;
        this.fragment = frag;
    }

    /**
     * For example, kind 1 with FALSE calls updateLoading(fragment, FALSE). A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object raw) {
        switch (kind) {
            case 0:
                RecentPaymentFragment.dispatchRepeatPayment(fragment, (PaymentRecord) raw);
                break;
            default:
                RecentPaymentFragment.updateLoading(fragment, (Boolean) raw);
                break;
        }
    }
}

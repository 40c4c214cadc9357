/*
 * LiveData observer that forwards a LabeledValue message or a Boolean empty-view flag to
 * RecentPaymentFragment, depending on the kind fixed at construction.
 */
package observers2;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

public final class RecentPaymentStateObserver implements Observer {

    // 0 → onChanged(LabeledValue)
    // any other value → onChanged(Boolean)
    public final int kind;
    public final RecentPaymentFragment fragment;

    public RecentPaymentStateObserver(RecentPaymentFragment frag, int k) {
        this.kind = k;
        this.fragment = frag;
    }

    /**
     * For example, kind 0 with a LabeledValue calls dispatchMessage. A value of the wrong type
     * throws ClassCastException, while null is passed on.
     */
    @Override
    public final void onChanged(Object raw) {
        switch (kind) {
            case 0:
                RecentPaymentFragment.dispatchMessage(fragment, (LabeledValue) raw);
                break;
            default:
                RecentPaymentFragment.dispatchEmptyView(fragment, (Boolean) raw);
                break;
        }
    }
}

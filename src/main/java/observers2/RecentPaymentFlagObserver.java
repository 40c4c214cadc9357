/*
 * LiveData observer that forwards a Boolean to one of two static RecentPaymentFragment
 * dispatchers, chosen by the kind fixed at construction.
 */
package observers2;

import androidx.lifecycle.Observer;

import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

public final class RecentPaymentFlagObserver implements Observer {

    // 0 → dispatchClearList(Boolean)
    // any other value → dispatchShowLogin(Boolean)
    public final int kind;
    public final RecentPaymentFragment fragment;

    public RecentPaymentFlagObserver(RecentPaymentFragment frag, int k) {
        this.kind = k;
        this.fragment = frag;
    }

    /**
     * For example, kind 0 with TRUE calls dispatchClearList(fragment, TRUE). A value that is not a
     * Boolean throws ClassCastException, while null passes through.
     */
    @Override
    public final void onChanged(Object raw) {
        switch (kind) {
            case 0:
                RecentPaymentFragment.dispatchClearList(fragment, (Boolean) raw);
                break;
            default:
                RecentPaymentFragment.dispatchShowLogin(fragment, (Boolean) raw);
                break;
        }
    }
}

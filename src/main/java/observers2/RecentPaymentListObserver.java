/*
 * LiveData observer that forwards to RecentPaymentFragment either a recent-payment list or an
 * ErrorInfo, depending on the kind fixed at construction.
 */
package observers2;

import androidx.lifecycle.Observer;

import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import ui.error.ErrorInfo;

import java.util.List;

public final class RecentPaymentListObserver implements Observer {

    // 0  -> onChanged(List)
    // any other value -> onChanged(ErrorInfo)
    public final int kind;
    public final RecentPaymentFragment fragment;

    public RecentPaymentListObserver(RecentPaymentFragment frag, int k) {
        this.kind = k;
        this.fragment = frag;
    }

    /**
     * The raw value is cast to the type that kind expects, so a mismatched value throws
     * ClassCastException. Null is passed on unchanged.
     */
    @Override
    public final void onChanged(Object raw) {
        switch (kind) {
            case 0:
                RecentPaymentFragment.dispatchRecentList(fragment, (List) raw);
                break;
            default:
                RecentPaymentFragment.dispatchInternetError(fragment, (ErrorInfo) raw);
                break;
        }
    }
}

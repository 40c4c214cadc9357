/*
 * Observer that routes each emitted value to a FavoriteListFragment according to the kind given at
 * construction: 0 passes it as a String to showToast, and any other value passes it as a BillItem
 * to showEditDialog.
 */
package favorite.observers;

import androidx.lifecycle.Observer;

import bill.BillItem;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;

public final class FavoriteListMessageObserver implements Observer {
    public final FavoriteListFragment fragment;
    public final int kind;

    public FavoriteListMessageObserver(FavoriteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object message) {
        switch (this.kind) {
            case 0:
                // Each branch casts the value to the type its handler expects; a mismatch throws
                // ClassCastException.
                FavoriteListFragment.showToast(fragment, (String) message);
                return;
            default:
                FavoriteListFragment.showEditDialog(fragment, (BillItem) message);
                return;
        }
    }
}

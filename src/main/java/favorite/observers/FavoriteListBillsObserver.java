/*
 * Observer that forwards each emitted bill list to a FavoriteListFragment, with the kind fixed at
 * construction choosing the target: 0 calls the static updateBillList2, and any other value calls
 * the fragment's showAddBillDialog.
 */
package favorite.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;

import java.util.List;

public final class FavoriteListBillsObserver implements Observer {
    public final FavoriteListFragment fragment;
    public final int kind;

    public FavoriteListBillsObserver(FavoriteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object bills) {
        switch (this.kind) {
            case 0:
                // The cast to the raw List is unchecked, so the element types are never verified
                // here.
                FavoriteListFragment.updateBillList2(fragment, (List) bills);
                return;
            default:
                this.fragment.showAddBillDialog((List) bills);
                return;
        }
    }
}

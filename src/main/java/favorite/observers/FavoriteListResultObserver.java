/*
 * Observer that dispatches each emitted value to a FavoriteListFragment by the kind fixed at
 * construction: 0 casts it to LabeledValue for showDeleteDialog, and any other kind casts it to
 * Boolean for observeLoginDialog.
 */
package favorite.observers;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;

public final class FavoriteListResultObserver implements Observer {
    public final FavoriteListFragment fragment;
    public final int kind;

    public FavoriteListResultObserver(FavoriteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object result) {
        // Only 0 is singled out, so kind 1 or any other number takes the default branch.
        switch (this.kind) {
            case 0:
                FavoriteListFragment.showDeleteDialog(fragment, (LabeledValue) result);
                return;
            default:
                FavoriteListFragment.observeLoginDialog(fragment, (Boolean) result);
                return;
        }
    }
}

/*
 * Observer that hands each emitted value to a FavoriteListFragment, with the kind chosen at
 * construction picking the handler: 0 sends it as a String to handleSnackBarMessage, and any other
 * value sends it as a Boolean to showEmptyMessage.
 */
package favorite.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;

public final class FavoriteListFlagObserver implements Observer {
    public final FavoriteListFragment fragment;
    public final int kind;

    public FavoriteListFlagObserver(FavoriteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object state) {
        switch (this.kind) {
            case 0:
                // An emitted value of the wrong type throws ClassCastException at this cast.
                FavoriteListFragment.handleSnackBarMessage(fragment, (String) state);
                return;
            default:
                FavoriteListFragment.showEmptyMessage(fragment, (Boolean) state);
                return;
        }
    }
}

/*
 * Observer that passes each emitted value to a FavoriteListFragment using the kind set at
 * construction: 0 treats it as a FlagState for observeLoading, and any other kind treats it as a
 * Boolean for observeCloseDialog2.
 */
package favorite.observers;

import androidx.lifecycle.Observer;

import app.model.flag.FlagState;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;

public final class FavoriteListStateObserver implements Observer {
    public final FavoriteListFragment fragment;
    public final int kind;

    public FavoriteListStateObserver(FavoriteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object state) {
        // Only 0 is tested, so every other kind value falls to the Boolean branch.
        switch (this.kind) {
            case 0:
                FavoriteListFragment.observeLoading(fragment, (FlagState) state);
                return;
            default:
                FavoriteListFragment.observeCloseDialog2(fragment, (Boolean) state);
                return;
        }
    }
}

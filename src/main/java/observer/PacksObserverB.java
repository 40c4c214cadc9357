/*
 * A LiveData observer that sends each value to one MainInternetFragment static handler, chosen by
 * the selector fixed at construction.
 */
package observer;

import androidx.lifecycle.Observer;

import app.model.flag.FlagState;
import app.model.offer.PackageOffer;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

public final class PacksObserverB implements Observer {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksObserverB(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object observed) {
        // Cases: 0 applies a FlagState loading state, 1 shows a String as a toast, and any other
        // selector applies a PackageOffer selection. A value of the wrong type throws
        // ClassCastException.
        switch (selector) {
            case 0:
                MainInternetFragment.applyLoadingState(fragment, (FlagState) observed);
                break;
            case 1:
                MainInternetFragment.showToastMessage(fragment, (String) observed);
                break;
            default:
                MainInternetFragment.applyInternetPackSelection(fragment, (PackageOffer) observed);
        }
    }
}

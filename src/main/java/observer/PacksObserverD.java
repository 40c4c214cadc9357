/*
 * A LiveData observer that sends each value to one MainInternetFragment static handler, chosen by
 * the selector fixed at construction.
 */
package observer;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

public final class PacksObserverD implements Observer {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksObserverD(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object observed) {
        // Cases: 0 applies a phone number, 1 shows the login prompt, 2 shows the
        // different-operator prompt, and any other selector applies an operator change from a raw
        // Pair. A value of the wrong type throws ClassCastException.
        switch (selector) {
            case 0:
                MainInternetFragment.applyPhoneNumber(fragment, (String) observed);
                break;
            case 1:
                MainInternetFragment.showLoginPrompt(fragment, (String) observed);
                break;
            case 2:
                MainInternetFragment.showDiffOperatorPrompt(fragment, (String) observed);
                break;
            default:
                MainInternetFragment.applyOperatorChange(fragment, (Pair) observed);
        }
    }

}

/*
 * A LiveData observer that sends each value to one MainInternetFragment static handler, chosen by
 * the selector fixed at construction.
 */
package observer;

import androidx.lifecycle.Observer;

import app.charity.CharityConfig;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

import java.util.Map;

public final class PacksObserverE implements Observer {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksObserverE(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object observed) {
        // Cases: 0 applies a CharityConfig, 1 handles a snackbar String, 2 applies a raw Map
        // contact selection, and any other selector applies a Boolean views status. A value of the
        // wrong type throws ClassCastException.
        switch (selector) {
            case 0:
                MainInternetFragment.applyRoundCharityModel(fragment, (CharityConfig) observed);
                break;
            case 1:
                MainInternetFragment.handleSnackBarMessage(fragment, (String) observed);
                break;
            case 2:
                MainInternetFragment.applyContactSelection(fragment, (Map) observed);
                break;
            default:
                MainInternetFragment.applyViewsStatus(fragment, (Boolean) observed);
        }
    }
}

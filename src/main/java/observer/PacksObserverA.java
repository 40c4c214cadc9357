/*
 * A LiveData observer that sends each value to one MainInternetFragment static handler, chosen by
 * the selector fixed at construction.
 */
package observer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import bill.text.InternetPackDetail;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

public final class PacksObserverA implements Observer {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksObserverA(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object observed) {
        // Cases: 0 shows the package detail, 1 opens the emitted Fragment, and any other selector
        // shows the SIM type sheet. The cast must match the observed LiveData's value type, or
        // onChanged throws ClassCastException.
        switch (selector) {
            case 0:
                MainInternetFragment.showSelectedPackageDetail(fragment, (InternetPackDetail) observed);
                break;
            case 1:
                MainInternetFragment.openFragment(fragment, (Fragment) observed);
                break;
            default:
                MainInternetFragment.showSimTypeSheet(fragment, (Boolean) observed);
        }
    }

}

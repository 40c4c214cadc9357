/*
 * Kind 0 passes the observed value as a Fragment to pageNavigatorEvent, and any other kind passes
 * it as a String to showToastMessage, always on the CharityDetailFragment given at construction.
 */
package charity2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

public final class CharityFragmentObserver implements Observer {

    public final int                 kind;
    public final CharityDetailFragment fragment;

    public CharityFragmentObserver(CharityDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: CharityDetailFragment.pageNavigatorEvent(fragment, (Fragment) arg); break;
            default: CharityDetailFragment.showToastMessage(fragment, (String) arg); break;
        }
    }
}

/*
 * LiveData observer for CharityListFragment whose constructor type selects the static handler.
 * Type 0 passes an ErrorInfo to passInternetError, and every other type passes a Fragment to
 * passNavigator. The observed value must match the chosen type or the cast fails.
 */
package payment.charity.observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.list.CharityListFragment;

import ui.error.ErrorInfo;

/**
 * Shared observer for CharityListFragment, chosen by type: Observer&lt;ErrorInfo&gt; or Observer&lt;Fragment&gt;
 */
public final class CharityDataObserver implements Observer {

    public final int type;
    public final CharityListFragment fragment;

    public CharityDataObserver(CharityListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                CharityListFragment.passInternetError(fragment, (ErrorInfo) value);
                break;
            default:
                CharityListFragment.passNavigator(fragment, (Fragment) value);
                break;
        }
    }

}

/*
 * LiveData observer that forwards Boolean changes to CharityListFragment. Type 0 goes to
 * passClearList and any other type goes to passPaymentClick. One class serves both streams, so
 * each registration must pass the type that matches its source.
 */
package payment.charity.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.list.CharityListFragment;

/**
 * Shared observer for CharityListFragment, chosen by type: Observer&lt;Boolean&gt; flags
 */
public final class CharityFlagObserver implements Observer {

    public final int type;
    public final CharityListFragment fragment;

    public CharityFlagObserver(CharityListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                CharityListFragment.passClearList(fragment, (Boolean) value);
                break;
            default:
                CharityListFragment.passPaymentClick(fragment, (Boolean) value);
                break;
        }
    }

}

/*
 * LiveData observer for CharityListFragment that picks its handler by type. Type 0 treats the
 * value as a Boolean loading flag for passLoading, and any other type treats it as a raw List for
 * passCharityList. A value of the wrong kind fails the cast.
 */
package payment.charity.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.list.CharityListFragment;

import java.util.List;

/**
 * Shared observer for CharityListFragment, chosen by type: Observer&lt;Boolean&gt; or Observer&lt;List&gt;
 */
public final class CharityItemsObserver implements Observer {

    public final int type;
    public final CharityListFragment fragment;

    public CharityItemsObserver(CharityListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                CharityListFragment.passLoading(fragment, (Boolean) value);
                break;
            default:
                CharityListFragment.passCharityList(fragment, (List) value);
                break;
        }
    }

}

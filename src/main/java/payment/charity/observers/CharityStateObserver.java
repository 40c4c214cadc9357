/*
 * LiveData observer that hands a List to CharityListFragment. Type 0 delivers the tag list through
 * passTagList, and any other type delivers the filter tag list through passFilterTagList. Both
 * casts are to the raw List, so element types are not checked here.
 */
package payment.charity.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.list.CharityListFragment;

import java.util.List;

/**
 * Shared observer for CharityListFragment, chosen by type: Observer&lt;List&gt; for either list
 */
public final class CharityStateObserver implements Observer {

    public final int type;
    public final CharityListFragment fragment;

    public CharityStateObserver(CharityListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                CharityListFragment.passTagList(fragment, (List) value);
                break;
            default:
                CharityListFragment.passFilterTagList(fragment, (List) value);
                break;
        }
    }

}

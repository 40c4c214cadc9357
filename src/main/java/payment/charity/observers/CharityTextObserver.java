/*
 * LiveData observer for CharityListFragment. Type 0 sends a String to passInPageMessage, and any
 * other type sends a LabeledValue to passDialogMessage. The type given at construction must match
 * the observed stream, since the value is cast without a check.
 */
package payment.charity.observers;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.list.CharityListFragment;

import app.notification2.LabeledValue;

/**
 * Shared observer for CharityListFragment, chosen by type: Observer&lt;String&gt; or Observer&lt;LabeledValue&gt;
 */
public final class CharityTextObserver implements Observer {

    public final int type;
    public final CharityListFragment fragment;

    public CharityTextObserver(CharityListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                CharityListFragment.passInPageMessage(fragment, (String) value);
                break;
            default:
                CharityListFragment.passDialogMessage(fragment, (LabeledValue) value);
                break;
        }
    }

}

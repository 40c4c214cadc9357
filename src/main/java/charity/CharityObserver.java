/*
 * Routes LiveData changes to a CharityMainFragment. One class serves two observers, chosen by
 * kind.
 */
package charity;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;

import com.prilavel.payment.charity.ui.main.CharityMainFragment;

public final class CharityObserver implements Observer {

    public final int kind;
    public final CharityMainFragment fragment;

    public CharityObserver(CharityMainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts the value to String and opens it as a link. Every other kind casts it to
        // LabeledValue for a message dialog, so a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                CharityMainFragment.openLink2(fragment, (String) value);
                return;
            default:
                CharityMainFragment.showMessageDialog(fragment, (LabeledValue) value);
        }
    }
}

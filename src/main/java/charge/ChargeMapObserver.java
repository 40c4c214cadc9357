/*
 * Routes each observed value, with the stored fragment, to one of four static forward methods on
 * ChargeFragment, picked by the selector set at construction. Selector 0 casts to a Map of String
 * to String, 1 and the default branch to String, and 2 to Boolean; a value of another class throws
 * ClassCastException on delivery.
 */
package charge;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charge.ui.ChargeFragment;

import java.util.Map;

public final class ChargeMapObserver implements Observer<Object> {

    public final int selector;
    public final ChargeFragment fragment;

    public ChargeMapObserver(ChargeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.selector) {
            case 0:
                ChargeFragment.forwardSelectContact(this.fragment, (Map<String, String>) o);
                break;
            case 1:
                ChargeFragment.forwardShowToast(this.fragment, (String) o);
                break;
            case 2:
                ChargeFragment.forwardAmazingVisibility(this.fragment, (Boolean) o);
                break;
            default:
                ChargeFragment.forwardDiffOperatorDialog(this.fragment, (String) o);
                break;
        }
    }
}

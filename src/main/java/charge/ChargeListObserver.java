/*
 * Routes an observed value to one of four static forward methods on ChargeFragment according to
 * the selector chosen at construction. It casts the value to the type that method takes: 0 a
 * String, 1 a Pair of String and Integer, 2 a List of TextItem, and any other selector a single
 * TextItem. A value of another class fails with ClassCastException when the change arrives.
 */
package charge;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.model5.TextItem;
import com.prilavel.payment.charge.ui.ChargeFragment;

import java.util.List;

public final class ChargeListObserver implements Observer<Object> {

    public final int selector;
    public final ChargeFragment fragment;

    public ChargeListObserver(ChargeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (this.selector) {
            case 0:
                ChargeFragment.forwardEnablePage(this.fragment, (String) o);
                break;
            case 1:
                ChargeFragment.forwardOperatorSelection(this.fragment, (Pair<String, Integer>) o);
                break;
            case 2:
                ChargeFragment.forwardPricesList(this.fragment, (List<TextItem>) o);
                break;
            default:
                ChargeFragment.forwardPaymentData(this.fragment, (TextItem) o);
                break;
        }
    }
}

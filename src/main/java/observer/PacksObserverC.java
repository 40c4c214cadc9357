/*
 * A LiveData observer that sends each value to one MainInternetFragment static handler, chosen by
 * the selector fixed at construction.
 */
package observer;

import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;
import app.payment.model.PaymentRequest;

import bill.text.BillTextItem;

import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

public final class PacksObserverC implements Observer {
    public final int selector;
    public final MainInternetFragment fragment;

    public PacksObserverC(MainInternetFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object observed) {
        // Cases: 0 handles payment navigation, 1 applies BillTextItem payment data, 2 clears the
        // operator selection with a String, and any other selector shows the payment result
        // dialog. A value of the wrong type throws ClassCastException.
        switch (selector) {
            case 0:
                MainInternetFragment.handlePaymentNavigation(fragment, (PaymentRequest) observed);
                break;
            case 1:
                MainInternetFragment.applyPaymentData(fragment, (BillTextItem) observed);
                break;
            case 2:
                MainInternetFragment.clearOperatorSelection(fragment, (String) observed);
                break;
            default:
                MainInternetFragment.showPaymentResultDialog(fragment, (LabeledValue) observed);
        }


    }
}

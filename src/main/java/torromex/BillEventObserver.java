/*
 * LiveData observer that passes each value to one of BillMainFragment's static forward methods,
 * picked by the selector fixed at construction. The value is cast to that method's parameter type.
 */
package torromex;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;

import app.payment.model.PaymentRequest;

import app.notification2.LabeledValue;

public final class BillEventObserver implements Observer {

	public final BillMainFragment fragment;
	public final int selector;

	public BillEventObserver(BillMainFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		switch (selector){
			case 0: {
				BillMainFragment.forwardShowPaymentDialog(fragment, (LabeledValue) obj);
				break;
			}
			case 1:{
				BillMainFragment.forwardBillIdChange(fragment, (String)obj);
				break;
			}
			case 2:{
				BillMainFragment.forwardPaymentNavigator(fragment, (PaymentRequest) obj);
				break;
			}
			case 3:{
				BillMainFragment.forwardCustomerViewVisibility(fragment, (Boolean)obj);
				break;
			}
			// Any selector other than 0 to 3 lands here, so the value must then be a Boolean.
			default:{
				BillMainFragment.forwardTypeBoxVisibility(fragment, (Boolean)obj);
				break;
			}
		}
	}
}

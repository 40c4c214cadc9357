/*
 * LiveData observer that routes each value to a BillMainFragment forward method chosen by the
 * selector given at construction, casting the value to that method's type.
 */
package torromex;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;

import java.util.List;

public final class BillFlagObserver implements Observer {

	public final BillMainFragment fragment;
	public final int selector;

	public BillFlagObserver(BillMainFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		// A value whose type does not match the chosen case throws ClassCastException. Selectors
		// outside 0 to 3 treat the value as a String.
		switch (selector) {
			case 0: {
				BillMainFragment.forwardPayIdKeyboardChange(fragment, (Boolean) obj);
				break;
			}
			case 1: {
				BillMainFragment.forwardShowInquiryDialog(fragment, (List) obj);
				break;
			}
			case 2: {
				BillMainFragment.forwardShowSaveBillDialog(fragment, (Boolean) obj);
				break;
			}
			case 3: {
				BillMainFragment.forwardInquiryViewActivation(fragment, (Boolean) obj);
				break;
			}
			default: {
				BillMainFragment.forwardBillTypeTvChange(fragment, (String) obj);
				break;
			}
		}
	}
}

/*
 * LiveData observer that forwards each value to a BillMainFragment method picked by the
 * constructor's selector, casting it to that method's type.
 */
package torromex;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;

import app.billing.BillSummary;

public final class BillStateObserver implements Observer {

	public final BillMainFragment fragment;
	public final int selector;

	public BillStateObserver(BillMainFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		switch (selector) {
			case 0: {
				BillMainFragment.forwardCheckBoxSelection(fragment, (Boolean) obj);
				break;
			}
			case 1: {
				BillMainFragment.forwardCheckBoxActivation(fragment, (Boolean) obj);
				break;
			}
			case 2: {
				BillMainFragment.forwardPayIdEtChange(fragment, (String)obj);
				break;
			}
			// Any selector other than 0 to 2 expects a BillSummary for the inquiry result dialog.
			default: {
				BillMainFragment.forwardShowResultInquiryDialog(fragment, (BillSummary) obj);
				break;
			}
		}
	}
}

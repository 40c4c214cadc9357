/*
 * LiveData observer that forwards each value to a BillMainFragment method picked by the
 * constructor's selector, casting it to that method's type.
 */
package torromex;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;

import java.util.List;

public final class BillTextObserver implements Observer {

	public final BillMainFragment fragment;
	public final int selector;

	public BillTextObserver(BillMainFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		switch (selector) {
			case 0:{
				BillMainFragment.forwardShowToast(fragment, (String) obj);
				break;
			}
			case 1:{
				BillMainFragment.forwardPriceTvChange(fragment, (String) obj);
				break;
			}
			case 2:{
				BillMainFragment.forwardUpdateBillList(fragment, (List) obj);
				break;
			}
			// Any selector other than 0 to 2 expects a String for the customer name text.
			default:{
				BillMainFragment.forwardCustomerNameTvChange(fragment, (String) obj);
				break;
			}
		}
	}
}

/*
 * LiveData observer that sends each value to one of BillMainFragment's static forward methods,
 * chosen by the selector fixed at construction. The value is cast to the parameter type of that
 * method.
 */
package torromex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.main.BillMainFragment;

import app.model.flag.FlagState;

public final class BillFragmentObserver implements Observer {

	public final BillMainFragment fragment;
	public final int selector;

	public BillFragmentObserver(BillMainFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object obj) {
		// Selectors 0 to 4 each have a case, and every other selector shares the default.
		switch (selector) {
			case 0:{
				BillMainFragment.forwardPageNavigator(fragment, (Fragment)obj);
				break;
			}
			case 1:{
				BillMainFragment.forwardShowSnackBar(fragment, (String) obj);
				break;
			}
			case 2:{
				BillMainFragment.forwardShowLoginDialog(fragment, (Boolean) obj);
				break;
			}
			case 3: {
				BillMainFragment.forwardBarcodeStatus(fragment, (Boolean) obj);
				break;
			}
			case 4: {
				BillMainFragment.forwardShowLoading(fragment, (FlagState) obj);
				break;
			}
			// Selectors outside 0 to 4 fall here, so the value must be an Integer for the bill
			// type icon.
			default: {
				BillMainFragment.forwardBillTypeIconChange(fragment, (Integer) obj);
				break;
			}
		}
	}
}

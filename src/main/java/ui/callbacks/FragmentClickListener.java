/*
 * Serves as one View.OnClickListener for several screens: the id given at construction picks which
 * static handler receives the click and its view, and target is cast to that handler's class. Ids
 * 0 to 3 each map to one class, and every other id falls through to MainTestFragment.
 */
package ui.callbacks;

import android.view.View;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.test.ui.main.MainTestFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public FragmentClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Target and id must agree: a target of a class other than the one its id expects throws
        // ClassCastException on the first click, not at construction.
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardBackClick((AddEditLorsaNoFragment) target, v);
                return;
            }
            case 1: {
                LorsaNoCounterFragment.onPlayButtonClicked((LorsaNoCounterFragment) target, v);
                return;
            }
            case 2: {
                BillMainFragment.forwardAutoCompleteClick((BillMainFragment) target, v);
                return;
            }
            case 3: {
                ExactAlarmAndNotificationPermissionActivity.onExactAlarmButtonClick((ExactAlarmAndNotificationPermissionActivity) target, v);
                return;
            }
            default: {
                MainTestFragment.openRemoteConfigTest((MainTestFragment) target, v);
                return;
            }
        }
    }
}

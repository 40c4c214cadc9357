/*
 * Single click listener that routes a click to one of several screens, chosen by an integer kind
 * fixed at construction. target must have the type that matches kind, since each branch casts it.
 * Kinds 1 to 4 have their own branches, and any other value is treated as a MainInternetFragment.
 */
package app.ui.common;

import android.view.View;

import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;

import app.bill.BillResultDialog;
import app.card.PrayerTimesCard;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            case 1:
                ((PrayerTimesCard)target).onClick(v);
                break;
            case 2:
                FavoriteListFragment.snackBarRetry((FavoriteListFragment) target, v);
                break;
            // This case does not forward the click: it sets the dialog's useFirstResult flag,
            // checks lastTermRadio and clears midTermRadio.
            case 3: {
                BillResultDialog dialog = (BillResultDialog)target;
                dialog.useFirstResult = true;
                dialog.lastTermRadio.setChecked(true);
                dialog.midTermRadio.setChecked(false);
                break;
            }
            case 4:{
                BillMainFragment.forwardShowSnackBarAction((BillMainFragment) target, v);
                break;
            }
            default:
                ((MainInternetFragment) target).onSnackBarActionClick(v);
                break;
        }
    }
}

/*
 * Forwards a clicked item position to a static handler on one of two fragment classes, chosen by
 * the id fixed at construction.
 */
package ui.callbacks;

import androidx.fragment.app.Fragment;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;

import java.io.Serializable;

import app.ui.common.ItemClickListener;

/**
 * Id 0 requires an AddEditLorsaNoFragment. Any other id requires a
 * RoundCharityBottomSheetFragment, otherwise the cast throws ClassCastException.
 */
public final class FragmentItemClickListener implements ItemClickListener, Serializable {
    public final Fragment fragment;
    public final int id;

    public FragmentItemClickListener(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int i) {
        // The position i is passed through unchanged; id 0 hands it to the share message update
        // and other ids pass it as the selected amount.
        switch (id) {
            case 0: {
                AddEditLorsaNoFragment.forwardUpdateShareMessage((AddEditLorsaNoFragment) fragment, i);
                return;
            }
            default: {
                RoundCharityBottomSheetFragment.onAmountSelected((RoundCharityBottomSheetFragment) fragment, i);
                return;
            }
        }
    }
}

/*
 * Kind 0 hands the value to applyPermissionsState as a Pair<Boolean, Boolean>, and any other kind
 * hands it to showPermissionsButton as a Boolean, both on the fragment fixed at construction.
 */
package app.powersaving.binding;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

/**
 * Wraps two Observer lambdas as a class.
 */
public final class AdhanLogsPairObserver implements Observer {

    public final int                  kind;
    public final AdhanLogsReportFragment fragment;

    public AdhanLogsPairObserver(AdhanLogsReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            // Only the Pair type is checked at run time; the Boolean element types are erased and
            // go unchecked here.
            case 0: AdhanLogsReportFragment.applyPermissionsState(fragment, (Pair<Boolean, Boolean>) arg); break;
            default: AdhanLogsReportFragment.showPermissionsButton(fragment, (Boolean) arg); break;
        }
    }
}

/*
 * Dispatches observed values of four types to AdhanLogsReportFragment by the fixed kind: 0 a
 * PermissionWizardState for applyPowerSavingData, 1 a NamedFlag for applyPrivacyPolicyCheck, 2 a
 * Boolean for showBatteryOptimizationSheet, and any other kind a raw Pair for applyRecyclerData. A
 * null value passes any of these casts and reaches the handler as null.
 */
package app.powersaving.binding;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.model.remote.PermissionWizardState;
import app.preference.NamedFlag;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

/**
 * Wraps four Observer lambdas as a class.
 */
@SuppressWarnings("unchecked")
public final class AdhanLogsMixedObserver implements Observer {

    public final int                  kind;
    public final AdhanLogsReportFragment fragment;

    public AdhanLogsMixedObserver(AdhanLogsReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: AdhanLogsReportFragment.applyPowerSavingData(fragment, (PermissionWizardState) arg); break;
            case 1: AdhanLogsReportFragment.applyPrivacyPolicyCheck(fragment, (NamedFlag) arg); break;
            case 2: AdhanLogsReportFragment.showBatteryOptimizationSheet(fragment, (Boolean) arg); break;
            default: AdhanLogsReportFragment.applyRecyclerData(fragment, (Pair) arg);
                break;
        }
    }
}

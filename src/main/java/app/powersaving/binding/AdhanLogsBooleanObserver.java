/*
 * Sends each observed Boolean to an AdhanLogsReportFragment handler chosen by the kind fixed at
 * construction: 0 for the no-internet dialog, 1 for the support-sent result, and any other kind
 * for the loading state.
 */
package app.powersaving.binding;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

/**
 * Wraps three Observer lambdas as a class.
 */
public final class AdhanLogsBooleanObserver implements Observer {

    public final int                  kind;
    public final AdhanLogsReportFragment fragment;

    public AdhanLogsBooleanObserver(AdhanLogsReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: AdhanLogsReportFragment.handleNoInternetDialog(fragment, (Boolean) arg); break;
            case 1: AdhanLogsReportFragment.showSupportSentResult(fragment, (Boolean) arg); break;
            default: AdhanLogsReportFragment.showLoadingState(fragment, (Boolean) arg); break;
        }
    }
}

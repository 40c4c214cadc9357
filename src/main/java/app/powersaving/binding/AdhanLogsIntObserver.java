/*
 * Dispatches to AdhanLogsReportFragment by the fixed kind, and the value type depends on the kind.
 * Kinds 0 and 2 cast to Boolean for showDisplayOverAppsSheet and handleSendLogForSupport, while
 * kind 1 and any other kind cast to Integer for showInAppMessage and showGuidMessageDetail. A
 * value whose type does not match its kind throws ClassCastException.
 */
package app.powersaving.binding;

import androidx.lifecycle.Observer;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

/**
 * Wraps four Observer lambdas as a class.
 */
public final class AdhanLogsIntObserver implements Observer {

    public final int                  kind;
    public final AdhanLogsReportFragment fragment;

    public AdhanLogsIntObserver(AdhanLogsReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: AdhanLogsReportFragment.showDisplayOverAppsSheet(fragment, (Boolean) arg); break;
            case 1: AdhanLogsReportFragment.showInAppMessage(fragment, (Integer) arg); break;
            case 2: AdhanLogsReportFragment.handleSendLogForSupport(fragment, (Boolean) arg); break;
            default: AdhanLogsReportFragment.showGuidMessageDetail(fragment, (Integer) arg); break;
        }
    }
}

/*
 * Routes observed values to AdhanLogsReportFragment by the fixed kind: 0 an Integer for
 * showConfirmMessage, 1 an Integer for showGuidMessageTitle, 2 a String for updateChartTitle, and
 * any other kind an AdhanLogStatusCount for showAdhanLogStatusChart. Because kind and fragment are
 * final, each instance always drives the same handler.
 */
package app.powersaving.binding;

import androidx.lifecycle.Observer;

import adhanlog.AdhanLogStatusCount;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

/**
 * Wraps four Observer lambdas as a class.
 */
public final class AdhanLogsReportObserver implements Observer {

    public final int                  kind;
    public final AdhanLogsReportFragment fragment;

    public AdhanLogsReportObserver(AdhanLogsReportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object arg) {
        switch (kind) {
            case 0: AdhanLogsReportFragment.showConfirmMessage(fragment, (Integer) arg); break;
            case 1: AdhanLogsReportFragment.showGuidMessageTitle(fragment, (Integer) arg); break;
            case 2: AdhanLogsReportFragment.updateChartTitle(fragment, (String) arg); break;
            default: AdhanLogsReportFragment.showAdhanLogStatusChart(fragment, (AdhanLogStatusCount) arg); break;
        }
    }
}

/*
 * Declares one hook, bindFragment, that hands an AdhanLogsReportFragment to whatever implements
 * it.
 */
package app.powersaving.binding;

import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;

public interface AdhanLogsReportBinder {

    void bindFragment(AdhanLogsReportFragment fragment);
}

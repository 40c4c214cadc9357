/*
 * Declares one callback, showWarnLog, that receives the AdhanPowersavingWarnLogActivity to act on.
 */
package powersaving;

import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;

public interface WarnLogView {

    void showWarnLog(AdhanPowersavingWarnLogActivity activity);
}

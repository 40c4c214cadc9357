/*
 * Single-method callback through which code receives a WizardActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.WizardActivity;

public interface WizardCallback {

    void bindWizard(WizardActivity activity);
}

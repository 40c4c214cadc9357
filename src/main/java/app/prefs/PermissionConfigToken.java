package app.prefs;

import app.model.remote.PermissionWizardState;

/**
 * Created in getPermissionConfig, which passes its b field to Gson when parsing stored JSON.
 */
class PermissionConfigToken extends s5.a_2<PermissionWizardState> {
    public PermissionConfigToken() {
    }
}

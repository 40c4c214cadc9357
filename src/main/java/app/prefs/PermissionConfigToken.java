/*
 * Gson type token for reading stored PermissionWizardState JSON in getPermissionConfig.
 */
package app.prefs;

import app.model.remote.PermissionWizardState;
import com.google.gson.reflect.TypeToken;

class PermissionConfigToken extends TypeToken<PermissionWizardState> {
    public PermissionConfigToken() {
    }
}

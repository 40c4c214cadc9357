/*
 * Abstracts fetching the power-saving wizard configuration for a portal and version.
 */
package powersaving3;

import retrofit2.Response;

import io.reactivex.Observable;

import app.model.remote.PermissionWizardState;

public interface PowerSavingConfigSource {
    Observable<Response<PermissionWizardState>> fetchConfig(String portal, String version);
}

/*
 * Fetches the power-saving permission wizard config: it takes the client AppHeader holds for the
 * config URL key, creates PowerSavingApiInterface from it and calls callPowerSavingConfig with the
 * API version and backup URL. It returns that RxJava Observable of the full Retrofit Response, so
 * callers can inspect the status code as well as the body.
 */
package powersaving.remote;

import com.prilavel.powersaving.data.remote.PowerSavingApiInterface;

import retrofit2.Response;

import io.reactivex.Observable;

import powersaving3.PowerSavingConfigSource;

import app.model.remote.PermissionWizardState;

import app.header.AppHeader;

import app.config2.UrlKey;

public final class PowerSavingConfigFetcher implements PowerSavingConfigSource {

    @Override
    public final Observable<Response<PermissionWizardState>> fetchConfig(String apiVersion, String configBackUpUrl) {
        return AppHeader
                .getInstance(UrlKey.CONFIG_URL_KEY.key)
                .create(PowerSavingApiInterface.class)
                .callPowerSavingConfig(apiVersion, configBackUpUrl);
    }
}

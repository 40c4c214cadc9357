/*
 * Fetches the power-saving configuration over the network: fetchConfig builds a Retrofit API from
 * the AppHeader instance for the config URL key and returns the call as an Observable for a portal
 * and version.
 */
package powersaving3;

import android.content.Context;

import com.prilavel.powersaving.data.remote.PowerSavingApiInterface;

import retrofit2.Response;

import io.reactivex.Observable;

import app.header.AppHeader;
import app.model.remote.PermissionWizardState;
import app.prefs.AppPreferences;
import app.config2.UrlKey;
import permission.log.PermissionLogger;
import adhansettings.AdhanSettingsLogHelper;

public final class PowerSavingConfigRepository implements PowerSavingConfigSource  {
    public final AppPreferences preferences;
    public final PermissionLogger permissionLogger;
    public final AdhanSettingsLogHelper settingsLogHelper;

    public PowerSavingConfigRepository(Context context, PermissionLogger refresher,
                                AdhanSettingsLogHelper adanR) {
        this.preferences =  AppPreferences.getInstance(context);
        this.permissionLogger = refresher;
        this.settingsLogHelper = adanR;
    }


    @Override
    public final Observable<Response<PermissionWizardState>> fetchConfig(String portal, String version) {
        // Wrapping the body in Response means HTTP error codes arrive as emitted responses to
        // inspect rather than as stream errors.
        return AppHeader.getInstance(UrlKey.CONFIG_URL_KEY.key)
                .create(PowerSavingApiInterface.class)
                .callPowerSavingConfig(portal, version);
    }
}

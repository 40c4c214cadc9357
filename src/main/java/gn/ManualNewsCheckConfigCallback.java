package gn;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.List;

import app.config.VersionConfig;
import app.dst.DaylightConfigManager;
import app.prefs.AppPreferences;
import network.ResponseCallback;
import pellator.AzanCardRepository;
import pellator.PellaTorRepository;
import popup.PopupUpdater;

/**
 * Reply of the app config asked with a manual news check: a popup version above the stored one
 * starts the popup update, and the azan cards, banners and daylight config are fetched when their
 * version grew.
 */
public final class ManualNewsCheckConfigCallback implements ResponseCallback {

    public final Context context;

    public ManualNewsCheckConfigCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Object data, int responseCode, String requestTag) {
        if (responseCode != HttpURLConnection.HTTP_OK || !(data instanceof VersionConfig))
            return;
        VersionConfig config = (VersionConfig) data;
        AppPreferences settings = AppPreferences.getInstance(context);
        Integer popupVersion = config.getPopupVersion();
        if (popupVersion != null && settings.preferences.getInt("PopupVersion", 1) < popupVersion)
            new PopupUpdater(context).startUpdate(popupVersion);
        // Azan cards and banners are fetched again when the server's version is above the stored one.
        if (config.getAzanCardVersion() > settings.preferences.getInt("cardAzanVerKey", 0))
            new AzanCardRepository(context, null).fetchCards(config.getAzanCardVersion());
        if (config.getPellaTorVersion() > settings.preferences.getInt("bannerAzanVerKey", 0)) {
            PellaTorRepository banners = new PellaTorRepository(context, null);
            banners.azanVersion = config.getPellaTorVersion();
            banners.fetchBanners();
        }
        Integer daylightVersion = config.getDaylightVersion();
        if (daylightVersion != null && daylightVersion > settings.getDayLightVersion())
            new DaylightConfigManager(context).fetchDaylightConfig(daylightVersion);
    }

    @Override
    public void onError(List errors, int responseCode, String requestTag) {
    }
}

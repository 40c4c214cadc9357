/*
 * Top-level config response that groups remote settings, an in-app message, update info and a
 * locale string. Each part is null when its JSON key is absent.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public final class ConfigBundle {

    @SerializedName(("appConfig"))
    private RemoteConfig appConfig;
    @SerializedName(("appMessaging"))
    private MessagingPayload appMessaging;
    @SerializedName(("appVersion"))
    private AppVersionInfo appVersion;
    @SerializedName(("locale"))
    private String locale;

    public final RemoteConfig getAppConfig() {
        return appConfig;
    }

    public final MessagingPayload getAppMessaging() {
        return appMessaging;
    }

    public final AppVersionInfo getAppVersion() {
        return appVersion;
    }

    public final String getLocale() {
        return locale;
    }
}

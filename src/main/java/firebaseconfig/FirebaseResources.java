/*
 * Wraps an app's Resources so that Firebase string lookups are answered from a FirebaseConfig
 * instead of bundled resources. getIdentifier hands out a fixed id for each known name whose
 * config value is non-empty, and getString maps those same ids back to the config getters. Every
 * other name, type or id goes to the base resources. The two methods must keep the same name-to-id
 * pairing, or a lookup would return the wrong config value.
 */
package firebaseconfig;

import android.content.res.Resources;

import config.FirebaseConfig;

/**
 * Resources that answer the Firebase string lookups from a {@link FirebaseConfig}
 * and fall back to the base resources for everything else.
 */
public final class FirebaseResources extends Resources {

    public final FirebaseConfig config;

    public final Resources baseResources;

    public FirebaseResources(Resources baseResources, FirebaseConfig config) {
        // The superclass is built from the base resources' assets, display metrics and
        // configuration, so inherited behaviour matches the wrapped instance.
        super(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
        this.config = config;
        this.baseResources = baseResources;
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {

        // Only string lookups are intercepted, and a name whose config value is null or empty
        // falls through to the base resources. For example, project_id with a non-empty project id
        // returns 1999999997, which getString then resolves back to that project id.
        if ("string".equals(defType)) {
            if (isMatch(name, "google_app_id", config.getGoogleAppId())) {
                return 1999999999;
            } else if (isMatch(name, "google_api_key", config.getGoogleApiKey())) {
                return 1999999998;
            } else if (isMatch(name, "firebase_database_url", config.getFirebaseDatabaseUrl())) {
                return 1999999996;
            } else if (isMatch(name, "gcm_defaultSenderId", config.getGcmDefaultSenderId())) {
                return 1999999994;
            } else if (isMatch(name, "project_id", config.getProjectId())) {
                return 1999999997;
            } else if (isMatch(name, "ga_trackingId", config.getGaTrackingId())) {
                return 1999999995;
            } else if (isMatch(name, "google_storage_bucket", config.getGoogleStorageBucket())) {
                return 1999999993;
            } else if (isMatch(name, "com.crashlytics.RequireBuildId", config.getCrashlyticsRequireBuildId())) {
                return 1999999992;
            } else if (isMatch(name, "com.google.firebase.crashlytics.mapping_file_id", config.getCrashlyticsMappingFileId())) {
                return 1999999991;
            } else if (isMatch(name, "com.google.firebase.crashlytics.unity_version", config.getCrashlyticsUnityVersion())) {
                return 1999999990;
            }
        }

        return baseResources.getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getString(int id) throws NotFoundException {

        if (id == 1999999999) {
            return config.getGoogleAppId();
        } else if (id == 1999999998) {
            return config.getGoogleApiKey();
        } else if (id == 1999999997) {
            return config.getProjectId();
        } else if (id == 1999999995) {
            return config.getGaTrackingId();
        } else if (id == 1999999994) {
            return config.getGcmDefaultSenderId();
        } else if (id == 1999999993) {
            return config.getGoogleStorageBucket();
        } else if (id == 1999999996) {
            return config.getFirebaseDatabaseUrl();
        } else if (id == 1999999992) {
            return config.getCrashlyticsRequireBuildId();
        } else if (id == 1999999991) {
            return config.getCrashlyticsMappingFileId();
        } else if (id == 1999999990) {
            return config.getCrashlyticsUnityVersion();
        } else {
            // Any id not handed out by getIdentifier is resolved by the base resources.
            return baseResources.getString(id);
        }
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        //formatted lookups always go to the base resources
        return baseResources.getString(id, formatArgs);
    }

    /**
     * True only when name equals expected exactly and the config value is non-null and non-empty.
     * Because equals is called on expected, a null name gives false instead of throwing.
     */
    public boolean isMatch(String name, String expected, String actual) {
        return (expected.equals(name) && actual != null && !actual.isEmpty());
    }
}

package config;

/**
 * The Firebase project settings stored as JSON (AppPreferences.getFirebaseInfoData), read by Gson
 * in ConfigParser: the options MyApplication starts Firebase with and the values FirebaseResources
 * answers for Firebase's string resources.
 */
public final class FirebaseConfig {
    private String googleAppId;
    private String googleApiKey;
    private String projectId;
    private String firebaseDatabaseUrl;
    private String gaTrackingId;
    private String gcmDefaultSenderId;
    private String googleStorageBucket;
    private String crashlyticsRequireBuildId;
    private String crashlyticsMappingFileId;
    private String crashlyticsUnityVersion;

    public String getGoogleAppId() {
        return googleAppId;
    }

    public String getGoogleApiKey() {
        return googleApiKey;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getFirebaseDatabaseUrl() {
        return firebaseDatabaseUrl;
    }

    public String getGaTrackingId() {
        return gaTrackingId;
    }

    public String getGcmDefaultSenderId() {
        return gcmDefaultSenderId;
    }

    public String getGoogleStorageBucket() {
        return googleStorageBucket;
    }

    public String getCrashlyticsRequireBuildId() {
        return crashlyticsRequireBuildId;
    }

    public String getCrashlyticsMappingFileId() {
        return crashlyticsMappingFileId;
    }

    public String getCrashlyticsUnityVersion() {
        return crashlyticsUnityVersion;
    }
}

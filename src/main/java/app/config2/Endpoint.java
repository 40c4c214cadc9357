/*
 * Keeps a fixed table of endpoint constants, each declared with two encoded strings, and exposes
 * one string per constant through its url field. Nothing here decodes, formats or checks a value.
 * url holds the first string of the pair exactly as written, set once when the enum class is
 * initialised, and callers read it as Endpoint.SOME_CONSTANT.url.
 */
package app.config2;

public enum Endpoint {

    /**
     * Arguments follow constructor order, createSSLModeUrl then testSSLModeUrl. A replacement
     * value must be written already encoded in the same form as its neighbours, because the enum
     * applies no transformation.
     */
    ADS_URL("aHR0cHM6Ly9hZHMuYmFhZGVzYWJhLmly", "aHZ4mHF5Lg6tMAMdcE1chTArPoae"),
    WEATHER_URL("aHR0cHM6Ly93ZWF0aGVyLmJhZGVzYWJhLmly", "aHS6wCJ1Bi96TYL1Hi3xMLBmo7YiIA3gxi91WH=="),
    BACKUP_URL("aHR0cHM6Ly9iYWNrdXAuYmFkZXNhYmEuaXI=", "aHR0cDovL2JhY2t1cC5tb2p0ZWwuaXI="),
    CARDS_URL("aHR0cHM6Ly9jYXJkcy5iYWFkZXNhYmEuaXI=", "aHR0cDovL2NhcmRzLWFwaS5tb2p0ZWwuaXI="),
    GENERAL_URL("aHR0cHM6Ly9hcGkuYmFhZGVzYWJhLmly", "aHN8cLebH72zT5oktG0hkSUjJhcy"),
    CONFIG_URL("aHR0cHM6Ly9jb25mLmJhZGVzYWJhLmly", "aHJ8fBbbX3ApnkXhcQ4gnMKjRsxp"),
    VERSION_URL("aHR0cHM6Ly92ZXIuYmFkZXNhYmEuaXI=", "aHR0cDovL3Zlci5tb2p0ZWwuaXI="),
    RELATED_NEWS_URL("aHR0cHM6Ly9uZXdzLmJhYWRlc2FiYS5pcg==", "aHR0cHM6Ly9uZXdzLmJhYWRlc2FiYS5pcg=="),
    CITY_URL("aHB9kAF7Gt5jgCRzC79wrVC3MALaSeEoUOWxd4FcCQ2qce92", "aHB9kAF7Gt5jgCRzC79wrVC3MALaSeEoUOWxd4FcCQ2qce92"),
    DOWNLOAD_URL("aHR0cHM6Ly9bbGFuZ11kbGFwaS5iYWFkZXNhYmEuaXIvOA==", "aHR0cHM6Ly9bbGFuZ11kbGFwaS5iYWFkZXNhYmEuaXIvOA=="),
    ETC_URL("aHR0cHM6Ly9bbGFuZ11ldGNhcGkuYmFhZGVzYWJhLmlyLzg=", "aHR0cHM6Ly9bbGFuZ11ldGNhcGkuYmFhZGVzYWJhLmlyLzg="),
    NEWS_URL("aHA0xBP3Ii8jmCCbJ02nSLqhFUQfZeEfGAIdk9DhUW8nnx01", "aHA0xBP3Ii8jmCCbJ02nSLqhFUQfZeEfGAIdk9DhUW8nnx01"),
    SUPPORT_URL("aHR0cHM6Ly9bbGFuZ11zdXBhcGkuYmFhZGVzYWJhLmlyLzg=", "aHR0cHM6Ly9bbGFuZ11zdXBhcGkuYmFhZGVzYWJhLmlyLzg="),
    PRIVACY_POLICY_URL("aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vcHJpdmFjeQ==", "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vcHJpdmFjeQ=="),
    SITE_URL("aHR0cHM6Ly9iYWRlc2FiYS5pcg==", "aHR0cHM6Ly9iYWRlc2FiYS5pcg=="),
    LOGIN_RULES_URL("aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vdGVybXM=", "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vdGVybXM="),
    WEATHER_WEB_URL("aHR0cHM6Ly9mb3JlY2FzdC5iYWRlc2FiYS5pcg==", "aHR0cDovL21vY2stZm9yZWNhc3QubW9qdGVsLmly"),
    RADIO_WEB_URL("aHO8fWG9Zf8xwaksXxWsJAAnLDTqJxdgM5UlLWkt", "aHO8fWG9Zf8xwaksXxWsJAAnLDTqJxdgM5UlLWkt"),
    TV_WEB_URL("aHP4pMO7Eu5qtygxAkNnIQJxQWGjEmwm", "aHP4pMO7Eu5qtygxAkNnIQJxQWGjEmwm"),
    VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pcg==", "aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pcg=="),
    FAV_VIDEO_WEB_URL("aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pci9mYXZvcml0ZQ==", "aHR0cHM6Ly92aWRlby5iYWRlc2FiYS5pci9mYXZvcml0ZQ=="),
    LIVE_WEB_URL("aHU7xKR6Xb7vfVVhYtIdCIFoRDDoYico", "aHU7xKR6Xb7vfVVhYtIdCIFoRDDoYico"),
    NEWS_ARCHIVE_URL("aHR0cHM6Ly9iYWRlc2FiYS5pci9ibG9nLzk=", "aHR0cHM6Ly9iYWRlc2FiYS5pci9ibG9nLzk="),
    CHARITY_URL("aHR0cHM6Ly9hcGljaGFyaXR5LmJhZGVzYWJhLmly", "aHQ7pStzM7UdYXNbrFzdFFVbZa5iwoEacY5lrl=="),
    /**
     * AZAN_FAQ_URL and RAKAT_FAQ_URL are declared with identical strings, so both constants yield
     * an equal url, and editing one entry does not change the other.
     */
    AZAN_FAQ_URL("aHN2wHM0Ze7vJWYhs1NhNQ8szx5mzBDmO24uSrEaI2L4LKH0tY9s", "aHN2wHM0Ze7vJWYhs1NhNQ8szx5mzBDmO24uSrEaI2L4LKH0tY9s"),
    RAKAT_FAQ_URL("aHN2wHM0Ze7vJWYhs1NhNQ8szx5mzBDmO24uSrEaI2L4LKH0tY9s", "aHN2wHM0Ze7vJWYhs1NhNQ8szx5mzBDmO24uSrEaI2L4LKH0tY9s"),
    FAQ_URL("aHT6tVR5Xw4dWXTxi2NiKE0sjf6kpOQfQ82bBmVk", "aHT6tVR5Xw4dWXTxi2NiKE0sjf6kpOQfQ82bBmVk"),
    SITE_CO_URL("aHP3kMW2Qh32x1bklVTvHAWuZvky", "aHP3kMW2Qh32x1bklVTvHAWuZvky"),
    WEATHER_WIDGET_PIC("aHR0cDovL2RsLm10aC1uZXQuaXIvVG9yL2JhZGVzYWJhL3dlYXRoZXIvYjAxZC5wbmc=",
            "aHR0cDovL2RsLm10aC1uZXQuaXIvVG9yL2JhZGVzYWJhL3dlYXRoZXIvYjAxZC5wbmc="),

    ALARM_LOGS_URL("aHR0cHM6Ly9hem4uYmFkZXNhYmEuaXI=", "aHR0cDovL2xvZy5tb2p0ZWwuaXI="),

    AZAN_PRIVACY_POLICY("aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vcHJpdmFjeSNhemFuUGxheVJlcG9ydA==",
            "aHR0cHM6Ly9wYWdlcy5iYWRlc2FiYS5pci9bbGFuZ10vcHJpdmFjeSNhemFuUGxheVJlcG9ydA=="),

    SEND_STEP_LOGS_URL("aHR0cHM6Ly9zdC5iYWRlc2FiYS5pcg==", "aHR0cDovL2xvZy5tb2p0ZWwuaXI="),
    STEP_COUNTER_SHARE("aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI=", "aHR0cHM6Ly9iYWRlc2FiYS5pci9mZWF0dXJlcy9zdGVwLWNvdW50ZXI=")

    ;

    /**
     * Callers read this field directly because there is no accessor. It is assigned only in the
     * constructor below, so each constant's value is fixed by the declaration list above.
     */
    public String url;

    /**
     * Runs once per constant, in declaration order, during enum class initialisation, and copies
     * createSSLModeUrl into url.
     */
    Endpoint(String createSSLModeUrl, String testSSLModeUrl) {
        this.url = createSSLModeUrl;
    }

}

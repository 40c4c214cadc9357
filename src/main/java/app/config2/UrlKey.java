/*
 * Pairs each constant with the short string key that callers pass on, as RelatedNewsSelector does
 * with UrlKey.RELATED_NEWS_URL_KEY.key for UrlEndpoint.getOrCreate. Every key string here is
 * distinct and the case styles vary, so a new entry needs a unique string copied exactly.
 */
package app.config2;

public enum UrlKey {

    ADS_URL_KEY("ads"),
    WEATHER_URL_KEY("weather"),
    BACKUP_URL_KEY("backup"),
    CARDS_URL_KEY("cards"),
    GENERAL_URL_KEY("general"),
    CONFIG_URL_KEY("config"),
    VERSION_URL_KEY("version"),
    RELATED_NEWS_URL_KEY("relatedNews"),
    CITY_URL_KEY("cityUrl"),
    DOWNLOAD_URL_KEY("download"),
    ETC_URL_KEY("etc"),
    NEWS_URL_KEY("news"),
    SUPPORT_URL_KEY("support"),
    PRIVACY_POLICY_KEY("policy"),
    SITE_KEY("site"),
    LOGIN_RULES_KEY("loginRules"),
    WEATHER_WEB_KEY("weatherweb"),
    RADIO_WEB_KEY("radioWeb"),
    TV_WEB_KEY("tvWeb"),
    VIDEO_WEB_KEY("videoWeb"),
    FAV_VIDEO_WEB_KEY("favVideoWeb"),
    LIVE_WEB_KEY("liveWeb"),
    NEWS_ARCHIVE_KEY("newsArchive"),
    AZAN_FAQ_KEY("azanFaq"),
    RAKAT_FAQ_KEY("rakatFaq"),
    CHARITY_URL_KEY("charity"),
    FAQ_KEY("faq"),
    SITE_CO_KEY("siteco"),
    WEATHER_WIDGET_PIC_KEY("weatherWidgetPic"),

    SEND_ALARM_LOGS_URL_KEY("alarmLogs"),
    SEND_STEP_LOGS_URL_KEY("stepCounterLogs"),

    AZAN_PRIVACY_POLICY_KEY("azanPrivacyPolicy"),
    STEP_COUNTER_SHARE_KEY("stepCounterShare");

    /**
     * Assigned once by the constructor and read directly, with no accessor.
     */
    public String key;

    UrlKey(String key) {
        this.key = key;
    }
}

/*
 * Builds the URL for the FAQ web page. getLink picks a base URL and a category from the given
 * type, then makeLinkWithParameters adds the language, device brand, Android release and analytics
 * query parameters. The result is kept for getWebViewUrl.
 */
package com.prilavel.support.ui.question;

import app.calendar.config.AppSettings;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prilavel.base.mvvm.BaseViewModel;

import app.faq.FaqCategory;
import app.faq.FaqRepository;
import app.config2.UrlKey;
import app.city.AnalyticsTracker;

public class QuestionViewModel extends BaseViewModel<FaqRepository> {


    /**
     * These type values are matched case-insensitively in getLink; any other value selects the
     * general FAQ.
     */
    public static final String AZAN_TYPE = "azanType";
    public static final String RAKAT_SHOMAR_TYPE = "rakatShomarType";
    private static final String KEY = "key";
    private static final String BRAND_KEY = "b";
    private static final String ANDROID_VERSION_KEY = "a";
    private static final String LANGUAGE ="l";
    private String webViewUrl = "";
    /**
     * Empty unless an azan or rakat type was chosen; when set, it is added as the "key" parameter.
     */
    private String category = "";

    public QuestionViewModel(@NonNull Application application) {
        super(application);

        setRepository(new FaqRepository(application.getApplicationContext()));
    }

    public String getBaseUrlByLanguage(String url) {

        // The "[lang]" placeholder is replaced with the current language code, and "?" is appended
        // so that parameters can follow directly.
        url = url.replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex]);
        return url + "?";

    }


    @NonNull
    private String makeLinkWithParameters(String url) {
        String brand = Build.BRAND;
        String androidVersion = Build.VERSION.RELEASE;
        String baseUrl = getBaseUrlByLanguage(url);
        // For example, after an azan type the URL gains "key=" plus the AZAN category key and "&",
        // before the brand and version parameters.
        if (!TextUtils.isEmpty(category)) {
            baseUrl += KEY + "=" + category + "&";
        }
        // Every parameter ends with "&", so the analytics query string can be appended with no
        // separator.
        baseUrl += BRAND_KEY + "=" + brand + "&" + ANDROID_VERSION_KEY + "=" + androidVersion+"&"+LANGUAGE+"="+AppSettings.languageCodes[AppSettings.languageIndex]+"&";

        return baseUrl + AnalyticsTracker.getInstance().getQueryParams(getRepository().context);
    }

    public void getLink(String type) {
        String link;
        if (type.length() > 0 && AZAN_TYPE.equalsIgnoreCase(type)) {
            link = getRepository().urlConfig.getUrl(UrlKey.AZAN_FAQ_KEY.key);
            category = FaqCategory.AZAN.key;
        } else if (type.length() > 0 && RAKAT_SHOMAR_TYPE.equalsIgnoreCase(type)) {
            link = getRepository().urlConfig.getUrl(UrlKey.RAKAT_FAQ_KEY.key);
            category = FaqCategory.RAKAT_SHOMAR.key;
        } else {
            link = getRepository().urlConfig.getUrl(UrlKey.FAQ_KEY.key);
        }
        // Until this runs, getWebViewUrl returns an empty string.
        webViewUrl = makeLinkWithParameters(link);
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

}

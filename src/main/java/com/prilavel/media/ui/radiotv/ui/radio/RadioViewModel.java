/*
 * Builds the radio page URL once, at construction, from the base URL stored for RADIO_WEB_KEY
 * followed by MenuBuilder's query string; the final field keeps it fixed for the view model's
 * life.
 */
package com.prilavel.media.ui.radiotv.ui.radio;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import app.config2.UrlKey;
import menuitems.MenuBuilder;

public class RadioViewModel extends BaseViewModel<MenuBuilder> {
    private final String webViewUrl;

    public RadioViewModel(Application application) {
        super(application);
        setRepository(new MenuBuilder(application.getApplicationContext()));
        MenuBuilder repository = getRepository();
        webViewUrl = repository.settings.getUrl(UrlKey.RADIO_WEB_KEY.key) + repository.buildQuery();
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}

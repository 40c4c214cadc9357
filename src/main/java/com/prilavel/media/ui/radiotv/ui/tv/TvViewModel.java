/*
 * Builds the TV page URL once, at construction, from the base URL stored for TV_WEB_KEY followed
 * by MenuBuilder's query string; the final field keeps it fixed for the view model's life.
 */
package com.prilavel.media.ui.radiotv.ui.tv;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import app.config2.UrlKey;
import menuitems.MenuBuilder;

public class TvViewModel extends BaseViewModel<MenuBuilder> {
    private final String webViewUrl;

    public TvViewModel(Application application) {
        super(application);
        setRepository(new MenuBuilder(application.getApplicationContext()));
        MenuBuilder repository = getRepository();
        webViewUrl = repository.settings.getUrl(UrlKey.TV_WEB_KEY.key) + repository.buildQuery();
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}

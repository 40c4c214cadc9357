/*
 * Builds the live video URL once when the view model is created, joining the configured URL for
 * LIVE_WEB_KEY with the query from MenuBuilder.
 */
package com.prilavel.media.ui.liveshow;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import app.config2.UrlKey;
import menuitems.MenuBuilder;

public class LiveShowViewModel extends BaseViewModel<MenuBuilder> {

    /**
     * Final and computed only in the constructor, so later setting changes need a new view model
     * to show up.
     */
    private final String webViewUrl;

    public LiveShowViewModel(Application application) {
        super(application);
        setRepository(new MenuBuilder(application.getApplicationContext()));
        MenuBuilder builder = getRepository();
        webViewUrl = builder.settings.getUrl(UrlKey.LIVE_WEB_KEY.key) + builder.buildQuery();
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

}

/*
 * Builds the category video page address once, in its constructor: the stored URL for the video
 * web key with the MenuBuilder repository's query appended. The fragment then reads it unchanged
 * for the view model's lifetime.
 */
package com.prilavel.media.ui.video.ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prilavel.base.mvvm.BaseViewModel;

import app.config2.UrlKey;
import menuitems.MenuBuilder;

public class CategoryVideoViewModel extends BaseViewModel<MenuBuilder> {

    private final String webViewUrl;

    public CategoryVideoViewModel(@NonNull Application application) {
        super(application);

        setRepository(new MenuBuilder(application.getApplicationContext()));
        MenuBuilder repository = getRepository();
        webViewUrl = repository.settings.getUrl(UrlKey.VIDEO_WEB_KEY.key) + repository.buildQuery();

    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}

/*
 * Turns the tab fragment's keyFragment argument into a start page for the pager.
 */
package com.prilavel.media.ui.radiotv.ui.tab;

import android.app.Application;
import android.os.Bundle;

import com.prilavel.base.mvvm.BaseViewModel;

import menuitems.MenuBuilder;

public class MediaTabViewModel extends BaseViewModel<MenuBuilder> {

    private String id;
    private int currentTab = 0;

    public MediaTabViewModel(Application application) {
        super(application);

    }

    private void initPageNumber() {
        currentTab = MediaTabFragment.RADIO_TAB_INDEX;
        // The comparison is case-insensitive, so "Radio" gives tab 0, while "tv", an empty string
        // or a missing bundle gives tab 1.
        if (!"radio".equalsIgnoreCase(id))
            currentTab = MediaTabFragment.TV_TAB_INDEX;
    }


    public void getBundle(Bundle bundle) {
        // A missing bundle and a missing key both become an empty id.
        if (bundle != null)
            id = bundle.getString("keyFragment", "");
        else
            id = "";

        initPageNumber();
    }

    public int getCurrentTab() {
        return currentTab;
    }
}

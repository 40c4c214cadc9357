/*
 * Session callback for Custom Tabs navigation events; each event is only handed on to the
 * library's base implementation.
 */
package com.prilavel.base.util.chrome;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class ChromeNavigationCallback extends CustomTabsCallback {

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        super.onNavigationEvent(navigationEvent, extras);
    }
}

/*
 * Custom Tabs session callback that CustomTabsHelper.openInCustomTab passes to newSession;
 * navigation events go to the base class unchanged.
 */
package app.util;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsCallback;

public final class TabsCallback extends CustomTabsCallback {
    public TabsCallback() {
        super();
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        super.onNavigationEvent(navigationEvent, extras);
    }
}

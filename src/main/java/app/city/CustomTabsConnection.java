package app.city;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.util.CustomTabsHelper;
import app.util.TabsCallback;

/**
 * Opens url in a Custom Tab once the browser's Custom Tabs service is bound; if the tab cannot be
 * launched, the url goes to any app that views it.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final AnalyticsTracker tracker;
    public final Context context;
    public final String url;

    public CustomTabsConnection(AnalyticsTracker tracker, Context context, String url) {
        this.tracker = tracker;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        try {
            new CustomTabsIntent.Builder(client.newSession(new TabsCallback())).build().launchUrl(context, Uri.parse(url));
        } catch (Exception ex) {
            new CustomTabsHelper().openInBrowser(context, url);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

package app.city;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import app.util.TabsCallback;

/**
 * Opens a link in a Custom Tab once the browser's tab service is bound; when the tab cannot be
 * opened the failure is logged and the link goes to any app that views it.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
    private final AnalyticsTracker tracker;
    private final Context context;
    private final String url;

    public CustomTabsConnection(AnalyticsTracker tracker, Context context, String url) {
        this.tracker = tracker;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        try {
            new CustomTabsIntent.Builder(client.newSession(new TabsCallback())).build().launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            tracker.logException(e);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException notFound) {
                notFound.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

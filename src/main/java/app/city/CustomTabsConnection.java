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
 * Opens url in a Custom Tab once the browser's tab service is bound; when the tab cannot be
 * launched the failure is logged and any app handling ACTION_VIEW opens the link.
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
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(client.newSession(new TabsCallback()))
                    .build();
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception ex) {
            tracker.logException(ex);
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

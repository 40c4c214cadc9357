/*
 * Opens web links in a Chrome Custom Tab when Chrome's Custom Tabs service could be bound, and
 * otherwise in any app that handles ACTION_VIEW. Its ON_CREATE handler binds the service; once the
 * service connects, it warms the browser and creates a session. Its ON_DESTROY handler unbinds and
 * clears that state. loadCustomTabsWithService reads the connected flag and session these handlers
 * set, so a custom tab is used only between creation and destruction.
 */
package com.prilavel.base.util.chrome;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.badesaba.play.R;

public class CustomChromeService implements LifecycleObserver {

    /**
     * Package passed to bindCustomTabsService; if it cannot be bound, isConnected stays false and
     * every link takes the plain browser path.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    private final Context context;
    private CustomTabsSession customTabsSession;
    private CustomTabsServiceConnection customTabsServiceConnection;
    /**
     * Holds the result of the bind request, not of the connection callback, so it can be true
     * while customTabsSession is still null.
     */
    private boolean isConnected;

    public CustomChromeService(Context context) {
        this.context = context;
    }

    /**
     * If no activity handles the link, the exception is only printed and nothing opens.
     */
    private void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void openUrlWithCustomChrome() {

        customTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public final void onCustomTabsServiceConnected(@NonNull ComponentName componentName, @NonNull CustomTabsClient customTabsClient) {
                //warm up
                customTabsClient.warmup(0L);
                customTabsSession = getSession(customTabsClient);
            }


            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                isConnected = false;
            }
        };

        // A false return makes every later load use openBrowser until the next ON_CREATE.
        isConnected = CustomTabsClient.bindCustomTabsService(context, CUSTOM_TAB_PACKAGE_NAME, customTabsServiceConnection);
    }

    public void loadCustomTabsWithService(String url) {
        if (!isConnected) openBrowser(url);
        else {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsSession);
                builder.setToolbarColor(context.getResources().getColor(R.color.toolbarBackground));
                builder.enableUrlBarHiding();
                builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ab_left_arrow));
                builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
                builder.setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right);
                CustomTabsIntent customTabsIntent = builder.build();
                // Keeps the tab activity out of the history stack once the user leaves it.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.launchUrl(context, Uri.parse(url));
            } catch (Exception e) {
                // Any failure while building or launching the tab falls back to the plain browser.
                openBrowser(url);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (customTabsServiceConnection != null) {
            try {
                context.unbindService(customTabsServiceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Cleared so links after destruction go to openBrowser and a second ON_DESTROY skips the
        // unbind.
        isConnected = false;
        customTabsSession = null;
        customTabsServiceConnection = null;
    }

    private CustomTabsSession getSession(CustomTabsClient customTabsClient) {
        return customTabsClient.newSession(new ChromeNavigationCallback());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        openUrlWithCustomChrome();
    }
}

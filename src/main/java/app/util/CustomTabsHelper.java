/*
 * Opens web links in a Custom Tab when a supporting browser exists, and otherwise through a plain
 * ACTION_VIEW intent in openInBrowser. openUrl picks a browser package once, caches it in
 * CustomTabsState.packageNameToUse, and launches straight away. openInCustomTab instead binds to
 * the Custom Tabs service of one fixed browser package and launches from the connection callback,
 * using a TabsCallback session. Each failure path ends in openInBrowser, which swallows
 * ActivityNotFoundException. isNetworkAvailable is a separate static check.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.prilavel.badesaba.play.R;

import app.browser.CustomTabsState;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsHelper {

    /**
     * True when ConnectivityManager reports an active network at all.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;

    }

    /**
     * Launching is asynchronous: this method returns right after binding, and the tab opens later
     * in onCustomTabsServiceConnected.
     */
    public final void openInCustomTab(final Context context, final String url) {
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {

            }

            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                try {
                    CustomTabsCallback callback = new TabsCallback();
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(client.newSession(callback))
                            .enableUrlBarHiding()
                            .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ab_left_arrow))
                            .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                            .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                            .build();

                    // NO_HISTORY keeps the tab out of the back stack once the user leaves it.
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    customTabsIntent.launchUrl(context, Uri.parse(url));
                } catch (Exception ex) {
                    // Any failure while building the intent or launching it sends the link to the
                    // system browser chooser instead.
                    openInBrowser(context, url);
                }
                // Unbinding runs after both the launch and the fallback, since this connection
                // serves only this one launch.
                context.unbindService(this);
            }
        };

        // bindCustomTabsService returns false when that package is missing or has no Custom Tabs
        // service, so the fallback runs at once and no callback ever fires.
        if (!CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection)) {
            openInBrowser(context, url);
        }
    }

    public final void openUrl(final Context context, final String url) {
        String packageName = CustomTabsState.packageNameToUse;
        // Resolution runs only while nothing is cached. A null outcome caches nothing, so devices
        // without a suitable browser repeat this probe on each call.
        if (packageName == null) {
            PackageManager pm = context.getPackageManager();
            // A generic http address, used only to list apps able to view web pages; it is never
            // opened.
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
            ResolveInfo defaultResolveInfo = pm.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = null;
            if (defaultResolveInfo != null) {
                defaultViewHandlerPackageName = defaultResolveInfo.activityInfo.packageName;
            }
            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            // Keeps only the web handlers that also export a Custom Tabs service.
            for (ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            // Choice order: no candidates gives null; exactly one is used directly; otherwise the
            // default browser is used if it supports tabs and no app claims specific links;
            // otherwise the first present package from a fixed list. Several candidates with no
            // match leave null, and the link goes to openInBrowser.
            if (packagesSupportingCustomTabs.isEmpty()) {
                CustomTabsState.packageNameToUse = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                CustomTabsState.packageNameToUse = packagesSupportingCustomTabs.get(0);
            } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                    && !hasSpecializedHandlerIntents(context, activityIntent)
                    && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                CustomTabsState.packageNameToUse = defaultViewHandlerPackageName;
            } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                CustomTabsState.packageNameToUse = "com.android.chrome";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                CustomTabsState.packageNameToUse = "com.chrome.beta";
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                CustomTabsState.packageNameToUse = "com.chrome.dev";
            } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                CustomTabsState.packageNameToUse = "com.google.android.apps.chrome";
            }
            packageName = CustomTabsState.packageNameToUse;
        }

        boolean opened = false;
        if (packageName == null) {
            openInBrowser(context, url);
        } else {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setToolbarColor(context.getResources().getColor(R.color.toolbarBackground))
                        .enableUrlBarHiding()
                        .setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ab_left_arrow))
                        .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                        .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                        .build();
                // Pins the intent to the chosen package so the system does not show a chooser.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(context, Uri.parse(url));
                // opened becomes true only after launchUrl returns, so any exception leaves it
                // false and the check below falls back to the plain browser intent.
                opened = true;//in the case that no browser installed on user's phone
            } catch (Exception ignored) {
            }

            if (!opened)
                openInBrowser(context, url);
        }
    }

    // True when some handler declares specific data authorities and paths for the intent.
    private boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        // GET_RESOLVED_FILTER fills resolveInfo.filter; without it every filter would be null and
        // each handler would be skipped.
        try {
            List<ResolveInfo> handlers = context.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers != null && handlers.size() != 0) {
                for (ResolveInfo resolveInfo : handlers) {
                    IntentFilter filter = resolveInfo.filter;
                    // A handler counts only when its filter names at least one authority and one
                    // path and its activityInfo is present; the first such handler ends the
                    // search.
                    if (filter == null || filter.countDataAuthorities() == 0
                            || filter.countDataPaths() == 0 || resolveInfo.activityInfo == null) {
                        continue;
                    }
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // A PackageManager failure is logged and treated as no specialized handler.
            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }
        return false;
    }

    public final void openInBrowser(Context context, String url) {
        // Lets the system pick the handler; if none exists the exception is logged and the call
        // has no visible effect.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}

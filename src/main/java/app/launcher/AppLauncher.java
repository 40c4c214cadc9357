/*
 * Opens links from the app's menus. handleUrl sends web links to a custom tab or the browser.
 * handleAppLink matches other links by scheme against a fixed table of companion apps, then
 * launches the installed app, opens the link, or warns that the app is missing. For this app's own
 * package it starts an update flow instead. startDownload asks a server for a download link, and
 * onResponse parses the reply and either downloads an APK through DownloadPage or opens a page.
 * status records why a dialog was shown, so the alert and internet-dialog callbacks know whether
 * to retry. Results come back as an ItemState whose position is 1 when handled, 2 when no activity
 * took the link and 3 when the app is missing.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.fragment.app.FragmentActivity;

import app.city.AnalyticsTracker;
import app.city.CustomTabsConnection;
import app.config2.UrlKey;
import app.dialog.model.TransferAction;
import app.download.DownloadPage;
import app.header.AppHeader;
import app.util.FileUtils;
import app.net.callback.ByteResponseHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.lunar.SimpleAlertDialog;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import network.ApiObserver;
import io.reactivex.schedulers.Schedulers;
import state.ItemState;

import java.net.HttpURLConnection;

public final class AppLauncher implements SimpleAlertDialog.AlertListener, DownloadPage.DownloadCallback, ByteResponseHandler.OnResponseListener, SelectInternetDialog.DialogListener {

    public final Context context;
    /**
     * These four arrays are parallel: index i in appNames, appKeys, packageNames and appPrefixes
     * describes the same app. handleAppLink can overwrite the last slot of appNames and
     * packageNames with a store id.
     */
    public final String[] appNames = new String[]{"HablolMatin", "BabonNaeim"
            , "Kimya", "Nomrebehtar", "mthapps"};
    public final String[] appKeys = new String[]{"hablolmatin", "babonnaeim",
            "kimia", "nomreh", "mthapps"};
    public final String[] packageNames = new String[]{"com.prilavel.hablolmatin",
            "com.prilavel.babonnaeim", "com.prilavel.kimia", "com.prilavel.nomrehbehtar", "mthapps"};
    public final String[] appPrefixes = new String[]{"h", "b", "k", "n", "mthapps"};
    public SimpleAlertDialog alertDialog;
    public WaitDialog waitDialog;
    public boolean downloading = false;
    /**
     * Values set in this class for status are 1 for no network in startDownload, 0 for no network
     * before the APK download, and 5 for an error alert. appIndex selects the app in the tables
     * for downloads and warnings.
     */
    public int status, appIndex;

    public AppLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void ButtonPressedAlert(int which) {
        if (which == 1 && status == 4)
            startDownload();
    }

    /**
     * Clears downloading only when a dialog was showing, so onResponse drops replies that arrive
     * after the dialog is dismissed.
     */
    public void dismissProgress() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
            downloading = false;
        }
    }

    public void startDownload() {
        // Without a network, status 1 is recorded so that onRetryClickInDialogSelectInternet can
        // call this method again.
        if (CustomTabsHelper.isNetworkAvailable(context)) {
            if (waitDialog != null) {
                dismissProgress();
            }
            waitDialog = new WaitDialog(context);
            waitDialog.show();
            downloading = true;
            ByteResponseHandler page = new ByteResponseHandler();
            page.listener = this;

            // The request carries the prefix of the app at appIndex. The reply is observed on the
            // main thread through ApiObserver and page, whose listener is this object.
            String appPrefix = appPrefixes[appIndex];
            AppHeader.getInstance(UrlKey.DOWNLOAD_URL_KEY.key).create(APIInterface.class)
                    .callGetAppDownloadLink(appPrefix).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(page, null, "appDownloadLink"));

        } else {
            status = 1;
            showInternetDialog();
        }
    }

    /**
     * Generates the link by appending GET parameters to the specified URL.
     *
     * @param url the original URL of the link.
     * @param sendGetParams indicates whether to send GET parameters or not.
     * @return the link.
     */
    public String appendParams(String url, boolean sendGetParams) {
        // Only URLs containing "http" get the analytics query, joined with "?", or with "&" when the
        // URL already has a query. Any other URL is returned unchanged.
        if (url.contains("http") && sendGetParams) {
            StringBuilder linkBuilder = new StringBuilder();
            linkBuilder.append(url);
            linkBuilder.append(url.contains("?") ? "&" : "?");
            linkBuilder.append(AnalyticsTracker.getInstance().getQueryParams(context));
            return linkBuilder.toString();
        }
        return url;
    }

    public void startDownloadTask(String text) {

        if (alertDialog != null)
            alertDialog = null;

        // Statuses 5 and 6 give alert type 1 and any other status gives type 3; onResponse sets
        // status 5 before each call here.
        byte type;
        if (status == 5 || status == 6)
            type = 1;
        else
            type = 3;

        if (alertDialog != null) alertDialog = null;

        final Context ctx = context;
        final byte mType = type;
        final AppLauncher listener = this;
        final String msg = text;

        // The dialog is built in a Runnable on the main looper, so this method can be called from
        // any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                alertDialog = null;
                alertDialog = new SimpleAlertDialog(ctx);
                alertDialog.message = msg;
                alertDialog.buttonMode = 0;
                alertDialog.alertType = mType;
                alertDialog.listener = listener;
                alertDialog.show2();
            }
        });
    }

    public ItemState handleAppLink(String url, Context context) {

        // Any link containing badesaba skips the app lookup and opens in the browser with type -1.
        if (url.contains("badesaba")) {
            ItemState itemState = new ItemState(-1);
            itemState.position = openInBrowser(url, context);
            return itemState;
        }

        int appType = -1;
        for (int i = 0; i < appKeys.length; i++) {
            if (url.contains("://") && url.substring(0, url.indexOf("://")).contains(appKeys[i])) {
                appType = i;
                break;
            }
        }

        ItemState itemState = new ItemState(-1);
        itemState.type = appType;

        if (appType != -1) {
            itemState.isEnabled = true;
            String modified_url;
            String storeId = "";

            // For the last table entry, the text after "://" becomes a store id and replaces the
            // last slots of appNames and packageNames. The install check and launch below then use
            // that id.
            if (appType == 4 && url.contains("://")) {
                int index = url.indexOf("://");
                if (index != -1) {
                    modified_url = url.substring(index + 3);
                    storeId = modified_url;
                }
            }
            if (!storeId.equals(""))
                appNames[appNames.length - 1] = packageNames[packageNames.length - 1] = storeId;

            PackageManager pm = this.context.getPackageManager();
            boolean installed;
            try {
                // An app counts as installed when the package manager returns a launch intent for
                // it; any exception counts as not installed.
                installed = pm.getLaunchIntentForPackage(packageNames[itemState.type]) != null;
            } catch (Exception e) {
                installed = false;
            }
            itemState.isVisible = installed;
            if (itemState.isVisible) {
                // Only the last entry can be selected, so other installed apps fall through to
                // opening the link in the browser.
                itemState.isSelected = itemState.type == appNames.length - 1;
            }

        }

        if (itemState.isEnabled && itemState.isVisible && itemState.isSelected) {
            // open the installed app, or update this app when the link points to it
            if (packageNames[itemState.type].equalsIgnoreCase(this.context.getPackageName()))
                new UpdateActionHandler(this.context).startDownload();
            else {
                PackageManager pm = this.context.getPackageManager();
                try {
                    this.context.startActivity(pm.getLaunchIntentForPackage(packageNames[itemState.type]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Position 1 is reported even when starting the activity throws, because that
            // exception is only printed.
            itemState.position = 1;
        } else if (itemState.isEnabled && itemState.isVisible) {
            //open the link
            itemState.position = openInBrowser(url, context);
        } else if (itemState.isEnabled && !itemState.isVisible) {
            //warn that the app is not installed
            appIndex = itemState.type;
            // Missing app: shows the warning string for its index, records the index in appIndex
            // and reports position 3.
            String warrning = " ";
            switch (appIndex) {
                case 0:
                    warrning = this.context.getString(R.string.HablolMatin_not_install_warning);
                    break;
                case 1:
                    warrning = this.context.getString(R.string.BabOnaim_not_install_warning);
                    break;
                case 2:
                    warrning = this.context.getString(R.string.WarrninginstallKimia);
                    break;
                case 3:
                    warrning = this.context.getString(R.string.WarrninginstallNomreh);
                    break;
                case 4:
                    warrning = this.context.getString(R.string.WarrninginstallMTHApp);
                    break;
            }
            Toast.makeText(this.context, warrning, Toast.LENGTH_LONG).show();
            itemState.position = 3;
        } else if (!itemState.isEnabled) {
            // Links that match no app key open in the browser.
            itemState.position = openInBrowser(url, context);
        }

        return itemState;
    }

    public ItemState handleUrl(String url, Context context) {
        int position;
        // Only links containing an http or https scheme take this branch; everything else is
        // treated as an app link.
        if (url.contains("http://") || url.contains("https://")) {
            ItemState state = new ItemState(-1);
            // Links on the app site that contain "tiket" go to the external browser with notify
            // set to false. Other web links open in a custom tab and report position 1.
            boolean isTiketLink = url.contains("appsite.example") && url.contains("tiket");
            if (isTiketLink) {
                position = openInBrowser(url, context);
                state.position = position;
            } else {
                new CustomTabsHelper().openUrl(context, url);
                state.position = 1;
            }

            return state;

        } else {
            return handleAppLink(url, context);
        }
    }

    /**
     * Returns 1 when an activity started, and 2 when no activity handles the intent or building
     * the intent throws.
     */
    public int openInBrowser(String url, Context context) {
        int position;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (url.contains("appsite.example") && url.contains("tiket") ||
                    url.contains("badesaba") && url.contains("info")) {
                intent.putExtra("notify", false);
            }
            try {
                context.startActivity(intent);
                position = 1;
            } catch (ActivityNotFoundException e) {
                position = 2;
                e.printStackTrace();
            }
        } catch (Exception e) {
            position = 2;
            e.printStackTrace();
        }
        return position;
    }

    public void showInternetDialog() {
        AnalyticsTracker.getInstance();
        // Requires the launcher's context to be an AppCompatActivity; any other context fails this
        // cast.
        FragmentActivity activity = (AppCompatActivity) context;

        SelectInternetDialog dialog = SelectInternetDialog.newInstance();
        dialog.setListener(this);
        dialog.prepare(TransferAction.DOWNLOAD);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void notifyDataDownload(int percent, String titleServer, int appType) {

    }

    @Override
    public void onResponse(int statusCode, byte[] content) {

        try {
            // Replies that arrive when no download request is pending are dropped.
            if (!downloading)
                return;
            if (downloading && content != null && content.length > 0 && statusCode == HttpURLConnection.HTTP_OK) {
                String message = new String(content).trim();
                // "##"-separated reply: link, link type, and for type 1 the latest version code
                if (message.startsWith("##")) {
                    dismissProgress();
                    // Splitting "##url##1##42" gives an empty first element, so the link is
                    // messages[1], the type messages[2] and the version messages[3]. A missing
                    // part throws, and the catch below dismisses the dialog.
                    String[] messages = message.split("##");
                    String desUrl = messages[1];
                    int type = Integer.parseInt(messages[2]);
                    if (type == 1) {
                        String lastVersion = messages[3];
                        // When either the link or the version is "%%", the reply is dropped with
                        // the progress dialog already closed.
                        if (!desUrl.equalsIgnoreCase("%%") && !lastVersion.equalsIgnoreCase("%%")) {
                            int lastVersionCode = Integer.parseInt(lastVersion);
                            if (CustomTabsHelper.isNetworkAvailable(context)) {

                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The APK is saved in storage directory version 1, named
                                        // after the appNames entry at appIndex.
                                        DownloadPage downloadPage = new DownloadPage(context, AppLauncher.this, FileUtils.getStorageDir(context, 1).getAbsolutePath(), appNames[appIndex], "apk", true);
                                        downloadPage.downloadUrl = desUrl;
                                        downloadPage.startDownload();
                                    }
                                });

                            } else {
                                status = 0;
                                showInternetDialog();
                            }
                        }
                    } else if (type == 2) {

                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                        Context ctx = context;
                        // A type 2 link opens in a custom tab when the service of the package
                        // com.android.chrome binds; otherwise a plain view intent is tried.
                        if (!CustomTabsClient.bindCustomTabsService(ctx, "com.android.chrome",
                                new CustomTabsConnection(analyticsTracker, ctx, desUrl))) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(desUrl));
                            try {
                                ctx.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Any 200 reply that does not start with "##" shows the generic error alert
                    // through startDownloadTask.
                    dismissProgress();
                    dismissProgress();
                    status = 5;
                    startDownloadTask(context.getString(R.string.ERROR));
                }
            } else if (statusCode != HttpURLConnection.HTTP_OK) {
                dismissProgress();
                status = 5;
                startDownloadTask(context.getString(R.string.error_connet_gprs));
            } else {
                dismissProgress();
                status = 5;
                startDownloadTask(context.getString(R.string.ERROR));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgress();
        }
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // Retries only when the internet dialog came from startDownload (status 1); status 0 from
        // the APK step does not retry.
        if (status == 1) {
            startDownload();
        }
    }
}

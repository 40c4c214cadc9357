/*
 * Shows a popup's content and then closes itself, choosing between an online link and offline HTML
 * unzipped from a stored zip. onCreate sets up the WebView, where a failure marks it unsupported.
 * initialize then reads the extras, picks online or offline content, records the popup as seen and
 * cancels its notification. The open_type extra routes the content to the in-app WebView, a custom
 * tab or an external browser, with fallbacks when the WebView or a custom tab cannot be used. The
 * first resume forces the window on over the lock screen, timeWaitRunnable posted on the progress
 * bar releases that state after a timeout, and links tapped inside the page are dispatched by
 * their type query parameter.
 */
package com.prilavel.activity;

import app.util.CustomTabsHelper;
import app.util.FileUtils;
import app.util.WakeLockHolder;
import app.util.ZipUtils;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.StringConcatenator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import app.city.AnalyticsTracker;
import app.launcher.AppLauncher;
import app.popup.PopupRepository;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class PopupActivity extends BaseActivity {

    /**
     * Regular expression, since String.split takes one, so the question mark must be escaped.
     */
    private static final String QUESTION = "\\?";
    private static final String AMPERSAND = "&";
    private static final String EQUAL = "=";

    /**
     * In a link split on ?, index 1 is the query text. In a parameter split on =, index 0 is the
     * key and index 1 the value.
     */
    private static final int QUERY_PARAMETER_INDEX = 1;
    private static final String TYPE = "type";
    private static final String BROWSER = "browser";
    private static final String WEB_VIEW = "webview";
    private static final String CUSTOM_CHROME = "custom";
    private static final int TYPE_DATA_INDEX = 1;
    private static final int TYPE_INDEX = 0;

    /**
     * 120000 ms keep the screen on after a page has loaded; 30000 ms is the timeout set on the
     * first resume.
     */
    private static final int TIME_SCREEN_ON_WEB_VIEW = 2 * 60 * 1000;
    private static final int TIME_SCREEN_ON_OFFLINE = 30 * 1000;

    /**
     * Subfolders of the popup storage directory: the zip is unzipped into UN_ZIP_PATH, which
     * makeOfflineLink then tries to rename to POPUP_TEMP_DIRECTORY.
     */
    private static final String POPUP_TEMP_DIRECTORY = "popup_temp_directory/";
    private static final String UN_ZIP_PATH = "popupdata/";

    /**
     * Values of the open_type extra. Any other value, including the default 0, opens the content
     * in the WebView.
     */
    public static final int OPEN_TYPE_BROWSER = 2;
    public static final int OPEN_TYPE_CUSTOM_CHROME = 1;

    public static final String ZIP_NAME_KEY = "zip_name_key";
    public static final String ROW_ID_KEY = "row_id_key";
    public static final String ONLINE_LINK = "online_link";
    public static final String OPEN_TYPE = "open_type";
    /**
     * Link kinds passed to the open methods. Offline links are directory paths on local storage
     * rather than web addresses.
     */
    public static final int POPUP_LINK_TYPE_ONLINE = 0;
    public static final int POPUP_LINK_TYPE_OFFLINE = 1;
    public static final String ID_KEY = "id_key";

    private static final String FIREBASE_ENTER_POPUP_KEY = "View_Popup";

    private String zipName;
    private String folderPath = "";
    private WebView webView;
    private View progressBar;
    private CustomTabsHelper connectionUtil;

    /**
     * Set by a main-frame load error so the next onPageFinished closes the popup instead of
     * showing the page.
     */
    private boolean isErrorPage = false;
    /**
     * True until the first onResume ends. The window flags and the first timeout are set only
     * then.
     */
    private boolean isFirstRun = true;
    private int rowId;

    /**
     * True when the layout or WebView setup threw in onCreate. The open paths then route content
     * away from the WebView.
     */
    private boolean notSupportWebView;


    private int openType = 0;
    private String onlineLink;
    /**
     * Set once an online link goes to a custom tab, so returning from the tab closes the popup on
     * the next resume.
     */
    private boolean isCustomChromeOpen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setLayoutView(R.layout.activity_popup, FIREBASE_ENTER_POPUP_KEY);
            setupView();
        } catch (Exception e) {
            // The layout or WebView setup failed. The event is logged, and the rest of the flow
            // still runs with the WebView marked unsupported.
            sendFireBaseLog(FIREBASE_ENTER_POPUP_KEY);
            e.printStackTrace();
            notSupportWebView = true;
        }

        // Created after the try block, so the custom-tab and browser paths have it even when the
        // WebView failed.
        connectionUtil = new CustomTabsHelper();

        initialize();
    }

    private void enableCookie() {
        // Third-party cookie control exists only from API 21; older versions only enable cookies
        // in general.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
    }

    private void setupView() {
        webView = currView.findViewById(R.id.webView);
        progressBar = currView.findViewById(R.id.pb);
        initWebView();
    }

    @Override
    public void onDestroy() {
        // Removes a pending timeout so timeWaitRunnable does not run after destruction. The
        // unzipped folder is deleted after the screen state is released.
        if (progressBar != null)
            progressBar.removeCallbacks(timeWaitRunnable);
        if (webView != null)
            webView.destroy();
        screenOff();
        new FileUtils().deleteFolder(folderPath + UN_ZIP_PATH);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume turns the screen on over the lock screen. Keep-screen-on is
        // skipped when the WebView is unsupported, because the content then opens in another app.
        if (isFirstRun) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

            if (!notSupportWebView) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                currView.setKeepScreenOn(true);
            }

            // 30-second timeout; manageFinishLoadWeb replaces it with a two-minute one once a page
            // has loaded.
            if (progressBar != null)
                progressBar.postDelayed(timeWaitRunnable, TIME_SCREEN_ON_OFFLINE);

        }

        // The custom tab is opened from onCreate, before the first resume. Only a later resume,
        // after the user leaves the tab, closes the popup.
        if (isCustomChromeOpen && !isFirstRun) {
            isCustomChromeOpen = false;
            finish();
        }

        isFirstRun = false;
    }

    // releases the screen-on state once the popup display time is over
    private final Runnable timeWaitRunnable = this::screenOff;

    private void initialize() {
        // The extras must be read first, because the later calls use the links, openType and rowId
        // they set.
        initBundle();
        manageShowView();
        manageUpdatePopupView();
        cancelNotificationPopUp(rowId);
    }

    @SuppressLint("all")
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page that hit a main-frame error still ends in onPageFinished. The flag turns
                // that into closing the popup, and it is reset first.
                if (!isErrorPage) {
                    manageFinishLoadWeb();
                } else {
                    isErrorPage = false;
                    manageNotFoundHtmlFile();
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Sub-resource failures are ignored; only the page itself failing hides the
                // WebView, which also finishes the activity. This overload is called only on API
                // 23 and later.
                if (request.isForMainFrame()) {
                    showWebView(false);
                    progressBar.setVisibility(View.GONE);
                    isErrorPage = true;
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the url itself.
                return openLinkInPopupContent(url);
            }
        });

        enableCookie();

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.clearCache(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
    }

    private void manageOffline() {
        // The zip and its unzipped content live in a popup folder under the app's storage
        // directory.
        String popupPath = FileUtils.getStorageDir(this, 1).getAbsolutePath() + File.separator + "popup" + File.separator;

        if (FileUtils.fileExists(popupPath + zipName)) {

            // Remembered so that onDestroy deletes the unzipped folder under this path.
            folderPath = popupPath;
            // Old unzipped and renamed folders are removed first, so the rename in makeOfflineLink
            // does not meet a leftover directory.
            new FileUtils().deleteFolder(folderPath + UN_ZIP_PATH);
            new FileUtils().deleteFolder(folderPath + POPUP_TEMP_DIRECTORY);

            ZipUtils zipUtils = new ZipUtils();
            boolean isSuccess = zipUtils.unzip(popupPath, zipName);

            // The popup directory, not the zip, is passed on; makeOfflineLink adds the folder and
            // index.html.
            if (isSuccess)
                selectOpenType(popupPath, POPUP_LINK_TYPE_OFFLINE);
            else
                manageNotFoundHtmlFile();
        } else {
            manageNotFoundHtmlFile();
        }

    }

    private void manageFinishLoadWeb() {
        progressBar.setVisibility(View.GONE);
        showWebView(true);

        try {
            MyApplication.getFireBaseAnalytics().logEvent(FIREBASE_ENTER_POPUP_KEY, null);
            MyApplication.getAppContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restarts the timeout, so the screen now stays on for two minutes from the page load.
        progressBar.removeCallbacks(timeWaitRunnable);
        progressBar.postDelayed(timeWaitRunnable, TIME_SCREEN_ON_WEB_VIEW);

        try {
            // Each call starts the first audio or video element in the page. A page without one
            // fails inside its own script, which these try blocks do not see.
            webView.loadUrl("javascript:(function() { document.getElementsByTagName('audio')[0].play(); })()");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            webView.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void screenOff() {
        // Releases the wake lock and undoes the window flags set in onResume. It runs from the
        // timeout and again in onDestroy.
        WakeLockHolder.getInstance().releaseWakeLock();
        Window window = getWindow();
        if (!notSupportWebView) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        currView.setKeepScreenOn(false);

    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle mBundle = intent.getExtras();
        // Without extras, zipName and onlineLink stay null and rowId stays 0. With extras, missing
        // keys give empty strings, -1 and open type 0, the WebView.
        if (mBundle != null) {
            zipName = mBundle.getString(ZIP_NAME_KEY, "");
            rowId = mBundle.getInt(ROW_ID_KEY, -1);
            openType = mBundle.getInt(OPEN_TYPE, 0);
            onlineLink = mBundle.getString(ONLINE_LINK, "");
        }
    }

    private void manageShowView() {

        boolean isConnected = CustomTabsHelper.isNetworkAvailable(getBaseContext());

        // No network or no link means the offline content from the stored zip is shown.
        if (!isConnected || onlineLink == null || onlineLink.isEmpty()) {
            manageOffline();
        } else {
            selectOpenType(onlineLink, POPUP_LINK_TYPE_ONLINE);
        }
    }

    private void manageUpdatePopupView() {
        long viewAt = Calendar.getInstance().getTimeInMillis();
        PopupRepository popupRepository = PopupRepository.getInstance();
        // Marks the row as seen at the current time in milliseconds.
        popupRepository.updateSeen(viewAt, rowId);
    }

    private void loadWebView(String url) {
        webView.loadUrl(url);
    }

    private void showWebView(boolean isShow) {
        if (isShow)
            webView.setVisibility(View.VISIBLE);
        else {
            // Hiding the WebView also closes the popup; the error paths reach finish this way.
            webView.setVisibility(View.GONE);
            finish();
        }
    }


    private void selectOpenType(String onlineLink, int linkType) {

        // Example: open_type 2 sends both online and offline content to openInBrowser, while
        // open_type 0 or a missing value uses the WebView.
        switch (openType) {
            case OPEN_TYPE_CUSTOM_CHROME:
                openInCustomChrome(onlineLink, linkType);
                break;
            case OPEN_TYPE_BROWSER:
                openInBrowser(onlineLink, linkType);
                break;
            default:
                openInWebView(onlineLink, linkType);
                break;
        }
    }

    private void openInWebView(String onlineLink, int linkType) {
        // Without a usable WebView, offline files go to a browser and online links to a custom
        // tab.
        if (notSupportWebView) {
            if (linkType == POPUP_LINK_TYPE_OFFLINE) {
                openInBrowser(onlineLink, linkType);
            } else {
                openInCustomChrome(onlineLink, linkType);
            }
        } else {
            if (linkType == POPUP_LINK_TYPE_OFFLINE) {
                // For the WebView, the offline directory path becomes a file: url to index.html.
                onlineLink = makeOfflineLink("file://" + onlineLink);
            }
            loadWebView(onlineLink);
        }
    }

    private void openInCustomChrome(String onlineLink, int linkType) {
        // A custom tab is not used for local files, so offline content goes to a browser instead.
        if (linkType == POPUP_LINK_TYPE_OFFLINE) {
            openInBrowser(onlineLink, linkType);
        } else {
            connectionUtil.openUrl(this, onlineLink);
            isCustomChromeOpen = true;
        }
    }

    private void openInBrowser(String onlineLink, int linkType) {
        if (linkType == POPUP_LINK_TYPE_OFFLINE) {
            // another app reads the page through the app's provider, with the read grant below
            onlineLink = FileProvider.getUriForFile(this, "com.prilavel.badesaba.play.provider", new File(makeOfflineLink(onlineLink))).toString();
        }
        // find the apps that can open a web page
        PackageManager packageManager = getPackageManager();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // The fixed address only serves to list apps that handle web pages; the content itself
        // goes in openIntent below.
        browserIntent.setData(Uri.parse("http://www.google.com"));
        List<ResolveInfo> resolveInfoList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // MATCH_ALL, available from API 23, lists all matching apps rather than only default
            // ones.
            resolveInfoList = packageManager.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL);
        } else {
            resolveInfoList = packageManager.queryIntentActivities(browserIntent, 0);
        }
        if (resolveInfoList.size() > 0) {
            Intent openIntent = new Intent(Intent.ACTION_VIEW);
            openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openIntent.setDataAndType(Uri.parse(onlineLink), "text/html");
            // Apps are tried in list order until one starts. The activity finishes afterwards
            // whether or not any did.
            for (ResolveInfo resolveInfo : resolveInfoList) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                openIntent.setClassName(activityInfo.packageName, activityInfo.name);
                try {
                    startActivity(openIntent);
                    break;
                } catch (Exception e) {
                    // try the next app
                }
            }
        }
        finish();
    }

    private boolean openLinkInPopupContent(String url) {

        // Example: a?type=browser&x=1 splits into a and type=browser&x=1, then into type=browser
        // and x=1, so findTypeInLink sees type=browser. Only the text between the first and any
        // second ? counts as the query. A url without ? goes straight to openLinkWithCheckUri.
        String[] splitQuery = url.split(QUESTION);
        if (splitQuery.length > QUERY_PARAMETER_INDEX) {

            String query = splitQuery[QUERY_PARAMETER_INDEX];
            String[] splitParameters = query.split(AMPERSAND);

            if (splitParameters.length > 0) {
                return findTypeInLink(splitParameters, url);

            } else {
                return openLinkWithCheckUri(url);
            }
        } else {
            return openLinkWithCheckUri(url);
        }
    }

    private boolean findTypeInLink(String[] splitParameters, String url) {
        for (String splitParameter : splitParameters) {
            String[] splitTypeHandler = splitParameter.split(EQUAL);
            // The first parameter whose key is exactly type and whose value is non-empty decides.
            // If none does, the url goes to openLinkWithCheckUri.
            boolean hasType = splitTypeHandler.length > TYPE_DATA_INDEX & splitTypeHandler[TYPE_INDEX].equals(TYPE);
            if (hasType && !splitTypeHandler[TYPE_DATA_INDEX].isEmpty()) {
                return openInternalLink(splitTypeHandler[TYPE_DATA_INDEX], url);
            }
        }

        return openLinkWithCheckUri(url);
    }

    private boolean openInternalLink(String type, String url) {
        // The three known types are handled here and return true, so the WebView does not load the
        // url. Any other type still gets the data parameter appended and goes through
        // openLinkWithCheckUri.
        switch (type) {
            case CUSTOM_CHROME:
                connectionUtil.openUrl(this, getEncryptData(url));
                return true;
            case BROWSER:
                connectionUtil.openInBrowser(this, getEncryptData(url));
                return true;
            case WEB_VIEW:
                loadWebView(getEncryptData(url));
                return true;
            default:
                return openLinkWithCheckUri(getEncryptData(url));
        }
    }

    private String getEncryptData(String url) {
        // Always appends with &. Links reach here only through findTypeInLink, so they already
        // contain a query.
        return url + "&data=" + AnalyticsTracker.getInstance().getEncryptedData(this);
    }

    private boolean openLinkWithCheckUri(String url) {
        AppLauncher appLauncher = new AppLauncher(this);
        // Returns true, and so keeps the WebView from loading the url, only when the result's
        // position is 1.
        return appLauncher.handleUrl(url, this).position == 1;
    }

    private void manageNotFoundHtmlFile() {
        // Missing or failed offline content closes the popup either way; with a WebView it is also
        // hidden first.
        if (notSupportWebView)
            finish();
        else
            showWebView(false);
    }

    /**
     * Tries to rename the unzipped folder under linkPath to the temp folder. It returns the
     * index.html path inside whichever folder holds the content: the temp folder if the rename
     * succeeded, otherwise the unzip folder.
     */
    private String makeOfflineLink(String linkPath) {
        String onlineLink;
        String oldPath = StringConcatenator.concat(linkPath, UN_ZIP_PATH);
        String newPath = StringConcatenator.concat(linkPath, POPUP_TEMP_DIRECTORY);
        // Rename file (or directory)
        File oldName = new File(oldPath);
        File newName = new File(newPath);
        boolean renameSuccess = oldName.renameTo(newName);
        if (renameSuccess)
            onlineLink = StringConcatenator.concat(linkPath, POPUP_TEMP_DIRECTORY, "index.html");
        else
            onlineLink = StringConcatenator.concat(linkPath, UN_ZIP_PATH, "index.html");

        return onlineLink;
    }

    private void cancelNotificationPopUp(int rowId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is rowId plus 4000; for example row 7 gives 4007, and a missing row
        // id of -1 gives 3999.
        notificationManager.cancel(0 + (rowId) + 4000);
    }

}

/*
 * Wires the main calendar screen's header icons and its two navigation drawers to their actions,
 * and runs the Google Play in-app update flow. A caller builds the object with the context, the
 * header view and a listener, then calls prepareClass, which stores the drawer views, sets
 * per-build visibility, attaches this object as click listener and sets up the header icons. Each
 * click closes the drawers and goes through onClick to a private handler that logs an analytics
 * event and then starts an activity, a deep link or a bus event. The update flow creates an
 * AppUpdateManager, registers this object for install-state callbacks while an update runs, and
 * drops the registration on download, failure, cancel or ON_DESTROY. Server replies arrive through
 * onResponse, which either shares a returned link or shows an alert on the main thread.
 */
package com.prilavel.mainmenu;

import app.calendar.config.AppSettings;

import app.city.AnalyticsTracker;
import app.launcher.AppLauncher;
import app.prefs.AppPreferences;
import app.ui.common.BehaviorDialog;
import app.ui.lunar.WaitDialog;
import app.util.ShareUtils;
import app.util.ToastHelper;

import analytics.AnalyticsLogger;

import bus.RxBus;

import event.GotoDateEvent;

import app.net.callback.ByteResponseHandler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import event.EventObservable;

import language.LanguageUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.CalendarConverterActivity;
import com.prilavel.activity.EventsActivity;
import com.prilavel.activity.IslamicToolsActivity;
import com.prilavel.activity.MediaActivity;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.activity.PracticalToolsActivity;
import com.prilavel.activity.QiblahActivity;
import com.prilavel.activity.RakatShomarActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.SupportActivity;
import com.prilavel.activity.WeatherActivity;
import com.prilavel.activity.aboutUsActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.test.ui.activity.TestActivity;

import java.net.HttpURLConnection;

public class ManageNavigationAndHeader implements View.OnClickListener, SelectInternetDialog.DialogListener, ByteResponseHandler.OnResponseListener, BehaviorDialog.ResultListener, LifecycleObserver, InstallStateUpdatedListener {

    /**
     * Status codes stored in status; manageAlert uses them to choose the alert's button mode.
     */
    private static final int ERROR_MESSAGE = 1;
    private static final int PATH_INVALID = 2;
    /**
     * Request code passed to startUpdateFlowForResult; the update flow's result returns to the
     * hosting Activity under this code.
     */
    private static final int UPDATE_REQUEST_CODE = 300;
    private final Context mContext;
    private DrawerLayout mDrawerLayout;
    /**
     * Starts true and becomes false once dismissMyDialog closes a showing progress dialog; after
     * that manageResponseApp no longer takes the success path.
     */
    private boolean isRunThread = true;
    private View mNavigationDrawerRight;
    private View mNavigationDrawerLeft;
    private HeaderListener mListener;
    private LanguageUtil languageUtil;
    private View currView;
    /**
     * Set to ERROR_MESSAGE just before an error alert, so manageAlert reads it to pick button mode
     * 1.
     */
    private int status;
    private WaitDialog progressMyDialog;
    /**
     * Created anew by each checkAvailableUpdate call and null until the first one; onStateUpdate,
     * onDestroy and the snackbar action all go through it.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * Leaves currView and mListener unset, so this form suits only the static helpers and methods
     * that need no header view; prepareClass and the update snackbar need currView.
     */
    public ManageNavigationAndHeader(Context context) {
        languageUtil = new LanguageUtil();
        this.mContext = context;
    }

    public ManageNavigationAndHeader(Context context, View view, HeaderListener headerListener) {
        languageUtil = new LanguageUtil();
        this.mContext = context;
        this.currView = view;
        this.mListener = headerListener;
    }

    /**
     * open the page of this app in google play
     */
    private void callSupportInBazaar() {
        // Logged under the Calendar category as "LM_Support" before the store page opens.
        setCountLogLeftMenuAndHeader("LM", "Support");
        String url = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();

        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no app can open the store URL, the exception is only printed and nothing is shown to
        // the user.
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static so it can be used without an instance; it only needs a context that can start an
     * activity.
     */
    public static void showQible(Context context) {

        final Intent intent = new Intent(context, QiblahActivity.class);
        context.startActivity(intent);
    }

    /**
     * show about activity
     */
    private void manageAbout() {
        setCountLogLeftMenuAndHeader("LM", "About");
        Intent intent = new Intent(mContext, aboutUsActivity.class);
        // The "type" extra of 1 is read by the about screen, which is not shown here.
        intent.putExtra("type", 1);
        mContext.startActivity(intent);
    }

    /**
     * Only records the analytics event, for example "Header_Help" or "LM_Help"; it starts no
     * screen.
     */
    private void manageHelp(String action) {
        setCountLogLeftMenuAndHeader(action, "Help");
    }

    /**
     * manage show setting
     */
    private void manageSetting() {
        setCountLogRightMenu("Setting");
        Intent intent = new Intent(mContext, SettingActivity.class);
        mContext.startActivity(intent);
    }

    private void showRakatShomar(){
        setCountLogRightMenu("showRakaat");
        Intent intent = new Intent(mContext , RakatShomarActivity.class);
        mContext.startActivity(intent);
    }
    private void registerUpdaterListener() {
        // Has to run before startUpdateFlowForResult so that onStateUpdate receives the download
        // progress of a flexible update.
        appUpdateManager.registerListener(this);
    }
    /**
     * manage show comment
     *
     * @param activityName : where the click came from
     */
    private void manageOpinion(String activityName) {
        setCountLogLeftMenuAndHeader(activityName, "Opinion");
        Intent intent = new Intent(mContext, SupportActivity.class);
        mContext.startActivity(intent);
    }

    private void manageIslamicTools() {
        setCountLogRightMenu("IslamicTools");
        Intent intent = new Intent(mContext, IslamicToolsActivity.class);
        mContext.startActivity(intent);
    }

    private void managePractical(){
        setCountLogRightMenu("PracticalTools");
        Intent intent = new Intent(mContext, PracticalToolsActivity.class);
        mContext.startActivity(intent);
    }

    private void manageMediaList() {

        setCountLogRightMenu("MediaTools");

        Intent intent = new Intent(mContext, MediaActivity.class);
        mContext.startActivity(intent);
    }

    private void manageConvertDate() {
        setCountLogRightMenu("ConvertDate");
        Intent intent = new Intent(mContext, CalendarConverterActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * go to page of search in event
     */
    private void manageShowSearchInEvents() {
        setCountLogRightMenu("Events");
        Intent intent = new Intent(mContext, EventsActivity.class);
        mContext.startActivity(intent);
    }

    private void manageNews(String action) {
        setCountLogLeftMenuAndHeader(action, "News");
        // The cast means this path works only when the context passed to the constructor is a
        // CalendarActivity; any other context raises ClassCastException.
        AnalyticsTracker.getInstance().openNews((CalendarActivity) mContext);
    }

    private void gotoDate() {

        setCountLogRightMenu("GotoDate");
        // Posts a GotoDateEvent on the shared bus for whichever subscriber handles date jumps,
        // holding the bus instance's lock while posting.
        RxBus rxBus = RxBus.getInstance();
        GotoDateEvent event = new GotoDateEvent();
        synchronized (rxBus) {
            rxBus.subject.post(event);
        }
    }

    /**
     * Opens the right drawer only when neither drawer was open; if one was open, isOpenedLayout
     * closes it instead, so repeated calls toggle.
     */
    public static void openRightLayoutMenu(DrawerLayout mDrawerLayout) {
        if (!isOpenedLayout(mDrawerLayout))
            mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    public static void openLeftLayoutMenu(DrawerLayout mDrawerLayout) {
        if (!isOpenedLayout(mDrawerLayout))
            mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Opens whatever activity handles the app's own showremind URI scheme.
     */
    private void manageNote(String action) {
        setCountLogLeftMenuAndHeader(action, "Note");
        Uri uridata = Uri.parse("badesaba://showremind?");
        Intent intentreminder = new Intent(Intent.ACTION_VIEW, uridata);
        mContext.startActivity(intentreminder);
    }

    /**
     * Has a side effect: an open drawer is closed as it is detected, right before left, and true
     * is returned; false means both were closed and nothing changed.
     */
    public static boolean isOpenedLayout(DrawerLayout mDrawerLayout) {
        boolean visible = false;
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            visible = true;
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            visible = true;
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
        return visible;
    }
    /**
     * Update type 0 starts the flexible flow, which downloads in the background and reports
     * through onStateUpdate; the cast requires the context to be an Activity.
     */
    private void requestFlexibleUpdate(AppUpdateInfo updateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(updateInfo, 0
                    , (Activity) mContext, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update type 1 starts the immediate flow, in which Play takes over the screen until the
     * update is installed.
     */
    private void requestImmediateUpdate(AppUpdateInfo updateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(updateInfo, 1
                    , (Activity) mContext, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs each time the update menu item is pressed; a prior manager's listener is unregistered
     * first so the replaced instance no longer calls onStateUpdate.
     */
    public void checkAvailableUpdate() {
        if (this.appUpdateManager != null)
            unregisterUpdateListener();
        this.appUpdateManager = AppUpdateManagerFactory.create(mContext);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // The success callback runs on the main thread, which the update flow needs in order to
        // start UI from the Activity.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfo -> {
            // 2: an update is available; update type 1 is immediate, 0 is flexible
            if (updateInfo.updateAvailability() == 2) {
                registerUpdaterListener();
                // Immediate is tried before flexible, so when both are allowed the immediate flow
                // wins; when neither is allowed nothing happens, though the listener stays
                // registered.
                boolean isForceUpdate = updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1));
                if (isForceUpdate){
                    requestImmediateUpdate(updateInfo);
                }
                else {
                    boolean isAvailableUpdate = updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0));
                    if (isAvailableUpdate)
                        requestFlexibleUpdate(updateInfo);
                }
            }
        });
    }

    /**
     * show the adie page of islamic tools
     */
    public void manageShowAdiePage() {

        setCountLogRightMenu("Adie");
        Intent intent = new Intent(mContext, IslamicToolsActivity.class);
        // Opens the same activity as manageIslamicTools, but the "keyFragment" extra set to "adie"
        // asks it to show that page first.
        intent.putExtra("keyFragment", "adie");
        mContext.startActivity(intent);
    }

    private void showWeather() {

        setCountLogRightMenu("Weather");
        Intent intent = new Intent(mContext, WeatherActivity.class);
        mContext.startActivity(intent);
    }

    private void showPrivacyPolicy() {
        setCountLogLeftMenuAndHeader("LM", "PrivacyPolicy");
        new AppLauncher(mContext).handleUrl(ErrorTextHelper.getPrivacyPolicyUrl(), mContext);
    }

    /**
     * Left-menu and header events share the "Calendar" category with the label formed as from +
     * "_" + name, for example ("LM", "About") gives "LM_About".
     */
    private void setCountLogLeftMenuAndHeader(String from, String name) {
        AnalyticsLogger.logEvent("Calendar", from + "_" + name, (String) null);
    }

    /**
     * Right-menu events use their own "Calendar_RM" category with the bare name as label.
     */
    private void setCountLogRightMenu(String name) {
        AnalyticsLogger.logEvent("Calendar_RM", name, (String) null);

    }

    /**
     * Runs only if this object has been added as an observer of a Lifecycle; it stops
     * install-state callbacks going to a destroyed screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (appUpdateManager != null)
            unregisterUpdateListener();
    }

    private void manageShowNahj() {
        setCountLogRightMenu("Nahj");
        // Opens the handler of this deep link in a new task with "currTab" set to 0; when no app
        // handles the scheme, a toast warns instead of crashing.
        Uri uri_deep_link_kimia = Uri.parse("kimia://fehrest?");
        Intent intentKimiya = new Intent("android.intent.action.VIEW", uri_deep_link_kimia);
        intentKimiya.putExtra("currTab", 0);
        intentKimiya.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intentKimiya);
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(mContext, mContext.getResources().getString(R.string.kimia_not_install_warning)).show();
        }
    }

    /**
     * Reads from currView, so it needs the three-argument constructor; a missing view id would
     * give a NullPointerException on the setOnClickListener call.
     */
    private void initHeaderIcon() {
        TextView iconRightMenu = currView.findViewById(R.id.main_header_item_right_menu);
        TextView iconLeftMenu = currView.findViewById(R.id.main_header_item_left_menu);
        TextView iconNews = currView.findViewById(R.id.main_header_item_news);
        TextView iconSupport = currView.findViewById(R.id.main_header_item_support);
        TextView iconAddAlarm = currView.findViewById(R.id.main_header_item_add_alarm);

        iconRightMenu.setOnClickListener(this);
        iconLeftMenu.setOnClickListener(this);
        iconNews.setOnClickListener(this);
        iconSupport.setOnClickListener(this);
        iconAddAlarm.setOnClickListener(this);

        // The menu icon glyph depends on the language, matching the drawer swap in onClick.
        if (languageUtil.isPersian())
            iconRightMenu.setText(mContext.getString(R.string.bs_menu_icon_fa));
        else
            iconRightMenu.setText(mContext.getString(R.string.bs_menu_icon_en));

    }

    @Override
    public void onRetryClickInDialogSelectInternet() {

    }

    private void manageShowQuran() {

        setCountLogRightMenu("Quran");
        // Same pattern as manageShowNahj: the deep link opens in a new task, and
        // ActivityNotFoundException becomes a toast warning.
        Uri uri_deep_link_hablol = Uri.parse("hablolmatin://fehrest?");
        Intent intentHablol = new Intent("android.intent.action.VIEW", uri_deep_link_hablol);
        intentHablol.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intentHablol);
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeText(mContext, mContext.getResources().getString(R.string.HablolMatin_not_install_warning)).show();
        }
    }

    /**
     * Success needs all four checks: isRunThread still true, a non-empty body and HTTP 200; a 200
     * with an empty or null body, or after the dialog was dismissed, goes to showError.
     */
    private void manageResponseApp(int status, byte[] response) {
        try {
            if (isRunThread && response != null && response.length > 0 && status == HttpURLConnection.HTTP_OK) {
                String getCountInString = (new String(response)).trim();

                // A reply such as "##abc" splits into ["", "abc"], so element 1 is the link that
                // gets shared; a bare "##" splits to an empty array, and the index error falls
                // into the catch, which only dismisses the dialog.
                if (getCountInString.startsWith("##")) {
                    dismissMyDialog();
                    String[] countTmp = getCountInString.split("##");
                    String downloadUrl = countTmp[1];

                    new ShareUtils().shareText(mContext, mContext.getResources().getString(R.string.downloadLinkComment) + "\n\r" + downloadUrl, true);
                } else {
                    dismissMyDialog();
                    showError();
                }
            } else {
                // Any non-200 status is shown as a connection error rather than the generic one.
                if (status != HttpURLConnection.HTTP_OK) {
                    dismissMyDialog();
                    this.status = ERROR_MESSAGE;
                    manageAlert(mContext.getString(R.string.error_connet_gprs));
                } else {
                    showError();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissMyDialog();
        }

    }
    private void managePaymentService() {
        setCountLogRightMenu("Payment");
        Intent intent = new Intent(mContext, PaymentServiceActivity.class);
        mContext.startActivity(intent);
    }
    /**
     * Sets status before manageAlert so that the alert is built with button mode 1.
     */
    private void showError() {

        dismissMyDialog();
        status = ERROR_MESSAGE;
        manageAlert(mContext.getString(R.string.error_un_expected));
    }

    /**
     * Payment and media items show only in build type 0 when the stored IP locale key equals
     * "INTERNAL" ignoring case; in every other case both are hidden.
     */
    public void manageShowingPaymentAndMedia() {

        View viewMedia = mNavigationDrawerRight.findViewById(R.id.navigation_item_media);
        View viewPayment = mNavigationDrawerRight.findViewById(R.id.navigation_item_payment_service);

        // The preference is read only in build type 0; other builds hide both items without
        // consulting it.
        if (AppSettings.buildType == 0) {
            String localIP = AppPreferences.getInstance(mContext).getIpLocaleKey();
            if (!localIP.equalsIgnoreCase("INTERNAL")) {
                viewPayment.setVisibility(View.GONE);
                viewMedia.setVisibility(View.GONE);
            } else {
                viewPayment.setVisibility(View.VISIBLE);
                viewMedia.setVisibility(View.VISIBLE);
            }
        } else {
            viewMedia.setVisibility(View.GONE);
            viewPayment.setVisibility(View.GONE);
        }

    }

    /**
     * In build type 0 the Mafatih, Quran, library and weather entries are shown and Nahj keeps its
     * layout visibility; in other builds all but weather are hidden. Payment and media are decided
     * last by manageShowingPaymentAndMedia.
     */
    private void setBackGroundLayout() {

        View llMafatih = mNavigationDrawerRight.findViewById(R.id.llMafatih);
        View llGanjine = mNavigationDrawerRight.findViewById(R.id.library_view);
        TextView gANjineLabel = mNavigationDrawerRight.findViewById(R.id.tvGanjineTitrCategory);
        View llQuran = mNavigationDrawerRight.findViewById(R.id.llQuran);
        View llNahj = mNavigationDrawerRight.findViewById(R.id.llNahj);
        View navigation_item_weather = mNavigationDrawerRight.findViewById(R.id.navigation_item_weather);

        if (AppSettings.buildType == 0) {
            llMafatih.setVisibility(View.VISIBLE);
            llQuran.setVisibility(View.VISIBLE);

            gANjineLabel.setVisibility(View.VISIBLE);
            llGanjine.setVisibility(View.VISIBLE);
            navigation_item_weather.setVisibility(View.VISIBLE);
        } else {
            llMafatih.setVisibility(View.GONE);
            llQuran.setVisibility(View.GONE);
            llNahj.setVisibility(View.GONE);

            gANjineLabel.setVisibility(View.GONE);
            llGanjine.setVisibility(View.GONE);
            navigation_item_weather.setVisibility(View.VISIBLE);
        }
        manageShowingPaymentAndMedia();
    }

    private void setFontNavigationPanelLeft() {

        // These six left-drawer rows all get this object as click listener; each id must exist in
        // the left drawer or findViewById returns null and the call fails.
        int[] viewIds = new int[]{R.id.llOpinon, R.id.llBazar, R.id.llHelp, R.id.llPrivacyPolicy, R.id.llAbout, R.id.llupdate};

        TextView commentStoreTvRight = mNavigationDrawerLeft.findViewById(R.id.commentStoreTv);
        commentStoreTvRight.setText(R.string.bs_google_play);

        for (int viewId : viewIds) {
            View view = mNavigationDrawerLeft.findViewById(viewId);
            view.setOnClickListener(this);
            if (viewId == R.id.llBazar) {
                TextView tvBazar = mNavigationDrawerLeft.findViewById(R.id.tvBazar);
                // The label comes from index 7 of the string array, so the array needs at least
                // eight entries.
                tvBazar.setText(mContext.getResources().getStringArray(R.array.opinon_market_Str)[7]);
            }
            if (viewId == R.id.llOpinon) {
                // The opinion row is made visible only in build type 0; other builds keep whatever
                // visibility the layout gives it.
                if (AppSettings.buildType == 0)
                    view.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setFontNavigationPanelRight() {
        // Thirteen right-drawer rows receive this object as click listener; onClick must have a
        // matching case for an id, or a click on it only closes the drawers.
        int[] viewIds = new int[]{R.id.llMafatih, R.id.llQuran,
                R.id.llNahj, R.id.navigation_item_islamic_tools, R.id.navigation_item_media, R.id.navigation_item_payment_service, R.id.navigation_item_practical,R.id.llSetting, R.id.navigation_item_weather,
                R.id.llsearchInEvents, R.id.llchangeDayItem, R.id.llGo_toDate, R.id.navigation_item_goto_powerSaving_dbInfo};

        for (int viewId : viewIds)
            mNavigationDrawerRight.findViewById(viewId).setOnClickListener(this);

    }


    /**
     * Builds the dialog through the main looper, so it is safe to call from a network callback
     * thread; button mode is 1 for ERROR_MESSAGE or PATH_INVALID and 0 otherwise.
     */
    private void manageAlert(String message) {

        int type = 0;
        if (status == ERROR_MESSAGE || status == PATH_INVALID)
            type = 1;

        int finalType = type;

        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = () -> {
            BehaviorDialog mAlert = new BehaviorDialog(mContext);
            // The dialog reports its buttons back to behaviorDialogConfirmPressed and
            // behaviorDialogCancelPressed of this object.
            mAlert.resultListener = ManageNavigationAndHeader.this;
            mAlert.buttonMode = finalType;
            mAlert.setMessage(mContext.getString(R.string.information_str), message);
            mAlert.show2();
        };
        mainHandler.post(myRunnable);
    }

    /**
     * The drawer views have to be stored before prepareDrawerLayout, since the visibility and
     * listener setup reads them.
     */
    public void prepareClass(DrawerLayout drawerLayout, View rightDrawer, View leftDrawer) {
        this.mNavigationDrawerRight = rightDrawer;
        this.mNavigationDrawerLeft = leftDrawer;
        prepareDrawerLayout(drawerLayout);
        initHeaderIcon();
    }

    /**
     * Order matters only in that mDrawerLayout is set here for onClick; the visibility step runs
     * before listeners are attached, but both act on the same stored drawer views.
     */
    public void prepareDrawerLayout(DrawerLayout drawerLayout) {

        this.mDrawerLayout = drawerLayout;

        setBackGroundLayout();

        setFontNavigationPanelRight();
        setFontNavigationPanelLeft();
    }

    @Override
    public void onCloseDialog() {

    }

    @Override
    public void onClick(View v) {
        // Every click closes the drawers first, so starting another screen never leaves a drawer
        // open behind it.
        mDrawerLayout.closeDrawers();
        switch (v.getId()) {
            // In Persian layout the right icon opens the right drawer; otherwise the sides swap,
            // so the icon opens the drawer on its own side of the mirrored layout.
            case R.id.main_header_item_right_menu:
                if (languageUtil.isPersian())
                    openRightLayoutMenu(mDrawerLayout);
                else openLeftLayoutMenu(mDrawerLayout);
                break;
            case R.id.main_header_item_left_menu:
                if (languageUtil.isPersian())
                    openLeftLayoutMenu(mDrawerLayout);
                else openRightLayoutMenu(mDrawerLayout);
                break;

            case R.id.main_header_item_news:
                manageNews("Header");
                break;

            case R.id.main_header_item_support:
                manageOpinion("Header");
                break;

            case R.id.main_header_item_add_alarm:
                manageNote("Header");
                break;

            case R.id.ivHelp:
                manageHelp("Header");
                break;

            case R.id.llchangeDayItem:
                manageConvertDate();
                break;
            case R.id.llsearchInEvents:
                manageShowSearchInEvents();
                break;

            case R.id.llGo_toDate:
                gotoDate();
                break;
            case R.id.llSetting:
                manageSetting();
                break;
            case R.id.navigation_item_practical:
                managePractical();
                break;

            case R.id.navigation_item_islamic_tools:
                manageIslamicTools();
                break;

            case R.id.navigation_item_media:
                manageMediaList();
                break;
            case R.id.navigation_item_payment_service:
                managePaymentService();
                break;

            case R.id.navigation_item_weather:
                showWeather();
                break;
            case R.id.llHelp:
                manageHelp("LM");
                break;
            case R.id.llBazar:
                callSupportInBazaar();
                break;
            case R.id.llOpinon:
                manageOpinion("LM");
                break;
            case R.id.llAbout:
                manageAbout();
                break;
            case R.id.llPrivacyPolicy:
                showPrivacyPolicy();
                break;

            case R.id.llMafatih:
                manageShowAdiePage();
                break;
            case R.id.llQuran:
                manageShowQuran();
                break;
            case R.id.llNahj:
                manageShowNahj();
                break;
            case R.id.navigation_item_goto_powerSaving_dbInfo:
                // Started with the application context; the TestActivity target is reached only
                // through this drawer row.
                mContext.startActivity(new Intent(mContext.getApplicationContext(), TestActivity.class));
                break;
            case R.id.llupdate:
                checkAvailableUpdate();
                break;
        }

    }

    @Override
    public void behaviorDialogConfirmPressed(int actionInstruction) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean checkCancelButton) {

    }

    @Override
    public void onResponse(int status, byte[] data) {
        manageResponseApp(status, data);
    }

    @Override
    public void onStateUpdate(@NonNull InstallState state) {
        // Only downloaded, failed and canceled states are handled; progress states fall through
        // without action.
        switch (state.installStatus()) {
            // downloaded
            case 11:
                // Unregisters before the snackbar so that no further state updates arrive while it
                // waits for the user.
                unregisterUpdateListener();
                popupSnackbarForCompleteUpdate();
                break;
            // failed or canceled
            case 5:
            case 6:
                unregisterUpdateListener();
                break;
        }
    }

    private void unregisterUpdateListener() {
        appUpdateManager.unregisterListener(this);
    }

    /**
     * Requires that checkAvailableUpdate has already run on the given manager; otherwise
     * appUpdateManager is null.
     */
    public static void completeUpdateFromSnackbar(ManageNavigationAndHeader manager, View view) { manager.appUpdateManager.completeUpdate(); }

    private void popupSnackbarForCompleteUpdate() {

        // Anchored to currView and LENGTH_INDEFINITE, so it stays up until the user presses
        // RESTART, which installs the downloaded update through completeUpdate.
        Snackbar snackbar =
                Snackbar.make(
                        currView,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", (View view) -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(mContext.getResources().getColor(R.color.green_surfie));
        snackbar.show();
    }

    /**
     * dismiss progress dialog
     */
    private void dismissMyDialog() {
        // Acts only on a dialog that is both non-null and showing; it then nulls the field so
        // later calls do nothing, and clears isRunThread.
        if (progressMyDialog != null && progressMyDialog.isShowing()) {
            progressMyDialog.dismiss();
            progressMyDialog = null;

            isRunThread = false;
        }
    }

    /**
     * Stored by the constructor as mListener; the interface declares no methods.
     */
    public interface HeaderListener {
    }
}

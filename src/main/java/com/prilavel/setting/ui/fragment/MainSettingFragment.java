/*
 * Runs the main settings screen. It builds the menu once per view, then routes each tap either to
 * a sub-screen through the host SettingActivity or to a single-choice list for language or
 * calendar base. The list's answer returns in selectOptionConfirmPressed, and selectStatus tells
 * which list produced it. A calendar choice is applied at once. A language choice first passes
 * through a confirmation alert whose answer returns in ButtonPressedAlert, with status recording
 * which alert it was. languageIndex and calendarBaseindex carry the pending choice between these
 * callbacks until changeLanguage saves everything and relaunches the app.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import app.util.DateHelper;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.MyApplication;
import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.widget.weather.WidgetWeatherProvider;

import app.city.AnalyticsTracker;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.ui.lunar.ListConfirmDialog;
import app.ui.lunar.SimpleAlertDialog;

import app.launcher.AppInitializer;
import app.prefs.AppPreferences;
import app.util.WorkScheduler;
import app.widget.WidgetRefresher;
import notifications.TopicSubscriptions;
import popup.PopupUpdater;
import language.LanguageUtil;
import ua.NotificationCanceller;
import app.delegate.EventBus;
import event.BusEvent;
import calendar.CalendarManager;
import com.prilavel.base.BaseFragment;

public class MainSettingFragment extends BaseFragment implements View.OnClickListener,
        SimpleAlertDialog.AlertListener, ToolbarBackListener, ListConfirmDialog.ListDialogListener {

    private static final String DEFUALT_FONT_EN = "IRANSansMobile_Light.ttf";
    private static final String DEFUALT_FONT_FA = "IRANSansMobile(FaNum)_Light.ttf";

    /**
     * SelectLanguage and ChangeLanguageMessage are both 1 without clashing, because the first is
     * compared with selectStatus (which list was shown) and the second with status (which alert
     * was shown).
     */
    private static final int SelectCalendarBase = 2;
    private static final int ChangeLanguageMessage = 1;

    /**
     * Select language form popup menu
     */
    private static final int SelectLanguage = 1;
    private AppPreferences getPreference;
    /**
     * Calendar base to save with a pending language change; set by
     * manageChangeCalendarBaseWhitChangeLanguage before the alert and read by changeLanguage after
     * it is confirmed.
     */
    private int calendarBaseindex = 0;
    private String changeBaseCalandarMessage;
    private LanguageUtil languageUtil;
    /**
     * Language picked in the list but not yet saved; it is written to preferences only after the
     * alert is confirmed.
     */
    private int languageIndex;
    private int selectStatus;
    private int status;
    public DateHelper dateTimeUtil;
    public NotificationCanceller completeLorsaNoNotification;

    {
        this.languageUtil = new LanguageUtil();
    }


    public static Fragment newInstance() {
        return new MainSettingFragment();
    }

    /**
     * set title for header
     */
    private void initHeader() {
        ToolbarView toolbar = new ToolbarView();
        toolbar.setView(currView);
        toolbar.title = getString(R.string.settings);
        toolbar.backListener = this;
        toolbar.refreshSafely();
    }

    @Override
    public void onClick(View view) {

        // Stays null for actions handled in place (language, calendar, back, privacy policy), so
        // only real sub-screens are pushed below.
        Fragment fragment = null;

        switch (view.getId()) {
            case R.id.Manage_Language_RL: {
                manageChangeLanguage();
                break;
            }
            case R.id.Manage_Calendar_RL: {
                manageChangeCalendarBase();
                break;
            }
            case R.id.Manage_place_time_RL: {
                fragment = CityAndTimeSettingFragment.newInstance();
                break;
            }
            case R.id.header_action_navigation_back: {
                onToolbarBackClick();
                break;
            }
            case R.id.Manage_Azan_RL: {
                fragment = SimpleSettingPrayTime_Frg.newInstance();
                break;
            }
            case R.id.Manage_App_RL: {
                fragment = ManageAppAndNotify.newInstance();
                break;
            }
            case R.id.Manage_backup_restore_rl: {
                fragment = BackupRestoreFragment.newInstance();
                break;
            }
            case R.id.rlAzanReport: {
                fragment = AdhanLogsReportFragment.newInstance();
                break;
            }
            case R.id.privacy_RL: {
                managePrivacy();
                break;
            }
            case R.id.privacy_management_RL: {
                fragment = ManagePrivacyFragment.newInstance();
                break;
            }
        }

        // The cast requires the host activity to be a SettingActivity; any other host fails with
        // ClassCastException.
        if (fragment != null)
            ((SettingActivity) getActivity()).switchFragment(fragment,
                    true, "", false);
    }

    @Override
    public void onToolbarBackClick() {

        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    public void onBackParentPressed() {

    }

    /**
     * initial view And assign view for object in layout
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView survives while the fragment sits on the back stack, so the layout, preferences
        // and listeners are set up only on the first call and reused when the user navigates back.
        if (currView == null) {
            setLayoutView(R.layout.setting_mainpage, inflater, container);
            getPreference = AppPreferences.getInstance(getContext());
            InitializerFont();
        }

        return currView;
    }

    /**
     * set click listeners for the menu items and show the app version
     */
    private void InitializerFont() {
        initHeader();

        int[] menuList = {
                R.id.Manage_Language_RL,
                R.id.Manage_Calendar_RL,
                R.id.Manage_place_time_RL,
                R.id.Manage_Azan_RL,
                R.id.rlAzanReport,
                R.id.Manage_App_RL,
                R.id.Manage_backup_restore_rl,
                R.id.privacy_management_RL,
                R.id.privacy_RL
        };

        // Each id here must exist in setting_mainpage, or findViewById returns null and setting
        // the listener throws.
        for (int item : menuList) {
            currView.findViewById(item).setOnClickListener(this);
        }

        TextView detailVersion = currView.findViewById(R.id.Details_Version);
        // Shown when the package lookup throws, so the label is never left empty.
        String versionName = "4.0";
        try {
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keep the default version name
        }
        detailVersion.setText(versionName);
    }

    private void managePrivacy() {
        // If no app on the device can open the policy URL, the exception is only logged and the
        // tap does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(com.google.android.play.core.appupdate.ErrorTextHelper.getPrivacyPolicyUrl()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void manageChangeLanguage() {
        int language = getPreference.getLanguage();
        // The stored language value doubles as the list's preselected index, so the order of
        // languageLabel must match the stored values.
        manageShowSelectOption(this.getResources().getStringArray(R.array.languageLabel), SelectLanguage, language, getString(R.string.app_language));
    }

    private void manageChangeCalendarBase() {
        int calendarBase = getPreference.getCalendarBase();
        manageShowSelectOption(this.getResources().getStringArray(R.array.calendarLabel), SelectCalendarBase, calendarBase, getString(R.string.calendar_type));
    }

    private void manageChangeCalendarBaseWhitChangeLanguage() {

        // Picks the calendar base paired with a language change. Example: current
        // AppSettings.languageIndex 2, chosen 0, gives base 1 and the
        // changeBaseCalandarSolarMessage text. Current 0, chosen 1, gives base 0 and the
        // changeBaseCalandarChristMessage text. Any other pair, such as 1 to 2, gives base 0 and
        // an empty message.
        if (languageIndex == 0 && AppSettings.languageIndex != 0) {
            calendarBaseindex = 1;
            changeBaseCalandarMessage = mContext.getResources().getString(R.string.changeBaseCalandarSolarMessage);
        } else {
            if (languageIndex != 0 && AppSettings.languageIndex == 0) {
                calendarBaseindex = 0;
                changeBaseCalandarMessage = mContext.getResources().getString(R.string.changeBaseCalandarChristMessage);
            } else {
                calendarBaseindex = 0;
                changeBaseCalandarMessage = "";
            }
        }
    }

    /**
     * @param msg Title option want show
     *            show dialog in two option for select language
     */
    private void manageAlert(String msg, int state) {
        status = state;
        // A language change uses alert type 3, anything else uses 1; buttonMode is always 3.
        int alertType = state == ChangeLanguageMessage ? 3 : 1;
        SimpleAlertDialog alertDialog = new SimpleAlertDialog(requireActivity());
        alertDialog.message = msg;
        alertDialog.buttonMode = 3;
        alertDialog.alertType = alertType;
        alertDialog.listener = this;
        alertDialog.show2();
    }


    @Override
    public void ButtonPressedAlert(int choise) {

        // Only button 1 acts, and only for the language alert; every other button or alert type
        // just closes the dialog.
        if (choise == 1) {
            if (status == ChangeLanguageMessage)
                changeLanguage();
        }

    }

    private void changeLanguage() {
        callPopup();
        stopLorsaNoService();
        cancelCompleteLorsaNoNotification();

        TopicSubscriptions.subscribeToDefaultTopic();

        //application Change Lang
        //save new Lang
        changeBaseCalendar(calendarBaseindex);
        PreferenceWriter.putInt(getPreference.preferences, "language", languageIndex);

        emitActionRestart();

        AnalyticsTracker.getInstance().updateLanguage(mContext);

        // Reloaded from preferences right after the write, so the in-memory index matches what was
        // saved; the topic code is then taken from languageCodes at the same index.
        AppSettings.languageIndex = getPreference.getLanguage();
        TopicSubscriptions.subscribeToTopic(AppSettings.languageCodes[languageIndex]);
        MyApplication.changeLocaleInContext();
        CalendarManager.refresh();

        new AppInitializer(mContext).initialize();

        setDefaultFont();

        startWidgetProvider();

        startDownloadingPellaTorAfterChangingLanguage();

        // Must stay last: the relaunch clears the current task, so every preference write, refresh
        // and broadcast above has to run before it.
        restartAPP();
    }

    private void startWidgetProvider() {
        Intent updateIntent = new Intent(MyApplication.getAppContext(), WidgetWeatherProvider.class);
        mContext.sendBroadcast(updateIntent);
    }

    private void changeBaseCalendar(int calendarBaseindex) {

        int gregorian_solar_status = calendarBaseindex;

        // The value read here is not used; the value that counts is the one written on the next
        // line and read back for AppSettings.calendarType.
        getPreference.getCalendarBase();

        PreferenceWriter.putInt(getPreference.preferences, "calendarBase", gregorian_solar_status);

        AppSettings.calendarType = getPreference.getCalendarBase();
        CalendarManager.refresh();
        // Shared by direct calendar picks and language changes; after saving, it refreshes the
        // calendar, posts two bus events and refreshes widgets so open views and home-screen
        // widgets show the new base.
        EventBus.getInstance().post(new BusEvent<>("changeBaseCalendar", "update"));
        EventBus.getInstance().post(new BusEvent<>("ShowRemind", "update"));

        new WidgetRefresher().refreshWidgets(mContext);
    }

    /**
     * notify listeners that the app is restarting
     */
    private void emitActionRestart() {
        BusEvent<String> be = new BusEvent<>("", "restart_app");
        EventBus.getInstance().post(be);
    }

    private void stopLorsaNoService() {
        try {
            ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for all running services. Any failure while scanning is
            // logged and the language change goes on without stopping the service.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (StepCounterService.class.getName().equals(service.service.getClassName()))
                    stopStepCounterService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopStepCounterService() {
        Intent serviceIntent = new Intent(mContext, StepCounterService.class);
        mContext.stopService(serviceIntent);
    }

    private void restartAPP() {
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flag added on the line above, so the intent ends with NEW_TASK and
        // CLEAR_TASK: existing activities are finished and SplashActivity becomes the root of a
        // fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void cancelCompleteLorsaNoNotification() {
        completeLorsaNoNotification.dismiss();
    }

    private void callPopup() {
        new PopupUpdater(mContext).startUpdate(0);
    }

    private void startDownloadingPellaTorAfterChangingLanguage() {
        new WorkScheduler(mContext).schedulePellaTor(false, -1);
    }

    @Override
    public void selectOptionConfirmPressed(int result) {
        manageResultSelecOption(result);
    }

    @Override
    public void selectOptionBackPressed() {

    }

    private void setDefaultFont() {
        //set default font language
        String defaultFont;
        if (languageUtil.isPersian()) {
            defaultFont = DEFUALT_FONT_FA;
        } else {
            defaultFont = DEFUALT_FONT_EN;
        }

        // The same default font is stored both as the general font and as the prayer-times font.
        getPreference.setFontTypeNB(defaultFont);
        getPreference.setFontTypePrayNB(defaultFont);
    }

    // shows a single-choice list; the choice comes back in selectOptionConfirmPressed
    private void manageShowSelectOption(String[] items, int status, int selectIndex, String title) {
        // Remembered so the shared confirm callback knows whether the picked index is a language
        // or a calendar base.
        selectStatus = status;
        ListConfirmDialog listConfirmDialog = new ListConfirmDialog(requireActivity());
        listConfirmDialog.configure(this, items, 1);
        // Both the initial and the current selection start at the stored value, so confirming
        // without moving keeps the same index.
        listConfirmDialog.initialSelection = selectIndex;
        listConfirmDialog.selectedIndex = selectIndex;
        listConfirmDialog.titleText = title;
        listConfirmDialog.show2();
    }

    private void manageResultSelecOption(int result) {
        switch (selectStatus) {
            case SelectLanguage:
                // Picking the current language does nothing. Otherwise nothing is saved yet: the
                // paired calendar base and message are computed and the confirmation alert is
                // shown.
                if (result != AppSettings.languageIndex) {
                    languageIndex = result;
                    manageChangeCalendarBaseWhitChangeLanguage();
                    manageAlert(getString(R.string.changeLanguage) + " " + changeBaseCalandarMessage + " " + getString(R.string.do_you_want_continue), ChangeLanguageMessage);
                }
                break;
            case SelectCalendarBase:
                // Picking the current calendar base does nothing; a different one is saved and
                // applied without confirmation.
                if (AppSettings.calendarType != result) {
                    changeBaseCalendar(result);
                }
                break;
        }
    }
}

/*
 * Runs the app and notification settings screen. It builds the layout once, binds the menu rows
 * and shows the phone-reminder and calendar-sync checkboxes from stored preferences. Rows for
 * notification and reminder settings open sub-screens through the host FragmentSwitchListener, and
 * the news row opens GroupSettingActivity. Turning calendar sync on may need the READ_CALENDAR
 * permission. In that case the fragment subscribes to AnalyticsHelper through a DispatchCallback,
 * launches the request, and gets the outcome back in forwardPermissionResult. The disposable field
 * holds that subscription and is disposed once the permission is granted, on destroy, or before a
 * new subscription.
 */
package com.prilavel.setting.ui.fragment;

import app.calendar.config.AppSettings;

import app.callback.DispatchCallback;

import app.util.FragmentSwitchListener;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import app.prefs.AppPreferences;
import app.permission.PermissionChecker;
import app.permission.PermissionRequest;
import app.state2.StateFlags;
import mirefen.AnalyticsHelper;
import app.delegate.EventBus;
import event.BusEvent;
import io.reactivex.disposables.Disposable;

public class ManageAppAndNotify extends BaseFragment implements View.OnClickListener,
        ToolbarBackListener {

    private static final int SelectTypeface = 1;
    private static final int SelectTextSize = 2;
    private static final int SelectCalendarShow = 3;
    private AppPreferences getPreference;

    private int selectStatus;

    private CheckBox syncCalendarCb;
    /**
     * Subscription that waits for the permission result; null until the first permission request.
     */
    private Disposable disposable;

    public static Fragment newInstance() {
        return new ManageAppAndNotify();
    }


    private void initHeader() {
        ToolbarView toolbar = new ToolbarView();
        toolbar.setView(currView);
        toolbar.title = getString(R.string.Manage_App);
        toolbar.backListener = this;

        toolbar.refreshSafely();
    }


    /**
     * set Listener for the items and show their default state
     */
    private void InitializerFont() {
        initHeader();

        getPreference = AppPreferences.getInstance(getContext());

        int[] menuList = {
                R.id.Manage_notifaction_Oghat_RL,
                R.id.Manage_notifiction_Date_RL,
                R.id.Ma_Warning_Event_RL,
                R.id.Use_Calendar_Phone_RL,
                R.id.setting_manage_app_rl_event,
                R.id.News_Settings_RL

        };

        for (int item : menuList) {
            currView.findViewById(item).setOnClickListener(this);
        }

        // The news settings row and its title are shown only when the language index is 0.
        if (AppSettings.languageIndex != 0) {
            currView.findViewById(R.id.News_Settings_RL).setVisibility(View.GONE);
            currView.findViewById(R.id.Notificat_Settings_Titl_tv).setVisibility(View.GONE);
        }

        //check status sync calendar
        syncCalendarCb = currView.findViewById(R.id.sync_calendar_checkBox);
        syncCalendarCb.setChecked(getPreference.isSyncCalendar());
        ((CheckBox) currView.findViewById(R.id.Use_Calender_Phone_Checkbox)).setChecked(getPreference.preferences.getBoolean("usePhoneRemind", false));
        manageRemindLayout();
    }

    @Override
    public void onToolbarBackClick() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                onToolbarBackClick();
                break;
            case R.id.Manage_notifaction_Oghat_RL:
                manageNotificationOghat();
                break;

            case R.id.Manage_notifiction_Date_RL:
                manageNotificationDate();
                break;
            case R.id.Ma_Warning_Event_RL:
                manageRemindSound();
                break;
            case R.id.Use_Calendar_Phone_RL:
                manageUsePhoneRemind();
                break;
            case R.id.setting_manage_app_rl_event:
                manageSyncCalendar();
                break;
            case R.id.News_Settings_RL:
                manageNewsSetting();
                break;
        }
    }

    /**
     * initial view And assign view for object in layout
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across back-stack returns, so listeners and checkbox states are set up
        // only the first time.
        if (currView == null) {
            setLayoutView(R.layout.setting_manageapp, inflater, container);
            InitializerFont();
        }
        return currView;
    }

    private void manageUsePhoneRemind() {
        CheckBox checkBox = currView.findViewById(R.id.Use_Calender_Phone_Checkbox);
        // The checkbox is flipped by hand because the tap lands on the enclosing row, and the new
        // checked state is what gets stored.
        checkBox.setChecked(!checkBox.isChecked());

        boolean usePhoneRemind = checkBox.isChecked();
        // Stored under usePhoneRemind, the same key read when the screen is built, so the checkbox
        // matches it on the next visit.
        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "usePhoneRemind", usePhoneRemind);

        manageRemindLayout();
    }

    private void manageSyncCalendar() {
        // Turning sync off never needs a permission. Turning it on goes through the request only
        // when PermissionChecker reports READ_CALENDAR still needs asking; otherwise it toggles at
        // once.
        if (!getPreference.isSyncCalendar()) {
            if (PermissionChecker.shouldRequest(mContext, new String[]{"android.permission.READ_CALENDAR"})) {
                // The subscription is made before the request is launched, so the result has a
                // listener waiting when it is posted.
                observerPermission();
                getCalendarPermission();
            } else
                setSyncCheck();
        } else
            setSyncCheck();
    }


    private void manageNotificationOghat() {

        switchFragment(ManageNotificationPrayTimes.newInstance(), true, "");
    }

    private void manageNotificationDate() {

        switchFragment(ManageNotificationDate.newInstance(), true, "");
    }

    private void manageRemindSound() {
        switchFragment(AlarmEventFragment.newInstance(), true, "");
    }

    private void manageNewsSetting() {
        startActivity(new Intent(getContext(), GroupSettingActivity.class));
    }

    private void getCalendarPermission() {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.context = mContext;
        permissionRequest.permissions = new String[]{"android.permission.READ_CALENDAR"};
        permissionRequest.explanation = getString(R.string.permission_calendar_explanation_message);
        permissionRequest.message = getString(R.string.permission_calendar_deny_message);
        // The request code 300 must match the code checked in handlePermissionResult, or a grant
        // is never applied.
        permissionRequest.requestCode = 300;
        permissionRequest.neverAskAgainKey = getString(R.string.calendarNeverAskMessage);
        permissionRequest.withDenyAction(mContext.getString(R.string.confirm), mContext.getString(R.string.permission_management));
        permissionRequest.withNeverAskAction(mContext.getString(R.string.confirm), mContext.getString(R.string.setting_app_permission));

        permissionRequest.launch();
    }

    private void manageRemindLayout() {
        // Both the reminder-sound row and its title are made visible whatever the phone-reminder
        // setting is.
        currView.findViewById(R.id.Ma_Warning_Event_RL).setVisibility(View.VISIBLE);
        currView.findViewById(R.id.Ma_Warning_Event_Title_tv).setVisibility(View.VISIBLE);
    }

    /**
     * The cast requires the host context to implement FragmentSwitchListener; otherwise it throws
     * ClassCastException.
     */
    private void switchFragment(Fragment fr, boolean backButton, String title) {
        ((FragmentSwitchListener) mContext).onSwitch(fr, backButton, title, false);
    }

    @Override
    public void onDestroy() {
        // Ends any pending permission subscription so it does not call back into a destroyed
        // fragment.
        disposableObserver();
        super.onDestroy();
    }

    private void observerPermission() {
        disposableObserver();
        disposable = AnalyticsHelper.getInstance()
                .subscribe(new DispatchCallback(this, 5));
    }

    /**
     * entry point for permission results delivered through DispatchCallback
     */
    public static void forwardPermissionResult(ManageAppAndNotify fg, StateFlags payload) {
        // Any throwable from the handler, checked or not, leaves this method as thrown, through
        // rethrow.
        try {
            fg.handlePermissionResult(payload);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void handlePermissionResult(StateFlags payload) throws Exception {
        // Only a granted result with code 300 toggles sync on and ends the subscription. Denials
        // and other codes are ignored and the subscription stays active.
        if (300 == payload.index && payload.enabled) {
            setSyncCheck();
            disposableObserver();
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, so a checked exception escapes
        // without being wrapped and without this method declaring it.
        throw (T) thrown;
    }

    private void disposableObserver() {
        // Does nothing when no subscription was made or it is already disposed, so it can be
        // called from several places.
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
        }
    }


    private void setSyncCheck() {
        // Flips the current checkbox state, stores it as the sync preference, then posts the two
        // update events so calendar views reload.
        syncCalendarCb.setChecked(!syncCalendarCb.isChecked());
        getPreference.setSyncCalendar(syncCalendarCb.isChecked());
        emitChangeStatusSyncCalendar();
    }

    private void emitChangeStatusSyncCalendar() {
        EventBus eventBus = EventBus.getInstance();
        eventBus.post(new BusEvent<>("eventCard", "update"));
        eventBus.post(new BusEvent<>("updateCalendarInfo", "update"));
    }
}

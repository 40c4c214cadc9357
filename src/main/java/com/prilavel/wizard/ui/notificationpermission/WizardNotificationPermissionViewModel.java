/*
 * Publishes the notification and exact-alarm permission states to a screen as LiveData, along with
 * whether the user may go to the next step. setPermissionStatusUiState reads both permissions
 * afresh on each call. It publishes them together with the exact-alarm state captured at
 * construction and the layout direction. The mutable LiveData fields stay private, and callers get
 * read-only LiveData.
 */
package com.prilavel.wizard.ui.notificationpermission;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import language.LanguageUtil;

import app.widget.NotificationHelper;

import permissionstate.PermissionUiState;

public final class WizardNotificationPermissionViewModel extends BaseViewModel {

    private final LanguageUtil languageUtil;
    private final MutableLiveData<PermissionUiState> _permissionStatusLiveData;
    private final LiveData<PermissionUiState> permissionStatusLiveData;
    private final MutableLiveData<Boolean> _nextStepAllowedLiveData;
    private final LiveData<Boolean> nextStepAllowedLiveData;
    /**
     * Read once at construction and not updated by later grants, so it can differ from the live
     * exact-alarm value sent alongside it.
     */
    private boolean isScheduleAlarmPermissionGrantedByDefault;

    public WizardNotificationPermissionViewModel(Application application, final LanguageUtil languageUtil) {
        super(application);
        this.languageUtil = languageUtil;
        _permissionStatusLiveData = new MutableLiveData<>();
        permissionStatusLiveData = _permissionStatusLiveData;
        _nextStepAllowedLiveData = new MutableLiveData<>();
        nextStepAllowedLiveData = _nextStepAllowedLiveData;
        isScheduleAlarmPermissionGrantedByDefault = NotificationPermissionHelper.canScheduleExactAlarms();
    }

    public final void setPermissionStatusUiState() {
        boolean isPostNotificationsGranted = NotificationPermissionHelper.isNotificationPermissionGranted();
        boolean isScheduleAlarmsGranted = NotificationPermissionHelper.canScheduleExactAlarms();

        // Uses setValue, so this must be called on the main thread.
        _permissionStatusLiveData.setValue(
                new PermissionUiState(
                        isPostNotificationsGranted,
                        isScheduleAlarmsGranted,
                        isScheduleAlarmPermissionGrantedByDefault,
                        languageUtil.isRtl()
                )
        );
    }

    /**
     * Delegates to the NotificationHelper singleton.
     */
    public final void createNotification() {
        NotificationHelper.getInstance().reloadAll();
    }

    public final LanguageUtil getLanguageUtil() {
        return languageUtil;
    }

    public final LiveData<Boolean> getNextStepAllowedLiveData() {
        return nextStepAllowedLiveData;
    }

    public final LiveData<PermissionUiState> getPermissionStatusLiveData() {
        return permissionStatusLiveData;
    }


    /**
     * Result is true whenever both permissions are granted, whatever the argument. Otherwise the
     * argument decides. For example, notifications granted, alarms denied and false gives false,
     * while the same with true gives true.
     */
    public final void setNextStepAllowedState(boolean isNextStepAllowed) {
        _nextStepAllowedLiveData.setValue(
                (NotificationPermissionHelper.isNotificationPermissionGranted() && NotificationPermissionHelper.canScheduleExactAlarms()) || isNextStepAllowed
        );
    }
}

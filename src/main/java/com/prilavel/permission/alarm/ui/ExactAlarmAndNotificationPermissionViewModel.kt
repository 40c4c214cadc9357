/*
 * Holds the permission screen's state as a StateFlow and rebuilds it from two sources.
 * checkPermissions queries the system for notification and exact-alarm permission.
 * updateSkipCheckBox saves the skip choice through the use case and folds it into whether the skip
 * button is enabled. Both update in viewModelScope coroutines, and the public getters read the
 * last emitted state rather than the system.
 */
package com.prilavel.permission.alarm.ui

import app.alarm2.ExactAlarms
import android.app.AlarmManager
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.permission.notification.NotificationPermissionHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.permissions2.PermissionsUiState
import exactalarm.UpdateShouldSkipExactAlarmActivityUseCase

class ExactAlarmAndNotificationPermissionViewModel(
    application: Application,
    private val updateShouldSkipExactAlarmActivityUseCase: UpdateShouldSkipExactAlarmActivityUseCase
) : BaseViewModel<Any>(application) {

    /**
     * Kept outside the state so checkPermissions can combine it with fresh permission results. It
     * starts false for each new view model and is not read back from the use case here.
     */
    private var isSkipCheckBoxChecked = false
    /**
     * Starts with all values false, so until checkPermissions finishes the screen shows both
     * permissions as missing and the skip button as disabled.
     */
    private val _uiState = MutableStateFlow(
        PermissionsUiState(
            false,
            false,
            false
        )
    )

    val uiState: StateFlow<PermissionsUiState>
        get() = _uiState
    /**
     * Only the activity sets this flag, and nothing here resets it.
     */
    var isAlarmsScheduledOnce: Boolean = false

    fun hasExactAlarmPermission(): Boolean =
        _uiState.value.hasExactAlarmPermission

    fun hasNotificationPermission(): Boolean =
        _uiState.value.hasNotificationPermission

    private fun hasExactAlarmPermission(am: AlarmManager?): Boolean {
        // A missing AlarmManager counts as not granted.
        am ?: return false
        return ExactAlarms.canScheduleExact(am)
    }

    fun checkPermissions(am: AlarmManager?) {
        viewModelScope.launch {
            val notificationGranted = NotificationPermissionHelper.isNotificationPermissionGranted()
            val exactAlarmGranted = hasExactAlarmPermission(am)

            // For example, notification granted, exact alarm not granted and the box unticked
            // gives false. Ticking the box gives true.
            val shouldEnableContinue =
                isSkipCheckBoxChecked ||
                        (notificationGranted && exactAlarmGranted)

            _uiState.update {
                PermissionsUiState(
                    notificationGranted,
                    exactAlarmGranted,
                    shouldEnableContinue
                )
            }
        }
    }

    fun updateSkipCheckBox(shouldSkip: Boolean) {
        viewModelScope.launch {
            // The use case runs first. If it throws, the flag and the state stay unchanged.
            updateShouldSkipExactAlarmActivityUseCase(shouldSkip)
            isSkipCheckBoxChecked = shouldSkip
            // The two permission values are kept and only the third is recomputed. Unticking the
            // box while both permissions are granted still leaves the skip button enabled.
            _uiState.update { currentState ->
                PermissionsUiState(
                    currentState.hasNotificationPermission,
                    currentState.hasExactAlarmPermission,
                    currentState.hasAllPermissions() ||
                                shouldSkip
                )
            }
        }
    }
}

/*
 * Shows a screen that reports two permissions, notification and exact alarm, and lets the user
 * request either one, skip the screen, or close it. setupView wires the toolbar, a collector on
 * the view model's uiState and the click listeners. onResume asks the view model to re-check both
 * permissions, so changes made in system settings, the bottom sheet or the notification prompt
 * reach the screen. Each emitted PermissionsUiState redraws the skip controls, the status icon and
 * both permission buttons. The first state that has exact-alarm permission triggers a single alarm
 * rescheduling, guarded by a flag kept on the view model.
 */
package com.prilavel.permission.alarm.ui

import android.app.AlarmManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.databinding.ActivityExactAlarmAndNotificationPermissionBinding
import com.prilavel.badesaba.play.R
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon
import com.prilavel.base.mvvm.BaseMVVMActivity
import com.prilavel.permission.alarm.ExactAlarmPermissionBottomSheet
import com.prilavel.permission.notification.NotificationPermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import alarm.types.EventAction
import kotlinx.coroutines.launch
import app.calendar.config.AppSettings
import app.ui.common.ConfigurableToolbar
import app.permissions2.ButtonState
import app.permissions2.PermissionsUiState
import app.city.AnalyticsTracker

@AndroidEntryPoint
class ExactAlarmAndNotificationPermissionActivity :
    BaseMVVMActivity<ExactAlarmAndNotificationPermissionViewModel>() {

    private val _viewModel by viewModels<ExactAlarmAndNotificationPermissionViewModel>()
    private val globalFunction = AnalyticsTracker.getInstance()
    /**
     * Lazy because the activity's context is attached only after construction. The result is
     * nullable, and the view model treats null as no exact-alarm permission.
     */
    private val alarmManager by lazy { ContextCompat.getSystemService(this, AlarmManager::class.java) }
    /**
     * Set only inside getViewBinding, so any listener or observer that reads it before that call
     * throws.
     */
    private lateinit var binding: ActivityExactAlarmAndNotificationPermissionBinding

    override fun getViewModel(): ExactAlarmAndNotificationPermissionViewModel = _viewModel

    override fun getLayoutId(): Int =
        R.layout.activity_exact_alarm_and_notification_permission

    override fun getLayoutName(): String = VIEW_NAME

    override fun getStyleId(): Int = 0

    /**
     * Inflating here also stores the binding in the field. setupView and every helper depend on
     * this having run first.
     */
    override fun getViewBinding(): ViewBinding {
        binding = ActivityExactAlarmAndNotificationPermissionBinding
            .inflate(layoutInflater)
        return binding
    }

    override fun setupView() {
        initToolbar()
        initObservers()
        initOnClickListeners()
    }

    private fun addPermissionButtonsOnClickListener() {
        binding.includePermissionContent.btnGoToAppInfoSetting.setOnClickListener {
            requestNotificationPermission()
        }

        binding.includePermissionContent.btnGoToAlarmAndReminderPermissionSettings.setOnClickListener {
            requestExactAlarmPermission()
        }

    }

    /**
     * Checked on every resume, not once, because permissions are granted outside this screen and
     * reach the UI only through the view model's state.
     */
    override fun onResume() {
        super.onResume()
        _viewModel.checkPermissions(alarmManager)
    }


    /**
     * The whole row is the click target, so the checkbox is flipped by hand and the new value is
     * sent to the view model. For example, ticking it sends true, which enables the skip button
     * even while a permission is missing.
     */
    private fun addSkipCheckBoxOnClickListener() {
        binding.llRootOfSkipCheckBox.setOnClickListener {
            val isChecked = binding.cbSkipPage.isChecked
            binding.cbSkipPage.isChecked = !isChecked
            _viewModel.updateSkipCheckBox(!isChecked)
        }
    }

    private fun addSkipButtonOnClickListener() {
        binding.btnSkip.setOnClickListener {
            // Skip and close share this handler. Only the label changes with the state, and the
            // action is always finish().
            finish()
        }
    }

    private fun initOnClickListeners() {
        addSkipButtonOnClickListener()
        addSkipCheckBoxOnClickListener()
        addPermissionButtonsOnClickListener()
    }


    private fun initToolbar() {
        ConfigurableToolbar.Builder().apply {
            setView(currView)
            title = getString(R.string.wizard_step_single_permission_name)
            backVisible = false
        }.build()
    }

    /**
     * Collection runs in lifecycleScope until the activity is destroyed. Because StateFlow hands
     * over its current value on subscribe, the first render happens at once.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            _viewModel.uiState.collect { uiState ->
                updateSkipState(uiState)
                updateIcon(uiState)
                updatePermissionButtons(uiState)
                maybeReScheduleAlarms(uiState)
            }
        }
    }

    /**
     * The checkbox row is hidden once both permissions are granted. With both granted the button
     * reads close. With only one granted it reads skip and is enabled only after the checkbox is
     * ticked.
     */
    private fun updateSkipState(uiState: PermissionsUiState) {
        binding.llRootOfSkipCheckBox.visibility =
            if (uiState.hasAllPermissions()) View.GONE else View.VISIBLE

        binding.btnSkip.apply {
            isEnabled = uiState.shouldEnableSkipButton
            isSelected = uiState.shouldEnableSkipButton
            text = if (uiState.hasAllPermissions()) {
                getString(R.string.close)
            } else {
                getString(R.string.skip_default)
            }
        }
    }

    private fun updateIcon(uiState: PermissionsUiState) {
        binding.includePermissionContent.ivAlert.setImageResource(
            if (uiState.hasAllPermissions()) {
                R.drawable.ic_tick_circle
            } else {
                R.drawable.ic_danger_red
            }
        )
    }

    // The error state depends on whether the current code is one of the three matching codes.
    private fun updatePermissionButtons(uiState: PermissionsUiState) {
        // Each button shows Success when its permission is granted and Error otherwise. The Error
        // flag is true if the code at languageIndex equals any of the first three rtlLanguages
        // entries. Indexing throws if rtlLanguages has fewer than three entries or languageIndex
        // is out of range.
        setButtonsView(
            binding.includePermissionContent.btnGoToAlarmAndReminderPermissionSettings,
            if (uiState.hasExactAlarmPermission) {
                ButtonState.Success.INSTANCE
            } else {
                ButtonState.Error(
                    AppSettings.rtlLanguages[0] == AppSettings.languageCodes[AppSettings.languageIndex] || AppSettings.rtlLanguages[1] == AppSettings.languageCodes[AppSettings.languageIndex] ||
                            AppSettings.rtlLanguages[2] == AppSettings.languageCodes[AppSettings.languageIndex]
                )
            }
        )

        setButtonsView(
            binding.includePermissionContent.btnGoToAppInfoSetting,
            if (uiState.hasNotificationPermission) {
                ButtonState.Success.INSTANCE
            } else {
                ButtonState.Error(
                    AppSettings.rtlLanguages[0] == AppSettings.languageCodes[AppSettings.languageIndex] || AppSettings.rtlLanguages[1] == AppSettings.languageCodes[AppSettings.languageIndex] ||
                            AppSettings.rtlLanguages[2] == AppSettings.languageCodes[AppSettings.languageIndex]
                )
            }
        )
    }

    private fun maybeReScheduleAlarms(uiState: PermissionsUiState) {
        // The flag lives on the view model, so rescheduling runs once per view-model lifetime even
        // though uiState emits again on every resume. For example, after permission is granted
        // through the bottom sheet, the next resume emits true and alarms are initialized. Later
        // emissions then skip this step.
        if (uiState.hasExactAlarmPermission && !_viewModel.isAlarmsScheduledOnce) {
            globalFunction.initAllAlarms(
                this@ExactAlarmAndNotificationPermissionActivity,
                EventAction.EXACT_ALARM_PERMISSION_GRANTED
            )
            _viewModel.isAlarmsScheduledOnce = true
        }
    }

    /**
     * Background colour, icon text and icon gravity all come from the ButtonState, so Success and
     * Error differ only through those three properties.
     */
    private fun setButtonsView(
        button: MaterialButtonRegularWithFontIcon,
        state: ButtonState,
    ) {
        button.setBackgroundColor(
            this@ExactAlarmAndNotificationPermissionActivity.let {
                ContextCompat.getColor(it, state.colorRes)
            }
        )
        button.setFontIcon(state.textRes)
        button.setFontIconGravity(state.type)
    }

    private fun requestExactAlarmPermission() {
        // This reads the last emitted state, not a fresh system check, so a grant made since the
        // last resume still opens the sheet.
        if (_viewModel.hasExactAlarmPermission()) return
        ExactAlarmPermissionBottomSheet.newInstance().show(
            supportFragmentManager, ""
        )
    }

    private fun requestNotificationPermission() {
        // This uses the same last-state check as the exact-alarm request before showing the system
        // notification prompt.
        if (_viewModel.hasNotificationPermission()) return
        NotificationPermissionHelper.requestPermission(this)
    }


    companion object {
        private const val VIEW_NAME = "view_exact_alarm_and_notification_activity"

        @JvmStatic
        fun onNotificationButtonClick(activity: ExactAlarmAndNotificationPermissionActivity, v: View) = activity.requestNotificationPermission()

        @JvmStatic
        fun onExactAlarmButtonClick(activity: ExactAlarmAndNotificationPermissionActivity, v: View) = activity.requestExactAlarmPermission()

        @JvmStatic
        fun onSkipButtonClick(activity: ExactAlarmAndNotificationPermissionActivity, v: View) = activity.finish()

    }

}

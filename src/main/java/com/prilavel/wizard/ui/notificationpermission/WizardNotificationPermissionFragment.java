/*
 * Shows the two permission states the view model reports and links each missing one to its
 * settings screen. The state is refreshed on every resume, which also covers returning from those
 * settings. Whether the wizard may advance is passed from this page's view model into the
 * activity-scoped WizardMainViewModel. Once both permissions are granted, the warnings and the
 * skip option disappear and the view model's createNotification runs.
 */
package com.prilavel.wizard.ui.notificationpermission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentWizardNotificationPermissionBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.permission.notification.NotificationPermissionHelper;
import com.prilavel.wizard.ui.main.WizardMainViewModel;

import dialog.AlarmDialog;
import permissionstate.PermissionUiState;

/**
 * Wizard page for the notification and exact-alarm permissions: shows which one is missing, opens
 * its settings page, and lets the user skip. The next step opens once both are granted or the
 * skip box is ticked.
 */
public class WizardNotificationPermissionFragment extends BaseMVVMFragment<WizardNotificationPermissionViewModel> {

    private FragmentWizardNotificationPermissionBinding mBinding;
    public AlarmDialog dialog;
    /**
     * Scoped to the activity, so this page and the activity share the same instance.
     */
    private WizardMainViewModel activityViewModel;

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardNotificationPermissionBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_notification_permission;
    }

    @Override
    public WizardNotificationPermissionViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(WizardNotificationPermissionViewModel.class);
        return mViewModel;
    }

    @Override
    public void setupView() {
        activityViewModel = new ViewModelProvider(requireActivity()).get(WizardMainViewModel.class);
        mBinding.btnGoToAppInfo.setOnClickListener(v -> NotificationPermissionHelper.openNotificationSettings(requireActivity()));
        mBinding.btnGoToAlarmSettings.setOnClickListener(v -> openAlarmSettings());
        mBinding.cbSkipPage.setOnCheckedChangeListener((button, checked) -> mViewModel.setNextStepAllowedState(checked));
        mViewModel.getPermissionStatusLiveData().observe(this, this::showPermissionState);
        // Forwards every change of the allowed flag, so the activity's next-step state follows
        // this page.
        mViewModel.getNextStepAllowedLiveData().observe(this, allowed -> activityViewModel.setNextStepState(allowed));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the permissions after the user returns from a settings screen, then reapplies
        // the skip box's state to the allowed flag.
        mViewModel.setPermissionStatusUiState();
        mViewModel.setNextStepAllowedState(mBinding.cbSkipPage.isChecked());
    }

    private void openAlarmSettings() {
        // The exact-alarm settings page exists from Android 12. On older versions the button does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + requireContext().getPackageName())));
        }
    }

    private void showPermissionState(PermissionUiState state) {
        // Both flags must be true. If either is missing, the alert icon, the skip box and its
        // label stay visible.
        boolean allGranted = state.isPostNotificationsGranted && state.isScheduleAlarmsGranted;
        if (allGranted) {
            // Called for every state that arrives with both granted, not just the first.
            mViewModel.createNotification();
        }
        mBinding.ivAlert.setVisibility(allGranted ? View.GONE : View.VISIBLE);
        // Each permission's button and warning group follow only that permission's own flag.
        mBinding.btnGoToAppInfo.setVisibility(state.isPostNotificationsGranted ? View.GONE : View.VISIBLE);
        mBinding.btnGoToAlarmSettings.setVisibility(state.isScheduleAlarmsGranted ? View.GONE : View.VISIBLE);
        mBinding.includePermissionWarnings.groupNotificationWarning.setVisibility(state.isPostNotificationsGranted ? View.GONE : View.VISIBLE);
        mBinding.includePermissionWarnings.groupAlarmWarning.setVisibility(state.isScheduleAlarmsGranted ? View.GONE : View.VISIBLE);
        mBinding.cbSkipPage.setVisibility(allGranted ? View.GONE : View.VISIBLE);
        mBinding.tvSkip.setVisibility(allGranted ? View.GONE : View.VISIBLE);
    }
}

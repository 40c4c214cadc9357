/*
 * Shows the power-saving warning page: a seven-day alarm log chart, buttons for the overlay and
 * battery-optimization permissions, and a skip checkbox that gates leaving the page. The activity
 * takes all data from AdhanPowerSavingWarnLogViewModel. setupView wires the click listeners and
 * registers LiveData observers, and each observer maps one emitted value onto the views. User
 * actions go back as view model calls. A delayed runnable asks the view model to recheck statuses
 * after each resume, and isSkipWithoutPermissionsEnable carries the checkbox choice to the log
 * sent when the page closes.
 */
package com.prilavel.powersaving.ui.warning;

import app.util.CenteredImageSpan;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.MyApplication;
import com.prilavel.badesaba.databinding.ActivityWarnLogBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;

import app.chart.AttendancePieChart;

import dialog.BaseDialog;
import dialog.AlarmDialog;

import app.ui.common.ConfigurableToolbar;
import app.ui.common.ToolbarBackActionListener;

import language.LanguageUtil;

import alarm.types.LogFileName;
import alarm.types.PermissionPeriod;

import app.model.remote.WindowBounds;
import app.model.remote.PermissionWizardState;

import valnonix.AzanSoundInfo;

import app.permissions.PermissionWizardBuilder;

import app.permission2.PowerSavingPresenter;

import javax.inject.Inject;

/**
 * Gets its injected fields through the Hilt_ superclass, which injects them once when a context
 * becomes available.
 */
public class AdhanPowersavingWarnLogActivity
        extends Hilt_AdhanPowersavingWarnLogActivity<AdhanPowerSavingWarnLogViewModel> implements View.OnClickListener, ToolbarBackActionListener {

    private ActivityWarnLogBinding mBinding;
    @Inject
    public ConfigurableToolbar.Builder builder;
    @Inject
    public AlarmDialog dialog;
    @Inject
    public LanguageUtil languageUtil;

    /**
     * Set only on the WITHOUT_PERMISSIONS page, from the skip checkbox. It is passed to
     * sentFirebaseLog when the back-to-app button closes the page.
     */
    private boolean isSkipWithoutPermissionsEnable = false;
    private final Handler resumeHandler = new Handler();
    /**
     * A single stored instance, so that onPause can remove exactly the callback onResume posted.
     */
    private final Runnable resumeViewRunnable = this::resumeView;

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        // Returns false because this page sends its own logs under POWER_SAVING_WARN_LOG in
        // sendAlarmLogsFromWarnLog.
        return false;
    }

    @Override
    public void onToolbarBackClick() {
        finish();
    }

    /**
     * Left empty, so the system back gesture does nothing. The page closes through the finish()
     * calls in onToolbarBackClick and onClick.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation of the activity, so a recreated activity, for example after
        // rotation, requests the data again.
        mViewModel.callPowerSavingWebService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destruction, including one caused by a configuration change.
        mViewModel.showAzanReportRatioIncrement();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recheck the power saving statuses a second after the page resumes.
        resumeHandler.postDelayed(resumeViewRunnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a recheck that has not yet run, so resumeView is not called while the page is
        // paused.
        resumeHandler.removeCallbacks(resumeViewRunnable);
    }

    @Override
    public void setupView() {
        // Passes the launching intent's data Uri, which may be null, to the view model before the
        // toolbar, listeners and observers are set up.
        mViewModel.manageBundle(getIntent().getData());
        setUpToolbar();
        setBtnSettingsGuideView();
        setOnClick();
        setupObservers();
        initializeSkipChekBox();
        sendAlarmLogsFromWarnLog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warn_log;
    }

    @Override
    public String getLayoutName() {
        return "view_warnLog";
    }

    @Override
    public AdhanPowerSavingWarnLogViewModel getViewModel() {
        // ViewModelProvider gives back the same view model instance across recreations of this
        // activity. The result is also stored in mViewModel, which the other methods use.
        return mViewModel = new ViewModelProvider(this).get(AdhanPowerSavingWarnLogViewModel.class);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in mBinding. Every view access below depends on this having run
        // first.
        return mBinding = ActivityWarnLogBinding.inflate(this.getLayoutInflater());
    }

    private void sendAlarmLogsFromWarnLog() {
        // Any exception from sending the logs is printed and swallowed, so setupView still
        // finishes.
        try {
            powerSavingLogsSender.sendLogs(LogFileName.POWER_SAVING_WARN_LOG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBtnSettingsGuideView() {
        // Picks the arrow to match the layout direction: left in right-to-left languages, right
        // otherwise.
        int resId = languageUtil.isRtl() ?
                R.string.bs_arrow_left :
                R.string.bs_arrow_right;
        mBinding.btnSettingsGuide.setFontIcon(resId);
    }

    private void cancelSkipDialog() {
        mViewModel.cancelSkipDialog();
    }

    private void confirmSkipDialog() {
        mViewModel.confirmSkipDialog();
    }

    private void initializeSkipChekBox() {
        mBinding.cbSkip.setOnCheckedChangeListener(this::applySkipCheckChanged);
    }

    private void resumeView() {
        mViewModel.onResumeView();
    }

    private void setOnClick() {
        // All four buttons share the single onClick handler, which dispatches on view id.
        mBinding.includePermissionbtn.btOverappCheck.setOnClickListener(this);
        mBinding.includePermissionbtn.btnBatteryCheck.setOnClickListener(this);
        mBinding.btnBackToApp.setOnClickListener(this);
        mBinding.btnSettingsGuide.setOnClickListener(this);
    }

    private void setupObservers() {

        observePageType();
        observeButtonsText();
        observeDisplayOverAppsPermissionButtonState();
        observeBatteryOptimizationButtonState();
        observeDisplayOverAppBottomSheet();
        observeDisplayBatteryBottomSheet();
        setHintText();
        observeIsNextStepAllow();
        observeShowSkipConfirmationDialog();
        observeAzanLogReportSummery();
        initializeSkipChekBox();
    }

    private void observeAzanLogReportSummery() {
        mViewModel.getAzanReportSummery().observe(this, this::setupLogChart);
    }

    private void observeShowSkipConfirmationDialog() {
        mViewModel.getSkipDialogText().observe(this, this::showSkipConfirmationDialog);
    }

    private void observeBatteryOptimizationButtonState() {
        mViewModel.getBatteryOptimizationPermissionState().observe(this, this::applyBatteryPermissionState);

    }

    private void observeButtonsText() {
        mViewModel.getPowerSavingData().observe(this, this::applyButtonsText);
    }

    private void observeDisplayBatteryBottomSheet() {
        mViewModel.getDisplayBatteryBottomSheet().observe(this, this::showBatteryBottomSheet);
    }

    private void observeDisplayOverAppBottomSheet() {
        mViewModel.getDisplayOverAppBottomSheet().observe(this, this::showOverAppBottomSheet);
    }

    private void observeDisplayOverAppsPermissionButtonState() {
        mViewModel.getDisplayOverAppsPermissionState().observe(this, this::applyOverAppsPermissionState);

    }

    private void observeIsNextStepAllow() {
        mViewModel.isNextStepAllow().observe(this, this::setNextStepAllow);
    }

    private void observePageType() {
        mViewModel.getPageTypeLiveData().observe(this, this::setupViewByPageType);
    }

    private void setupViewByPageType(AzanSoundInfo pageInfo) {
        // index is passed straight to setVisibility, so it must be one of View.VISIBLE, INVISIBLE
        // or GONE.
        mBinding.gpSkip.setVisibility(pageInfo.index);
        mBinding.tvSkip.setText(pageInfo.label);
        mBinding.tvProblemContent.setText(pageInfo.fileName);
        updateUiWithReportTypeStatus(pageInfo.sound);
    }

    private void updateUiWithReportTypeStatus(PermissionPeriod period) {
        // WITHOUT_PERMISSIONS shows both permission buttons, hides the settings guide and draws a
        // gray stroke on back-to-app. Any other period hides the permission buttons, shows the
        // guide and uses the primary color for the stroke.
        if (period == PermissionPeriod.WITHOUT_PERMISSIONS) {
            mBinding.includePermissionbtn.btnBatteryCheck.setVisibility(View.VISIBLE);
            mBinding.includePermissionbtn.btOverappCheck.setVisibility(View.VISIBLE);
            mBinding.btnSettingsGuide.setVisibility(View.GONE);
            mBinding.btnBackToApp.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.gray_C4C4C4)));
        } else {
            mBinding.includePermissionbtn.btnBatteryCheck.setVisibility(View.GONE);
            mBinding.includePermissionbtn.btOverappCheck.setVisibility(View.GONE);
            mBinding.btnSettingsGuide.setVisibility(View.VISIBLE);
            mBinding.btnBackToApp.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
    }

    private void applyButtonsText(PermissionWizardState wizardState) {
        mBinding.includePermissionbtn.btOverappCheck.setText(wizardState.getOverlayText(this));
        mBinding.includePermissionbtn.btnBatteryCheck.setText(wizardState.getBatteryText(this));
    }

    private void applyBatteryPermissionState(Boolean batteryPermissionGranted) {
        changeButtonState(mBinding.includePermissionbtn.btnBatteryCheck, batteryPermissionGranted);
    }

    private void applyOverAppsPermissionState(Boolean overappPermissionGranted) {
        changeButtonState(mBinding.includePermissionbtn.btOverappCheck, overappPermissionGranted);

    }

    private void showBatteryBottomSheet(Boolean visibility) {
        // Each emission opens a new battery-optimization sheet tagged with the WARNING page.
        PermissionBottomSheet.newInstance(
                        PermissionWizardBuilder.PermissionType.BatteryOptimization.type,
                        PowerSavingPresenter.PowerSavingPage.WARNING
                )
                .show(getSupportFragmentManager(), null);
    }

    private void showOverAppBottomSheet(Boolean visibility) {
        // Each emission opens a new display-over-apps sheet tagged with the WARNING page.
        PermissionBottomSheet.newInstance(
                        PermissionWizardBuilder.PermissionType.DisplayOverApps.type,
                        PowerSavingPresenter.PowerSavingPage.WARNING
                )
                .show(getSupportFragmentManager(), null);
    }

    private void setHintText() {
        TextView tv = mBinding.tvInfoText;
        int iconTextSize = getResources().getDimensionPixelOffset(R.dimen._14ssp);
        // Both sizes come from the same dimension, so the icon is square.
        int imageSize = getResources().getDimensionPixelOffset(R.dimen._14ssp);

        String text = getResources().getString(R.string.wizard_permission_tip);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_alert);
        // mutate() gives this drawable its own state, so changes to it do not carry over to other
        // drawables loaded from ic_alert.
        icon.mutate();
        icon.setBounds(0, 0, iconTextSize, imageSize);
        // The tip string must contain "%s". Otherwise start is -1 and setSpan throws.
        int start = text.indexOf("%s");
        // The span covers the two characters of "%s", which are shown as the alert icon instead of
        // text.
        sb.setSpan(new CenteredImageSpan(icon), start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sb, TextView.BufferType.SPANNABLE);
    }

    private void setupLogChart(WindowBounds logSummary) {
        // Binds the three count text views and the info icon, then passes the summary's bottom,
        // left and top values in that order. A new chart is built and populated for every summary
        // emitted.
        AttendancePieChart.PieViews pieViews = new AttendancePieChart.PieViews(
                mBinding.layoutAlarmPiechart.tvSucceedAlarmsCount,
                mBinding.layoutAlarmPiechart.tvDelayedAlarmsCount,
                mBinding.layoutAlarmPiechart.tvFailedAlarmsCount,
                mBinding.layoutAlarmPiechart.ivInfo,
                logSummary.getBottom(),
                logSummary.getLeft(),
                logSummary.getTop()
        );
        AttendancePieChart attendancePieChart = new AttendancePieChart(mBinding.layoutAlarmPiechart.chart, pieViews);
        attendancePieChart.populate(this);
    }

    private void setUpToolbar() {
        // currView must already hold the inflated page so that the toolbar container can be found.
        builder.setView(currView.findViewById(R.id.ll_toolbar_wizard));
        builder.title = MyApplication.getAppContext().getResources().getString(R.string.alarm7DaysLogToolbarTitle);
        // The back arrow is hidden, but the listener is still attached to the builder.
        builder.backVisible = false;
        builder.backListener = this;
        builder.build();
    }

    private void showSkipConfirmationDialog(Integer messageRes) {
        // Unboxing fails with a NullPointerException if the LiveData emits null.
        int messageText = messageRes;
        // Reuses the one injected builder, overwriting its fields each time the dialog is shown.
        BaseDialog.Builder dialogBuilder = dialog.builder;
        dialogBuilder.content = MyApplication.getAppContext().getString(messageText);
        dialogBuilder.negativeText = MyApplication.getAppContext().getString(R.string.enseraf_fa);
        // A non-cancelable dialog makes the user choose. Dismissing it calls cancelSkipDialog, and
        // the action button calls confirmSkipDialog.
        dialogBuilder.cancelable = false;
        dialogBuilder.dismissListener = this::cancelSkipDialog;
        dialogBuilder.buttonAction = this::confirmSkipDialog;
        dialogBuilder.build();
    }

    private void setButtonsView(
            MaterialButtonRegularWithFontIcon button,
            int backgroundColorId,
            int backgroundText) {
        button.setBackgroundColor(
                getResources().getColor(backgroundColorId)
        );
        button.setFontIcon(backgroundText);
    }

    private void changeButtonState(MaterialButtonRegularWithFontIcon button, boolean state) {
        int colorRes;
        int icon;
        // A granted permission gets green with icon 0. A missing one gets red with a direction
        // arrow; for example, a right-to-left language gets bs_arrow_left.
        if (state) {
            colorRes = R.color.green_0C8A18;
            icon = 0;
        } else {
            colorRes = R.color.red_C90303;
            icon = languageUtil.isRtl() ? R.string.bs_arrow_left : R.string.bs_arrow_right;
        }
        setButtonsView(button, colorRes, icon);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.bt_overapp_check) {
            mViewModel.onClickOverAppPermission();
        } else if (viewId == R.id.btn_battery_check) {
            mViewModel.onClickBatteryPermission();
        } else if (viewId == R.id.btnBackToApp) {
            // The log is sent after finish(), with the skip flag as recorded by
            // applySkipCheckChanged; it stays false unless the page is WITHOUT_PERMISSIONS.
            finish();
            mViewModel.sentFirebaseLog(isSkipWithoutPermissionsEnable);
        } else if (viewId == R.id.btnSettingsGuide) {
            String uri = "badesaba://opinionList?tab=" + 1 + "&type=" + "azanType";
            // Opens the app's own deep link with ACTION_VIEW. startActivity throws
            // ActivityNotFoundException if no activity handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            startActivity(intent);
        }
    }

    private void setNextStepAllow(boolean enable) {
        if (!enable) {
            // Unchecking the box fires its change listener only if it was checked, which sends
            // clickOnSkipCheckbox(false) and may clear the skip flag.
            mBinding.cbSkip.setChecked(false);
        }

        mBinding.btnBackToApp.setEnabled(enable);

        if (enable) {
            mBinding.btnBackToApp.setAlpha(1f);
        } else {
            // When disabled, the label is reset to skip and the button dims to half opacity. When
            // enabled, it keeps its current label.
            mBinding.btnBackToApp.setText(R.string.skip);
            mBinding.btnBackToApp.setAlpha(.5f);
        }
    }

    /**
     * Static entry that forwards to the private checkbox handler.
     */
    public static void onSkipCheckChanged(AdhanPowersavingWarnLogActivity activity, CompoundButton compoundButton, boolean value) {
        activity.applySkipCheckChanged(compoundButton, value);
    }

    private void applySkipCheckChanged(CompoundButton compoundButton, boolean value) {
        // The view model hears every change. The label and the flag change only when the page type
        // is WITHOUT_PERMISSIONS.
        mViewModel.clickOnSkipCheckbox(value);
        if (mViewModel.getPageType() == PermissionPeriod.WITHOUT_PERMISSIONS) {
            mBinding.btnBackToApp.setText(R.string.skip);
            isSkipWithoutPermissionsEnable = value;
        }
    }

    // Hooks the observer holders call, one per observed value.
    public static void onDisplayOverAppBottomSheet(AdhanPowersavingWarnLogActivity activity, Boolean value) {
        activity.showOverAppBottomSheet(value);
    }

    public static void onDisplayBatteryBottomSheet(AdhanPowersavingWarnLogActivity activity, Boolean value) {
        activity.showBatteryBottomSheet(value);
    }

    public static void onBatteryPermissionStateChanged(AdhanPowersavingWarnLogActivity activity, Boolean value) {
        activity.applyBatteryPermissionState(value);
    }

    public static void onSkipDialogTextChanged(AdhanPowersavingWarnLogActivity activity, Integer value) {
        activity.showSkipConfirmationDialog(value);
    }

    public static void onPageTypeChanged(AdhanPowersavingWarnLogActivity activity, AzanSoundInfo value) {
        activity.setupViewByPageType(value);
    }

    /**
     * Unboxing the Boolean into setNextStepAllow's boolean parameter throws if the value is null.
     */
    public static void onNextStepAllowChanged(AdhanPowersavingWarnLogActivity activity, Boolean value) {
        activity.setNextStepAllow(value);
    }

    public static void onButtonsTextChanged(AdhanPowersavingWarnLogActivity activity, PermissionWizardState value) {
        activity.applyButtonsText(value);
    }

    public static void onDisplayOverAppsPermissionState(AdhanPowersavingWarnLogActivity activity, Boolean value) {
        activity.applyOverAppsPermissionState(value);
    }

    public static void onLogSummaryChanged(AdhanPowersavingWarnLogActivity activity, WindowBounds value) {
        activity.setupLogChart(value);
    }

    /**
     * Both this hook and onSkipDialogConfirmed run the same confirmation path.
     */
    public static void handleWarnDialogConfirm(AdhanPowersavingWarnLogActivity activity) {
        activity.confirmSkipDialog();
    }

    public static void onSkipDialogConfirmed(AdhanPowersavingWarnLogActivity activity) {
        activity.confirmSkipDialog();
    }
}

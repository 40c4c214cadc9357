/*
 * Shows the adhan log report page. On setup it registers a login listener, the toolbar, click
 * handlers and a set of LiveData observers on AdhanLogsReportViewModel, then requests
 * privacy-policy data and sends the adhan report log file. Each observer hands one view-model
 * value to a private render method, which fills the pie chart, log list, guide texts, permission
 * buttons, dialogs or empty layout. Sending logs to support runs from the toolbar share icon,
 * through a view-model check, a yes/no dialog and a login check, to the view model's send call,
 * whose outcome comes back as observed values. Each resume schedules a delayed call to the view
 * model, and each pause cancels it.
 */
package com.prilavel.powersaving.ui.logsreport;

import app.calendar.config.AppSettings;

import app.util.UrlLinkMovementMethod;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentAdhanLogsReportBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.powersaving.ui.logsreport.adapter.AdhanLogsReportAdapter;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;

import app.chart.AttendancePieChart;
import app.auth.RequestType;
import app.ui.common.BehaviorDialog;
import app.dialog2.WaitDialog;
import app.ui.common.ConfigurableToolbar;
import app.ui.common.ToolbarBackActionListener;
import app.ui.common.ToolbarFirstIconActionListener;
import app.model.remote.PermissionWizardState;
import app.preference.NamedFlag;
import app.permissions.PermissionWizardBuilder;
import app.permission2.PowerSavingPresenter;
import powersaving2.LogReporter;
import valnonix.AzanNotice;
import alarm.types.LogFileName;
import language.LanguageUtil;
import adhanlog.AdhanLogStatusCount;

import java.util.List;
import java.util.Objects;
import com.prilavel.base.mvvm.BaseMVVMFragment;

/**
 * Handles clicks, toolbar back and first-icon taps, and login changes itself, so every listener
 * registered in setupView, setUpToolbar and setOnClick points back at this instance.
 */
public class AdhanLogsReportFragment
    extends BaseMVVMFragment<AdhanLogsReportViewModel>
    implements View.OnClickListener, ToolbarBackActionListener,
    ToolbarFirstIconActionListener, LoginManager.OnLoginChangeListener {

    /**
     * Assigned in getBindView. Every render method reads its views through this binding, so all of
     * them depend on getBindView having run first.
     */
    public FragmentAdhanLogsReportBinding mBinding;
    /**
     * This field and the next three are never assigned in this class. setupView, setUpToolbar and
     * the render methods dereference them, so they must be set before setupView runs.
     */
    public AdhanLogsReportAdapter reportAdapter;
    public ConfigurableToolbar.Builder builder;
    public LanguageUtil languageUtil;
    public LogReporter powerSavingLogsSender;
    /**
     * Created in setupView with this fragment as its login-change listener. checkUserIsLogin uses
     * it to choose between sending right away and showing the login dialog.
     */
    private LoginManager loginManager;
    /**
     * These three dialogs are reused instances and are also not assigned here. Each show method
     * resets resultListener and buttonMode before showing, so settings from an earlier use do not
     * carry into the next one.
     */
    public BehaviorDialog askQuestionForSendLogDialog;
    public BehaviorDialog showLogSentTodayDialog;
    public BehaviorDialog logForSupportSent;
    /**
     * Holds the one wait dialog currently open, or null when none is shown.
     */
    private WaitDialog progressMyDialog;
    /**
     * onResume posts this single runnable instance and onPause removes it. Keeping one instance is
     * what lets removeCallbacks match the posted call.
     */
    private final Handler resumeHandler = new Handler();
    private final Runnable resumeViewRunnable = this::notifyResumeView;

    public static AdhanLogsReportFragment newInstance() {
        return new AdhanLogsReportFragment();
    }

    /**
     * Inflates the binding and keeps it in mBinding. Each call replaces the stored binding, so
     * views are always read from the latest inflation.
     */
    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentAdhanLogsReportBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adhan_logs_report;
    }

    /**
     * The login manager is created first so it exists before any login callback. The toolbar,
     * click handlers and button icons are set before the observers start, and the privacy-data
     * request and the log upload come after every observer is registered.
     */
    @Override
    public void setupView() {
        loginManager = new LoginManager(mContext, requireActivity().getSupportFragmentManager());
        loginManager.setOnLoginChangeListener(this);
        mViewModel.sentFirebasePageEvent();
        setPermissionButtonIcons();
        setUpToolbar();
        setOnClick();
        setBtnSettingsGuideView();
        setUpObservers();
        mViewModel.getAdhanPrivacyPolicyData();
        sendAlarmLogs();
    }

    /**
     * The arrow points left in right-to-left layouts and right otherwise. setBtnSettingsGuideView
     * and changeButtonState make the same choice.
     */
    private void setPermissionButtonIcons() {
        int icon = languageUtil.isRtl() ? R.string.bs_arrow_left : R.string.bs_arrow_right;
        mBinding.includePermissionbtn.btOverappCheck.setFontIcon(icon);
        mBinding.includePermissionbtn.btnBatteryCheck.setFontIcon(icon);
    }

    private void setUpToolbar() {
        // The builder is bound to the toolbar parent inside currView and filled field by field,
        // and build() applies them. When languageIndex is not 0, the first-icon fields stay unset,
        // so no share icon or listener is configured.
        builder.setView(currView.findViewById(R.id.cl_toolbar_parent));
        builder.title = getResources().getString(R.string.adhan_reports);
        builder.backVisible = true;
        builder.backListener = this;
        // Throws NullPointerException here if languageUtil was never set.
        Objects.requireNonNull(languageUtil);
        // The share-with-support action is only offered in the default language mode
        if (AppSettings.languageIndex == 0) {
            builder.firstIconText = getResources().getString(R.string.bs_share);
            builder.firstIconDesc = getResources().getString(R.string.shareLogWithSupport);
            builder.firstListener = this;
        }
        builder.build();
    }

    private void setOnClick() {
        mBinding.includePermissionbtn.btOverappCheck.setOnClickListener(this);
        mBinding.includePermissionbtn.btnBatteryCheck.setOnClickListener(this);
        mBinding.btnSettingsGuide.setOnClickListener(this);
    }

    private void setBtnSettingsGuideView() {
        int icon = languageUtil.isRtl() ? R.string.bs_arrow_left : R.string.bs_arrow_right;
        mBinding.btnSettingsGuide.setFontIcon(icon);
    }

    /**
     * Each observe call below ties one view-model LiveData to one render method, scoped to this
     * fragment's lifecycle.
     */
    private void setUpObservers() {
        observeInAppMessaging();
        observePageTitle();
        observeAdhanLogStatusCount();
        observeShowConfirm();
        observeGuidMessageTitle();
        observeGuidMessageDetail();
        observeShowPermissionsButton();
        observePowerSavingData();
        observeAdhanLogs();
        observeShowBatteryOptimizationBottomSheet();
        observeSDisplayOverAppsBottomSheet();
        observePermissionsState();
        observeAdhanReportPrivacyData();
        observeCheckCanSendLogsForSupport();
        observeShareLogWithSupportStatus();
        observeLoading();
        observeNoInternetDialog();
    }

    private void observeSDisplayOverAppsBottomSheet() {
        mViewModel.getShowBatteryOptimization().observe(this, this::showOverAppsSheet);
    }

    private void observeShowBatteryOptimizationBottomSheet() {
        mViewModel.getShowDisplayOverApps().observe(this, this::showBatterySheet);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. The two permission buttons hand off to the view model. The
        // settings guide button opens a view intent on a deep-link URI built with tab 1 and type
        // azanType. Any other id is ignored.
        int i = view.getId();
        if (i == R.id.bt_overapp_check) {
            mViewModel.onClickOverAppPermission();
        } else if (i == R.id.btn_battery_check) {
            mViewModel.onClickBatteryPermission();
        } else if (i == R.id.btnSettingsGuide) {
            requireActivity();
            Uri uri = Uri.parse("badesaba://opinionList?tab=" + 1 + "&type=" + "azanType");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * The pair carries the notice list and a Long, which go to two different setData overloads of
     * the adapter. The adapter is attached to the list again on every emission.
     */
    private void setUpRecyclerView(Pair<List<AzanNotice>, Long> pair) {
        reportAdapter.setData(pair.first);
        reportAdapter.setData(pair.second);
        mBinding.rvAdhanLogs.setAdapter(reportAdapter);
    }

    /**
     * true opens the wait dialog and false closes it.
     */
    private void showLoading(boolean show) {
        if (show) {
            showProgressDialog();
        } else {
            closeProgressDialog();
        }
    }

    /**
     * Closing any earlier dialog first keeps at most one wait dialog open, so repeated true values
     * do not stack dialogs.
     */
    private void showProgressDialog() {
        closeProgressDialog();
        this.progressMyDialog = new WaitDialog(mContext);
        this.progressMyDialog.show();
    }

    /**
     * Does nothing when no dialog is open, and always leaves the field null afterward.
     */
    private void closeProgressDialog() {
        if (this.progressMyDialog != null)
            progressMyDialog.dismiss();
        this.progressMyDialog = null;
    }

    /**
     * Runs from resumeHandler one second after onResume, unless onPause removed it first.
     */
    private void notifyResumeView() {
        mViewModel.onResumeView();
    }

    private void observeAdhanLogs() {
        mViewModel.getAdhanLogs().observe(this, this::setUpRecyclerView);
    }

    /**
     * Makes the pie-chart layout visible, then fills it through setUpChart.
     */
    private void showAdhanLogStatus(AdhanLogStatusCount adhanLogs) {
        mBinding.layoutAlarmPiechart.getRoot().setVisibility(View.VISIBLE);
        setUpChart(adhanLogs);
    }

    private void observeGuidMessageTitle() {
        mViewModel.getGuidMessageTitle().observe(this, this::showGuidTitle);
    }

    private void observeGuidMessageDetail() {
        mViewModel.getGuidMessageDetail().observe(this, this::showGuidDetail);
    }

    private void observeInAppMessaging() {
        mViewModel.getInAppMessaging().observe(this, this::showInAppEmpty);
    }

    private void observePageTitle() {
        mViewModel.getPageTitle().observe(this, this::setChartTitle);
    }

    private void observeAdhanLogStatusCount() {
        mViewModel.getAdhanLogStatusCount().observe(this, this::showAdhanLogStatus);
    }

    private void observeShowConfirm() {
        mViewModel.getShowConfirm().observe(this, this::showConfirm);
    }

    private void observeAdhanReportPrivacyData() {
        mViewModel.getAdhanReportPrivacy().observe(this, this::setReportAdhanPrivacyPolicyCheck);
    }

    private void observeCheckCanSendLogsForSupport() {
        mViewModel.getSendLogForSupport().observe(this, this::sendLogForSupport);
    }

    /**
     * true asks the user to confirm a send. false shows the notice built from the logsSentToday
     * string, and nothing is sent.
     */
    private void sendLogForSupport(Boolean canSendLog) {
        if (canSendLog) {
            showAskQuestionForSendLogDialog();
        } else {
            showLogIsSentForToday();
        }
    }

    /**
     * Clears any earlier listener, so closing this notice triggers nothing.
     */
    private void showLogIsSentForToday() {
        showLogSentTodayDialog.resultListener = null;
        showLogSentTodayDialog.buttonMode = 1;
        showLogSentTodayDialog.setMessage(getString(R.string.information_str), getResources().getString(R.string.logsSentToday));
        showLogSentTodayDialog.show2();
    }

    /**
     * Only the confirm button continues, into checkUserIsLogin. The cancel callback is empty, so
     * declining ends the flow.
     */
    private void showAskQuestionForSendLogDialog() {
        askQuestionForSendLogDialog.resultListener = null;
        askQuestionForSendLogDialog.buttonMode = 0;
        askQuestionForSendLogDialog.setMessage(getString(R.string.information_str), getResources().getString(R.string.doYouWantSendLogToSupport));
        askQuestionForSendLogDialog.confirmText = getResources().getString(R.string.yes_fa);
        askQuestionForSendLogDialog.cancelText = getResources().getString(R.string.no_fa);
        askQuestionForSendLogDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogCancelPressed(boolean invisibleDialog) {
            }

            @Override
            public void behaviorDialogConfirmPressed(int value) {
                checkUserIsLogin();
            }
        };
        askQuestionForSendLogDialog.show2();
    }

    /**
     * A logged-out user is not sent anything yet. After a login reported to onLoginChange, the
     * same callSenLogForSupport runs from there.
     */
    private void checkUserIsLogin() {
        if (loginManager.isUserLoggedIn()) {
            mViewModel.callSenLogForSupport();
        } else {
            loginManager.showLoginDialog(RequestType.LOGIN);
        }
    }

    private void observePowerSavingData() {
        mViewModel.getPowerSavingData().observe(this, this::updatePowerSavingTexts);
    }

    /**
     * Both button labels come from the wizard state and need the hosting activity to resolve their
     * text.
     */
    private void updatePowerSavingTexts(PermissionWizardState permissionWizardState) {
        mBinding.includePermissionbtn.btnBatteryCheck.setText(permissionWizardState.getBatteryText(requireActivity()));
        mBinding.includePermissionbtn.btOverappCheck.setText(permissionWizardState.getOverlayText(requireActivity()));
    }

    /**
     * Shows the success row with the text whose string resource id the view model supplies.
     */
    private void showConfirm(Integer displayTextId) {
        mBinding.llCorrectAllAdhan.setVisibility(View.VISIBLE);
        mBinding.tvPlayAdhanSuccessfully.setText(getString(displayTextId));
    }

    /**
     * The title and the detail share one group view, so either value on its own makes the group
     * visible.
     */
    private void showGuidTitle(Integer displayTextId) {
        mBinding.gpProblemDescription.setVisibility(View.VISIBLE);
        mBinding.tvProblemTitle.setText(getString(displayTextId));
    }

    private void showGuidDetail(Integer displayTextId) {
        mBinding.gpProblemDescription.setVisibility(View.VISIBLE);
        mBinding.tvProblemContent.setText(getString(displayTextId));
    }

    /**
     * Builds a PieViews holder from the three count text views, the info icon, and the on-time,
     * delayed and not-played counts, then lets AttendancePieChart draw them. For example, counts
     * 5, 2 and 1 go to the succeed, delayed and failed text views in that order. A new helper is
     * created for every emission.
     */
    private void setUpChart(AdhanLogStatusCount adhanLogStatusCount) {
        AttendancePieChart.PieViews views = new AttendancePieChart.PieViews(
            mBinding.layoutAlarmPiechart.tvSucceedAlarmsCount,
            mBinding.layoutAlarmPiechart.tvDelayedAlarmsCount,
            mBinding.layoutAlarmPiechart.tvFailedAlarmsCount,
            mBinding.layoutAlarmPiechart.ivInfo,
            adhanLogStatusCount.onTimeCount,
            adhanLogStatusCount.delayCount,
            adhanLogStatusCount.notPlayedCount);
        AttendancePieChart pieChartHelper = new AttendancePieChart(
            mBinding.layoutAlarmPiechart.chart,
            views);
        pieChartHelper.populate(mContext);
    }

    private void observeShowPermissionsButton() {
        mViewModel.getShowPermissionsButton().observe(this, this::showPermissionsState);
    }

    /**
     * The surrounding frame is shown in both cases. Exactly one of the permission-button row and
     * the settings guide button is visible: the row for true, the guide button for false.
     */
    private void showPermissionsState(Boolean showPermission) {
        mBinding.flButtons.setVisibility(View.VISIBLE);
        if (showPermission) {
            mBinding.includePermissionbtn.getRoot().setVisibility(View.VISIBLE);
            mBinding.btnSettingsGuide.setVisibility(View.GONE);
        } else {
            mBinding.includePermissionbtn.getRoot().setVisibility(View.GONE);
            mBinding.btnSettingsGuide.setVisibility(View.VISIBLE);
        }
    }

    private void observeLoading() {
        mViewModel.getShowLoading().observe(this, this::showLoading);
    }

    private void observeNoInternetDialog() {
        mViewModel.getShowNoInternetError().observe(this, this::showNoInternetDialog);
    }

    /**
     * Only true opens the dialog, and false is ignored. A new dialog is created for every true
     * value. Retry repeats the support send, and closing does nothing.
     */
    private void showNoInternetDialog(Boolean showDialog) {
        if (showDialog) {
            SelectInternetDialog dialog = SelectInternetDialog.newInstance();
            dialog.setListener(new SelectInternetDialog.DialogListener() {
                @Override
                public void onRetryClickInDialogSelectInternet() {
                    mViewModel.callSenLogForSupport();
                }

                @Override
                public void onCloseDialog() {

                }
            });
            dialog.show(getChildFragmentManager(), null);
        }
    }

    private void observePermissionsState() {
        mViewModel.getPermissionsState().observe(this, this::updatePermissionButtons);
    }

    /**
     * first drives the display-over-apps button and second drives the battery button.
     */
    private void updatePermissionButtons(Pair<Boolean, Boolean> pair) {
        changeButtonState(mBinding.includePermissionbtn.btOverappCheck, pair.first);
        changeButtonState(mBinding.includePermissionbtn.btnBatteryCheck, pair.second);
    }

    /**
     * A granted permission gets a green button with icon 0, meaning no icon. A missing permission
     * gets a red button with the direction arrow.
     */
    private void changeButtonState(MaterialButtonRegularWithFontIcon button, boolean isActive) {
        if (isActive) {
            setButtonsView(button, R.color.green_0C8A18, 0);
        } else {
            int icon = languageUtil.isRtl() ? R.string.bs_arrow_left : R.string.bs_arrow_right;
            setButtonsView(button, R.color.red_C90303, icon);
        }
    }

    /**
     * backgroundColor is a color resource id, which is resolved to a color before it is applied.
     */
    private void setButtonsView(MaterialButtonRegularWithFontIcon button, int backgroundColor, int icon) {
        button.setBackgroundColor(getResources().getColor(backgroundColor));
        button.setFontIcon(icon);
    }

    /**
     * The Boolean is never read. Any emission, true or false, opens the battery-optimization sheet
     * on the activity's fragment manager.
     */
    private void showBatterySheet(Boolean shouldShow) {
        PermissionBottomSheet bottomSheet = PermissionBottomSheet.newInstance(PermissionWizardBuilder.PermissionType.BatteryOptimization.type, PowerSavingPresenter.PowerSavingPage.SETTING);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    /**
     * As in showBatterySheet, the value is ignored and every emission opens the display-over-apps
     * sheet.
     */
    private void showOverAppsSheet(Boolean shouldShow) {
        PermissionBottomSheet bottomSheet = PermissionBottomSheet.newInstance(PermissionWizardBuilder.PermissionType.DisplayOverApps.type, PowerSavingPresenter.PowerSavingPage.SETTING);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), null);
    }

    private void setChartTitle(String title) {
        mBinding.tvChartTitle.setText(title);
    }

    /**
     * The flag's name is formatted into the HTML string resource, and UrlLinkMovementMethod makes
     * its links respond to taps. On the first call no listener is attached yet when setChecked
     * runs. On later calls the previous listener is still in place and reports that change to
     * setUserAcceptSendLog before it is replaced.
     */
    private void setReportAdhanPrivacyPolicyCheck(NamedFlag isChecked) {
        mBinding.layoutPrivacyPolicyCheckbox.tvAcceptPolicyTitle.setText(Html.fromHtml(requireActivity().getString(R.string.adhans_report_privacy, isChecked.name)));
        mBinding.layoutPrivacyPolicyCheckbox.tvAcceptPolicyTitle.setMovementMethod(new UrlLinkMovementMethod(mContext));
        mBinding.layoutPrivacyPolicyCheckbox.cbAcceptPolicy.setChecked(isChecked.flag);
        mBinding.layoutPrivacyPolicyCheckbox.cbAcceptPolicy.setOnCheckedChangeListener((compoundButton, b) -> mViewModel.setUserAcceptSendLog(b));
    }

    /**
     * Hides the main scroll content and shows the empty layout with the given string resource id.
     * Nothing in this class shows the main content again.
     */
    private void showInAppEmpty(Integer message) {
        mBinding.nsMain.setVisibility(View.GONE);
        mBinding.includeEmptyLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.includeEmptyLayout.emptyListTv.setText(message);
    }

    /**
     * Any exception from sending the adhan report log file is printed and swallowed, so setupView
     * still completes.
     */
    private void sendAlarmLogs() {
        try {
            powerSavingLogsSender.sendLogs(LogFileName.ADHAN_REPORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeShareLogWithSupportStatus() {
        mViewModel.getShareLogWithSupportIsSuccessful().observe(this, this::showLogForSupportSent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts one call that runs a second later on the main thread. A pause removes
        // it, so it runs once and never on a destroyed page.
        resumeHandler.postDelayed(resumeViewRunnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeHandler.removeCallbacks(resumeViewRunnable);
    }

    /**
     * true picks the success title and message. false picks the information title with the failure
     * message. The same reused dialog shows either result with no listener.
     */
    private void showLogForSupportSent(Boolean showSuccessDialog) {
        String title = showSuccessDialog ? getResources().getString(R.string.successJob) : getString(R.string.information_str);
        String message = showSuccessDialog ? getResources().getString(R.string.reportsHaveBeenSentSuccessfully) : getString(R.string.reportsHaveBeenSentFailed);
        logForSupportSent.resultListener = null;
        logForSupportSent.buttonMode = 1;
        logForSupportSent.setMessage(title, message);
        logForSupportSent.show2();
    }

    /**
     * Scoped to this fragment, so repeated calls and configuration changes of this page return the
     * same view model instance.
     */
    @Override
    public AdhanLogsReportViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(AdhanLogsReportViewModel.class);
        return mViewModel;
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Starts the support-send flow. This fragment receives the decision through
        // getSendLogForSupport and handles it in sendLogForSupport.
        mViewModel.checkCanSendLogForSupportToServer();
    }

    @Override
    public void onLoginChange(boolean isUserLogin, String userToken) {
        // Any logged-in report from loginManager starts a send, not only logins that began from
        // the confirm dialog.
        if (isUserLogin) {
            mViewModel.callSenLogForSupport();
        }
    }

    // Hooks the observer holders in app.powersaving.binding call, one per observed value.
    public static void showConfirmMessage(AdhanLogsReportFragment fragment, Integer value) {
        // Each hook below calls the matching private method with the value unchanged, so the
        // result matches the observer path.
        fragment.showConfirm(value);
    }

    public static void showGuidMessageTitle(AdhanLogsReportFragment fragment, Integer value) {
        fragment.showGuidTitle(value);
    }

    public static void updateChartTitle(AdhanLogsReportFragment fragment, String value) {
        fragment.setChartTitle(value);
    }

    public static void showAdhanLogStatusChart(AdhanLogsReportFragment fragment, AdhanLogStatusCount value) {
        fragment.showAdhanLogStatus(value);
    }

    public static void applyPowerSavingData(AdhanLogsReportFragment fragment, PermissionWizardState value) {
        fragment.updatePowerSavingTexts(value);
    }

    public static void applyPrivacyPolicyCheck(AdhanLogsReportFragment fragment, NamedFlag value) {
        fragment.setReportAdhanPrivacyPolicyCheck(value);
    }

    public static void showBatteryOptimizationSheet(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showBatterySheet(value);
    }

    public static void applyRecyclerData(AdhanLogsReportFragment fragment, Pair<List<AzanNotice>, Long> value) {
        fragment.setUpRecyclerView(value);
    }

    public static void handleNoInternetDialog(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showNoInternetDialog(value);
    }

    public static void showSupportSentResult(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showLogForSupportSent(value);
    }

    public static void showLoadingState(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showLoading(value);
    }

    public static void applyPermissionsState(AdhanLogsReportFragment fragment, Pair<Boolean, Boolean> value) {
        fragment.updatePermissionButtons(value);
    }

    public static void showPermissionsButton(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showPermissionsState(value);
    }

    public static void showDisplayOverAppsSheet(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.showOverAppsSheet(value);
    }

    public static void showInAppMessage(AdhanLogsReportFragment fragment, Integer value) {
        fragment.showInAppEmpty(value);
    }

    public static void handleSendLogForSupport(AdhanLogsReportFragment fragment, Boolean value) {
        fragment.sendLogForSupport(value);
    }

    public static void showGuidMessageDetail(AdhanLogsReportFragment fragment, Integer value) {
        fragment.showGuidDetail(value);
    }

    /**
     * Same effect as tapping the toolbar back button: it leaves through back().
     */
    public static void handleToolbarBack(AdhanLogsReportFragment fragment) {
        fragment.onToolbarBackClick();
    }
}

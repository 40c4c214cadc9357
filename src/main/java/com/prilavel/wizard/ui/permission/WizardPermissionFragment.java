/*
 * Shows the wizard step that asks for display-over-apps and battery-optimization permissions,
 * together with the device model and Android version. setupView wires the click handlers and
 * subscribes to a series of view model LiveData streams. Each stream redraws one part of the
 * screen: button colours and icons, texts, the skip checkbox, bottom sheets or a skip confirmation
 * dialog. Whether the next step is allowed is passed to the WizardMainViewModel that the fragment
 * shares with its activity. On resume the view model is asked to refresh after one second, but
 * only if the fragment is still resumed then.
 */
package com.prilavel.wizard.ui.permission;

import app.util.CenteredImageSpan;
import app.util.UserDataUtil;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.FragmentWizardPermissionBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.wizard.ui.main.WizardMainViewModel;

import app.model.remote.PermissionWizardState;
import app.permission2.PowerSavingPresenter;
import app.permissions.PermissionWizardBuilder;

import dialog.AlarmDialog;
import dialog.BaseDialog;

import language.LanguageUtil;
import com.prilavel.base.mvvm.BaseMVVMFragment;

public class WizardPermissionFragment extends BaseMVVMFragment<WizardPermissionViewModel> implements View.OnClickListener {

    private FragmentWizardPermissionBinding mBinding;
    /**
     * Set only by the second constructor; it must be non-null before any button state is applied,
     * because changeButtonState calls it.
     */
    public LanguageUtil languageUtil;
    /**
     * Must be assigned before the view model emits skip dialog text; its builder is reused and
     * overwritten each time.
     */
    public AlarmDialog dialog;
    /**
     * Activity-scoped, so the wizard host sees the same instance and the next-step state set here.
     */
    private WizardMainViewModel activityViewModel;
    /**
     * True between onResume and onPause; refreshOnResume checks it so a delayed refresh is dropped
     * if the fragment was paused in the meantime.
     */
    private boolean presentInThisPage;

    public WizardPermissionFragment() {
    }

    public WizardPermissionFragment(LanguageUtil languageUtil) {
        this.languageUtil = languageUtil;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, which it is by onCreate.
        getActivityViewModel();
    }

    private void getActivityViewModel() {

        activityViewModel = new ViewModelProvider(requireActivity())
                .get(WizardMainViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardPermissionBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_permission;
    }

    @Override
    public void onPause() {
        super.onPause();
        presentInThisPage = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        presentInThisPage = true;
        // The Handler is tied to the calling thread's looper (the main thread here), so the
        // refresh runs on it one second later.
        new Handler().postDelayed(this::refreshOnResume, 1000);
    }

    @Override
    public void setupView() {

        // Gives the view model the lifecycle before the observers below are registered.
        init();
        setOnClick();
        setMobileInfo();
        observeAlertIconState();
        observeButtonsText();
        observeDisplayOverAppsPermissionButtonState();
        observeBatteryOptimizationButtonState();
        observeInfoText();
        observeShowSkipCheckbox();
        observeIsNextStepAllow();
        observeDisplayOverAppBottomSheet();
        observeDisplayBatteryBottomSheet();
        observeShowSkipConfirmationDialog();
        initializeSkipChekBox();
        goneMobileInfoWhenCanScroll();
    }

    @Override
    public WizardPermissionViewModel getViewModel() {
        // Fragment-scoped, and it is also stored in mViewModel for the other methods.
        mViewModel = new ViewModelProvider(this).get(WizardPermissionViewModel.class);
        return mViewModel;
    }


    private void goneMobileInfoWhenCanScroll() {
        // Posting defers the check until after layout, when canScrollVertically reflects the
        // measured content.
        mBinding.svPermission.post(this::applyMobileInfoScrollState);
    }

    private void applyMobileInfoScrollState() {
        // 1 means downward. If the content overflows, the separate model and version group is
        // hidden and the single combined line is shown instead.
        if (mBinding.svPermission.canScrollVertically(1)) {
            mBinding.gpMobileInfo.setVisibility(View.GONE);
            mBinding.tvMobileModelAndroid.setVisibility(View.VISIBLE);
        }
    }

    private void init() {

        mViewModel.setLifeCycle(getLifecycle());
    }

    private void setMobileInfo() {
        mBinding.tvMobileModel.setText(getString(R.string.wizard_permission_mobile_model, UserDataUtil.getDeviceName()));
        mBinding.tvMobileAndroid.setText(getString(R.string.wizard_permission_mobile_android, UserDataUtil.osRelease));
    }

    private void initializeSkipChekBox() {

        // Every check change is forwarded, including the forced uncheck done in setNextStepAllow.
        mBinding.cbSkip.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.clickOnSkipCheckbox(isChecked));
    }

    private void setOnClick() {

        mBinding.includePermissionbtn.btOverappCheck.setOnClickListener(this);
        mBinding.includePermissionbtn.btnBatteryCheck.setOnClickListener(this);
    }

    private void confirmSkipDialog() {
        mViewModel.confirmSkipDialog();
    }

    private void showSkipConfirmationDialog(@StringRes Integer dialogTextId) {

        BaseDialog.Builder dialogBuilder = this.dialog.builder;
        dialogBuilder.content = getString(dialogTextId);
        dialogBuilder.negativeText = getString(R.string.enseraf_fa);
        dialogBuilder.cancelable = false;
        // Dismissing the dialog cancels the skip, and the dialog's button confirms it. The
        // negative text is the only button label set here.
        dialogBuilder.dismissListener = this::cancelSkipDialog;
        dialogBuilder.buttonAction = this::confirmSkipDialog;
        dialogBuilder.build();
    }

    private void cancelSkipDialog() {
        mViewModel.cancelSkipDialog();
    }

    private void setNextStepAllow(boolean isNextStepAllow) {
        // Unchecking fires the checkbox listener only if it was checked, which sends
        // clickOnSkipCheckbox(false) to the view model.
        if (!isNextStepAllow)
            mBinding.cbSkip.setChecked(false);
        activityViewModel.setNextStepState(isNextStepAllow);
    }

    private void refreshOnResume() {
        if (presentInThisPage)
            mViewModel.onResumeView();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_overapp_check) {
            mViewModel.onClickOverAppPermission();
        } else if (id == R.id.btn_battery_check) {
            mViewModel.onClickBatteryPermission();
        }
    }

    private void observeAlertIconState() {
        mViewModel.getAlertIconState().observe(this, this::applyAlertIcon);
    }

    /**
     * Static entry that forwards to the instance method.
     */
    public static void applyAlertIcon(WizardPermissionFragment fragment, Integer alertIcon) {
        fragment.applyAlertIcon(alertIcon);
    }

    private void applyAlertIcon(@DrawableRes Integer alertIcon) {
        // alertIcon is a drawable resource id from the view model.
        mBinding.ivAlert.setImageDrawable(ContextCompat.getDrawable(mContext, alertIcon));
    }

    private void observeInfoText() {
        mViewModel.getInfoText().observe(this, this::applyInfoText);
    }

    private void applyInfoText(@StringRes Integer infoText) {

        mBinding.tvInfoText.setText(
                buildTextWithAlert(infoText,
                        getResources().getDimensionPixelOffset(R.dimen._14ssp),
                        getResources().getDimensionPixelOffset(R.dimen._14ssp)
                ),
                TextView.BufferType.SPANNABLE);
    }

    // Replaces the "%s" placeholder of the text with the alert icon
    private SpannableStringBuilder buildTextWithAlert(@StringRes Integer id, int height, int width) {
        String fullText = mContext.getResources().getString(id);
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);

        final String placeholder = "%s";


        Drawable iconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_alert);

        // Gives this drawable its own state, so changes to it do not carry over to other drawables
        // loaded from the same resource.
        iconDrawable.mutate();
        // Height is passed as the right edge and width as the bottom; the two are equal here.
        iconDrawable.setBounds(0, 0, height, width);

        // The string must contain "%s". Otherwise start is -1 and setSpan throws.
        int start = fullText.indexOf(placeholder);
        CenteredImageSpan span = new CenteredImageSpan(iconDrawable);
        // The span covers the two placeholder characters, so the icon is drawn in their place.
        ssb.setSpan(span, start, start + placeholder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    private void observeBatteryOptimizationButtonState() {
        mViewModel.getBatteryOptimizationPermissionState().observe(this, this::applyBatteryButtonState);
    }

    private void observeDisplayOverAppsPermissionButtonState() {
        mViewModel.getDisplayOverAppsPermissionState().observe(this, this::applyOverAppsButtonState);
    }

    private void applyOverAppsButtonState(Boolean isOverAppPermissionGranted) {
        changeButtonState(mBinding.includePermissionbtn.btOverappCheck, isOverAppPermissionGranted);
    }

    private void applyBatteryButtonState(Boolean isBatteryPermissionGranted) {
        changeButtonState(mBinding.includePermissionbtn.btnBatteryCheck, isBatteryPermissionGranted);
    }

    private void changeButtonState(MaterialButtonRegularWithFontIcon button, boolean isGranted) {
        if (isGranted) {
            // Granted gives green with font icon 0 and gravity 2. Denied gives red with a
            // direction-dependent arrow and gravity 3.
            setButtonsView(button, R.color.green_0C8A18, 0, 2);
        } else {
            // In right-to-left layouts the arrow points left; otherwise it points right.
            int icon = languageUtil.isRtl() ? R.string.bs_arrow_left : R.string.bs_arrow_right;
            setButtonsView(button, R.color.red_C90303, icon, 3);
        }
    }

    private void setButtonsView(MaterialButtonRegularWithFontIcon button, int color,
                                int typefaceRes, int iconGravity) {
        button.setBackgroundColor(mContext.getResources().getColor(color));
        button.setFontIcon(typefaceRes);
        button.setFontIconGravity(iconGravity);
    }

    private void observeIsNextStepAllow() {
        mViewModel.isNextStepAllow().observe(this, this::setNextStepAllow);
    }

    /**
     * Each emitted string resource id opens the confirmation dialog with that text.
     */
    private void observeShowSkipConfirmationDialog() {
        mViewModel.getSkipDialogText().observe(this, this::showSkipConfirmationDialog);
    }

    private void observeShowSkipCheckbox() {
        mViewModel.getShowCheckbox().observe(this, this::applySkipCheckboxVisibility);
    }

    private void applySkipCheckboxVisibility(Boolean isVisible) {
        mBinding.gpSkip.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void observeDisplayOverAppBottomSheet() {
        mViewModel.getDisplayOverAppBottomSheet().observe(this, this::showOverAppBottomSheet);
    }

    /**
     * The emitted value is ignored; any emission shows the sheet, added with no tag.
     */
    private void showOverAppBottomSheet(Boolean aBoolean) {
        PermissionBottomSheet.newInstance(PermissionWizardBuilder.PermissionType.DisplayOverApps.type, PowerSavingPresenter.PowerSavingPage.WIZARD)
                .show(requireActivity().getSupportFragmentManager(), null);
    }

    private void observeDisplayBatteryBottomSheet() {
        mViewModel.getDisplayBatteryBottomSheet().observe(this, this::showBatteryBottomSheet);
    }

    private void showBatteryBottomSheet(Boolean aBoolean) {
        PermissionBottomSheet.newInstance(PermissionWizardBuilder.PermissionType.BatteryOptimization.type, PowerSavingPresenter.PowerSavingPage.WIZARD)
                .show(requireActivity().getSupportFragmentManager(), null);
    }

    private void observeButtonsText() {
        mViewModel.getPowerSavingData().observe(this, this::setPowerSavingConfigOnUi);
    }

    private void setPowerSavingConfigOnUi(PermissionWizardState wizardButtons) {
        // The device name is run through the view model's getDeviceName, and the result overwrites
        // the text set by setMobileInfo.
        String deviceInfo = mContext.getString(R.string.wizard_permission_mobile_model, mViewModel.getDeviceName(wizardButtons.getDeviceName()));
        mBinding.tvMobileModelAndroid.setText(wizardButtons.getDeviceModelText(requireContext()));
        mBinding.includePermissionbtn.btOverappCheck.setText(wizardButtons.getOverlayText(requireContext()));
        mBinding.includePermissionbtn.btnBatteryCheck.setText(wizardButtons.getBatteryText(requireContext()));
        mBinding.tvMobileModel.setText(deviceInfo);
    }

    /**
     * Static entry that cancels the skip dialog through the view model.
     */
    public static void handlePermissionResult(WizardPermissionFragment fragment) {
        fragment.cancelSkipDialog();
    }
}

/*
 * Shows a bottom sheet that explains one power-saving permission and sends the user to the
 * matching system settings. setupView hands the fragment arguments to the view model, then
 * observes its page item and no-internet flag. Both observers write to the same info box, so the
 * value delivered last decides whether it shows. The single button opens either the overlay
 * permission screen or the battery optimization request depending on the permission key, logs an
 * analytics event labelled with the chosen action, and closes the sheet.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetPermissionBinding;
import com.prilavel.badesaba.play.R;

import app.model.remote.PermissionItem;

import com.prilavel.base.mvvm.BaseMVVMBottomSheet;

import app.battery.BatteryOptimizationHelper;

import analytics.AnalyticsLogger;

import app.permission2.PowerSavingPresenter;

import app.permissions.PermissionWizardBuilder;

public class PermissionBottomSheet extends BaseMVVMBottomSheet<PermissionBottomSheetViewModel> {

    public static final String FROM_KEY = "from_key";
    public static final String PERMISSION_KEY = "permission_key";
    private static final String KEY_PERMISSION_CLICK = "permission";
    private static final String BATTERY_OPTIMIZATION_CLICK = "batteryOptimization";
    private static final String DISPLAY_OVER_OTHER_APPS_CLICK = "displayOverApps";
    private BottomSheetPermissionBinding mBinding;

    private void gotoBatteryOptimizationSetting() {
        BatteryOptimizationHelper batteryOptimizationHelper = new BatteryOptimizationHelper(mContext);
        batteryOptimizationHelper.requestIgnoreBatteryOptimizations();
    }

    private void gotoDisplayOverAppsSetting() {
        Context context = mContext;
        // ACTION_MANAGE_OVERLAY_PERMISSION exists from API 23; on older versions nothing is opened
        // and the sheet is only closed. The package: URI opens this app's own entry instead of the
        // full list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())));
        }
        dismiss();
    }

    private void handleNoInternet(Boolean hasNoInternet) {
        // TRUE replaces the info text with the fixed offline description; FALSE hides the info box
        // even if a hint from the page item was showing.
        if (hasNoInternet) {
            mBinding.infoLayout.rlInfo.setVisibility(View.VISIBLE);
            mBinding.infoLayout.wizardInfoTv.setText(requireContext().getResources().getString(R.string.permissionBottomSheetDescription));
        }
        else
            mBinding.infoLayout.rlInfo.setVisibility(View.GONE);
    }


    private void handlePageInfo(PermissionItem powerSavingPageModel) {
        String textInfo = powerSavingPageModel.getHintText();
        // An empty or null hint hides the info box and clears its text.
        mBinding.infoLayout.rlInfo.setVisibility(TextUtils.isEmpty(textInfo) ? View.GONE : View.VISIBLE);
        mBinding.infoLayout.wizardInfoTv.setText(TextUtils.isEmpty(textInfo) ? "" : textInfo);

        mBinding.setBottomSheetModel(powerSavingPageModel);

        setUpInfoTextView(powerSavingPageModel);
    }

    private void handleButtonClick(View view) {
        manageClick();
        dismiss();
    }

    private void manageClick() {
        // Only the DisplayOverApps key takes the overlay branch; every other key goes to the
        // battery optimization request.
        if(mViewModel.getPermissionKey().equals(PermissionWizardBuilder.PermissionType.DisplayOverApps.type)){
            gotoDisplayOverAppsSetting();
            sendClickLogsFirebase(DISPLAY_OVER_OTHER_APPS_CLICK);
        }else {
            gotoBatteryOptimizationSetting();
            sendClickLogsFirebase(BATTERY_OPTIMIZATION_CLICK);
        }
    }

    /**
     * Both values travel in the arguments Bundle, so they survive the fragment being recreated;
     * the view model's getBundle reads them back with the same keys.
     */
    public static PermissionBottomSheet newInstance(String shouldShowBottomSheetKey, PowerSavingPresenter.PowerSavingPage fromKey) {
        Bundle bundle = new Bundle();
        bundle.putString(PERMISSION_KEY, shouldShowBottomSheetKey);
        bundle.putSerializable(FROM_KEY, fromKey);
        PermissionBottomSheet bottomSheet = new PermissionBottomSheet();
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }

    private void setUpInfoTextView(PermissionItem permissionItem) {

        // A present image is shown in place of the reload block; without one the reload block is
        // shown instead.
        if (permissionItem.getImage() != null) {
            mBinding.ivImage.setVisibility(View.VISIBLE);
            mBinding.llBottomSheetPermissionReload.setVisibility(View.GONE);
        } else {
            mBinding.ivImage.setVisibility(View.GONE);
            mBinding.llBottomSheetPermissionReload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewBinding getBindView() {
        // Inflated once and cached, so repeated calls return the same binding that the observers
        // and click handler use.
        if (mBinding == null)
            mBinding = BottomSheetPermissionBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_permission;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView() {
        // Arguments are read first, and that already publishes a page item; LiveData hands its
        // latest value to an observer once it starts observing, so the item still reaches
        // handlePageInfo.
        mViewModel.getBundle(getArguments());
        observePageInfo();
        observeNoInternet();
        setOnClick();

        mBinding.setViewModel(mViewModel);
    }

    @Override
    public PermissionBottomSheetViewModel getViewModel() {
        // Scoped to this sheet, so the view model lives as long as the sheet and survives
        // configuration changes.
        return new ViewModelProvider(this).get(PermissionBottomSheetViewModel.class);
    }

    private void observeNoInternet() {
        // The sheet is the lifecycle owner, so updates stop once the sheet is destroyed.
        mViewModel.getNoInternet().observe(this, this::handleNoInternet);
    }

    private void observePageInfo() {
        mViewModel.getPermissionBottomSheetModelLiveData().observe(this, this::handlePageInfo);
    }

    private void sendClickLogsFirebase(String label) {
        // Every click is logged under the same event name and told apart only by the label.
        AnalyticsLogger.logEvent(KEY_PERMISSION_CLICK, label, (String) null);
    }

    private void setOnClick() {
        mBinding.btnPermission.setOnClickListener(this::handleButtonClick);
    }

    // Hooks the observer and click holders call.

    public static void handleNoInternet(PermissionBottomSheet sheet, Boolean hasNoInternet) {
        sheet.handleNoInternet(hasNoInternet);
    }

    public static void handlePageInfo(PermissionBottomSheet sheet, PermissionItem pageModel) {
        sheet.handlePageInfo(pageModel);
    }

    public static void handleButtonClick(PermissionBottomSheet sheet, View view) {
        sheet.handleButtonClick(view);
    }
}

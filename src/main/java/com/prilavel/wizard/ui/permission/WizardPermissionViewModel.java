/*
 * A view model for a permission wizard page that tracks two permissions, drawing over other apps
 * and ignoring battery optimizations, and publishes the page state through LiveData fields the
 * view observes. The constructor and onResumeView re-read both permissions, pick an alert icon,
 * decide whether the next step is allowed, and rebuild the info text and the power-saving guide
 * state. Two event bus subscriptions refresh that state on "update" events, and onCleared disposes
 * both. The skip checkbox flow records a confirmed skip in checkboxState so that later refreshes
 * keep it while a permission is still missing.
 */
package com.prilavel.wizard.ui.permission;

import app.util.UserDataUtil;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.media.StringConcatenator;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import app.battery.BatteryOptimizationHelper;
import app.delegate.EventBus;
import app.model.remote.PermissionWizardState;
import app.overlay.OverlayPermission;
import app.permissions.PermissionWizardBuilder;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import permission.log.PermissionLogger;

import io.reactivex.disposables.Disposable;

import event.BusEvent;

import repository.UserSettingsRepository;

public class WizardPermissionViewModel extends BaseViewModel<UserSettingsRepository> {

    private final MutableLiveData<PermissionWizardState> powerSavingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasDisplayOverAppsPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasBatteryOptimizationPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayOverAppBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayBatteryBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNextStepAllow = new MutableLiveData<>();
    /**
     * Holds a drawable resource id: a tick when both permissions are granted, a yellow danger icon
     * when one is, and a red one when neither is.
     */
    private final MutableLiveData<Integer> alertIconState = new MutableLiveData<>();
    private final MutableLiveData<Integer> skipDialogText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showCheckbox = new MutableLiveData<>();
    private final MutableLiveData<Integer> infoText = new MutableLiveData<>();

    private final PermissionLogger permissionLogHelper;
    private final PermissionWizardBuilder powerSavingPermissionsGuidInfo;
    private Disposable disposable;
    private Disposable ignoringBatteryOptimizationsDisposable;
    /**
     * Set to true only by confirmSkipDialog and cleared by unchecking or cancelling;
     * updatePageInfoByPermissionsState reads it to decide whether the current next-step value
     * carries over.
     */
    private boolean checkboxState = false;


    public WizardPermissionViewModel(@NonNull Application application, PermissionLogger permissionLogHelper, PermissionWizardBuilder powerSavingPermissionsGuidInfo) {
        super(application);

        setRepository(new UserSettingsRepository(application));
        this.permissionLogHelper = permissionLogHelper;
        this.powerSavingPermissionsGuidInfo = powerSavingPermissionsGuidInfo;

        // Every step here ends in LiveData.setValue, which must run on the main thread, so the
        // view model has to be built there. The page state is filled before the bus subscriptions
        // exist, so observers see values at once.
        updatePageInfoByPermissionsState();

        prepareInfoText();
        prepareButtonsText();
        observerButtonsInfo();
        observeIgnoringBatteryOptimizationsPermissionIntentFailed();

    }

    /**
     * Returns true as soon as any flag is set; an empty array returns false.
     */
    private boolean hasActiveAzan() {
        boolean[] value = getRepository().appPreferences.getAzanOnFlags();
        for (boolean b : value)
            if (b) return true;
        return false;
    }

    private void observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        // The disposable is kept so that onCleared can stop the bus from calling a cleared view
        // model.
        ignoringBatteryOptimizationsDisposable = EventBus.getInstance().subscribe(this::handleIgnoringBatteryFailedEvent);
    }

    private void handleIgnoringBatteryFailedEvent(final BusEvent busEvent) throws Exception {
        // Comparing from the constant side means a null action or value simply doesn't match. A
        // match reruns the full resume refresh, so the page reflects the real permission state
        // after the settings intent failed.
        if ("update".equals(busEvent.action)) {
            if ("IgnoringBatteryOptimizationsPermissionIntentFailed".equals(busEvent.value)) {
                onResumeView();
            }
        }
    }

    private void observerButtonsInfo() {
        disposable
                = EventBus.getInstance().subscribe(
                this::handleButtonsInfoEvent);
    }

    /**
     * Rebuilds only the power-saving guide state; the permission flags and icon stay as they are.
     */
    private void handleButtonsInfoEvent(BusEvent busEvent) throws Exception {
        if ("update".equals(busEvent.action))
            if ("PowerSavingInfo".equals(busEvent.value))
                prepareButtonsText();
    }

    private void prepareInfoText() {
        if (hasActiveAzan()) {
            setInfoText(R.string.wizard_permission_tip);
        } else {
            setInfoText(R.string.wizard_permission_info_without_azan);
        }
    }

    private void prepareButtonsText() {
        setPowerSavingData(powerSavingPermissionsGuidInfo.buildConfig());
    }


    public void handlePermissionsLog() {
        permissionLogHelper.syncPermissions();
    }

    /**
     * Checking only posts the skip dialog text; the next step stays blocked until
     * confirmSkipDialog. Unchecking clears both the recorded skip and the next-step flag.
     */
    public void clickOnSkipCheckbox(boolean isCheck) {
        if (isCheck) {
            if (hasActiveAzan()) {
                setSkipDialogText(R.string.wizard_permission_skip_dialog_with_azan);
            } else {
                setSkipDialogText(R.string.wizard_permission_skip_dialog_without_azan);
            }
        } else {
            checkboxState = false;
            setIsNextStepAllow(Boolean.FALSE);
        }
    }

    public void cancelSkipDialog() {
        checkboxState = false;
        setIsNextStepAllow(Boolean.FALSE);

    }

    public void confirmSkipDialog() {
        setIsNextStepAllow(Boolean.TRUE);
        checkboxState = true;
    }

    /**
     * Tapping a permission that is already granted does nothing.
     */
    public void onClickBatteryPermission() {

        if (!isBatteryOptimizationPermissionState())
            setDisplayBatteryBottomSheet(Boolean.TRUE);
    }

    public void onClickOverAppPermission() {
        if (!isDisplayOverlayPermissionState()) {
            setDisplayOverAppBottomSheet(Boolean.TRUE);
        }
    }

    private void setDisplayBatteryBottomSheet(Boolean value) {
        displayBatteryBottomSheet.setValue(value);
    }

    private void setDisplayOverAppBottomSheet(Boolean value) {
        displayOverAppBottomSheet.setValue(value);
    }

    @Override
    public void onResumeView() {
        updatePageInfoByPermissionsState();
        prepareInfoText();
        prepareButtonsText();
    }

    /**
     * Example: overlay granted, battery not, and the user confirmed a skip earlier, so
     * isNextStepAllow is true. The result is the yellow icon, next step still true, and the
     * checkbox shown. Without a confirmed skip, oldNextStepValue stays false. With both
     * permissions granted, the next step is true and the checkbox is hidden either way.
     */
    public void updatePageInfoByPermissionsState() {

        boolean oldNextStepValue = false;
        // Runs syncPermissions on every refresh, including the one in the constructor.
        handlePermissionsLog();

        // keep the next step allowed only if the user already confirmed skipping
        if (checkboxState) {
            // getValue is null before the first setValue; the check avoids unboxing null into the
            // boolean.
            if (isNextStepAllow.getValue() != null) {
                oldNextStepValue = isNextStepAllow.getValue();
            }
        }
        if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState()) {
            updatePageStatus(true, true, R.drawable.ic_tick_circle, true, false);
        } else if (isDisplayOverlayPermissionState()) {
            updatePageStatus(true, false, R.drawable.ic_danger_yellow, oldNextStepValue, true);
        } else if (isBatteryOptimizationPermissionState()) {
            updatePageStatus(false, true, R.drawable.ic_danger_yellow, oldNextStepValue, true);
        } else {
            updatePageStatus(false, false, R.drawable.ic_danger_red, oldNextStepValue, true);
        }
    }

    private void updatePageStatus(boolean isDisplayListPermission, boolean isBatteryPermission, int alertIcon, boolean nextStepState, boolean checkBox) {
        setHasDisplayOverAppsPermission(isDisplayListPermission);
        setBatteryOptimization(isBatteryPermission);
        setAlertIconState(alertIcon);
        setIsNextStepAllow(nextStepState);
        setShowCheckbox(checkBox);
    }

    private boolean isBatteryOptimizationPermissionState() {
        return BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getContext());
    }

    private boolean isDisplayOverlayPermissionState() {
        return OverlayPermission.isOverlayAllowed(getContext());
    }

    /**
     * A null name falls back to the device model. If the name already contains the brand
     * (case-insensitive), it is returned unchanged. Otherwise the brand, capitalized, a space and
     * the name are joined by StringConcatenator.concat.
     */
    public String getDeviceName(String deviceName) {
        if (deviceName == null) {

            deviceName = UserDataUtil.getDeviceName();

        }
        // The brand match is a case-insensitive substring test, so the brand may appear anywhere
        // in the name. Example: brand "abc" and name "X1" give "Abc X1", while name "ABC X1" is
        // returned as is.
        if (deviceName.toLowerCase().contains(Build.BRAND.toLowerCase())) {
            return deviceName;
        } else {

            return StringConcatenator.concat(getFirstCharacterCapitalized(android.os.Build.BRAND), " ", deviceName);
        }

    }

    /**
     * Needs a non-empty string, because substring(0, 1) throws on an empty one. Only the first
     * character changes case.
     */
    private String getFirstCharacterCapitalized(String deviceName) {
        String capitalized = deviceName.substring(0, 1).toUpperCase() +
                deviceName.substring(1);

        return capitalized;


    }


    public MutableLiveData<PermissionWizardState> getPowerSavingData() {
        return powerSavingData;
    }

    public MutableLiveData<Boolean> getDisplayOverAppsPermissionState() {
        return hasDisplayOverAppsPermission;
    }

    public MutableLiveData<Boolean> getBatteryOptimizationPermissionState() {
        return hasBatteryOptimizationPermission;
    }

    public MutableLiveData<Boolean> getDisplayBatteryBottomSheet() {
        return displayBatteryBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayOverAppBottomSheet() {
        return displayOverAppBottomSheet;
    }

    public MutableLiveData<Boolean> isNextStepAllow() {
        return isNextStepAllow;
    }

    public MutableLiveData<Integer> getAlertIconState() {
        return alertIconState;
    }

    public MutableLiveData<Integer> getSkipDialogText() {
        return skipDialogText;
    }

    public MutableLiveData<Boolean> getShowCheckbox() {
        return showCheckbox;
    }

    public MutableLiveData<Integer> getInfoText() {
        return infoText;
    }

    /**
     * Uses the application context, so no activity is held by the view model.
     */
    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    private void setInfoText(@StringRes int textResId) {
        infoText.setValue(textResId);
    }

    private void setSkipDialogText(@StringRes Integer textResId) {
        skipDialogText.setValue(textResId);
    }

    private void setPowerSavingData(PermissionWizardState PermissionWizardState) {
        powerSavingData.setValue(PermissionWizardState);
    }

    private void setHasDisplayOverAppsPermission(Boolean value) {
        hasDisplayOverAppsPermission.setValue(value);
    }

    private void setBatteryOptimization(Boolean value) {
        hasBatteryOptimizationPermission.setValue(value);
    }

    private void setIsNextStepAllow(Boolean value) {
        isNextStepAllow.setValue(value);
    }

    private void setAlertIconState(int value) {
        alertIconState.setValue(value);
    }

    private void setShowCheckbox(Boolean value) {
        showCheckbox.setValue(value);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each disposable is checked because disposing stops its bus callback from reaching this
        // object after it is cleared.
        if (disposable != null) {
            disposable.dispose();
        }
        if (ignoringBatteryOptimizationsDisposable != null) {
            ignoringBatteryOptimizationsDisposable.dispose();
        }
    }
}

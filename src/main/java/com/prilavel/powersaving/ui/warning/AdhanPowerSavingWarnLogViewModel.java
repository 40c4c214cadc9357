/*
 * Drives a warning screen that asks for draw-over-other-apps permission and exemption from battery
 * optimization, and shows a summary of adhan playback counts. The view calls manageBundle first.
 * With a Uri it builds the summary from logs loaded by the provider; without one it reads the last
 * stored report from preferences. Both paths end in init, which picks a page type from the live
 * permission state and pushes button config, permission flags, texts and the summary into
 * LiveData. Later view events re-check permissions and update the next-step flag. An event-bus
 * subscription made in the constructor reruns the resume logic and is disposed in onCleared.
 */
package com.prilavel.powersaving.ui.warning;

import app.callback.PreferenceWriter;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import powersaving3.PowerSavingConfigRepository;

import io.reactivex.disposables.Disposable;

import alarm.types.PermissionPeriod;

import app.model.remote.WindowBounds;
import app.model.remote.PermissionWizardState;

import app.battery.BatteryOptimizationHelper;
import app.overlay.OverlayPermission;
import app.permissions.PermissionWizardBuilder;
import app.prefs.AppPreferences;
import app.permission2.PowerSavingPresenter;
import permission.log.PermissionLogger;
import valnonix.AzanSoundInfo;
import adhanlog.AdhanLogsOverPeriodProvider;
import event.BusEvent;
import app.delegate.EventBus;
import analytics.AnalyticsLogger;

public class AdhanPowerSavingWarnLogViewModel extends BaseViewModel<PowerSavingConfigRepository> {

    public AppPreferences getPreference;
    private final PermissionWizardBuilder powerSavingPermissionsGuidInfo;
    private final PermissionLogger permissionLogHelper;
    private final AdhanLogsOverPeriodProvider adhanLogsReportInSpecificDuration;
    private final MutableLiveData<PermissionWizardState> powerSavingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasDisplayOverAppsPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasBatteryOptimizationPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayOverAppBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> displayBatteryBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNextStepAllow = new MutableLiveData<>();
    private final MutableLiveData<Integer> skipDialogText = new MutableLiveData<>();
    private final MutableLiveData<AzanSoundInfo> pageTypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<WindowBounds> azanReportSummery = new MutableLiveData<>();
    /**
     * Set only by the log listener in manageBundle; when non-null, init shows it instead of the
     * report stored in preferences.
     */
    private WindowBounds azanReportSummeryModel;
    /**
     * Null until setPageType runs inside init, so onResumeView and clickOnSkipCheckbox treat a
     * call before init as a page with permissions.
     */
    private PermissionPeriod pageType;
    /**
     * True only after confirmSkipDialog; it lets updatePageInfoByPermissionsState keep the
     * next-step flag's current value instead of forcing it to false.
     */
    private boolean checkboxState = false;
    private static final String FIREBASE_EVENT_PAGE_NAME = "powerSaving";
    private static final String FIREBASE_IGNORE_PERMISSION_EVENT_NAME = "ignorePermission";
    private Disposable ignoringBatteryOptimizationsDisposable;

    public AdhanPowerSavingWarnLogViewModel(
            @NonNull Application application,
            PowerSavingConfigRepository powerSavingConfigRepository,
            PermissionWizardBuilder powerSavingPermissionsGuidInfo,
            PermissionLogger permissionLogHelper,
            AppPreferences getPreference,
            AdhanLogsOverPeriodProvider adhanLogsReportInSpecificDuration
    ) {
        super(application);
        setRepository(powerSavingConfigRepository);
        this.powerSavingPermissionsGuidInfo = powerSavingPermissionsGuidInfo;
        this.permissionLogHelper = permissionLogHelper;
        this.getPreference = getPreference;
        this.adhanLogsReportInSpecificDuration = adhanLogsReportInSpecificDuration;
        // Subscribes at construction so failure events are handled for the whole ViewModel
        // lifetime; the Disposable is released in onCleared.
        observeIgnoringBatteryOptimizationsPermissionIntentFailed();
    }

    /**
     * Returns true as soon as any stored adhan flag is on; an empty array gives false.
     */
    private boolean hasActiveAzan() {
        boolean[] getAzanOnOff = getRepository().preferences.getAzanOnFlags();
        for (boolean azan : getAzanOnOff) {
            if (azan)
                return true;
        }
        return false;
    }

    /**
     * setPageType must run before updatePageInfoByPermissionsState, because the latter reads
     * pageType to decide whether to replace the page texts.
     */
    private void init() {
        setPageType();
        prepareButtonsText();
        updatePageInfoByPermissionsState();
        if (azanReportSummeryModel != null) {
            setAzanReportSummery(azanReportSummeryModel);
        } else {
            PowerSavingConfigRepository repository = getRepository();
            // Fallback summary from preferences; the two counters and the send date read through
            // raw keys default to 0 when absent.
            setAzanReportSummery(new WindowBounds(
                    repository.preferences.getLastReportAzanDelay(),
                    repository.preferences.getLastReportAzanNotPlay(),
                    repository.preferences.preferences.getInt("lastReportAzanRegistered", 0),
                    repository.preferences.preferences.getInt("lastReportAzanPlayed", 0),
                    repository.preferences.preferences.getLong("last_send_log_date", 0L),
                    repository.preferences.getShowAzanReportDurationCoefficient()
            ));
        }
    }

    /**
     * Only the presence of the Uri matters; its content is not read here.
     */
    public void manageBundle(Uri uri) {
        if (uri != null) {
            adhanLogsReportInSpecificDuration.loadLogs(7);
            adhanLogsReportInSpecificDuration.listener =
                    (list, adhanLogStatusCount) -> {
                        // Summary built from loadLogs(7) counts, with the fifth field fixed at 0
                        // and the sixth at 1.
                        azanReportSummeryModel = new WindowBounds(
                                adhanLogStatusCount.registeredCount,
                                adhanLogStatusCount.playedCount,
                                adhanLogStatusCount.lastRegisteredCount,
                                adhanLogStatusCount.lastPlayedCount,
                                0,
                                1
                        );
                        init();
                    };
        } else {
            init();
        }
    }

    /**
     * Raises the stored coefficient by one, up to 3, and only while both permissions are granted:
     * 1 becomes 2, 2 becomes 3, 3 stays 3. A stored 3 is what makes setPageType choose
     * WITH_PERMISSIONS_AFTER_21_DAY.
     */
    public void showAzanReportRatioIncrement() {
        int newRatio = getPreference.getShowAzanReportDurationCoefficient();
        if (OverlayPermission.isOverlayAllowed(getContext()) &&
                BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getContext()) && newRatio < 3) {
            newRatio += 1;
            PreferenceWriter.putInt(getPreference.preferences, "showAzanReportDurationCoefficient", newRatio);
        }
    }

    @Override
    public void onResumeView() {
        // On the no-permission page the user may have just come back from system settings, so
        // permissions are checked again; on other pages next step is simply allowed.
        if (pageType == PermissionPeriod.WITHOUT_PERMISSIONS) {
            updatePageInfoByPermissionsState();
        } else {
            setIsNextStepAllow(true);
        }
    }

    /**
     * Reacts only to action "update" with that exact value; other events are ignored.
     * Constant-first equals keeps null fields from throwing.
     */
    private void onIgnoreBatteryEvent(BusEvent event) throws Exception {
        if ("update".equals(event.action) && "IgnoringBatteryOptimizationsPermissionIntentFailed".equals(event.value)) {
            onResumeView();
        }
    }

    private void observeIgnoringBatteryOptimizationsPermissionIntentFailed() {
        ignoringBatteryOptimizationsDisposable = EventBus.getInstance().subscribe(this::onIgnoreBatteryEvent);
    }

    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    public void prepareButtonsText() {
        setPowerSavingData(powerSavingPermissionsGuidInfo.buildConfig());
    }

    /**
     * Logs the permission state first, then sets the three flags. For example, with overlay
     * granted and battery not, the result is (true, false, carried value).
     */
    public void updatePageInfoByPermissionsState() {
        handlePermissionsLog();
        // Carries over the next-step flag only when the skip was confirmed; a null LiveData value
        // counts as false.
        boolean lastPageCheckBoxCheckedState = false;
        if (checkboxState)
            lastPageCheckBoxCheckedState = (isNextStepAllow.getValue() != null &&
                    isNextStepAllow.getValue());
        if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState()) {
            updatePageStatus(true, true, true);
            // Reached when the page was built without permissions but both are now granted, as
            // after returning from settings. The page keeps its type, and passing View.GONE (8)
            // with empty checkbox text hides the checkbox.
            if (pageType == PermissionPeriod.WITHOUT_PERMISSIONS) {
                setPageTypeLiveData(new AzanSoundInfo(pageType, "", 8, MyApplication.getAppContext().getString(R.string.azanReportMessageWithoutPermission)));
            }
        } else if (isDisplayOverlayPermissionState()) {
            updatePageStatus(true, false, lastPageCheckBoxCheckedState);
        } else {
            updatePageStatus(false, isBatteryOptimizationPermissionState(), lastPageCheckBoxCheckedState);
        }
    }

    /**
     * Sets the flags in a fixed order: overlay, battery, then next step.
     */
    private void updatePageStatus(boolean displayAgent, boolean isBatteryOptimization, boolean nextStepEnable) {
        setHasDisplayOverAppsPermission(displayAgent);
        setBatteryOptimization(isBatteryOptimization);
        setIsNextStepAllow(nextStepEnable);
    }

    public void onClickOverAppPermission() {
        // Opens the bottom sheet only while the permission is missing; the value is set to true
        // and never reset here.
        if (!isDisplayOverlayPermissionState())
            setDisplayOverAppBottomSheet(true);
    }

    public void onClickBatteryPermission() {
        if (!isBatteryOptimizationPermissionState())
            setDisplayBatteryBottomSheet(true);
    }

    /**
     * Both permissions granted and coefficient exactly 3 gives AFTER_21_DAY; granted with any
     * other coefficient gives BEFORE_21_DAY; a single missing permission gives
     * WITHOUT_PERMISSIONS.
     */
    private void setPageType() {
        if (isDisplayOverlayPermissionState() && isBatteryOptimizationPermissionState()) {
            if (getRepository().preferences.getShowAzanReportDurationCoefficient() == 3) {
                pageType = PermissionPeriod.WITH_PERMISSIONS_AFTER_21_DAY;
            } else {
                pageType = PermissionPeriod.WITH_PERMISSIONS_BEFORE_21_DAY;
            }
        } else {
            pageType = PermissionPeriod.WITHOUT_PERMISSIONS;
        }
        setPageDataByType();
    }

    /**
     * The no-permission and after-21-day pages show a checkbox with their own texts; the
     * before-21-day page hides it and reuses the after-21-day message.
     */
    private void setPageDataByType() {
        setPageTypeLiveData(pageType == PermissionPeriod.WITHOUT_PERMISSIONS ?
                new AzanSoundInfo(
                        pageType,
                        MyApplication.getAppContext().getString(R.string.azanReportCheckBoxMessageWithoutPermission),
                        View.VISIBLE,
                        MyApplication.getAppContext().getString(R.string.azanReportMessageWithoutPermission)
                ) :
                pageType == PermissionPeriod.WITH_PERMISSIONS_AFTER_21_DAY ?
                        new AzanSoundInfo(
                                pageType,
                                MyApplication.getAppContext().getString(R.string.azanReportCheckBoxMessageAfter21Days),
                                View.VISIBLE,
                                MyApplication.getAppContext().getString(R.string.azanReportMessageAfter21Days)
                        ) :
                        new AzanSoundInfo(
                                pageType,
                                "",
                                View.GONE,
                                MyApplication.getAppContext().getString(R.string.azanReportMessageAfter21Days)
                        ));
    }

    public void clickOnSkipCheckbox(boolean checkboxSate) {
        // On the no-permission page, checking does not enable next step; it posts the skip-dialog
        // text, and confirmSkipDialog or cancelSkipDialog decides. Unchecking clears the skip
        // right away.
        if (pageType == PermissionPeriod.WITHOUT_PERMISSIONS) {
            if (checkboxSate) {
                setSkipDialogText(R.string.wizard_permission_skip_dialog_with_azan);
            } else {
                checkboxState = false;
                setIsNextStepAllow(false);
            }
        } else if (pageType == PermissionPeriod.WITH_PERMISSIONS_AFTER_21_DAY) {
            if (checkboxSate) {
                setIsNextStepAllow(true);
                android.support.v4.media.PreferenceAndTextHelpers.putBooleanAndApply(getRepository().preferences.preferences, "showAzanReportPageAfter21Days", false);
            } else {
                setIsNextStepAllow(true);
                android.support.v4.media.PreferenceAndTextHelpers.putBooleanAndApply(getRepository().preferences.preferences, "showAzanReportPageAfter21Days", true);
            }
        } else {
            // Also taken for the before-21-day page and for a null pageType.
            setIsNextStepAllow(true);
            android.support.v4.media.PreferenceAndTextHelpers.putBooleanAndApply(getRepository().preferences.preferences, "showAzanReportPageAfter21Days", true);
        }
    }

    /**
     * Asks the system on each call, so the result reflects changes made outside the app.
     */
    private boolean isDisplayOverlayPermissionState() {
        return OverlayPermission.isOverlayAllowed(getApplication());
    }

    private boolean isBatteryOptimizationPermissionState() {
        return BatteryOptimizationHelper.isIgnoringBatteryOptimizations(getApplication());
    }

    /**
     * Keeps the checkbox unconfirmed, so later permission refreshes leave next step disabled.
     */
    public void cancelSkipDialog() {
        checkboxState = false;
        setIsNextStepAllow(false);
    }

    /**
     * Marks the skip as confirmed so updatePageInfoByPermissionsState keeps next step enabled.
     */
    public void confirmSkipDialog() {
        setIsNextStepAllow(true);
        checkboxState = true;
    }

    /**
     * Builds a new presenter on each call and requests the config for the WARNING page.
     */
    public void callPowerSavingWebService() {
        PowerSavingPresenter powerSavingPresenter = new PowerSavingPresenter(getRepository(), getContext());
        powerSavingPresenter.fetchConfig(PowerSavingPresenter.PowerSavingPage.WARNING);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (ignoringBatteryOptimizationsDisposable != null) {
            ignoringBatteryOptimizationsDisposable.dispose();
        }
    }

    /**
     * Logs the ignore-permission event only when the argument is true, with no extra parameter.
     */
    public void sentFirebaseLog(boolean permission) {
        if (permission)
            AnalyticsLogger.logEvent(FIREBASE_EVENT_PAGE_NAME, FIREBASE_IGNORE_PERMISSION_EVENT_NAME, (String) null);
    }

    public void handlePermissionsLog() {
        permissionLogHelper.syncPermissions();
    }

    private void setAzanReportSummery(WindowBounds windowBounds) {
        azanReportSummery.setValue(windowBounds);
    }

    public MutableLiveData<WindowBounds> getAzanReportSummery() {
        return azanReportSummery;
    }

    public MutableLiveData<Boolean> getBatteryOptimizationPermissionState() {
        return hasBatteryOptimizationPermission;
    }

    private void setBatteryOptimization(Boolean status) {
        hasBatteryOptimizationPermission.setValue(status);
    }

    public MutableLiveData<Boolean> getDisplayOverAppsPermissionState() {
        return hasDisplayOverAppsPermission;
    }

    public MutableLiveData<Boolean> getDisplayOverAppBottomSheet() {
        return displayOverAppBottomSheet;
    }

    public MutableLiveData<Boolean> getDisplayBatteryBottomSheet() {
        return displayBatteryBottomSheet;
    }

    private void setHasDisplayOverAppsPermission(Boolean status) {
        hasDisplayOverAppsPermission.setValue(status);
    }

    private void setDisplayOverAppBottomSheet(Boolean status) {
        displayOverAppBottomSheet.setValue(status);
    }

    private void setDisplayBatteryBottomSheet(Boolean status) {
        displayBatteryBottomSheet.setValue(status);
    }

    private void setIsNextStepAllow(Boolean status) {
        isNextStepAllow.setValue(status);
    }

    private void setPageTypeLiveData(AzanSoundInfo azanSoundInfo) {
        pageTypeLiveData.setValue(azanSoundInfo);
    }

    public MutableLiveData<PermissionWizardState> getPowerSavingData() {
        return powerSavingData;
    }

    /**
     * Shares its name with the field and returns the same LiveData that setIsNextStepAllow writes.
     */
    public MutableLiveData<Boolean> isNextStepAllow() {
        return isNextStepAllow;
    }

    private void setPowerSavingData(PermissionWizardState permissionWizardState) {
        powerSavingData.setValue(permissionWizardState);
    }

    private void setSkipDialogText(Integer text) {
        skipDialogText.setValue(text);
    }

    public MutableLiveData<AzanSoundInfo> getPageTypeLiveData() {
        return pageTypeLiveData;
    }

    public MutableLiveData<Integer> getSkipDialogText() {
        return skipDialogText;
    }

    /**
     * Returns null until init has run.
     */
    public PermissionPeriod getPageType() {
        return pageType;
    }
}

/*
 * Runs the splash flow. A background SplashLoadTask runs first. Its listener then sorts new users
 * from returning ones and decides whether to call the remote config service or only count the
 * launch. It may refresh the cards and fetch power-saving config, and finally tells the view,
 * through LiveData, to open the wizard or the main page. Counters, limits, the stored version code
 * and the wizard progress all live in AppPreferences. isAppUpdated is computed before
 * manageGettingBaseLink and the later steps read it, so the call order in
 * doSomeWorkAfterEndingAsyncWorks matters.
 */
package com.prilavel.splash.ui;

import app.calendar.config.AppSettings;

import app.callback.PreferenceWriter;

import app.util.CustomTabsHelper;
import app.util.UserDataUtil;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.media.PreferenceAndTextHelpers;

import androidx.lifecycle.MutableLiveData;

import app.prefs.AppPreferences;

import ki.WizardConfig.WizardStep;

import app.config2.SplashLoadTask;

import app.permission2.PowerSavingPresenter;

import wg.RemoteConfigCallbackDispatcher;

import cards2.CardRepository;

import com.MyApplication;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import powersaving.remote.PowerSavingConfigFetcher;

public class SplashViewModel extends BaseViewModel<PowerSavingConfigFetcher> {

    /**
     * The page-opening LiveData are set to false; observers treat the emission itself as the
     * signal. setValue must run on the main thread.
     */
    public final MutableLiveData<Boolean> openWizardPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateWidget = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateAppData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> openMainPage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    private AppPreferences getPreference;
    private SplashLoadTask waitSplashAsync;
    /**
     * Stays false for new users, because only the returning-user path calls checkIsAppUpdate; new
     * users therefore always take the non-updated branches.
     */
    private boolean isAppUpdated;
    private final boolean showSnackBar = false;

    /**
     * Each ViewModel creation counts as one app open and raises app_open_count by one.
     */
    public SplashViewModel(Application application) {
        super(application);
        isAppUpdated = false;
        setRepository(new PowerSavingConfigFetcher());
        getPreference = AppPreferences.getInstance(getContext());
        openCountIncrement();
    }

    //<editor-fold desc="start splash">
    public void startSplash() {
        beginAsyncWorks();
    }

    /**
     * Any earlier task is cancelled and dropped first, so the field only ever refers to the newest
     * task and its listener.
     */
    public void beginAsyncWorks() {
        if (waitSplashAsync != null) {
            waitSplashAsync.cancel(true);
            waitSplashAsync = null;
        }

        waitSplashAsync = new SplashLoadTask();
        waitSplashAsync.listener = this::doSomeWorkAfterEndingAsyncWorks;
        waitSplashAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "", "", "");
    }

    /**
     * A user is new when no wizard page has been passed yet. checkIsAppUpdate must run before
     * manageGettingBaseLink, which reads isAppUpdated.
     */
    public void doSomeWorkAfterEndingAsyncWorks() {
        if (isNewUser()) {
            doSomeWorkWhenIsNewUser();
        } else {
            checkIsAppUpdate();
            doSomeWorkWhenUserIsNotNew();
        }

        manageGettingBaseLink();
    }
    //</editor-fold>

    //<editor-fold desc="get base link">
    public void manageGettingBaseLink() {
        // Counts splash opens since the last remote config call; a missing key reads as 0.
        int openingSplashCountForBaseLink = getPreference.preferences.getInt("openingSplashCountForBaseLink", 0);

        // With neither key stored, both read 0 and are equal, so the first launch calls the
        // service. After a reset with limit 4: opens raise the counter 1, 2, 3, 4 without a call,
        // and the fifth open finds 4 == 4 and calls. An app update forces the call at once.
        if (!isAppUpdated && getPreference.preferences.getInt("callBaseLinkLimit", 0) != openingSplashCountForBaseLink) {
            openingSplashCountForBaseLink += 1;
            PreferenceWriter.putInt(getPreference.preferences, "openingSplashCountForBaseLink", openingSplashCountForBaseLink);
            manageWorksAfterBaseLink();
        } else {
            callBaseLinkWebservice();
        }
    }

    /**
     * Called when the base url should be fetched again; calls the base config web service.
     */
    public void callBaseLinkWebservice() {
        showProgress.setValue(true);
        // The dispatcher shares this ViewModel's repository and composite disposable; its listener
        // continues the flow once the remote config work finishes.
        RemoteConfigCallbackDispatcher remoteConfigCallbackDispatcher = new RemoteConfigCallbackDispatcher(getContext(), getRepository(), getCompositeDisposable());

        remoteConfigCallbackDispatcher.listener = new RemoteConfigCallbackDispatcher.Listener() {
            @Override
            public void onRemoteConfigFinished() {
                manageWorksAfterBaseLink();
            }
        };
        // Starts with the first URL from the dispatcher's iterator; Iterator.next throws
        // NoSuchElementException if it has none.
        remoteConfigCallbackDispatcher.requestRemoteConfig(remoteConfigCallbackDispatcher.urlIterator.next());

        // Runs right after the request is issued, not in the listener, so the counter and limit
        // reset whatever the request's outcome.
        updateBaseLinkWebserviceLimit();
    }

    private void updateBaseLinkWebserviceLimit() {
        // nextInt(9) gives 0 to 8, so the new limit is 1 to 9, which is the number of opens
        // skipped before the next call.
        int callLimitForBaseLink = new Random().nextInt(9) + 1;
        PreferenceWriter.putInt(getPreference.preferences, "callBaseLinkLimit", callLimitForBaseLink);
        PreferenceWriter.putInt(getPreference.preferences, "openingSplashCountForBaseLink", 0);
    }
    //</editor-fold>

    public void manageWorksAfterBaseLink() {

        if (isAppUpdated) {
            updateMainPageCardsList();
        } else {
            if (!checkIsPassedWizard()) {
                preparePermissionPageForWizard();
            } else {
                openMainPage.setValue(false);
            }
        }
    }

    public void updateMainPageCardsList() {
        CardRepository cardRepository = new CardRepository(getContext());

        // Success and error lead to the same next step, so a failed card refresh never stalls the
        // splash.
        cardRepository.listener = new CardRepository.CardUpdateListener() {
            @Override
            public void onFinishUpdateCards(String cardsVersion) {
                handleActionsAfterUpdatingCards();
            }

            @Override
            public void onErrorUpdateCards() {
                handleActionsAfterUpdatingCards();
            }
        };
        cardRepository.refreshCards("splash");
    }

    private void handleActionsAfterUpdatingCards() {
        // Unlike checkIsPassedWizard, this requires every WizardStep, whatever the build type, and
        // has no one-page-short tolerance.
        if (getPreference.getWizardPagesPassed().size() != WizardStep.values().length) {
            preparePermissionPageForWizard();
        } else {
            openMainPage.setValue(false);
        }
    }

    /**
     * Reads the count through getAppOpenCount but writes the "app_open_count" key directly; apply
     * saves the value asynchronously.
     */
    private void openCountIncrement() {
        int countIncrement = getPreference.getAppOpenCount();
        SharedPreferences.Editor editor = getPreference.preferences.edit();
        editor.putInt("app_open_count", countIncrement + 1);
        editor.apply();
    }

    private void doSomeWorkWhenUserIsNotNew() {
        addNumberOfAppRuns();
        changeTypeOfFontValueForNotification();

        updateWidget.setValue(true);
        updateAppData.setValue(true);
    }

    private void changeTypeOfFontValueForNotification() {
        // Runs only while the stored version code is below 3. It turns the font indices saved in
        // the default SharedPreferences into the font names AppPreferences stores.
        if (getPreference.getVersionCode() < 3) {
            String fontTypeIndexNB = getFontNameFromSavingIndex("fontTypeIndexNB");
            getPreference.setFontTypeNB(fontTypeIndexNB);

            String fontNameFromSavingIndex = getFontNameFromSavingIndex("fontTypePrayIndexNB");
            getPreference.setFontTypePrayNB(fontNameFromSavingIndex);
        }
    }

    private String getFontNameFromSavingIndex(String key) {
        // A missing key gives index 0, the first entry of fonts_value.
        int indexFont = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt(key, 0);
        return getFontNameOfIndex(indexFont);
    }

    private String getFontNameOfIndex(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return getContext().getResources().getStringArray(com.prilavel.badesaba.play.R.array.fonts_value)[index];
    }

    /**
     * Storing the installed version code gives later launches a baseline for checkIsAppUpdate.
     */
    private void doSomeWorkWhenIsNewUser() {
        updateVersionCode();
        getPreference.setLastPowerSavingWarningTime(System.currentTimeMillis());
    }

    private void addNumberOfAppRuns() {
        int countRun = getPreference.preferences.getInt("RunNumber_type", 0);
        System.out.println(" count run :" + countRun);
        PreferenceWriter.putInt(getPreference.preferences, "RunNumber_type", countRun + 1);
    }

    private void preparePermissionPageForWizard() {
        // On API 23 and above, the power-saving config is fetched first when a network is
        // available; offline, the page is chosen at once. Below API 23, the permission page is
        // hidden and marked as passed.
        int androidVersion = Build.VERSION.SDK_INT;
        if (androidVersion >= Build.VERSION_CODES.M) {
            if (CustomTabsHelper.isNetworkAvailable(getContext())) {
                callPowerSavingWebService();
            } else {
                chooseWitchPageOpen();
            }
        } else {
            manageShowPowerSavingPermissionsInWizardWhenAndroidIsBelow6();
        }
    }

    private void callPowerSavingWebService() {
        showProgress.setValue(true);

        PowerSavingPresenter powerSavingPresenter = new PowerSavingPresenter(getRepository(), getContext());
        // Both outcomes continue to the page choice, so a failed fetch still leaves the splash.
        powerSavingPresenter.callback = new PowerSavingPresenter.ConfigCallback() {
            @Override
            public void onSuccess() {
                chooseWitchPageOpen();
            }

            @Override
            public void onFailure() {
                chooseWitchPageOpen();
            }
        };
        powerSavingPresenter.fetchConfig(PowerSavingPresenter.PowerSavingPage.SPLASH);
    }

    private void manageShowPowerSavingPermissionsInWizardWhenAndroidIsBelow6() {
        // Stores false before the page choice, so shouldShowPermissionPageToUser later reads
        // false.
        PreferenceAndTextHelpers.putBooleanAndApply(getPreference.preferences, "show_permissionSetting_in_wizard", false);
        addPermissionPageToPassedWizardPages();
        chooseWitchPageOpen();
    }

    private void addPermissionPageToPassedWizardPages() {
        Set<String> wizardPagesSet = AppPreferences.getInstance(getContext()).getWizardPagesPassed();
        // The passed pages are copied into a new set before the step is added, so the set returned
        // by getWizardPagesPassed is left unchanged; adding a step already present changes
        // nothing.
        Set<String> wizardPagesPassedSet = new HashSet<>(wizardPagesSet);
        wizardPagesPassedSet.add(WizardStep.PERMISSION.step);
        AppPreferences.getInstance(getContext()).setWizardPagesPassed(wizardPagesPassedSet);
    }

    private void chooseWitchPageOpen() {
        if (!checkIsPassedWizard()) {
            openWizardPage.setValue(false);
        } else {
            openMainPage.setValue(false);
        }
    }

    private boolean checkIsPassedWizard() {
        // Build type 0 needs every step and other build types one fewer. For example, with N steps
        // and build type 0, N passed pages count as done.
        int wizardPageCount = (AppSettings.buildType == 0)
                ? WizardStep.values().length
                : WizardStep.values().length - 1;

        Set<String> setWizards = getPreference.getWizardPagesPassed();

        if (setWizards.size() >= wizardPageCount) {
            return true;
        }

        // One page short still counts in two cases. If the permission page is missing, it counts
        // only when that page is not to be shown. If the permission page is present, it counts
        // only when the app is not updated and the notification-permission page is not yet passed.
        if (setWizards.size() >= (wizardPageCount - 1)) {
            if (!isUserPassedPermissionPage()) {
                return !shouldShowPermissionPageToUser();
            }
            return !isAppUpdated && !getPreference.getWizardPagesPassed().contains(WizardStep.NOTIFICATION_PERMISSION.step);
        }

        return false;
    }

    private boolean isUserPassedPermissionPage() {
        return getPreference.getWizardPagesPassed().contains(WizardStep.PERMISSION.step);
    }

    private boolean shouldShowPermissionPageToUser() {
        return getPreference.preferences.getBoolean("show_permissionSetting_in_wizard", true);
    }

    private boolean isNewUser() {
        return getPreference.getWizardPagesPassed().size() == 0;
    }

    private void checkIsAppUpdate() {
        int currentVersion = getPreference.getVersionCode();
        // Updated only when the installed version code is greater than the stored one; an equal or
        // lower code gives false.
        isAppUpdated = new UserDataUtil().getPackageVersionCode(getContext(), getContext().getPackageName()) > currentVersion;
    }

    private void updateVersionCode() {
        int versionCode = new UserDataUtil().getPackageVersionCode(getContext(), getContext().getPackageName());
        getPreference.setVersionCode(versionCode);
    }

    /**
     * Uses the application context, so the ViewModel holds no Activity reference.
     */
    private Context getContext() {
        return MyApplication.getAppContext();
    }

    public MutableLiveData<Boolean> getOpenMainPage() {
        return openMainPage;
    }

    public MutableLiveData<Boolean> getOpenWizardPage() {
        return openWizardPage;
    }

    public MutableLiveData<Boolean> getShowProgressbar() {
        return showProgress;
    }

    public MutableLiveData<Boolean> getUpdateWidget() {
        return updateWidget;
    }

    public MutableLiveData<Boolean> getUpdateAppData() {
        return updateAppData;
    }

    /**
     * Only true shows the progress; false changes nothing and does not hide it.
     */
    public void mangeUpdateApp(boolean isUpdatePage) {
        if (isUpdatePage) {
            showProgress.setValue(true);
        }
    }

    public AppPreferences getGetPreference() {
        return getPreference;
    }

    /**
     * Replaces the instance used for all later reads, but addPermissionPageToPassedWizardPages
     * calls AppPreferences.getInstance directly and does not use this field.
     */
    public void setGetPreference(AppPreferences getPreference) {
        this.getPreference = getPreference;
    }
}

/*
 * Supplies the permission sheet with the permission item to show and an offline flag, both as
 * LiveData. getBundle stores the permission key and source page from the arguments and builds the
 * item at once from PermissionWizardBuilder's configuration. callPowerSavingConfigWebService
 * fetches a fresh configuration and rebuilds the item when the request ends, whether it succeeded
 * or not.
 */
package com.prilavel.powersaving.ui.settingsbottomsheet;

import app.util.CustomTabsHelper;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.mvvm.BaseViewModel;

import powersaving3.PowerSavingConfigRepository;

import app.model.remote.PermissionItem;

import app.permission2.PowerSavingPresenter;

import app.permissions.PermissionWizardBuilder;

import app.delegate.EventBus;

import event.BusEvent;

public class PermissionBottomSheetViewModel extends BaseViewModel<PowerSavingConfigRepository> {
    public static final String POWER_SAVING_INFO = "PowerSavingInfo";

    private final MutableLiveData<PermissionItem> pageInfo = new MutableLiveData<>();
    /**
     * Set TRUE whenever a check finds no network; only the successful network check in
     * callPowerSavingConfigWebService sets it back to FALSE.
     */
    private final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    private String permissionKey;
    private PowerSavingPresenter.PowerSavingPage fromKey;
    private final PermissionWizardBuilder powerSavingPermissionsGuideInfo;

    public PermissionBottomSheetViewModel(Application application, PowerSavingConfigRepository powerSavingConfigRepository, PermissionWizardBuilder powerSavingPermissionsGuideInfo) {
        super(application);
        this.powerSavingPermissionsGuideInfo = powerSavingPermissionsGuideInfo;
        setRepository(powerSavingConfigRepository);
    }

    public void callPowerSavingConfigWebService() {
        if (CustomTabsHelper.isNetworkAvailable(getApplication())) {
            noInternet.setValue(Boolean.FALSE);
            PowerSavingPresenter powerSavingPresenter = new PowerSavingPresenter(getRepository(), getApplication().getApplicationContext());
            // Success also posts a POWER_SAVING_INFO event carrying "update" to the app-wide bus;
            // failure only rebuilds the item from the configuration already available.
            powerSavingPresenter.callback = new PowerSavingPresenter.ConfigCallback() {
                @Override
                public void onSuccess() {
                    preparePageInfo();
                    EventBus.getInstance().post(new BusEvent<>(POWER_SAVING_INFO, "update"));
                }

                @Override
                public void onFailure() {
                    preparePageInfo();
                }
            };
            // fromKey comes from getBundle, so getBundle is expected to run before this call.
            powerSavingPresenter.fetchConfig(fromKey);
        } else {
            noInternet.setValue(Boolean.TRUE);
        }
    }

    public void getBundle(Bundle bundle) {
        // A null bundle leaves the key and page unset and publishes nothing.
        if (bundle != null) {
            permissionKey = bundle.getString(PermissionBottomSheet.PERMISSION_KEY);
            fromKey = (PowerSavingPresenter.PowerSavingPage) bundle.getSerializable(PermissionBottomSheet.FROM_KEY);
            preparePageInfo();
        }
    }

    public void preparePageInfo() {
        if(!CustomTabsHelper.isNetworkAvailable(getApplication()))
            noInternet.setValue(Boolean.TRUE);
        // findPermission looks up the item for the stored key; setValue here, as elsewhere in this
        // class, must run on the main thread.
        pageInfo.setValue(powerSavingPermissionsGuideInfo.buildConfig().findPermission(permissionKey));
    }

    public MutableLiveData<Boolean> getNoInternet() {
        return noInternet;
    }

    public LiveData<PermissionItem> getPermissionBottomSheetModelLiveData() {
        return pageInfo;
    }

    public String getPermissionKey(){
        return  permissionKey;
    }
}

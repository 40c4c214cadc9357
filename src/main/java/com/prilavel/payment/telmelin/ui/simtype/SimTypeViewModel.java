/*
 * Loads the internet pack configuration for every operator, keeps the SIM types of the requested
 * operator and publishes them, the loading state, error text and login requests through LiveData.
 * callConfigWebService checks the network, then whether a mobile number is stored, and only then
 * sends the request; a failed check posts an error or a login request instead. Responses come back
 * through ResponseCallback and are routed by the INTERNET_PACK_CONFIG_WEBSERVICE tag. A 401 clears
 * the stored token and mobile and asks for a login.
 */
package com.prilavel.payment.telmelin.ui.simtype;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.telmelin.model.ConfigPackModel;
import app.telmelin.model.SimTypesItem;
import app.prefs.AppPreferences;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.urls.ServerUrls;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.telmelin.data.remote.InternetApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiObserver;
import network.ResponseCallback;

public class SimTypeViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {
    /**
     * Tag given to ApiObserver and compared in onSuccess and onError to route the configuration
     * response.
     */
    public static final String INTERNET_PACK_CONFIG_WEBSERVICE = "internet_pack_config_webservice";
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<List<SimTypesItem>> simTypeList = new MutableLiveData<>();
    /**
     * Operator literal to SIM types. Each response overwrites entries, and entries are never
     * removed.
     */
    private final HashMap<String, List<SimTypesItem>> simTypePackMap = new HashMap<>();
    private final MutableLiveData<String> showErrorMessage = new MutableLiveData<>();
    /**
     * The same list instance is cleared and refilled by getSimTypeArrays and is also the value
     * posted to simTypeList.
     */
    private List<SimTypesItem> simTypeArrays = new ArrayList<>();
    /**
     * Remembered by callConfigWebService, because the response handler needs it to choose which
     * operator's types to publish.
     */
    private String operator;

    public SimTypeViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
    }

    public void callConfigWebService(String operator) {
        this.operator = operator;
        // No network posts the check_internet message; a network without a stored mobile posts a
        // login request.
        if (isNetworkConnected()) {
            if (checkLogin()) {
                callConfig();
            } else {
                setShowLogin(true);
            }
        } else
            setErrorMessage(MyApplication.getAppContext().getString(R.string.check_internet));
    }

    private boolean checkLogin() {
        // Counts as logged in when the stored mobile number is not an empty string.
        return !AppPreferences.getInstance(getApplication()).getMobile().equals("");
    }

    private void callConfig() {
        // The network is checked again here, and this failure posts a different error string from
        // the one in callConfigWebService.
        if (isConnect()) {
            showLoading(true);
            // The request runs on the IO scheduler and results come back on the main thread, where
            // LiveData.setValue must be called.
            getRepository()
                    .getGeneralUrl()
                    .create(InternetApi.class)
                    .callInternetPackConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(SimTypeViewModel.this, null, INTERNET_PACK_CONFIG_WEBSERVICE) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // The disposable is passed to addDisposable and also kept in the
                            // observer's own field.
                            SimTypeViewModel.this.addDisposable(disposable);
                            this.disposable = disposable;
                        }
                    });
        }
    }

    private boolean isConnect() {
        if (isNetworkConnected()) {
            return true;
        }
        setErrorMessage(MyApplication.getAppContext().getString(R.string.error_not_found_network));
        return false;
    }

    @Override
    public void onSuccess(Object response, int statusTAG, String url) {
        // The tag is compared without regard to case, and the response is cast to a list of
        // ConfigPackModel.
        if (INTERNET_PACK_CONFIG_WEBSERVICE.equalsIgnoreCase(url))
            manageResponsePackConfig((List<ConfigPackModel>) response);

        // Loading is turned off after any success, whatever its tag.
        showLoading(false);
    }

    @Override
    public void onError(List error, int statusTAG, String url) {
        showLoading(false);
        // A 401 is handled before the URL check, so it asks for a login whichever request failed.
        if (statusTAG == 401) {
            manageUnauthorized();
        } else if (url.equals(INTERNET_PACK_CONFIG_WEBSERVICE)) {
            manageConfigResponseError(statusTAG);
        }
    }

    private void manageUnauthorized() {
        AppPreferences preferences = AppPreferences.getInstance(getApplication());
        // Clearing the mobile makes checkLogin fail on the next call, so a later load asks for a
        // login again.
        preferences.setToken("");
        preferences.setMobile("");

        setShowLogin(true);
    }

    private void manageResponsePackConfig(List<ConfigPackModel> list) {
        initSettingPack(list);
        setSimTypeArray(operator);
    }

    private void manageConfigResponseError(int statusTAG) {
        // Runs only while the network is still up, since isConnect has already posted the network
        // error otherwise. Status 700 or 701 gives the network error string, and any other status
        // gives the pack config error.
        if (isConnect())
            if (statusTAG == 700 || statusTAG == 701)
                setErrorMessage(MyApplication.getAppContext().getString(R.string.error_not_found_network));
            else
                setErrorMessage(MyApplication.getAppContext().getString(R.string.get_pack_config_error));
    }

    private void setSimTypeArray(String type) {
        // If the operator has no entry, nothing is posted and observers keep the previous list.
        if (simTypePackMap.size() > 0 && simTypePackMap.containsKey(type)) {
            simTypeArrays = getSimTypeArrays(type);
            setSimTypeList(simTypeArrays);
        }
    }

    private List<SimTypesItem> getSimTypeArrays(String operator) {
        // The shared list is cleared first, so the result holds only this operator's items.
        simTypeArrays.clear();
        List<SimTypesItem> item = simTypePackMap.get(operator);
        if (item != null)
            simTypeArrays.addAll(item);

        return simTypeArrays;
    }

    private void initSettingPack(List<ConfigPackModel> tmpConfig) {
        // Only the three operator literals are stored, each as a fresh copy of its SIM types; any
        // other operator in the response is ignored.
        for (ConfigPackModel packItem : tmpConfig)
            switch (packItem.getOperator()) {
                case "irancell":
                    ArrayList<SimTypesItem> listIRCel = new ArrayList<>(packItem.getSimTypes());
                    simTypePackMap.put("irancell", listIRCel);
                    break;
                case "hamrahe-avval":
                    ArrayList<SimTypesItem> listMCI = new ArrayList<>(packItem.getSimTypes());
                    simTypePackMap.put("hamrahe-avval", listMCI);
                    break;
                case "rightel":
                    ArrayList<SimTypesItem> listRigth = new ArrayList<>(packItem.getSimTypes());
                    simTypePackMap.put("rightel", listRigth);
                    break;
            }
    }

    private void setShowLogin(boolean isShow) {
        showLogin.setValue(isShow);
    }

    private void setSimTypeList(List<SimTypesItem> list) {
        simTypeList.setValue(list);
    }

    public MutableLiveData<List<SimTypesItem>> getSimTypeList() {
        return simTypeList;
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    public void setErrorMessage(String message) {
        showErrorMessage.setValue(message);
    }

    public MutableLiveData<String> showErrorMessage() {
        return showErrorMessage;
    }

    public void showLoading(boolean isShow) {
        isLoading.setValue(isShow);
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }
}

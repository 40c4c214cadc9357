/*
 * Loads the internet packs for an operator and SIM type, and reports the outcome through LiveData:
 * the list, a loading flag, and an error flag paired with a string resource id. requestList checks
 * the network and either starts the call or raises the no-network error at once. The call runs on
 * the io scheduler, and results come back on the main thread, where onSuccess or onError update
 * the LiveData. The view model also holds the period menu between the list screen and the period
 * sheet.
 */
package com.prilavel.payment.telmelin.ui.packlist;

import android.app.Application;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.telmelin.data.remote.InternetApi;

import app.urls.ServerUrls;
import app.model.offer.PackageOffer;
import telmelin.InternetPackModel;
import network.ApiObserver;
import network.ResponseCallback;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class InternetPackListViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {

    /**
     * Tag given to ApiObserver and compared in onSuccess to route the result.
     */
    private static final String LIST_REQUEST = "listRequest";
    private final MutableLiveData<List<PackageOffer>> showList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private InternetPackModel packagePeriodGateway;
    /**
     * Read by the fragment when showError turns true, so it is always set before the flag.
     */
    @StringRes
    private int errorMessage;

    public InternetPackListViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
    }

    private void callInternetPackList(String operator, String simType) {

        // Results are observed on the main thread because LiveData setValue may only be called
        // from the main thread.
        getRepository()
                .getGeneralUrl()
                .create(InternetApi.class)
                .callInternetPackList(operator, simType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, LIST_REQUEST) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable and also kept in the
                        // observer's own disposable field.
                        InternetPackListViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private void showLoading(boolean show) {
        showLoading.setValue(show);
    }

    private void hideError() {
        errorMessage = R.string.empty_message;
        showError.setValue(Boolean.FALSE);
    }

    private void showError(@StringRes int message) {
        // The message is set before the flag, so an observer that reads getErrorMessage on the
        // change gets the new id.
        this.errorMessage = message;
        showError.setValue(true);
    }

    @Override
    public void onError(List error, int errorCode, String flag) {
        showLoading(false);
        showError(R.string.error_timeout_http);
    }

    @Override
    public void onSuccess(Object result, int statusCode, String flag) {
        showLoading(false);
        try {
            // Only the list tag is routed to the list. A result that is not a List, or a null
            // flag, lands in the catch and shows the unexpected-error message.
            if (flag.equals(LIST_REQUEST)) {
                setInternetPackList((List<PackageOffer>) result);
            }
            hideError();
        } catch (Exception e) {
            showError(R.string.error_un_expected);
        }
    }

    private void setInternetPackList(List<PackageOffer> internetPackList) {
        showList.setValue(internetPackList);
    }

    public void requestList(String operator, String simType) {
        // Without a network nothing is sent: loading is cleared and the no-network error is raised
        // directly.
        if (isNetworkConnected()) {
            hideError();
            showLoading(true);
            callInternetPackList(operator, simType);
        } else {
            showLoading(false);
            showError(R.string.error_not_found_network);
        }
    }

    @Override
    public void setRepository(ServerUrls repository) {
        super.setRepository(repository);
    }


    public InternetPackModel getPackagePeriodGateway() {
        return packagePeriodGateway;
    }

    public void setPackagePeriodGateway(InternetPackModel packagePeriodGateway) {
        this.packagePeriodGateway = packagePeriodGateway;
    }

    public MutableLiveData<List<PackageOffer>> getShowList() {
        return showList;
    }

    public MutableLiveData<Boolean> getShowError() {
        return showError;
    }

    @StringRes
    public int getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }
}

/*
 * Loads the charity home page and turns user actions into LiveData values for the fragment to
 * observe. Requests go through the CharityApi built from the repository's charity URL, run on the
 * RxJava io scheduler and are observed on the main thread by an ApiObserver given this view model
 * and the MAIN_REQUEST tag. Each load first checks connectivity and updates the internet-error and
 * loading streams, and the callbacks clear loading before publishing either the page or an error
 * dialog. Clicks only compute a target fragment or URL and post it to the navigator or link
 * stream.
 */
package com.prilavel.payment.charity.ui.main;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.home.model.HomePage;
import app.model3.ValidationError;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.urls.ServerUrls;
import business.BusinessInfo;
import network.ApiObserver;
import network.ResponseCallback;
import ui.error.ErrorInfo;
import category.CategoryApp;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CharityMainViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {

    /**
     * Links a response to the main-list request; a callback with any other typApi only clears the
     * loading flag.
     */
    private static final String MAIN_REQUEST = "mainRequest";

    private MutableLiveData<LabeledValue<BooleanPair>> showMessage = new MutableLiveData<>();

    private MutableLiveData<HomePage> showMainResponse = new MutableLiveData<>();

    private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    private MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();

    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();

    private MutableLiveData<String> openUri = new MutableLiveData<>();

    public CharityMainViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
    }

    /**
     * Starts a request on every call and returns the one stream that retry and refresh results
     * also update.
     */
    public MutableLiveData<HomePage> loadPage(int limit, int skip) {
        callGetData(limit, skip);
        return showMainResponse;
    }


    @Override
    public void onSuccess(Object response, int statusCode, String typApi) {
        // Loading is cleared before the type check, so any callback stops the progress bar.
        showLoading(false);
        if (MAIN_REQUEST.equals(typApi)) {
            // A MAIN_REQUEST response is expected to be a HomePage; the cast fails for any other
            // type.
            HomePage homePage = (HomePage) response;
            setMainLists(homePage);
        }
    }

    @Override
    public void onError(List validationErrors, int statusCode, String typApi) {
        showLoading(false);
        if (MAIN_REQUEST.equals(typApi)) {
            handelError(validationErrors, statusCode);
        }
    }

    private void callGetData(int limit, int skip) {
        if (isNetworkConnected()) {
            // Sending false clears any earlier in-page error before the request starts.
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            showLoading(true);
            callMain(limit, skip);
        } else {
            // When offline, no request is made and loading is not changed, so the in-page error is
            // the only feedback.
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
        }
    }

    private void callMain(int limit, int skip) {
        getRepository().getCharityUrl().create(CharityApi.class).callMainList(limit, skip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, MAIN_REQUEST) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to the view model's addDisposable and is also
                        // stored in the ApiObserver's own disposable field.
                        CharityMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }

                });

    }

    public void onHorizontalListClick(String tag, BusinessInfo businessInfo, int position) {
        Fragment fragment;
        // A "category" tag, in any letter case, opens the list for the item's tag at the clicked
        // position with an empty title; any other tag opens the detail page for that item.
        if ("category".equalsIgnoreCase(tag)) {
            fragment = CharityListFragment.newInstance("", businessInfo.getTag(), position);
        } else {
            fragment = CharityDetailFragment.newInstance(businessInfo);
        }
        setNavigator(fragment);
    }

    public void onMoreClick(String tag, String title) {
        // Lists opened from a section's "more" action start at position 0 and use the section
        // title.
        setNavigator(CharityListFragment.newInstance(title, tag, 0));
    }

    public void retryClick(int limit, int skip) {
        callGetData(limit, skip);
    }

    public void sliderClick(String url) {
        // Null or empty links do nothing. A link containing "paymentService" becomes an in-app
        // fragment, and if CategoryApp returns null nothing happens and the link is not opened.
        // Other links go to the openUri stream.
        if (url != null && url.length() > 0) {
            if (url.contains("paymentService")) {
                Fragment categoryApp = new CategoryApp(8, null).getFragment(url);
                if (categoryApp != null)
                    setNavigator(categoryApp);
            } else {
                setOpenLink(url);
            }
        }
    }


    private void handelError(List<ValidationError> validationErrors, int statusCode) {
        // Status codes of 599 and above, or -1, get the generic unexpected-error text; every
        // branch passes finish as true.
        if (statusCode >= 599 || statusCode == -1) {
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), statusCode), true);
        } else {
            String message = "";
            // Each pass overwrites message, so only the last error counts: messages "a" then "b"
            // show "b". An empty list or an empty last message falls back to the generic text.
            for (ValidationError validationError : validationErrors)
                message = validationError.getMessage();
            if (message.length() > 0)
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(message, statusCode), true);
            else
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), statusCode), true);

        }
    }

    private String buildErrorMessage(String message, int statusCode) {
        // Joins the text with the status code through ErrorTextHelper to build the dialog text.
        return ErrorTextHelper.from(getApplication()).withErrorCode(message,statusCode);
    }

    private void setMainLists(HomePage items) {
        showMainResponse.setValue(items);
    }

    private void setShowInternetError(boolean show, String message) {
        this.showInternetError.setValue(new ErrorInfo(show, message));
    }

    private void setDialogMessage(String head, String description, boolean finish) {
        BooleanPair booleanPair = new BooleanPair();
        // The fragment reads this flag as needBack, which decides whether confirming the dialog
        // navigates back.
        booleanPair.visible = finish;
        showMessage.setValue(new LabeledValue<>(head, description, booleanPair));
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setOpenLink(String url) {
        openUri.setValue(url);
    }


    private void showLoading(boolean show) {
        showLoading.setValue(show);
    }


    @Override
    public void setRepository(ServerUrls repository) {
        // The argument is not used; a new ServerUrls is passed to the base class on every call.
        super.setRepository(new ServerUrls());
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }


    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    public MutableLiveData<String> openLink() {
        return openUri;
    }

    public void onOpenRepeatPaymentClick() {
        setNavigator(RecentPaymentFragment.newInstance(3));
    }

    /**
     * Follows the same path as retryClick: a connectivity check, then the first-page request.
     */
    public void refresh(int limit, int skip) {
        callGetData(limit, skip);
    }
}

/*
 * Runs a paged charity search and publishes its results and screen events as LiveData for the
 * screen to observe. callSearchList, or the scroll listener, stores the query, page type and
 * offset. A request for 10 results at that offset then runs on the io scheduler, and its result
 * returns on the main thread through onSuccess or onError. A new search's results go to
 * searchList, and later pages go to updateSearchList. The fields isLoading, isLastPage, skip and
 * loadedSkip link the scroll listener to the state of the current request.
 */
package com.prilavel.payment.charity.ui.search;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.PaginationScrollListener;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

import java.util.List;

import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import io.reactivex.disposables.Disposable;
import app.urls.ServerUrls;
import business.BusinessInfo;
import network.ApiObserver;
import network.ResponseCallback;
import ui.error.ErrorInfo;
import app.model3.ValidationError;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CharitySearchViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {
    /**
     * Page type whose results go to searchList and reset isLastPage; it is public so callers can
     * start a fresh search through callSearchList.
     */
    public static final int NEW_SEARCH = 0;

    /**
     * Page type used only by the scroll listener; its results go to updateSearchList, and an empty
     * page marks the end of the list.
     */
    private static final int NEXT_PAGE_SEARCH = 1;

    /**
     * Tag handed to the observer; onSuccess and onError act only on callbacks that carry it.
     */
    private static final String SEARCH_REQUEST = "searchRequest";

    private MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    private MutableLiveData<LabeledValue<BooleanPair>> showMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private MutableLiveData<List<BusinessInfo>> searchList = new MutableLiveData<>();
    private MutableLiveData<List<BusinessInfo>> updateSearchList = new MutableLiveData<>();
    private MutableLiveData<Boolean> showPaymentBottomSheet = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    /**
     * Set only when a next page comes back empty and cleared by each new-search result; the scroll
     * listener reads it to stop paging.
     */
    private boolean isLastPage = false;
    /**
     * True from the start of a request until onSuccess, onError or a cancel in
     * callSearchCharityList. It is kept beside the LiveData so the scroll listener can read it
     * synchronously.
     */
    private boolean isLoading = false;
    /**
     * Offset sent with the next request, while loadedSkip holds the offset of the last page that
     * arrived, so paging advances from data actually loaded.
     */
    private int skip = 0;
    private int loadedSkip = 0;
    /**
     * Subscription of the latest search request, kept so that a later call can cancel one still
     * running.
     */
    private Disposable searchDisposable;
    private int searchType = NEW_SEARCH;
    private String searchText = "";

    public CharitySearchViewModel(Application application) {
        super(application);

        setRepository(new ServerUrls());
    }

    private void callSearchCharityList() {
        // A request still in flight is disposed and its spinner cleared, so its page cannot arrive
        // after the new one.
        if (searchDisposable != null && isLoading) {
            searchDisposable.dispose();
            showLoading(false);
        }
        if (isNetworkConnected()) {
            // Clears any earlier offline error before loading; the message is passed along, but
            // the false flag hides it.
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            showLoading(true);

            // Asks for 10 items starting at skip, the same page size loadMoreItems steps by;
            // results are observed on the main thread, where LiveData.setValue must be called.
            getRepository().getCharityUrl().create(CharityApi.class)
                    .callSearchCharityList(searchText, 10, skip)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, SEARCH_REQUEST) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Hands the subscription to the base view model's addDisposable and
                            // also keeps it in searchDisposable for cancelling.
                            addDisposable(d);
                            this.disposable = d;
                            searchDisposable = d;
                        }
                    });
        } else {
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
        }
    }

    /**
     * Status 599 and above, or -1, always get the generic unexpected-error text. Other codes show
     * the message of the last entry in errorList, falling back to the generic text when that
     * message is empty. For example, 422 with two entries shows the second entry's message, and
     * 500 with an empty list shows the generic text. errorList must be non-null on that branch.
     */
    private void handelError(List<ValidationError> errorList, int httpErrorCode) {

        if (httpErrorCode >= 599 || httpErrorCode == -1) {
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str),
                    buildErrorMessage(getString(R.string.error_un_expected), httpErrorCode), true);
        } else {
            String errorMessage = "";
            for (ValidationError error : errorList) {
                errorMessage = error.getMessage();
            }

            if (errorMessage.length() > 0) {
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str),
                        buildErrorMessage(errorMessage, httpErrorCode), true);
            } else {
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str),
                        buildErrorMessage(getString(R.string.error_un_expected), httpErrorCode), true);
            }
        }
    }

    /**
     * The response object is cast unchecked to a list of BusinessInfo. loadedSkip is updated only
     * on success, so a failed page leaves it at the last good offset and the next scroll retries
     * that page. For example, a page loaded at skip 10 makes the next scroll ask for 20.
     */
    private void manageSearchRequest(Object object) {
        List<BusinessInfo> searchItems = (List<BusinessInfo>) object;
        loadedSkip = skip;
        if (searchType == NEW_SEARCH) {
            isLastPage = false;
            setSearchList(searchItems);
        } else if (searchType == NEXT_PAGE_SEARCH) {
            if (searchItems.isEmpty()) {
                isLastPage = true;
            }

            setUpdateSearchList(searchItems);
        }
    }

    /**
     * Packs title, message and visibility flag into one LabeledValue for the dialog observer.
     */
    private void setDialogMessage(String title, String message, boolean visibility) {
        BooleanPair status = new BooleanPair();
        status.visible = visibility;
        showMessage.setValue(new LabeledValue<>(title, message, status));
    }

    /**
     * Keeps the isLoading flag and the loading LiveData in step.
     */
    private void showLoading(boolean status) {
        isLoading = status;
        showLoading.setValue(status);
    }

    /**
     * Stores type, text and offset, which retryClick reuses, before running the request.
     */
    public void callSearchList(int type, String searchText, int skip) {
        this.searchType = type;
        this.searchText = searchText;
        this.skip = skip;

        callSearchCharityList();
    }

    public void onCharityOpenClick(BusinessInfo businessInfo) {
        setNavigator(CharityDetailFragment.newInstance(businessInfo));
    }

    @Override
    public void onError(List errorMessage, int messageCode, String tag) {
        // Loading is cleared before the tag check, so the spinner stops for any failed request.
        showLoading(false);

        if (tag.equals(SEARCH_REQUEST)) {
            handelError(errorMessage, messageCode);
        }
    }

    @Override
    public void onSuccess(Object object, int messageCode, String tag) {
        // Same ordering as onError: the spinner stops before the result is routed by tag.
        showLoading(false);

        if (tag.equals(SEARCH_REQUEST)) {
            manageSearchRequest(object);
        }
    }

    private String buildErrorMessage(String message, int errorCode) {
        // Combines the message with the HTTP code through ErrorTextHelper, using the application
        // context.
        return ErrorTextHelper.from(getApplication()).withErrorCode(message, errorCode);
    }

    private void setNavigator(Fragment navigator) {
        this.navigator.setValue(navigator);
    }

    private void setPaymentBottomSheet(boolean status) {
        this.showPaymentBottomSheet.setValue(status);
    }

    private void setSearchList(List<BusinessInfo> list) {
        this.searchList.setValue(list);
    }

    private void setShowInternetError(boolean status, String message) {
        this.showInternetError.setValue(new ErrorInfo(status, message));
    }

    private void setUpdateSearchList(List<BusinessInfo> list) {
        this.updateSearchList.setValue(list);
    }

    public void charityPaymentClickList() {
        setPaymentBottomSheet(true);
    }

    /**
     * Each call returns a new listener, and every instance reads the same view model fields.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return new PaginationScrollListener() {
            @Override
            public void loadMoreItems() {
                if (!isLastPage) {
                    // The next offset comes from the last loaded page, so loadedSkip 20 gives skip
                    // 30, with the current searchText kept.
                    skip = loadedSkip + 10;
                    callSearchList(NEXT_PAGE_SEARCH, searchText, skip);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        };
    }

    public MutableLiveData<List<BusinessInfo>> getSearchList() {
        return searchList;
    }

    public MutableLiveData<List<BusinessInfo>> getUpdateSearchList() {
        return updateSearchList;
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

    public MutableLiveData<Boolean> paymentClick() {
        return showPaymentBottomSheet;
    }

    /**
     * Repeats the last request with the stored type, text and skip.
     */
    public void retryClick() {
        callSearchCharityList();
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage() {
        return showMessage;
    }
}

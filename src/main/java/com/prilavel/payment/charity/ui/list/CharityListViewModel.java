/*
 * Loads a paged list of charities, or a paged list of category tags, from CharityApi and passes
 * results and UI events to the screen through LiveData. A load starts from loadPage, refresh or
 * the scroll listener, goes through getList to a network check, and then to callList or
 * callTagList. Each request carries a tag string that onSuccess and onError use to route the
 * response to the right handler. The page counter, last-page flag, loading flag and current type
 * and tag are shared by all these paths. loadPage must run before scrolling, because the scroll
 * listener reuses the type and tag it stores.
 */
package com.prilavel.payment.charity.ui.list;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.PaginationScrollListener;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;

import java.util.List;

import business.BusinessInfo;
import business.TagImage;
import io.reactivex.schedulers.Schedulers;
import app.model5.BooleanPair;
import io.reactivex.disposables.Disposable;
import ui.error.ErrorInfo;
import network.ApiObserver;
import network.ResponseCallback;
import app.notification2.LabeledValue;
import app.urls.ServerUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model3.ValidationError;

public class CharityListViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {

    /**
     * Page size for charity requests, so page n asks for items from n * 20.
     */
    private static final int mLimit = 20;
    private static final int DEFAULT_LIMIT = 20;
    private static final int PAGE_START = 0;

    /**
     * Request tags passed to ApiObserver and compared in onSuccess and onError to tell the
     * responses apart.
     */
    private static final String LIST_REQUEST = "charityList";
    private static final String FILTER_TAG_LIST = "filter_tag_list";

    /**
     * Also compared against currentType to decide that the screen lists category tags rather than
     * charities.
     */
    private static final String CAT_LIST = "category";
    private static final String PAYMENT_REQUEST = "payment";

    /**
     * Page size and limit for tag requests, so tag pages step by 50 where charity pages step by
     * 20.
     */
    public static final int SKIP_50 = 50;
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private MutableLiveData<List<BusinessInfo>> charityList = new MutableLiveData<>();
    private MutableLiveData<List<TagImage>> tagList = new MutableLiveData<>();
    private MutableLiveData<List<TagImage>> filterTagList = new MutableLiveData<>();
    private MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    private MutableLiveData<LabeledValue<BooleanPair>> showMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> showPaymentBottomSheet = new MutableLiveData<>();
    /**
     * Text shown inside the page when the first page comes back empty.
     */
    private MutableLiveData<String> inPageMassage = new MutableLiveData<>();
    /**
     * Set to true when a non-empty first page arrives, so the view can drop old rows before the
     * new list is posted.
     */
    private MutableLiveData<Boolean> clearList = new MutableLiveData<>();

    /**
     * Type and tag of the last loadPage call, reused for every later page.
     */
    private String currentType = "";
    private boolean isLastPage = false;
    private String currentTag = "";
    /**
     * True from the moment a request is sent until its response or error arrives; the scroll
     * listener reads it.
     */
    private boolean isloading = false;
    private int currentPage = PAGE_START;
    private ListRequestType requestType = ListRequestType.UPDATE_CHARITY_LIST;

    public CharityListViewModel(Application application) {
        super(application);
        ServerUrls repository = new ServerUrls();
        setRepository(repository);
    }

    /**
     * The call runs on the io scheduler and results arrive on the main thread, which LiveData
     * setValue in the handlers requires. The observer reports back to this class's onSuccess and
     * onError under the LIST_REQUEST tag.
     */
    private void callList(String type, String tag, int skip) {
        getRepository().getCharityUrl().create(CharityApi.class).callCharityList(mLimit, skip, type, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, LIST_REQUEST) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable before the base observer
                        // handles it.
                        CharityListViewModel.this.addDisposable(d);
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * The request tag is a parameter, so the same call serves both the paged category list and the
     * filter tag list.
     */
    private void callTagList(int skip, String request) {
        getRepository().getCharityUrl().create(CharityApi.class).callTagList(SKIP_50, skip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, request) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        CharityListViewModel.this.addDisposable(d);
                        super.onSubscribe(d);
                    }
                });
    }

    private void getCharityList(String type, String tag, int currentPage) {
        // Converts the page number to an offset, for example page 2 gives skip 40.
        int skip = currentPage * mLimit;
        if (isNetworkConnected()) {
            // The error state is cleared with isShow false before each sent request, and loading
            // is only started when a request really goes out.
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            showLoading(true);
            callList(type, tag, skip);
        } else
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
    }

    /**
     * Stores the requested page first, so response handlers compare against it. A non-empty type
     * wins over the tag; the check for the category list uses currentType, not the type argument.
     * When both strings are empty no request is sent and loading stays false.
     */
    private void getList(String type, String tag, int currentPage) {

        this.currentPage = currentPage;

        if (type.length() > 0)

            if (CAT_LIST.equalsIgnoreCase(currentType)) {
                getTagList(currentPage);
            } else
                getCharityList(type, "", currentPage);

        else if (tag.length() > 0)
            getCharityList("", tag, currentPage);
    }

    private void getTagList(int currentPage) {
        // Tag pages use the 50 step, for example page 1 gives skip 50.
        int skip = currentPage * SKIP_50;
        if (isNetworkConnected()) {
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            showLoading(true);
            callTagList(skip, CAT_LIST);
        } else
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
    }

    /**
     * An error code of -1, or of 599 and above, always gets the generic unexpected-error text.
     * Otherwise every entry must be a ValidationError, and the message of the last entry is used,
     * falling back to the generic text when it is empty. Each message gets the error code added by
     * buildErrorMessage.
     */
    private void handelError(List list, int errorCode) {

        if (errorCode == -1 || errorCode >= 599) {

            String message = getString(R.string.error_un_expected);
            message = buildErrorMessage(message, errorCode);
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), message, true);

        } else {

            String message = "";

            for (Object errorObj : list) {
                ValidationError validationError = (ValidationError) errorObj;
                message = validationError.getMessage();
            }
            if (message.length() > 0)
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str),
                        buildErrorMessage(message, errorCode), true);
            else {
                message = getString(R.string.error_un_expected);
                message = buildErrorMessage(message, errorCode);
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), message, true);
            }
        }

    }

    /**
     * Only code 200 is handled. A non-empty first page clears the old rows before the list is
     * posted, while later pages mark the request as an update. An empty page sets isLastPage so
     * scrolling stops, and on the first page it also shows the empty-list text.
     */
    private void manageCharityList(List<BusinessInfo> list, int code) {
        if (code == 200) {

            if (list != null && list.size() != 0) {

                if (currentPage == PAGE_START)
                    setClearList();
                else {
                    setRequestType(ListRequestType.UPDATE_CHARITY_LIST);
                }
                setCharityList(list);
                isLastPage = false;
            } else {

                if (currentPage == PAGE_START) {
                    setInPageMassage(getString(R.string.empty_charity_list));
                    isLastPage = true;
                } else isLastPage = true;
            }

        }
    }

    /**
     * Same paging rules as manageCharityList, posting to tagList and showing the empty-tag text
     * instead.
     */
    private void manageTagList(List<TagImage> list, int code) {
        if (code == 200) {

            if (list != null && list.size() != 0) {

                if (currentPage == PAGE_START)
                    setClearList();

                setTagList(list);
                isLastPage = false;

            } else {

                if (currentPage == PAGE_START) {
                    setInPageMassage(getString(R.string.empty_tag_list));
                    isLastPage = true;
                } else isLastPage = true;//prevent from send more time request

            }

        }
    }

    /**
     * The flag lands in BooleanPair.visible; every caller here passes true.
     */
    private void setDialogMessage(String title, String message, boolean showButtonLbl) {
        LabeledValue<BooleanPair> data;
        BooleanPair booleanPair = new BooleanPair();
        booleanPair.visible = showButtonLbl;
        data = new LabeledValue<>(title, message, booleanPair);
        showMessage.setValue(data);
    }

    /**
     * Keeps the flag read by the scroll listener in step with the loading LiveData.
     */
    private void showLoading(boolean isShow) {
        this.isloading = isShow;
        showLoading.setValue(isShow);
    }

    public void loadPage(String type, String tag) {
        currentType = type;
        currentTag = tag;
        getList(type, tag, PAGE_START);
    }

    /**
     * Opens another list screen with an empty first argument and the clicked title, and posts it
     * through navigator.
     */
    public void onCategoryClick(String title, int adapterPos) {
        Fragment categoryFragment = CharityListFragment.newInstance("", title, adapterPos);
        setNavigator(categoryFragment);
    }

    public void onCharityOpenClick(BusinessInfo charity) {
        Fragment detailFragment = CharityDetailFragment.newInstance(charity);
        setNavigator(detailFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls onCleared directly so the view model's cleanup also runs when the owner is
        // destroyed.
        onCleared();
    }

    @Override
    public void onError(List body, int errorCode, String requestType) {
        // Both flags are reset on any error, so scrolling can retry.
        showLoading(false);

        // A failed later page is requested again on the next scroll.
        if (!FILTER_TAG_LIST.equals(requestType) && currentPage > PAGE_START)
            currentPage -= 1;

        // No dialog is shown for errors of tag requests.
        if (LIST_REQUEST.equals(requestType)) {
            handelError(body, errorCode);
        }
    }

    @Override
    public void onSuccess(Object body, int responseCode, String requestType) {
        // Casts follow the request tag: list requests carry BusinessInfo items and both tag
        // requests carry TagImage items.
        showLoading(false);

        switch (requestType) {

            case FILTER_TAG_LIST:
                setFilterTagList((List<TagImage>) body);
                break;
            case LIST_REQUEST:
                manageCharityList((List<BusinessInfo>) body, responseCode);
                break;
            case CAT_LIST:
                manageTagList((List<TagImage>) body, responseCode);
                break;
        }

    }

    public void refresh(String type, String tag) {
        // Resets the page before loadPage, so a non-empty response clears the old rows.
        currentPage = PAGE_START;
        loadPage(type, tag);
    }

    @Override
    public void setRepository(ServerUrls repository) {
        super.setRepository(repository);
    }

    /**
     * for error for user
     */
    private String buildErrorMessage(String message, int errorType) {
        // Adds the error code to the message text through ErrorTextHelper.
        com.google.android.play.core.appupdate.ErrorTextHelper errHandler = com.google.android.play.core.appupdate.ErrorTextHelper.from(getApplication());
        return errHandler.withErrorCode(message, errorType);
    }

    private void setCharityList(List<BusinessInfo> list) {
        charityList.setValue(list);
    }

    private void setClearList() {
        clearList.setValue(true);
    }

    private void setFilterTagList(List<TagImage> list) {
        filterTagList.setValue(list);
    }

    private void setInPageMassage(String msg) {
        inPageMassage.setValue(msg);
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void setPaymentBottomSheet() {
        showPaymentBottomSheet.setValue(true);
    }

    private void setShowInternetError(boolean isShow, String msg) {
        ErrorInfo data = new ErrorInfo(isShow, msg);
        showInternetError.setValue(data);
    }

    private void setTagList(List<TagImage> list) {
        tagList.setValue(list);
    }

    public void charityPaymentClickList() {
        setPaymentBottomSheet();
    }

    /**
     * LiveData getter
     */
    public MutableLiveData<Boolean> clearList() {
        return clearList;
    }

    public MutableLiveData<List<TagImage>> getFilterTagList() {
        return filterTagList;
    }

    /**
     * Only UPDATE_CHARITY_LIST is ever assigned in this class, when a later charity page arrives.
     */
    public ListRequestType getRequestType() {
        return requestType;
    }

    public enum ListRequestType {
        UPDATE_CHARITY_LIST,
        NEW_CHARITY_LIST
    }

    /**
     * recycler listener
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        // Paging depends on isLastPage and isloading, which the response handlers and showLoading
        // keep current.
        return new PaginationScrollListener() {
            @Override
            public void loadMoreItems() {
                if (!isLastPage) {
                    // getList stores the next page number, and the earlier one is restored if no
                    // request was sent.
                    int previousPage = currentPage;
                    getList(currentType, currentTag, currentPage + 1);
                    if (!isloading)
                        currentPage = previousPage;
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isloading;
            }
        };
    }

    public void getTagsList() {
        // Sends no network check and no loading state; the result goes only to filterTagList.
        // Errors under this tag neither change the page nor show a dialog.
        callTagList(PAGE_START, FILTER_TAG_LIST);
    }

    public MutableLiveData<String> inPageMessage() {
        return inPageMassage;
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

    public void setRequestType(ListRequestType requestType) {
        this.requestType = requestType;
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<List<BusinessInfo>> updateCharityList() {
        return charityList;
    }

    public MutableLiveData<List<TagImage>> updateTagList() {
        return tagList;
    }

}

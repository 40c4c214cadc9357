/*
 * Backs a recent-payments screen by publishing each outcome as LiveData for the view to observe:
 * loading, list content, empty view, network errors, login prompts and dialog messages. loadPage
 * first treats a stored mobile number as proof of login, then fetches the list on an IO thread;
 * the reply comes back through onSuccess or onError, matched by the RECENT_LIST request key.
 * Tapping an item goes through requestToPayment: charge and charity items are emitted for repeat
 * payment at once, while internet packs are first checked by CheckInternetPackValidation. That
 * validator reports back through the listener methods successIPV, errorIPV and showLoadingIPV.
 * Every write uses LiveData.setValue, so all of these methods must run on the main thread.
 */
package com.prilavel.payment.repeat.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.repeat.data.remote.RecentPaymentAPi;
import com.prilavel.payment.repeat.util.CheckInternetPackValidation;

import java.util.List;
import java.util.Objects;

import app.header.AppHeader;
import app.config2.UrlKey;
import app.model5.BooleanPair;
import ui.error.ErrorInfo;
import app.notification2.LabeledValue;
import network.ApiObserver;
import network.ResponseCallback;
import payment.CheckPaymentResponse;
import payment.InternetPackItem;
import payment.PaymentRecord;
import app.prefs.AppPreferences;
import app.urls.ServerUrls;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.model3.ValidationError;

public class RecentPaymentViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback,
        CheckInternetPackValidation.InternetPackListener {

    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearList = new MutableLiveData<>();
    private final MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    /**
     * Dialog carrying a title, a message and a BooleanPair whose visible flag records the isLogin
     * argument. It is fed by setDialogMessage and exposed through showDialogMessage().
     */
    private final MutableLiveData<LabeledValue<BooleanPair>> showMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    /**
     * Public channel written only by setMessage, always with BooleanPair(false, false). It is a
     * separate object from showMessage, even though the getter showDialogMessage() returns
     * showMessage.
     */
    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage = new MutableLiveData<>();
    private final MutableLiveData<PaymentRecord> showRepeatPayment = new MutableLiveData<>();
    private final MutableLiveData<PaymentRecord> notValidItemSelected = new MutableLiveData<>();
    private final MutableLiveData<List<CheckPaymentResponse>> recentList = new MutableLiveData<>();
    /**
     * Request key handed to ApiObserver and checked in onSuccess and onError, so only replies to
     * the recent-list call reach manageRecentList or handelError.
     */
    private static final String RECENT_LIST = "recent_list";

    public RecentPaymentViewModel(Application application) {
        super(application);
        application.getApplicationContext();
        setRepository(new ServerUrls());
    }

    /**
     * When online, shows loading and clears any earlier network error before subscribing. When
     * offline, only the error is raised and loading is left untouched.
     */
    private void callRecentList(String type) {
        if (isNetworkConnected()) {
            showLoading(true);
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            Objects.requireNonNull(getRepository());
            // An empty type requests the whole recent list
            (type.equals("")
                    ? AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(RecentPaymentAPi.class).callRecentPayment()
                    : AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(RecentPaymentAPi.class).callRecentPayment(type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(this, null, RECENT_LIST) {
                        // The disposable goes to the base class through addDisposable and is also
                        // kept in the disposable field.
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                            disposable = d;
                        }
                    });

        } else {
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
        }
    }

    /**
     * A new validator is built on every call, with this view model as its listener, so results
     * arrive through successIPV or errorIPV. If checkValidation returns false straight away, the
     * network error view is shown.
     */
    private void checkInternetPack(CheckPaymentResponse recentProductResponse) {
        CheckInternetPackValidation checkInternetPackValidation = new CheckInternetPackValidation(getApplication().getApplicationContext(), new ServerUrls());
        checkInternetPackValidation.setListener(this);
        boolean isValid = checkInternetPackValidation.checkValidation(recentProductResponse);
        if (!isValid) {
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
        }
    }

    /**
     * Login is judged only by a non-empty stored mobile number. manageUnauthorized blanks it, so
     * after a 401 every later loadPage routes to the login screen.
     */
    private boolean checkLogin() {
        return !AppPreferences.getInstance(getApplication()).getMobile().equals("");
    }

    /**
     * Codes of 599 and above, and -1, always get the generic unexpected-error text. Otherwise the
     * loop keeps only the last message: for errors "A" then "B", the dialog shows "B". An empty
     * list, or a blank last message, also falls back to the generic text. The chosen text is
     * combined with the code by buildErrorMessage.
     */
    private void handelError(List validationErrors, int code) {
        if (code >= 599 || code == -1) {
            setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), code), true);
        } else {
            String message = "";
            for (ValidationError validationError : (List<ValidationError>) validationErrors) {
                message = validationError.getMessage();
            }
            if (message.length() > 0)
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(message, code), true);
            else
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_un_expected), code), true);
        }
    }

    /**
     * Acts only on code 200. A non-empty list emits clearList before the list, so an observer can
     * drop old rows before adding the new ones. An empty list shows the empty view, and null
     * changes nothing.
     */
    private void manageRecentList(List<CheckPaymentResponse> result, int code) {
        if (code == 200) {
            if (result != null && !result.isEmpty()) {
                setClearList();
                setRecentList(result);
            } else if (result != null) {
                setShowEmptyView(true);
            }

        }
    }

    /**
     * Blanks both token and mobile, so checkLogin fails from now on, and then asks the view to
     * show login.
     */
    private void manageUnauthorized() {
        AppPreferences preferences = AppPreferences.getInstance(getApplication());
        preferences.setToken("");
        preferences.setMobile("");
        setShowLogin(true);
    }

    private void setDialogMessage(String title, String message, boolean isLogin) {
        BooleanPair tempStruct = new BooleanPair();
        tempStruct.visible = isLogin;
        showMessage.setValue(new LabeledValue<>(title, message, tempStruct));
    }

    public void loadPage(String type) {

        if (checkLogin()) {
            callRecentList(type);
        } else {
            setShowLogin(true);
        }

    }

    public MutableLiveData<Boolean> clearList() {
        return clearList;
    }

    @Override
    public void errorIPV(String message) {
        setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), message, false);
    }

    public MutableLiveData<Boolean> getEmptyView() {
        return showEmptyView;
    }

    public MutableLiveData<List<CheckPaymentResponse>> getRecentList() {
        return recentList;
    }

    public MutableLiveData<PaymentRecord> getRepeatPayment() {
        return showRepeatPayment;
    }

    public MutableLiveData<PaymentRecord> getValidationItemSelected() {
        return notValidItemSelected;
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    /**
     * Loading is hidden first. A recent-list error sets the showMessage dialog. Then, for any
     * request key, a 401 clears credentials and prompts login. Any other code also emits the
     * generic message on the showDialogMessage field, so a non-401 recent-list error fires on both
     * channels.
     */
    @Override
    public void onError(List validationErrors, int code, String requestKey) {
        showLoading(false);
        if (RECENT_LIST.equals(requestKey)) {
            handelError(validationErrors, code);
        }
        if (code == 401) {
            manageUnauthorized();
        } else {
            setMessage(MyApplication.getAppContext().getString(R.string.error_str), MyApplication.getAppContext().getString(R.string.error_un_expected));
        }
        showLoading(false);
    }

    /**
     * A null payload is ignored. The unchecked cast relies on the recent-list call delivering a
     * List of CheckPaymentResponse.
     */
    @Override
    public void onSuccess(Object data, int code, String requestKey) {
        showLoading(false);

        if (RECENT_LIST.equals(requestKey) && data != null) {
            manageRecentList((List<CheckPaymentResponse>) data, code);
        }
    }

    /**
     * Matches types exactly and case-sensitively; any other type does nothing. Charge and charity
     * items go straight to setRepeatPayment, which compiles only because CheckPaymentResponse is a
     * PaymentRecord.
     */
    public void requestToPayment(CheckPaymentResponse response) {
        switch (response.getType()) {
            case "internet":
                checkInternetPack(response);
                break;
            case "charge":
            case "charity":
                setRepeatPayment(response);
                break;
        }
    }

    @Override
    public void showLoadingIPV(boolean isShow) {
        showLoading(isShow);
    }

    /**
     * The validator's verdict picks the channel: a valid pack goes to repeat payment, and an
     * invalid one goes to notValidItemSelected so the view can flag it.
     */
    @Override
    public void successIPV(boolean isValid, InternetPackItem requestedItem) {
        if (isValid) {
            setRepeatPayment(requestedItem);
        } else {
            setValidationItemSelected(requestedItem);
        }
    }


    /**
     * Goes through loadPage, so a refresh repeats the login check rather than calling the API
     * directly.
     */
    public void refresh(String type) {
        loadPage(type);
    }

    /**
     * ErrorTextHelper combines the message text with the numeric code for display.
     */
    private String buildErrorMessage(String massage, int code) {
        return com.google.android.play.core.appupdate.ErrorTextHelper.from(getApplication()).withErrorCode(massage, code);
    }

    private void setClearList() {
        clearList.setValue(true);
    }

    public void setRepeatPayment(PaymentRecord record) {
        showRepeatPayment.setValue(record);
    }

    private void setMessage(String title, String message) {
        showDialogMessage.setValue(new LabeledValue<>(title, message, new BooleanPair(false, false)));
    }

    private void setShowEmptyView(boolean emptyView) {
        showEmptyView.setValue(emptyView);
    }

    private void setRecentList(List<CheckPaymentResponse> list) {
        recentList.setValue(list);
    }

    private void setShowInternetError(boolean error, String message) {
        showInternetError.setValue(new ErrorInfo(error, message));
    }

    private void setShowLogin(boolean login) {
        showLogin.setValue(login);
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage() {
        return showMessage;
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    private void setValidationItemSelected(PaymentRecord record) {
        notValidItemSelected.setValue(record);
    }

    private void showLoading(boolean showLoading) {
        this.showLoading.setValue(showLoading);
    }
}

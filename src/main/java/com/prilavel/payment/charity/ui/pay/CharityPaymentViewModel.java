/*
 * Drives a charity donation screen: it checks the amount the user typed, asks the server to start
 * a payment, and reports each step to the view through LiveData fields the view observes. The type
 * in the start response picks the path. For "ipg" the view is sent to pay, and the next
 * onResumeView aborts the payment on the server and then checks its status. For the two "mpg"
 * types the view hands its result back through replyMpgPayment, which is forwarded to the server
 * as a finish call. Network replies return through onSuccess and onError, chosen by the observer's
 * tag, and payId from the start response keys the abort, status and finish calls.
 */
package com.prilavel.payment.charity.ui.pay;

import android.app.Application;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import java.util.List;

import ui.error.ErrorInfo;

import app.model5.BooleanPair;

import app.header.AppHeader;

import app.prefs.AppPreferences;

import app.config2.UrlKey;

import app.model3.ValidationError;
import app.model3.StatusResponse;

import app.notification2.LabeledValue;

import app.urls.ServerUrls;

import payment.CheckPaymentResponse;

import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;

import response.ResponseHolder;

import network.ResponseCallback;
import network.ApiObserver;

import observer.FinishPaymentObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CharityPaymentViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {

    /**
     * Tags given to each ApiObserver so the reply handlers know which request answered; the abort
     * and finish requests use inline strings instead, which must match the cases in onSuccess and
     * onError exactly.
     */
    private static final String START_PAYMENT_REQUEST = "start_payment";
    private static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";

    /**
     * Each value is both the type put into the PaymentRequest sent to the view and the name
     * replyMpgPayment expects back in ValueHolder.name; only the Sadad and Parsian names are
     * handled there.
     */
    public static final String IPG_PAYMENT = "ipg_payment";
    public static final String PARSIAN_PAYMENT = "parsian_payment";
    public static final String SADAD_PAYMENT = "sadad_payment";


    /**
     * Amounts must be strictly greater than this, so zero or negative input starts no payment.
     */
    private static final int MIN_MONEY = 0;
    private MutableLiveData<LabeledValue<BooleanPair>> showPaymentMessage = new MutableLiveData<>();
    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<ErrorInfo> showInternetError = new MutableLiveData<>();
    private MutableLiveData<PaymentRequest> paymentNavigator = new MutableLiveData<>();
    private MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private MutableLiveData<String> showToast = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private MutableLiveData<Boolean> dismiss = new MutableLiveData<>();
    private boolean isWebServiceCalled;
    private boolean showLogLink;
    /**
     * Set only by setupIpgPayment and cleared on the next resume, so the abort-then-check sequence
     * runs once per IPG payment.
     */
    private boolean isPaymentStart;
    private boolean isBack;
    /**
     * Server id of the current payment, stored from the start response and passed to the abort,
     * status check and finish requests.
     */
    private String payId;

    public CharityPaymentViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // The flag is cleared before the abort call so a later resume cannot abort the same
        // payment twice; whether the abort succeeds or fails, the reply handlers move on to the
        // status check.
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);

        }
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    public MutableLiveData<String> showToast() {
        return showToast;
    }

    /**
     * Emits true when the page should close; only dismiss() feeds it.
     */
    public MutableLiveData<Boolean> showPage() {
        return dismiss;
    }

    public MutableLiveData<PaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    public MutableLiveData<Fragment> pageNavigator() {
        return navigator;
    }

    private void setNavigator(Fragment page) {
        navigator.setValue(page);
    }

    public MutableLiveData<Boolean> loading() {
        return isLoading;
    }

    private void setWebserviceCalled(boolean isWebserviceCalled) {
        this.isWebServiceCalled = isWebserviceCalled;
    }

    public MutableLiveData<ErrorInfo> internetError() {
        return showInternetError;
    }

    public void setShowInternetError(boolean status, String message) {
        showInternetError.setValue(new ErrorInfo(status, message));
    }

    private void dismiss() {
        dismiss.setValue(true);
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showDialogMessage() {
        return showDialogMessage;
    }

    public TextView.OnEditorActionListener getEditorActionListener(String id) {

        // Fires payment on the keyboard's Go or Done action and also on any key-down event, using
        // the field's current text; returning true consumes the event so nothing else handles it.
        return (v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                payment(id, v.getText().toString());
                return true;
            }
            return false;
        };
    }

    public void replyMpgPayment(ValueHolder holder) {

        // Names other than Sadad and Parsian, including IPG_PAYMENT, fall through with no action.
        switch (holder.name) {

            case SADAD_PAYMENT:
                manageSadadReply(holder);
                break;

            case PARSIAN_PAYMENT:
                manageParsianReply(holder);
                break;
        }
    }

    public void payment(String id, String input) {
        checkPaymentValue(id, input);
    }

    public void showLoading(boolean status) {
        isLoading.setValue(status);
    }

    private void checkPaymentValue(String id, String paymentValue) {

        // Thousands separators are removed first, so "12,500" becomes "12500" and parses to 12500.
        paymentValue = paymentValue.replaceAll(",", "");
        if (isNetworkConnected()) {

            // If parsing fails, for letters or a number too big for a long such as
            // "99999999999999999999", value stays 0, so only the format toast appears and the
            // amount check below does nothing.
            long value = 0;
            if (paymentValue.length() > 0) {

                try {
                    value = Long.parseLong(paymentValue);
                } catch (Exception e) {
                    String checkMoney = getString(R.string.checkPriceFormat);
                    setShowToast(checkMoney);
                    e.printStackTrace();
                }

                // Login is checked only after a valid positive amount, so a logged-out user is
                // sent to login instead of paying; "-5" parses but is dropped without any message.
                if (value > MIN_MONEY) {
                    if (checkLogin())
                        callPayment(id, value);
                    else
                        setShowLogin(true);
                }

            } else {
                // Reached when the input is empty after removing commas, for example "" or ",".
                setShowToast(getString(R.string.charityPaymentMin));
            }

        } else {
            setShowToast(getString(R.string.check_internet));
        }
    }

    /**
     * A user counts as logged in when a mobile number is stored; manageUnauthorized clears it,
     * which makes this false again.
     */
    private boolean checkLogin() {
        return !getMobile().equals("");
    }

    private String getMobile() {
        return AppPreferences.getInstance(getApplication()).getMobile();
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    private void setShowLogin(boolean status) {
        showLogin.setValue(status);
    }


    private void callPayment(String id, long money) {
        if (isConnect()) {
            showLoading(true);

            JsonObject jsonObject = generateJson(id, money);
            // The reply returns through onSuccess or onError with the START_PAYMENT_REQUEST tag;
            // the disposable is handed to the base view model through addDisposable.
            getRepository().getGeneralUrl().create(CharityApi.class).callCharityPayment(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, START_PAYMENT_REQUEST) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                            disposable = d;
                        }
                    });
        }
    }

    /**
     * For id "17" and 12500 the body is {"charityId":"17","amount":12500}, with the amount as a
     * JSON number.
     */
    private JsonObject generateJson(String charityId, long money) {
        JsonObject body = new JsonObject();
        body.addProperty("charityId", charityId);
        body.addProperty("amount", money);
        return body;
    }

    /**
     * Besides returning the network state it always emits an error state, status false when
     * connected, so observers get a cleared error as well as a raised one.
     */
    private boolean isConnect() {
        if (isNetworkConnected()) {
            setShowInternetError(false,
                    MyApplication.getAppContext().getString(R.string.error_not_found_network));
            return true;
        } else {
            setShowInternetError(true,
                    MyApplication.getAppContext().getString(R.string.error_not_found_network));
            return false;
        }
    }

    /**
     * Responses are routed by the tag given to each ApiObserver. Loading is hidden and the web
     * service flag reset before every tag, including ones no case matches, so a status check
     * started below keeps both.
     */
    @Override
    public void onSuccess(Object model, int serCode, String serverTag) {
        setWebserviceCalled(false);
        showLoading(false);

        switch (serverTag) {

            case START_PAYMENT_REQUEST:
                // The cast targets the response model in app.model3, not the PaymentRequest
                // imported for navigation.
                manageCharityPaymentResponse((app.model3.PaymentRequest) model);
                break;

            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((CheckPaymentResponse) model);
                break;

            case "Aborting_WebService":
                callCheckStatusIPGPayment();
                break;

            case "finish_parsian_webservice":
                manageFinishResponse((StatusResponse) model);
                break;

        }
    }

    @Override
    public void onError(List errors, int errorCode, String serverTag) {
        setWebserviceCalled(false);
        showLoading(false);
        // 401 is checked before the tag, so an expired session on any request clears the stored
        // credentials and asks for login instead of showing an error.
        if (errorCode == 401)
            manageUnauthorized();
        else if (serverTag.equals(START_PAYMENT_REQUEST))
            manageResponseError(errors, errorCode);
        else if (serverTag.equals(IPG_PAYMENT_CHECK_STATUS))
            manageResponseError(errors, errorCode);
        else if (serverTag.equals("finish_parsian_webservice"))
            manageFinishResponseError(errors, errorCode);
        else if (serverTag.equals("Aborting_WebService"))
            callCheckStatusIPGPayment();
        else
            setMessage(MyApplication.getAppContext().getString(R.string.error_str),
                    getString(R.string.error_un_expected), false);
    }

    private void manageUnauthorized() {
        AppPreferences preferences = AppPreferences.getInstance(getApplication());
        preferences.setToken("");
        preferences.setMobile("");
        setShowLogin(true);
    }

    private void manageResponseError(List<ValidationError> errors, int errorCode) {
        // 406 and 424 show the server's message with its code, 400 shows each server message as a
        // toast, and any other code shows a generic timeout text.
        switch (errorCode) {
            case 424:
            case 406:
                manageServerError(errors, errorCode);
                break;

            case 400:
                manageBadRequest(errors);
                break;

            default:
                manageOtherError(errors);
                break;
        }
    }

    private void manageServerError(List<ValidationError> errors, int errorCode) {
        String message = "";
        // Only the last error's message survives the loop; an empty list yields an empty dialog
        // message.
        for (ValidationError validationError : errors) {
            message = buildErrorMessage(validationError.getMessage(), errorCode);
        }
        setMessage(MyApplication.getAppContext().getString(R.string.error_str), message, false);
    }

    private void manageBadRequest(List<ValidationError> errors) {
        for (ValidationError validationError : errors) {
            String message = validationError.getMessage();
            setShowToast(message);
        }
    }

    private void manageOtherError(List<ValidationError> errors) {
        String message = "";
        for (ValidationError ignored : errors) {
            message = buildErrorMessage(getString(R.string.error_timeout_http), ignored.errorCode);
        }
        setMessage(MyApplication.getAppContext().getString(R.string.error_str), message, false);

    }

    private String buildErrorMessage(String message, int errorCode) {
        return ErrorTextHelper.from(getApplication()).withErrorCode(message, errorCode);
    }

    /**
     * General errors go to showDialogMessage, kept apart from showPaymentMessage, which carries
     * payment results.
     */
    private void setMessage(String header, String message, boolean visibility) {
        showDialogMessage.setValue(new LabeledValue<>(header, message, new BooleanPair(false, visibility)));
    }

    private void manageCharityPaymentResponse(app.model3.PaymentRequest model) {
        // payId is stored before the type check, so every path has it; an unknown type leaves no
        // navigation and no message.
        payId = model.getPaymentId();
        if ("ipg".equalsIgnoreCase(model.getPaymentType()))
            setupIpgPayment(model);
        else if ("mpg-pec".equalsIgnoreCase(model.getPaymentType()))
            setupParsianPayment(model);

        else if ("mpg-sadad".equalsIgnoreCase(model.getPaymentType()))
            setupSadadPayment(model);
    }

    private void setupIpgPayment(app.model3.PaymentRequest model) {
        // Only this path sets the started flag, so only IPG payments trigger the abort and status
        // check on resume.
        setPaymentStart(true);
        paymentNavigator.setValue(new PaymentRequest(getMobile(),
                model.getPaymentData(),
                model.getPaymentMeta(),
                IPG_PAYMENT));
    }


    private void setupParsianPayment(app.model3.PaymentRequest model) {
        payId = model.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest(getMobile(),
                model.getPaymentData(),
                model.getPaymentMeta(),
                PARSIAN_PAYMENT));
    }

    private void setupSadadPayment(app.model3.PaymentRequest model) {
        payId = model.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest(getMobile(),
                model.getPaymentData(),
                model.getPaymentMeta(),
                SADAD_PAYMENT));
    }

    private void callCheckStatusIPGPayment() {
        if (isConnect()) {

            getRepository().getGeneralUrl().create(CharityApi.class).callCheckPayment(payId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, IPG_PAYMENT_CHECK_STATUS) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                            disposable = d;
                        }
                    });

            // Loading and the flag are set after subscribing; replies are observed on the main
            // thread, which is still running this method, so none can arrive and reset them first.
            showLoading(true);
            setWebserviceCalled(true);
        }
    }

    /**
     * Maps the server status to the message and button state: "done" and "pending" use the server
     * message, "failed", "canceled" and "aborted" use local texts with codes 801, 800 and 805,
     * "started" uses the server message if non-empty or else the cancel text, both with 806, and
     * any other status gets a generic text and a default BooleanPair.
     */
    public void manageCheckPaymentResponse(CheckPaymentResponse response) {

        String content;
        String check = response.getStatus();
        BooleanPair booleanPair = new BooleanPair();
        if (check.equals("done")) {
            booleanPair.enabled = true;
            booleanPair.visible = false;
            content = response.getMessage();

        } else if (check.equals("pending")) {
            booleanPair.enabled = false;
            content = response.getMessage();

        } else if (check.equals("failed")) {
            booleanPair.enabled = true;
            content = buildErrorMessage(getString(R.string.error_failed_payment_message), 801);

        } else if (check.equals("canceled")) {
            booleanPair.enabled = false;
            content = buildErrorMessage(getString(R.string.error_cancel_payment_message), 800);

        } else if (check.equals("aborted")) {
            booleanPair.enabled = false;
            content = buildErrorMessage(getString(R.string.error_cancel_payment_message), 805);

        } else if (check.equals("started")) {
            booleanPair.enabled = false;

            String message = response.getMessage();
            if (message != null && message.length() > 0)
                content = buildErrorMessage(message, 806);
            else
                content = buildErrorMessage(getString(R.string.error_cancel_payment_message), 806);

        } else
            content = getString(R.string.error_un_expected);

        setPaymentMessage(getString(R.string.charity_payment), content, booleanPair);
    }

    /**
     * Unlike the status check, the server's message is shown for every status; statuses other than
     * "done" and "pending" keep the default BooleanPair.
     */
    private void manageFinishResponse(StatusResponse response) {
        String check = response.getStatus();
        BooleanPair booleanPair = new BooleanPair();
        if (check.equals("done")) {
            booleanPair.enabled = true;
            booleanPair.visible = true;

        } else if (check.equals("pending")) {
            booleanPair.enabled = true;
            booleanPair.visible = false;
        }
        String content = response.getMessage();
        setPaymentMessage(getString(R.string.charity_payment), content, booleanPair);

    }

    private void callAbortingWebservice(String payId) {
        if (isConnect()) {
            // The reply is tagged "Aborting_WebService", and both success and error of that tag
            // start the status check, giving the order abort then check.
            callAborting(payId);
            setWebserviceCalled(true);
            showLoading(true);
        }
    }

    private void callAborting(String payId) {

        JsonObject jsonObject = new JsonObject();
        getRepository().getGeneralUrl().create(CharityApi.class).callAbortingWebService(payId, jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, "Aborting_WebService") {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private void manageParsianReply(ValueHolder holder) {
        showLoading(false);
        // A null value means the view returned no Parsian result; the holder's code is shown with
        // a generic error text.
        if (holder.value != null)
            callFinishParsianPayment((PaymentResponse) holder.value);
        else {
            String message = buildErrorMessage(getString(R.string.error_un_expected), holder.code);
            setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                    message, new BooleanPair(true, true));
        }
    }

    /**
     * The five fields of the Parsian result are forwarded unchanged in the finish body; the reply
     * goes to FinishPaymentObserver instead of a tagged ApiObserver.
     */
    private void callFinishParsianPayment(PaymentResponse model) {
        if (isConnect()) {
            String payId = this.payId;
            APIInterface service =
                    AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class);

            JsonObject body = new JsonObject();
            body.addProperty("enData", model.getEnData());
            body.addProperty("status", model.getStatus());
            body.addProperty("state", model.getState());
            body.addProperty("errorType", model.getErrorType());
            body.addProperty("message", model.getMessage());

            service.callFinishCharityPayment(payId, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FinishPaymentObserver(this));

            setWebserviceCalled(true);
        }
    }

    private void manageSadadReply(ValueHolder holder) {
        showLoading(false);
        if (holder.value != null)
            callFinishSadad(payId, (ResponseHolder) holder.value);
        else {
            // On failure the holder's own label and code form the message, unlike the Parsian
            // branch, which uses a generic text.
            String message = buildErrorMessage(holder.label, holder.code);
            setPaymentMessage(getString(R.string.charity_payment), message, new BooleanPair(true, true));
        }
    }

    public void setPaymentMessage(String s, String buildErrorMessage, BooleanPair booleanPair) {
        showPaymentMessage.setValue(new LabeledValue<>(s, buildErrorMessage, booleanPair));
    }

    private void callFinishSadad(String payId, ResponseHolder holder) {
        if (isConnect()) {
            APIInterface service =
                    AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class);
            JsonObject body;
            // When isLoading is set, the holder's prepared payload is sent unchanged; otherwise
            // the body carries only resCode taken from holder.status.
            if (holder.isLoading)
                body = holder.payload;
            else {
                body = new JsonObject();
                body.addProperty("resCode", holder.status);
            }
            // The Sadad finish uses the "finish_parsian_webservice" tag, so its success and errors
            // go through manageFinishResponse and manageFinishResponseError like a Parsian finish.
            service.callFinishCharityPayment(payId, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "finish_parsian_webservice"));
            showLoading(true);
        }
    }

    private void manageFinishResponseError(List<ValidationError> errors, int errorCode) {

        StringBuilder errorMessage = new StringBuilder();

        // 406 and 424 reuse the server-message dialog, 400 and 404 show fixed texts followed by
        // the code formatted through code_error, and other codes are handled per error entry in
        // manageFinishTimeOut.
        switch (errorCode) {
            case 406:
            case 424:
                showLogLink = true;
                manageServerError(errors, errorCode);
                break;

            case 400:

                showLogLink = true;
                errorMessage.append(getString(R.string.error_paid_payment_mpl_message))
                        .append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(errorCode)));
                setMessage(MyApplication.getAppContext().getString(R.string.error_str), errorMessage.toString(), false);
                break;

            case 404:

                errorMessage.append(getString(R.string.error_payId_payment_mpl_message))
                        .append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(errorCode)));
                setMessage(MyApplication.getAppContext().getString(R.string.error_str), errorMessage.toString(), false);
                break;

            default:
                manageFinishTimeOut(errors, errorCode);
                break;
        }
    }

    /**
     * Texts for all entries are joined with no separator: codes 700 and 701 give the timeout text,
     * and any other entry gives the HTTP timeout text plus that entry's own code rather than the
     * response code; an empty list yields an empty message.
     */
    private void manageFinishTimeOut(List<ValidationError> errors, int errorCode) {

        StringBuilder messageError = new StringBuilder();
        for (ValidationError validationError : errors) {
            switch (validationError.errorCode) {
                case 700:
                case 701:
                    showLogLink = true;
                    messageError.append(
                            MyApplication.getAppContext().getString(R.string.timeOutMplError));
                    break;

                default:
                    messageError.append(
                            MyApplication.getAppContext().getString(R.string.error_timeout_http));
                    messageError.append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(validationError.errorCode)));

                    break;
            }
        }
        setMessage(MyApplication.getAppContext().getString(R.string.error_str), messageError.toString(), false);
    }

    public void paymentLogClick() {

        Fragment log = PaymentLogFragment.newInstance();
        // The page is closed before the log fragment goes out on pageNavigator, so observers see
        // the dismiss first.
        dismiss();
        setNavigator(log);
    }


}

/*
 * Turns webservice results from a payment flow into actions on a PaymentCallbacks host. onSuccess
 * and onError switch on the webservice name string and the HTTP status. They then show message
 * dialogs or toasts, request navigation to a payment screen, or start a follow-up status check.
 * Both entry points clear the host's in-progress flag and hide its loading view. Each dialog
 * carries a BooleanPair whose enabled and visible flags are chosen for the status. Error texts
 * come from getErrorMessage, which passes a message and a code to ErrorTextHelper.
 */
package app.payment.webservice;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import app.model.flag.FlagState;
import app.model3.PaymentRequest;
import app.model3.StatusResponse;
import app.model3.ValidationError;
import app.model5.BooleanPair;
import payment.CheckPaymentResponse;
import app.prefs.AppPreferences;
import network.ResponseCallback;
import response.ResponseHolder;

import java.net.HttpURLConnection;
import java.util.List;

public final class PaymentWebserviceCallback implements ResponseCallback {

    /**
     * Overwritten with the payment ID from each recognised payment type on a 201 response; an
     * unrecognised type leaves the previous value.
     */
    public String redirectUrl = "";
    public final PaymentCallbacks callbacks;

    public PaymentWebserviceCallback(PaymentCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onError(List errorList, int statusCode, String webService) {
        // A 401 clears the stored token and mobile and sets the host's login to empty. The
        // per-service handling is skipped, but the two calls at the end still run.
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AppPreferences appPreferences = AppPreferences.getInstance(MyApplication.getAppContext());
            appPreferences.setToken("");
            appPreferences.setMobile("");
            callbacks.setLogin("");
        } else {
            // Switching on a String needs webService to be non-null, or Java throws a
            // NullPointerException.
            switch (webService) {
                case "internet_pack_webservice":
                case "ipg_payment_check_status":
                    handleErrorResponse(errorList, statusCode);
                    break;
                case "finish_parsian_webservice":
                    BooleanPair booleanPair = new BooleanPair();

                    // Statuses 424 and 406 share showPaymentError, which always sets enabled to
                    // true and visible to false.
                    if (statusCode == 424 || statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                        showPaymentError(errorList, statusCode);

                    } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        booleanPair.enabled = true;
                        booleanPair.visible = false;
                        String errorMessage = getErrorMessage(MyApplication.getAppContext().getString(R.string.error_paid_payment_mpl_message), statusCode);
                        callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), errorMessage, booleanPair);
                    } else if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        String errorMessage = getErrorMessage(MyApplication.getAppContext().getString(R.string.error_paid_payment_mpl_message), statusCode);
                        booleanPair.enabled = false;
                        booleanPair.visible = false;
                        callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), errorMessage, booleanPair);
                    } else {
                        // Any other status appends text for each error with no separator. Error
                        // code 700 or 701 adds the timeout text and sets enabled to true, which
                        // then stays true. Other codes add the generic text and the formatted
                        // code. For example, errors [700, 500] give the timeout text, then the
                        // generic text with 500.
                        StringBuilder errorMessage = new StringBuilder();
                        booleanPair = new BooleanPair();
                        for (int i = 0; i < errorList.size(); i++) {
                            ValidationError error = (ValidationError) errorList.get(i);
                            if (error.errorCode == 700 || error.errorCode == 701) {
                                booleanPair.enabled = true;
                                booleanPair.visible = false;
                                errorMessage.append(MyApplication.getAppContext().getString(R.string.timeOutMplError));
                            } else {
                                errorMessage.append(MyApplication.getAppContext().getString(R.string.error_timeout_http));
                                errorMessage.append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(error.errorCode)));
                            }

                        }
                        callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), errorMessage.toString(), booleanPair);

                    }
                    break;
                // An aborting call starts a payment status check whether it succeeded or failed.
                case "Aborting_WebService":
                    callbacks.calCheckStatusPaymentWebservice();
                    break;
                default:
                    BooleanPair pair = new BooleanPair();
                    pair.enabled = false;
                    pair.visible = false;
                    callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), MyApplication.getAppContext().getString(R.string.error_un_expected), pair);
                    break;

            }
        }
        // Runs after every branch, including 401, so the host always leaves the loading state.
        callbacks.setWebserviceCall(false);
        callbacks.showLoadingView(new FlagState(false, 1));
    }

    public final String getErrorMessage(String message, int errorCode) {
        return ErrorTextHelper.from(MyApplication.getAppContext())
                .withErrorCode(message, errorCode);
    }

    public final void handleErrorResponse(List errorList, int statusCode) {
        if (statusCode == 424 || statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            showPaymentError(errorList, statusCode);
        } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            // Each validation error on a 400 becomes its own toast, in list order.
            for (int i = 0; i < errorList.size(); i++) {
                ValidationError error = (ValidationError) errorList.get(i);
                callbacks.setToast(error.getMessage());
            }
        } else {
            String errorMessage = "";
            // Each pass overwrites the message, so only the last error's code is shown. An empty
            // list leaves the message empty, and the dialog still opens.
            for (int i = 0; i < errorList.size(); i++) {
                ValidationError error = (ValidationError) errorList.get(i);
                errorMessage = getErrorMessage(MyApplication.getAppContext().getString(R.string.error_timeout_http), error.errorCode);
            }
            BooleanPair booleanPair = new BooleanPair();
            booleanPair.enabled = false;
            booleanPair.visible = false;
            callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), errorMessage, booleanPair);
        }
    }

    public final void showPaymentError(List errorList, int statusCode) {
        // Only the last error's message is kept, paired with the HTTP status rather than the error
        // code. An empty list gives an empty message.
        String errorMessage = "";
        for (int i = 0; i < errorList.size(); i++) {
            ValidationError error = (ValidationError) errorList.get(i);
            errorMessage = getErrorMessage(error.getMessage(), statusCode);
        }

        BooleanPair booleanPair = new BooleanPair();
        booleanPair.enabled = true;
        booleanPair.visible = false;
        callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), errorMessage, booleanPair);
    }

    @Override
    public final void onSuccess(Object data, int statusCode, String webService) {
        // Host state is reset before dispatch, so the reset happens even for services and statuses
        // that are not handled below.
        callbacks.showLoadingView(new FlagState(false, 1));
        callbacks.setWebserviceCall(false);
        callbacks.setShowSnackBar("");

        switch (webService) {
            case "internet_pack_webservice":
                // Only a 201 is acted on; other success statuses do nothing for this service.
                if (statusCode == HttpURLConnection.HTTP_CREATED) {
                    PaymentRequest paymentRequest = (PaymentRequest) data;
                    // "ipg" also calls startPayment(true) before navigating, while the two mpg
                    // types only navigate. Each navigator request carries the value from getToken,
                    // the payment data and meta, and a route string. Any other type does nothing.
                    if ("ipg".equalsIgnoreCase(paymentRequest.getPaymentType())) {
                        redirectUrl = paymentRequest.getPaymentId();
                        callbacks.startPayment(true);
                        callbacks.setPaymentNavigator(new app.payment.model.PaymentRequest(getToken(), paymentRequest.getPaymentData(), paymentRequest.getPaymentMeta(), "ipg_payment"));
                    } else if ("mpg-pec".equalsIgnoreCase(paymentRequest.getPaymentType())) {
                        redirectUrl = paymentRequest.getPaymentId();
                        callbacks.setPaymentNavigator(new app.payment.model.PaymentRequest(getToken(), paymentRequest.getPaymentData(), paymentRequest.getPaymentMeta(), "parsian_payment_in_app"));
                    } else if ("mpg-sadad".equalsIgnoreCase(paymentRequest.getPaymentType())) {

                        redirectUrl = paymentRequest.getPaymentId();
                        callbacks.setPaymentNavigator(new app.payment.model.PaymentRequest(getToken(), paymentRequest.getPaymentData(), paymentRequest.getPaymentMeta(), "sadad_payment"));
                    }
                }
                break;
            case "Aborting_WebService":
                callbacks.calCheckStatusPaymentWebservice();
                break;
            case "ipg_payment_check_status":
                CheckPaymentResponse checkPaymentResponse = (CheckPaymentResponse) data;
                String status = checkPaymentResponse.getStatus();
                String message = "";

                BooleanPair booleanPair = new BooleanPair();
                // The status must be non-null for this switch. "done" sets both flags and saves
                // the payment; "failed" and "paid" set enabled only; "pending", "canceled",
                // "aborted" and "started" clear both; the default case keeps BooleanPair's initial
                // flags.
                switch (status) {
                    case "pending":
                        booleanPair.enabled = false;
                        booleanPair.visible = false;
                        message = checkPaymentResponse.getMessage();
                        break;
                    case "done":
                        booleanPair.enabled = true;
                        booleanPair.visible = true;
                        message = checkPaymentResponse.getMessage();
                        callbacks.savePaymentInfo();

                        break;
                    case "failed":
                        booleanPair.enabled = true;
                        booleanPair.visible = false;
                        message = checkPaymentResponse.getMessage();
                        break;
                    case "paid":
                        booleanPair.enabled = true;
                        booleanPair.visible = false;
                        message = checkPaymentResponse.getMessage();
                        break;
                    case "canceled":
                        booleanPair.enabled = false;
                        booleanPair.visible = false;
                        message = checkPaymentResponse.getMessage();
                        break;
                    case "aborted":
                        booleanPair.enabled = false;
                        booleanPair.visible = false;
                        message = checkPaymentResponse.getMessage();
                        break;
                    case "started":
                        booleanPair.enabled = false;
                        booleanPair.visible = false;
                        // An empty or missing server message falls back to the cancel-payment
                        // text, and the result is then combined with code 806.
                        if (checkPaymentResponse.getMessage() != null && checkPaymentResponse.getMessage().length() > 0) {
                            message = checkPaymentResponse.getMessage();
                        } else {
                            message = MyApplication.getAppContext().getString(R.string.error_cancel_payment_message);
                        }
                        message = getErrorMessage(message, 806);
                        break;
                    default:
                        message = MyApplication.getAppContext().getString(R.string.error_un_expected);
                        break;
                }
                // A null message skips the dialog silently, and an empty one returns early, so a
                // status with no message text shows nothing.
                if (message != null) {
                    if (message.isEmpty()) {
                        return;
                    }
                    callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.buy_internet_pack), message, booleanPair);
                }
                break;
            case "finish_parsian_webservice":
                StatusResponse statusResponseContent = (StatusResponse) data;
                String webResponseStatus = statusResponseContent.getStatus();
                BooleanPair pair = new BooleanPair();
                // The status must be non-null, since equals is called on it. "done" sets both
                // flags and saves the payment; "pending" sets enabled only; any other status keeps
                // the initial flags. The dialog is shown in every case with the server's message.
                if (webResponseStatus.equals("done")) {
                    pair.enabled = true;
                    pair.visible = true;
                    callbacks.savePaymentInfo();
                } else if (webResponseStatus.equals("pending")) {
                    pair.enabled = true;
                    pair.visible = false;
                }
                callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.buy_internet_pack), statusResponseContent.getMessage(), pair);
                break;
        }
    }

    /**
     * Returns the mobile value stored in AppPreferences, the same field that a 401 in onError
     * clears.
     */
    public final String getToken() {
        return AppPreferences.getInstance(MyApplication.getAppContext()).getMobile();
    }

    /**
     * Implemented by the host screen. This class calls startPayment,
     * calCheckStatusPaymentWebservice, setPaymentNavigator and the state setters, and never calls
     * the two finish methods.
     */
    public interface PaymentCallbacks {


        /**
         * start Pay in ipg Payment
         */
        void startPayment(boolean isStart);

        void calCheckStatusPaymentWebservice();

        void setPaymentNavigator(app.payment.model.PaymentRequest paymentPreference);

        void finishParsianPayment(PaymentResponse paymentResponse);

        void finishSadadPayment(String checkStatusUrl, ResponseHolder resultFromPayment);

        void showLoadingView(FlagState flagState);
        void setWebserviceCall(boolean b);
        void setShowSnackBar(String s);
        void setLogin(String login);
        void savePaymentInfo();
        void setPaymentMessageDialog(String title, String message, BooleanPair booleanPair);
        void setToast(String s);

    }

}

/*
 * Holds the state of the phone number sheet and runs the SMS request. The fragment feeds in the
 * typed number and the mode. login validates the number through ErrorMessageResolver, then either
 * posts an error or sends a PhoneRequest through LoginRepository. The reply returns on the main
 * thread to onSuccess or onError, which hide the progress and post either a CredentialPair for
 * navigation or a readable message. Every outward signal is a LiveData set with setValue, so these
 * methods must run on the main thread.
 */
package com.prilavel.login.ui.phonenumber;

import app.util.CustomTabsHelper;

import android.app.Application;
import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginRepository;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;

import app.auth.CommandType;
import app.auth.CredentialPair;
import app.auth.PhoneRequest;
import app.auth.RequestType;
import app.auth.VerificationRequest;

import app.model3.ValidationError;
import app.payment.ui.ErrorMessageResolver;

import java.util.List;

import network.ApiObserver;
import network.ResponseCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhoneNumberViewModel extends BaseViewModel<LoginRepository> implements ResponseCallback {

    public static final int PHONE_NUMBER_LENGTH = 11;
    private static final RequestType DEFAULT_LOGIN_MODE = RequestType.LOGIN;
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionShowProgressBar = new MutableLiveData<>();
    private final MutableLiveData<CredentialPair> actionNavigationToVerification = new MutableLiveData<>();
    private final MutableLiveData<String> actionShowMessage = new MutableLiveData<>();
    private final MutableLiveData<String> invalidPhoneNumberError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionMoveCursorToEnd = new MutableLiveData<>();
    /**
     * LOGIN until setMode replaces it.
     */
    private RequestType loginMode = DEFAULT_LOGIN_MODE;
    /**
     * True by default, so a dismissal counts as a user cancel unless the fragment clears the flag
     * first.
     */
    private boolean isDismissedByUser = true;

    public PhoneNumberViewModel(Application application) {
        super(application);
        setRepository(new LoginRepository(application));
    }

    private String buildErrorMessage(String message, int errorCode) {
        return ErrorTextHelper.from(MyApplication.getAppContext()).withErrorCode(message, errorCode);
    }

    private String extractMessage(ValidationError validationError, int errorCode) {
        // Being offline overrides any server message. An empty server message falls back to the
        // generic unexpected-error text. Both server paths add the error code, and
        // Html.fromHtml(...).toString() turns the markup into plain text.
        if (!CustomTabsHelper.isNetworkAvailable(MyApplication.getAppContext())) {
            return MyApplication.getAppContext().getString(R.string.check_internet);
        } else if (validationError.getMessage().isEmpty()) {
            String message = buildErrorMessage(getString(R.string.error_un_expected), errorCode);
            return Html.fromHtml(message).toString();
        } else {
            String message = buildErrorMessage(validationError.getMessage(), errorCode);
            return Html.fromHtml(message).toString();
        }
    }

    private String getPhoneNumberValidationError() {
        String phoneNumber = this.phoneNumber.getValue();
        MyApplication.getAppContext();
        ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver();
        String validationResult = errorMessageResolver.mobileError(phoneNumber);
        // An empty result becomes null, so null means valid; isPhoneNumberValid relies on this.
        return TextUtils.isEmpty(validationResult) ? null : validationResult;
    }

    private void navigateToVerification(String phoneNumber, String validationToken) {
        CredentialPair credentialPair = new CredentialPair(phoneNumber, validationToken);
        actionNavigationToVerification.setValue(credentialPair);
    }

    private void sendSms(String phoneNumber) {
        PhoneRequest phoneRequest = new PhoneRequest(phoneNumber);
        LoginRepository loginRepository = getRepository();

        // The request runs on the io scheduler and reports on the main thread, where the callbacks
        // may call setValue. This view model is passed to ApiObserver as the ResponseCallback
        // whose onSuccess and onError take the result.
        loginRepository.sendLoginPhone(phoneRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, CommandType.SEND_PHONE.target) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with addDisposable and also kept in the
                        // observer's disposable field.
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private void showInvalidPhoneNumberError() {
        String error = getPhoneNumberValidationError();
        invalidPhoneNumberError.setValue(error);
    }

    public boolean isAlreadyLoggedIn() {
        String token = getRepository().preferences.getToken();
        return !TextUtils.isEmpty(token);
    }

    public void login() {
        String phoneNumber = this.phoneNumber.getValue();
        // A valid number shows progress before sending. An invalid one only posts the resolver's
        // error text to the field.
        if (isPhoneNumberValid()) {
            showProgressBar(true);
            sendSms(phoneNumber);
        } else {
            showInvalidPhoneNumberError();
        }
    }

    @Override
    public void onError(List errorList, int command, String target) {
        showProgressBar(false);
        // Only the first entry is read, so the list must hold at least one ValidationError. The
        // command number is shown as the error code.
        ValidationError validationError = (ValidationError) errorList.get(0);
        String message = extractMessage(validationError, command);
        showMessage(message);
    }

    @Override
    public void onSuccess(Object object, int command, String target) {
        showProgressBar(false);
        VerificationRequest verificationRequest = (VerificationRequest) object;
        // The number is read when the reply arrives, so it is the field's value at that moment.
        String phoneNumber = this.phoneNumber.getValue();
        navigateToVerification(phoneNumber, verificationRequest.getValidationToken());
    }

    public void setMode(RequestType mode) {
        loginMode = mode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber.setValue(phoneNumber);
        // Every update, whether typed or taken from the arguments, also triggers the cursor move
        // in the fragment.
        actionMoveCursorToEnd.setValue(true);
    }

    public void showMessage(String message) {
        actionShowMessage.setValue(message);
    }

    public void setMode(int modeIndex) {
        // The index is a RequestType ordinal. 0 selects the first constant, and an index outside
        // values() throws ArrayIndexOutOfBoundsException.
        RequestType values[] = RequestType.values();
        setMode(values[modeIndex]);
    }

    public void showMessage(int id) {
        // Resolved through the application context, so no fragment is needed. The fragment uses
        // this for the already-logged-in text.
        String message = MyApplication.getAppContext().getString(id);
        showMessage(message);
    }

    private void showProgressBar(boolean show) {
        actionShowProgressBar.setValue(show);
    }

    public void clearPhoneNumberInvalidationError() {
        // Posting null lets the fragment remove the field error.
        invalidPhoneNumberError.setValue(null);
    }

    public LiveData<Boolean> getActionMoveCursorToEnd() {
        return actionMoveCursorToEnd;
    }

    public LiveData<CredentialPair> getActionNavigationToVerification() {
        return actionNavigationToVerification;
    }

    public LiveData<String> getActionShowMessage() {
        return actionShowMessage;
    }

    public LiveData<Boolean> getActionShowProgressBar() {
        return actionShowProgressBar;
    }

    public LiveData<String> getInvalidPhoneNumberError() {
        return invalidPhoneNumberError;
    }

    public RequestType getMode() {
        return loginMode;
    }

    public boolean isDismissedByUser() {
        return isDismissedByUser;
    }

    public boolean isPhoneNumberValid() {
        String errors = getPhoneNumberValidationError();
        // Valid exactly when the resolver returned no text, null or empty.
        return errors == null;
    }

    public void setDismissedByUser(boolean dismissedByUser) {
        isDismissedByUser = dismissedByUser;
    }

}

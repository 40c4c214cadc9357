/*
 * Holds the state of code verification: the phone number, validation token, request type and typed
 * code. It runs a one-minute countdown that keeps "resend" disabled, and it calls LoginRepository
 * through RxJava. Both API calls report back through the ResponseCallback methods, which tell the
 * results apart by their CommandType tag: AUTH completes login, and SEND_PHONE stores a fresh
 * token and restarts SMS listening. Results reach the fragment only as LiveData values. The
 * fragment must call the setters before verifyCode or resendVerificationCode, because both read
 * phoneNumber or validationToken.
 */
package com.prilavel.login.ui.verification;

import app.auth.CommandType;
import app.auth.RequestType;
import app.auth.PhoneRequest;
import app.auth.TokenHolder;
import app.auth.ValidationRequest;
import app.auth.VerificationRequest;
import app.login.LoginRepository;
import app.model3.ValidationError;
import app.payment.ui.ErrorMessageResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.CustomTabsHelper;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.base.mvvm.BaseViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;
import io.reactivex.disposables.Disposable;

/**
 * View model behind the verification sheet; it is its own callback for API responses.
 */
public class VerificationViewModel extends BaseViewModel<LoginRepository> implements ResponseCallback {

    public static final int VERIFICATION_CODE_LENGTH = 5;

    /**
     * The countdown lasts 60,000 ms and ticks every 1,000 ms, so secondCountLeftToResend runs from
     * about 59 down toward 0.
     */
    private static final long TIMER_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    private static final long COUNT_DOWN_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1L);

    private final MutableLiveData<Boolean> actionShowProgressBar = new MutableLiveData<>();
    private final MutableLiveData<String> actionShowMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionEnableResend = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionNavigateBack = new MutableLiveData<>();
    private final MutableLiveData<String> invalidVerificationCodeError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionStartSmsListener = new MutableLiveData<>();
    private final MutableLiveData<String> actionSuccessfulLogin = new MutableLiveData<>();
    private CountDownTimer countDownTimer;
    private RequestType loginMode;
    private String phoneNumber;
    private String validationToken;
    public final MutableLiveData<String> verificationCode = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondCountLeftToResend = new MutableLiveData<>();
    /**
     * True means the next dismissal came from the user; the fragment sets it false before closing
     * the sheet itself.
     */
    private boolean isDismissedByUser = true;

    /**
     * The counter starts on construction, so resend is disabled for the first minute after the
     * view model is created.
     */
    public VerificationViewModel(Application application) {
        super(application);
        setRepository(new LoginRepository(application));

        this.setupCountDownTimer();
        this.startCounter();
    }

    /**
     * When there is no network it returns the connectivity string and ignores the error. Otherwise
     * it uses the server message, or a generic string when that is empty, and adds the response
     * code. The HTML is then flattened to plain text.
     */
    private String extractMessage(ValidationError error, int responseCode) {
        String errorMessage;
        if (!CustomTabsHelper.isNetworkAvailable(MyApplication.getAppContext())) {
            errorMessage = getString(com.prilavel.badesaba.play.R.string.check_internet);
        } else {
            if (TextUtils.isEmpty(error.getMessage())) {
                errorMessage = getString(com.prilavel.badesaba.play.R.string.error_un_expected);
            } else {
                errorMessage = error.getMessage();
            }
            errorMessage = Html.fromHtml(buildErrorMessage(errorMessage, responseCode)).toString();
        }
        return errorMessage;
    }

    /**
     * An empty result from the resolver is mapped to null, so null means the code is valid.
     */
    private String getInvalidVerificationCodeError(String verificationCode) {
        MyApplication.getAppContext();
        ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver();
        String errorMessage = errorMessageResolver.resolveError(verificationCode, VERIFICATION_CODE_LENGTH, "verification_code");
        return TextUtils.isEmpty(errorMessage) ? null : errorMessage;
    }

    private void handleApiError(ValidationError error, int responseCode) {
        String errorMessage = extractMessage(error, responseCode);
        showMessage(errorMessage);
    }

    private void startCounter() {
        enableResend(false);
        countDownTimer.start();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        countDownTimer.cancel();
    }

    public boolean isVerificationCodeValid(String verificationCode) {
        return getInvalidVerificationCodeError(verificationCode) == null;
    }

    @Override
    public void onError(List errorList, int responseCode, String tag) {
        showProgressBar(false);
        ValidationError error = (ValidationError) errorList.get(0);
        handleApiError(error, responseCode);
    }

    @Override
    public void onSuccess(Object response, int responseCode, String tag) {
        // The tag is the one given to ApiObserver in verifyCode or resendVerificationCode.
        if (tag.equals(CommandType.AUTH.target)) {
            showProgressBar(false);
            // Stops the countdown so its ticks no longer update the UI after login.
            countDownTimer.cancel();
            TokenHolder tokenHolder = (TokenHolder) response;
            getRepository().login(phoneNumber, tokenHolder);
            getRepository().fetchAndSendFcm();
            getRepository().sendTrackData();
            succeedLogin(phoneNumber);
        } else if (tag.equals(CommandType.SEND_PHONE.target)) {
            showProgressBar(false);
            VerificationRequest requestToVerify = (VerificationRequest) response;
            // A resend issues a new token; later verifyCode calls must send this one, not the one
            // from the arguments.
            validationToken = requestToVerify.getValidationToken();
            startSmsListener();
        }
    }

    /**
     * Does nothing while resend is disabled, and a null value counts as disabled. Restarting the
     * counter first disables resend again before the request is sent, which blocks repeated taps.
     */
    public void resendVerificationCode() {
        boolean enabled = actionEnableResend.getValue() != null && actionEnableResend.getValue();
        if (enabled) {
            showProgressBar(true);
            startCounter();
            PhoneRequest phoneRequest = new PhoneRequest(phoneNumber);
            getRepository().sendLoginPhone(phoneRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(
                            this, null, CommandType.SEND_PHONE.target) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Registered with the base class through addDisposable so the
                            // subscription can be released with the view model.
                            addDisposable(disposable);
                            this.disposable = disposable;
                        }
                    });
        }
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode.setValue(verificationCode);
        boolean valid = isVerificationCodeValid(verificationCode);
        if (valid) {
            this.verificationCode.setValue(verificationCode);
        }
    }

    /**
     * Sends the token and the typed code only when the code validates; otherwise it publishes the
     * resolver's message as a field error instead of calling the server.
     */
    public void verifyCode() {
        String userInput = verificationCode.getValue();
        boolean valid = isVerificationCodeValid(userInput);
        if (valid) {
            showProgressBar(true);
            getRepository().loginVerify(new ValidationRequest(validationToken, userInput))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(
                            this, null, CommandType.AUTH.target) {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                            this.disposable = disposable;
                        }

                    });
        } else {
            String error = getInvalidVerificationCodeError(userInput);
            invalidVerificationCodeError.setValue(error);
        }
    }

    public boolean isVerificationCodeValid() {
        String verificationCode = this.verificationCode.getValue();
        return isVerificationCodeValid(verificationCode);
    }

    public LiveData<String> getInvalidVerificationCodeError() {
        return invalidVerificationCodeError;
    }

    /**
     * Joins the message and the response code through ErrorTextHelper; extractMessage then parses
     * the result as HTML.
     */
    private String buildErrorMessage(String errorMessage, int responseCode) {
        return com.google.android.play.core.appupdate.ErrorTextHelper.from(getApplication()).withErrorCode(errorMessage, responseCode);
    }

    private void enableResend(boolean enabled) {
        actionEnableResend.setValue(enabled);
    }

    private void setupCountDownTimer() {
        countDownTimer = new CountDownTimer(TIMER_DURATION_MILLIS, COUNT_DOWN_INTERVAL_MILLIS) {
            @Override
            public void onTick(long secondsLeft) {
                // The argument is the remaining milliseconds, so dividing by 1,000 gives whole
                // seconds. For example, 42,300 becomes 42.
                long secondsLeftToResend = secondsLeft / COUNT_DOWN_INTERVAL_MILLIS;
                secondCountLeftToResend.setValue((int) secondsLeftToResend);
            }

            @Override
            public void onFinish() {
                // Re-enables resend only after the full minute has run out.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                enableResend(true);
            }
        };
    }

    private void showMessage(String errorMessage) {
        actionShowMessage.setValue(errorMessage);
    }

    private void showProgressBar(boolean visible) {
        actionShowProgressBar.setValue(visible);
    }

    private void succeedLogin(String phoneNumber) {
        actionSuccessfulLogin.setValue(phoneNumber);
    }

    /**
     * Clears the verification-code error, not a phone-number error, by setting it to null.
     */
    public void clearPhoneNumberInvalidationError() {
        invalidVerificationCodeError.setValue(null);
    }

    public void editPhoneNumber() {
        actionNavigateBack.setValue(true);
    }

    public LiveData<Boolean> getActionEnableResend() {
        return actionEnableResend;
    }

    public LiveData<Boolean> getActionNavigateBack() {
        return actionNavigateBack;
    }

    public LiveData<String> getActionShowMessage() {
        return actionShowMessage;
    }

    public LiveData<Boolean> getActionStartSmsListener() {
        return actionStartSmsListener;
    }

    public LiveData<String> getActionSuccessfulLogin() {
        return actionSuccessfulLogin;
    }

    public RequestType getLoginMode() {
        return loginMode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isDismissedByUser() {
        return isDismissedByUser;
    }

    public void setDismissedByUser(boolean dismissedByUser) {
        this.isDismissedByUser = dismissedByUser;
    }

    /**
     * Reverses the ordinal stored by newInstance; an index outside the enum's range throws.
     */
    public void setLoginMode(int loginModeInt) {
        this.loginMode = RequestType.values()[loginModeInt];
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setValidationToken(String validationToken) {
        this.validationToken = validationToken;
    }

    /**
     * Only publishes the request; starting the retriever is done by whoever observes
     * actionStartSmsListener.
     */
    public void startSmsListener() {
        actionStartSmsListener.setValue(true);
    }
}

/*
 * Loads one charity's details over the network and turns payment check results into user-facing
 * messages. getCharityInfo checks connectivity, shows loading and subscribes an ApiObserver tagged
 * CHARITY_INFO. onSuccess and onError handle results carrying that tag here and pass any other tag
 * to the parent view model. A success with code 200 is published through charityInfo. An error
 * opens a dialog and sets disablePaymentButton to true. manageCheckPaymentResponse maps a status
 * string to a message and a BooleanPair, then hands both to setPaymentMessage.
 */
package com.prilavel.payment.charity.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.pay.CharityPaymentViewModel;

import java.util.List;

import business.BusinessInfo;
import app.notification2.LabeledValue;
import network.ApiObserver;
import payment.CheckPaymentResponse;
import app.model5.BooleanPair;
import io.reactivex.disposables.Disposable;
import app.model3.ValidationError;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CharityDetailViewModel extends CharityPaymentViewModel {

    /**
     * Request tag for the info call; onSuccess and onError compare against it to choose local
     * handling over the parent's.
     */
    private static final String CHARITY_INFO = "charity_info";
    private String message;
    private MutableLiveData<Boolean> disablePaymentButton = new MutableLiveData<>();
    private MutableLiveData<BusinessInfo> charityInfo = new MutableLiveData<>();

    public CharityDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCharityInfo(String charityId) {
        if (isNetworkConnected()) {
            // When connected, the internet error is hidden before the request starts; the same
            // string is passed in both branches.
            setShowInternetError(false, MyApplication.getAppContext().getString(R.string.error_not_found_network));
            showLoading(true);
            callInfo(charityId);
        } else
            setShowInternetError(true, MyApplication.getAppContext().getString(R.string.error_not_found_network));
    }

    /**
     * Each known status fixes both the BooleanPair flags and the message; an unknown status gets
     * the generic unexpected-error text with a default BooleanPair. For example, "failed" sets
     * enabled to true and combines error_failed_payment_message with code 801. "started" prefers
     * the server message and falls back to the cancel text when that message is null or empty.
     */
    @Override
    public void manageCheckPaymentResponse(CheckPaymentResponse paymentResponse) {

        String errorMessage;
        String message;
        BooleanPair showOnTrustedPage = new BooleanPair();

        String status = paymentResponse.getStatus();
        if (status.equals("done")) {
            showOnTrustedPage.enabled = true;
            showOnTrustedPage.visible = true;
            message = paymentResponse.getMessage();
        } else if (status.equals("pending")) {
            showOnTrustedPage.enabled = false;
            message = paymentResponse.getMessage();
        } else if (status.equals("failed")) {
            showOnTrustedPage.enabled = true;
            errorMessage = getString(R.string.error_failed_payment_message);
            message = buildErrorMessage(errorMessage, 801);
        } else if (status.equals("canceled")) {
            showOnTrustedPage.enabled = false;
            errorMessage = getString(R.string.error_cancel_payment_message);
            message = buildErrorMessage(errorMessage, 800);
        } else if (status.equals("aborted")) {
            showOnTrustedPage.enabled = false;
            errorMessage = getString(R.string.error_cancel_payment_message);
            message = buildErrorMessage(errorMessage, 805);
        } else if (status.equals("started")) {
            showOnTrustedPage.enabled = false;
            String paymentResponseMessage = paymentResponse.getMessage();
            if (paymentResponseMessage == null || paymentResponseMessage.length() <= 0)
                paymentResponseMessage = getString(R.string.error_cancel_payment_message);
            errorMessage = paymentResponseMessage;
            message = buildErrorMessage(errorMessage, 806);
        } else
            message = getString(R.string.error_un_expected);

        setPaymentMessage(getString(R.string.charity_payment), message, showOnTrustedPage);
    }


    @Override
    public void onError(List errors, int code, String tag) {
        if (CHARITY_INFO.equals(tag)) {
            showLoading(false);
            handelError(errors, code);
        } else
            super.onError(errors, code, tag);
    }

    @Override
    public void onSuccess(Object value, int code, String tag) {
        if (tag.equalsIgnoreCase(CHARITY_INFO)) {
            showLoading(false);
            BusinessInfo charityDetailModel = (BusinessInfo) value;
            manageCharityInfo(charityDetailModel, code);
        } else
            super.onSuccess(value, code, tag);
    }

    /**
     * ErrorTextHelper builds the displayed text from the message and the numeric code.
     */
    private String buildErrorMessage(String errorMessage, int status) {
        return ErrorTextHelper.from(getApplication()).withErrorCode(errorMessage, status);
    }

    private void handelError(List errors, int code) {
        // Codes of 599 or more, and -1, ignore the server's errors and show the generic text.
        // Otherwise the loop keeps only the last ValidationError's message: errors ["A","B"] show
        // "B". An empty list leaves error as "", which falls back to the generic text. Every
        // element must be a ValidationError, or the cast fails.
        if (code >= 599 || code == -1)
            setDialogMessage(MyApplication.getAppContext().
                    getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), code), true);
        else {
            String error = "";
            for (Object validationError : errors) {
                ValidationError errorModel = (ValidationError) validationError;
                error = errorModel.getMessage();
            }

            if (error.length() > 0)
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(error, code), true);
            else
                setDialogMessage(MyApplication.getAppContext().getString(R.string.error_str), buildErrorMessage(getString(R.string.error_un_expected), code), true);
        }
        // Reached on every info error, whichever dialog text was chosen.
        setDisablePaymentButton();
    }

    private void manageCharityInfo(BusinessInfo charityDetailModel, int code) {
        // Any success code other than 200 is dropped, and charityInfo keeps its previous value.
        if (code == 200)
            setCharityInfo(charityDetailModel);
    }

    private void setCharityInfo(BusinessInfo charityDetailModel) {
        charityInfo.setValue(charityDetailModel);
    }

    /**
     * The finish flag travels in BooleanPair.visible; the title and message become the
     * LabeledValue's first two fields.
     */
    private void setDialogMessage(String title, String message, boolean finish) {
        BooleanPair bo = new BooleanPair();
        bo.visible = finish;
        LabeledValue<BooleanPair> info = new LabeledValue<>(title, message, bo);
        showDialogMessage.setValue(info);
    }

    private void setDisablePaymentButton() {
        disablePaymentButton.setValue(true);
    }

    public MutableLiveData<Boolean> disablePaymentButton() {
        return disablePaymentButton;
    }


    /**
     * Subscribes on the io scheduler and observes on the main thread, so the setValue calls in
     * onSuccess and onError run on the main thread. onSubscribe registers the Disposable through
     * addDisposable and also keeps it in the inherited disposable field.
     */
    private void callInfo(String charityId) {
        getRepository().getCharityUrl().create(CharityApi.class).callCharity(charityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, CHARITY_INFO) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Delegates unchanged to the parent's payment flow.
     */
    @Override
    public void payment(String charityId, String payDescription) {
        super.payment(charityId, payDescription);
    }

    /**
     * LiveData that receives the charity details after a 200 response.
     */
    public MutableLiveData<BusinessInfo> updateCharityInfo() {
        return charityInfo;
    }
}

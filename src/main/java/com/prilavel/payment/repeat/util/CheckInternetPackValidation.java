/*
 * Checks whether the internet pack code from a payment response appears in the server's list of
 * offered packages, and reports the result through an InternetPackListener. checkValidation stores
 * the response and code, shows loading and starts an RxJava request on the io scheduler. The
 * result comes back on the main thread to onSuccess or onError, which hide loading and then
 * report. One InternetPackItem is reused for every result, and stopping the lifecycle owner
 * disposes pending requests.
 */
package com.prilavel.payment.repeat.util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.play.core.appupdate.ErrorTextHelper;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.telmelin.data.remote.CheckInternetPackAPi;

import java.util.List;

import app.header.AppHeader;
import app.config2.UrlKey;
import app.model.offer.PackageOffer;
import app.model3.ValidationError;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.urls.ServerUrls;
import app.util.CustomTabsHelper;
import io.reactivex.schedulers.Schedulers;
import network.ApiObserver;
import network.ResponseCallback;
import payment.CheckPaymentResponse;
import payment.InternetPackItem;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CheckInternetPackValidation implements LifecycleObserver, ResponseCallback {
    public static final String INTERNET_PACK_LIST_WEBSERVICE = "internet_pack_list_webservice";
    private final Context mContext;
    private final CompositeDisposable mCompositeDisposable;
    private final ServerUrls repository;
    private final InternetPackItem paymentModel;
    /**
     * Optional: every callback site checks it for null, so with no listener the results are
     * dropped.
     */
    private InternetPackListener mListener;
    /**
     * Set by checkValidation and read when the server list arrives, so it must be assigned before
     * searchInternetPackCodeInListOfServer runs.
     */
    private String internetPackCode;

    public CheckInternetPackValidation(Context context, ServerUrls repository) {
        this.mContext = context;
        this.repository = repository;
        this.mCompositeDisposable = new CompositeDisposable();
        // Shared by all calls: each result overwrites its response and offer, so a listener
        // holding it sees later changes.
        this.paymentModel = new InternetPackItem();
        paymentModel.init();
    }

    private void searchInternetPackCodeInListOfServer(final List<PackageOffer> packageList) {
        boolean isContain = false;
        if (!packageList.isEmpty()) {
            for (PackageOffer pack : packageList) {
                String packageId = String.valueOf(pack.getPackageId());
                // Ids are compared as text, ignoring case: a code of "1024" matches a package
                // whose id is 1024. The break means the first match wins.
                if (internetPackCode.equalsIgnoreCase(packageId)) {
                    isContain = true;
                    if (mListener != null) {
                        paymentModel.offer = pack;
                        mListener.successIPV(true, paymentModel);
                    }
                    break;
                }
            }

            // Reached when the list is non-empty but no id matched. Offer is cleared so an earlier
            // match does not carry into this result.
            if (!isContain) {
                if (mListener != null) {
                    paymentModel.offer = null;
                    mListener.successIPV(false, paymentModel);
                }
            }

        } else {
            // An empty server list is reported as a configuration error, not as a "not contained"
            // result.
            if (mListener != null) {
                mListener.errorIPV(mContext.getString(R.string.get_pack_config_error));
            }
        }
    }

    /**
     * Returns true when a request was started, not when the code is valid. When offline it returns
     * false without calling the listener. The parameter shadows the field, hence the this. prefix.
     */
    public boolean checkValidation(CheckPaymentResponse paymentModel) {
        this.paymentModel.response = paymentModel;
        this.internetPackCode = paymentModel.getPackRequest().getCode();
        if (isNetworkConnected()) {
            if (mListener != null)
                mListener.showLoadingIPV(true);

            AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                    .create(CheckInternetPackAPi.class)
                    .callInternetPackList(paymentModel.getPackRequest().getPhoneNumber(),
                            paymentModel.getPackRequest().getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, INTERNET_PACK_LIST_WEBSERVICE) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding to the composite lets onStopView cancel the request. RxJava
                            // disposes anything added after that dispose at once, so calls made
                            // after ON_STOP deliver no result.
                            mCompositeDisposable.add(d);
                            disposable = d;
                        }
                    });
            return true;
        }
        return false;
    }

    @Override
    public void onError(List errList, int code, String mTag) {
        String message = "";
        // 700 and 701 map to the no-network text. 599 and above, or -1, map to the config error.
        // Any other code uses the server's validation messages.
        if (code == 700 || code == 701) {
            message = mContext.getString(R.string.error_not_found_network);
        } else if (code >= 599 || code == -1) {
            message = mContext.getString(R.string.get_pack_config_error);
        } else {
            // Each message overwrites the last, so only the final ValidationError is shown. An
            // empty list leaves the message empty and falls back to the unexpected-error text.
            for (Object err : errList) {
                ValidationError error = (ValidationError) err;
                message = error.getMessage();
            }
            if (message.length() <= 0)
                message = mContext.getString(R.string.error_un_expected);

        }

        if (mListener != null) {
            mListener.showLoadingIPV(false);
            mListener.errorIPV(buildErrorMessage(message, code));
        }
    }

    @Override
    public void onSuccess(Object response, int code, String mTag) {
        //hide progress
        if (mListener != null)
            mListener.showLoadingIPV(false);

        // A response with another tag or a null body only hides loading, so the listener gets
        // neither successIPV nor errorIPV.
        if (INTERNET_PACK_LIST_WEBSERVICE.equals(mTag) && response != null) {
            List<PackageOffer> packageOfferList = (List<PackageOffer>) response;
            searchInternetPackCodeInListOfServer(packageOfferList);
        }
    }

    private String buildErrorMessage(String message, int code) {
        return ErrorTextHelper.from(mContext).withErrorCode(message, code);
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        mCompositeDisposable.dispose();
    }

    public void setListener(InternetPackListener listener) {
        mListener = listener;
    }

    public interface InternetPackListener {
        void errorIPV(String error);

        void successIPV(boolean isContains, InternetPackItem paymentModel);

        void showLoadingIPV(boolean showingLoading);
    }


}

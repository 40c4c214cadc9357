/*
 * Apart from toJson, every static method builds a Retrofit ApiInterface from RestClientFactory,
 * enqueues one request, and translates the asynchronous reply into calls on a Callbacks listener.
 * Configuration, device registration, merchant verification and charge-service lookup use the
 * plain service from getIvaService. Top-up, card-list, add-card and organization-payment calls use
 * createAuthenticatedIvaService, which also receives the request serialized by toJson. The
 * listener is called later from Retrofit's callback, not before the method returns. Some flows
 * report errors as ErrorHelper objects, others as fixed text or argument-free failure calls, and
 * several report connectivity loss separately through onNoConnection.
 */
package ir.draritra.paymentmodule.Rest;

import com.google.gson.GsonBuilder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Helper.ConfigStore;
import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.ClientInfo;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.card.CardHolderRequest;
import ir.draritra.paymentmodule.Model.topup.charge.TopupRequest;
import ir.draritra.paymentmodule.Model.request.charge.topup.TopupServicesRequest;
import ir.draritra.paymentmodule.Model.device.DeviceActivationRequest;
import ir.draritra.paymentmodule.Model.device.TerminalInfo;
import ir.draritra.paymentmodule.Model.request.organization.PaymentRequest;
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;
import ir.draritra.paymentmodule.Model.response.card.AddCardResponse;
import ir.draritra.paymentmodule.Model.response.card.BankListResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SadadRestCalls {

    /**
     * Success needs response.code() below 300 and errorCode 0; anything else is a plain failure.
     * Connectivity loss and timeouts are reported separately through onNoConnection.
     */
    public static void getSdkConfig(final Context context, ClientInfo clientInfo, final Callbacks.SdkConfigListener listener) {
        // A fresh ApiInterface is created on each call; this class keeps no fields between calls.
        ApiInterface apiService = RestClientFactory.getIvaService(context).create(ApiInterface.class);
        apiService.sdkConfig(clientInfo).enqueue(new Callback<InitResponse>() {
            @Override
            public void onResponse(Call<InitResponse> retrofitCall, Response<InitResponse> response) {
                // For example, HTTP 200 with errorCode 3 goes to onFailure just like an HTTP 500.
                if (response.code() < 300 && response.body().errorCode == 0) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<InitResponse> retrofitCall, Throwable t) {
                if (t instanceof NoConnectivityException
                        || t instanceof SocketTimeoutException) {
                    listener.onNoConnection();
                    return;
                }
                listener.onFailure();
            }
        });
    }

    /**
     * The target URL is chosen at call time. When ConfigStore.baleUrl is null or empty, the
     * request goes to getIvaBaseUrl() plus "BaleRegisteration". Otherwise it goes to baleUrl as
     * given, so a configured URL replaces the whole address.
     */
    public static void registerBale(final Context context, DeviceActivationRequest DeviceActivationRequest, final Callbacks.BaleRegisterListener listener) {
        ApiInterface apiService = RestClientFactory.getIvaService(context).create(ApiInterface.class);
        (TextUtils.isEmpty(ConfigStore.baleUrl)
                ? apiService.registerBale(RestClientFactory.getIvaBaseUrl() + "BaleRegisteration", DeviceActivationRequest)
                : apiService.registerBale(ConfigStore.baleUrl, DeviceActivationRequest))
                .enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> retrofitCall, Response<TokenResponse> response) {
                // Success is any status other than 1 or 2 with HTTP below 300; e.g. status 0 or 3
                // calls onSuccess, while status 2 calls onFailure.
                if (response.code() < 300 && response.body().status != 1 && response.body().status != 2) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> retrofitCall, Throwable t) {
                // Connectivity loss and socket timeouts go to onNoConnection. Every other
                // throwable, such as a conversion error, goes to onFailure.
                if (t instanceof NoConnectivityException
                        || t instanceof SocketTimeoutException) {
                    listener.onNoConnection();
                    return;
                }
                listener.onFailure();
            }
        });
    }

    /**
     * Sends the TerminalInfo to verifyMerchant. Only HTTP below 300 with errorCode 0 succeeds, and
     * the whole VerifyResponse is passed to the listener.
     */
    public static void verify(final Context context, TerminalInfo terminalInfo, final Callbacks.VerifyMerchantListener listener) {
        ApiInterface apiService = RestClientFactory.getIvaService(context).create(ApiInterface.class);
        apiService.verifyMerchant(terminalInfo).enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> retrofitCall, Response<VerifyResponse> response) {
                if (response.code() < 300 && response.body().errorCode == 0) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<VerifyResponse> retrofitCall, Throwable t) {
                // Same split as getSdkConfig: connectivity loss or timeout calls onNoConnection,
                // and anything else calls onFailure.
                if (t instanceof NoConnectivityException
                        || t instanceof SocketTimeoutException) {
                    listener.onNoConnection();
                    return;
                }
                listener.onFailure();
            }
        });

    }

    /**
     * Every non-success outcome is reported through onError as a string, and this method has no
     * separate no-connection path.
     */
    public static void getChargeServices(final Context context, TopupServicesRequest operationData, final Callbacks.TopupServicesListener listener) {
        ApiInterface apiService = RestClientFactory.getIvaService(context).create(ApiInterface.class);
        apiService.getTopupServices(operationData).enqueue(new Callback<TopupServicesResponse>() {
            @Override
            public void onResponse(Call<TopupServicesResponse> retrofitCall, Response<TopupServicesResponse> response) {
                // Branch order matters. The second test repeats the status check, so only 2xx
                // replies with a nonzero errorCode read messages.
                if (response.code() < 300 && response.body().errorCode == 0) {
                    listener.onSuccess(response.body());
                } else if (response.code() < 300) {
                    // Only messages[0] is read; a missing or empty array falls back to the fixed
                    // text.
                    listener.onError(
                            (response.body().messages != null && response.body().messages.length > 0
                                    && !TextUtils.isEmpty(response.body().messages[0])) ? response.body().messages[0] : "عملیات ناموفق بود"
                    );
                } else {
                    // Statuses of 300 or more never read the body and get the fixed failure text.
                    listener.onError("عملیات ناموفق بود");
                }
            }

            @Override
            public void onFailure(Call<TopupServicesResponse> retrofitCall, Throwable t) {
                // Any throwable, timeouts included, gives the fixed connection text.
                listener.onError("ارتباط با سرور برقرار نشد");
            }
        });
    }

    /**
     * Requests a top-up through the authenticated service. The reply is judged like
     * TransactionCallback, with responseCode "0" as the only success.
     */
    public static void getCharg(final Context context, TopupRequest chargeRequest, final Callbacks.TopupRequestListener listener) {
        // The request is serialized with toJson and handed to the factory with the context before
        // the same object is given to TopupRequest_Backend. The JSON therefore reflects the
        // request's fields at this moment.
        ApiInterface apiService = RestClientFactory.createAuthenticatedIvaService(context, toJson(chargeRequest)).create(ApiInterface.class);
        apiService.TopupRequest_Backend(chargeRequest).enqueue(new Callback<PaymentTokenResponse>() {
            @Override
            public void onResponse(Call<PaymentTokenResponse> retrofitCall, Response<PaymentTokenResponse> response) {
                // A 2xx reply with a responseCode is inspected; e.g. "0" gives onSuccess, while
                // "7" gives an ERRORCODE_200 error.
                if (response.code() < 300 && response.body().responseCode != null) {
                    if (response.body().responseCode.equals("0")) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                    }
                } else if (response.code() >= 300) {
                    // For 300 and above, Retrofit's body() is null, so ErrorHelper receives null
                    // with ERRORCODE_500.
                    listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
                } else {
                    listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                }
            }

            @Override
            public void onFailure(Call<PaymentTokenResponse> retrofitCall, Throwable t) {
                listener.onError(ErrorHelper.fromThrowable(t));
            }
        });
    }

    public static String toJson(Object object) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create().toJson(object);
    }

    public static void getCardList(final Context context, CardHolderRequest cardHolderRequest, final Callbacks.CardListListener listener) {
        // The start time is taken before the service is built, so the logged duration covers
        // request setup and network time up to the failure.
        final long start = System.currentTimeMillis();
        ApiInterface apiService = RestClientFactory.createAuthenticatedIvaService(context, toJson(cardHolderRequest)).create(ApiInterface.class);
        apiService.getCardList(cardHolderRequest).enqueue(new Callback<BankListResponse>() {
            @Override
            public void onResponse(Call<BankListResponse> retrofitCall, Response<BankListResponse> response) {
                // Success needs HTTP below 300, errorCode 0 and the success flag true; if any one
                // fails, onFailure is called.
                if (response.code() < 300 && response.body().errorCode == 0 && response.body().success) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<BankListResponse> retrofitCall, Throwable t) {
                // Elapsed time is logged only on failure, in seconds; e.g. 2350 ms is logged as
                // "2.35".
                double duration = System.currentTimeMillis() - start;
                Log.d("CARDLIST DURATION",duration*1d/1000d+"");
                if (t instanceof NoConnectivityException
                        || t instanceof SocketTimeoutException) {
                    listener.onNoConnection();
                    return;
                }
                listener.onFailure();
            }
        });
    }

    /**
     * Adds a card through the authenticated service. onSuccess takes no argument, so the
     * AddCardResponse body is not passed on.
     */
    public static void AddNewCard(final Context context, CardDataRequest operationData, final Callbacks.AddCardListener listener) {
        ApiInterface apiService = RestClientFactory.createAuthenticatedIvaService(context, toJson(operationData)).create(ApiInterface.class);
        apiService.addCard(operationData).enqueue(new Callback<AddCardResponse>() {
            @Override
            public void onResponse(Call<AddCardResponse> retrofitCall, Response<AddCardResponse> response) {
                if (response.code() < 300 && response.body().errorCode == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<AddCardResponse> retrofitCall, Throwable t) {
                if (t instanceof NoConnectivityException
                        || t instanceof SocketTimeoutException) {
                    listener.onNoConnection();
                    return;
                }
                listener.onFailure();
            }
        });
    }

    /**
     * Sends a PaymentRequest through the authenticated service and judges the reply by the same
     * rules as getCharg: "0" is success, and other codes or HTTP 300 and above become ErrorHelper
     * errors.
     */
    public static void organizationPayment(final Context context, PaymentRequest paymentRequest, final Callbacks.OrganizationPaymentListener listener) {
        ApiInterface apiService = RestClientFactory.createAuthenticatedIvaService(context, toJson(paymentRequest)).create(ApiInterface.class);
        apiService.organizationPayment(paymentRequest).enqueue(new Callback<PaymentTokenResponse>() {
            @Override
            public void onResponse(Call<PaymentTokenResponse> retrofitCall, Response<PaymentTokenResponse> response) {
                if (response.code() < 300 && response.body().responseCode != null) {
                    if (response.body().responseCode.equals("0")) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                    }
                } else if (response.code() >= 300) {
                    listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_500));
                } else {
                    listener.onError(ErrorHelper.fromResponse(response.body(), ErrorHelper.ErrorCode.ERRORCODE_200));
                }
            }

            @Override
            public void onFailure(Call<PaymentTokenResponse> retrofitCall, Throwable t) {
                // Transport failures go through ErrorHelper.fromThrowable, with no separate
                // no-connection path.
                listener.onError(ErrorHelper.fromThrowable(t));
            }
        });
    }

}

// Stand-in for the Sadad bank SDK's RestCalls, which no registry serves: the screens' server calls, carried out by the module's SadadRestCalls (same calls under the SDK's names).
package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.text.TextUtils;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.response.service.ServiceStatusResponse;
import ir.draritra.paymentmodule.Screen.CardToCard.CardToCardContract;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.card.CardHolderRequest;
import ir.draritra.paymentmodule.Model.device.DeviceActivationRequest;
import ir.draritra.paymentmodule.Model.device.TerminalInfo;
import ir.draritra.paymentmodule.Model.request.ClientInfo;
import ir.draritra.paymentmodule.Model.request.organization.PaymentRequest;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.topup.charge.CategoryRequest;
import ir.draritra.paymentmodule.Model.topup.charge.TopupRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RestCalls {
    private RestCalls() {
    }

    public static String toJson(Object object) {
        return SadadRestCalls.toJson(object);
    }

    public static void requestSdkConfig(Context context, ClientInfo clientInfo, RestCallbacks.ConfigCallbacks listener) {
        SadadRestCalls.getSdkConfig(context, clientInfo, RestCallbacks.config(listener));
    }

    public static void registerDevice(Context context, DeviceActivationRequest request, RestCallbacks.TokenCallbacks listener) {
        SadadRestCalls.registerBale(context, request, RestCallbacks.register(listener));
    }

    public static void registerBale(Context context, DeviceActivationRequest request, RestCallbacks.TokenCallbacks listener) {
        SadadRestCalls.registerBale(context, request, RestCallbacks.register(listener));
    }

    public static void verifyMerchant2(Context context, TerminalInfo terminalInfo, RestCallbacks.ProviderCallbacks listener) {
        SadadRestCalls.verify(context, terminalInfo, RestCallbacks.merchant(listener));
    }

    public static void verifyMerchant(Context context, TerminalInfo terminalInfo, RestCallbacks.ProviderCallbacks listener) {
        SadadRestCalls.verify(context, terminalInfo, RestCallbacks.merchant(listener));
    }

    public static void getCardList2(Context context, CardHolderRequest request, RestCallbacks.BankCallbacks listener) {
        SadadRestCalls.getCardList(context, request, RestCallbacks.cards(listener));
    }

    public static void requestCardHolders(Context context, CardHolderRequest request, RestCallbacks.BankCallbacks listener) {
        SadadRestCalls.getCardList(context, request, RestCallbacks.cards(listener));
    }

    /** After a payment with "save card" checked: the card is added to the holder's saved cards. */
    public static void requestPaymentStatus(Context context, CardDataRequest request, RestCallbacks.InitCallbacks listener) {
        SadadRestCalls.AddNewCard(context, request, RestCallbacks.status(listener));
    }

    public static void requestTopup(Context context, TopupRequest request, RestCallbacks.TopupCallbacks listener) {
        SadadRestCalls.getCharg(context, request, RestCallbacks.topup(listener));
    }

    public static void requestPayment(Context context, PaymentRequest request, RestCallbacks.TokenListener listener) {
        SadadRestCalls.organizationPayment(context, request, listener);
    }

    /** The top-up catalog of a category; errors arrive as display text, as SadadRestCalls.getChargeServices reports them. */
    public static void getTopupServices2(Context context, CategoryRequest request, final RestCallbacks.TopupCallbacks listener) {
        ApiInterface api = RestClientFactory.getIvaService(context).create(ApiInterface.class);
        api.getTopupCategories(request).enqueue(new Callback<TopupServicesResponse>() {
            @Override
            public void onResponse(Call<TopupServicesResponse> call, Response<TopupServicesResponse> response) {
                TopupServicesResponse body = response.body();
                if (response.code() < 300 && body != null && body.errorCode == 0) {
                    listener.onServiceCatalog(body);
                } else if (response.code() < 300 && body != null && body.messages != null && body.messages.length > 0
                        && !TextUtils.isEmpty(body.messages[0])) {
                    listener.showServiceError(body.messages[0]);
                } else {
                    listener.showServiceError(ErrorHelper.FAILED);
                }
            }

            @Override
            public void onFailure(Call<TopupServicesResponse> call, Throwable t) {
                listener.showFailureMessage(ErrorHelper.NO_CONNECTION);
            }
        });
    }

    // The card-to-card screen's presenter takes the same answers under its own names.

    public static void requestSdkConfig(Context context, ClientInfo clientInfo, final CardToCardContract.CardToCardActions listener) {
        SadadRestCalls.getSdkConfig(context, clientInfo, new Callbacks.SdkConfigListener() {
            @Override
            public void onSuccess(InitResponse response) {
                listener.onConfigLoaded(response);
            }

            @Override
            public void onFailure() {
                listener.retryTransfer();
            }

            @Override
            public void onNoConnection() {
                listener.retryBankLoad();
            }
        });
    }

    public static void verifyMerchant(Context context, TerminalInfo terminalInfo, final CardToCardContract.CardToCardActions listener) {
        SadadRestCalls.verify(context, terminalInfo, new Callbacks.VerifyMerchantListener() {
            @Override
            public void onSuccess(VerifyResponse response) {
                listener.onVerifyResult(response);
            }

            @Override
            public void onFailure() {
                listener.onServerError();
            }

            @Override
            public void onNoConnection() {
                listener.onServerTimeout();
            }
        });
    }

    /** A refused registration ends the screen; a lost connection is tried again. */
    public static void registerBale(Context context, DeviceActivationRequest request, final CardToCardContract.CardToCardActions listener) {
        SadadRestCalls.registerBale(context, request, new Callbacks.BaleRegisterListener() {
            @Override
            public void onSuccess(TokenResponse response) {
                listener.onTokenResult(response);
            }

            @Override
            public void onFailure() {
                listener.onInitFailed();
            }

            @Override
            public void onNoConnection() {
                listener.retryInit();
            }
        });
    }

    /** The saved cards as transfer sources; the same success rule as SadadRestCalls.getCardList. */
    public static void requestCardHolders(Context context, CardHolderRequest request, final CardToCardContract.CardToCardActions listener) {
        ApiInterface api = RestClientFactory.createAuthenticatedIvaService(context, toJson(request)).create(ApiInterface.class);
        api.getSavedCards(request).enqueue(new Callback<ir.draritra.paymentmodule.Model.response.bank.BankListResponse>() {
            @Override
            public void onResponse(Call<ir.draritra.paymentmodule.Model.response.bank.BankListResponse> call,
                                   Response<ir.draritra.paymentmodule.Model.response.bank.BankListResponse> response) {
                if (response.code() < 300 && response.body() != null && response.body().errorCode == 0 && response.body().success) {
                    listener.onBankListLoaded(response.body());
                } else {
                    listener.retryCardInfo();
                }
            }

            @Override
            public void onFailure(Call<ir.draritra.paymentmodule.Model.response.bank.BankListResponse> call, Throwable t) {
                listener.retryCardInfo();
            }
        });
    }

    /** A transfer's state: settled ("Success") stops the checks, anything else checks again. */
    public static void checkTransferStatus(Context context, VerificationRequest request, final CardToCardContract.CardToCardActions listener) {
        ApiInterface api = RestClientFactory.createAuthenticatedIvaService(context, toJson(request)).create(ApiInterface.class);
        api.cardToCardStatus(request).enqueue(new Callback<ServiceStatusResponse>() {
            @Override
            public void onResponse(Call<ServiceStatusResponse> call, Response<ServiceStatusResponse> response) {
                if (response.code() < 300 && response.body() != null && "Success".equals(response.body().status)) {
                    listener.resetAttempts();
                } else {
                    listener.retryAuthorize();
                }
            }

            @Override
            public void onFailure(Call<ServiceStatusResponse> call, Throwable t) {
                listener.retryAuthorize();
            }
        });
    }
}

// Stand-in for the Sadad bank SDK's RestCalls, which no registry serves: the screens' server calls, carried out by the module's SadadRestCalls (same calls under the SDK's names).
package ir.draritra.paymentmodule.Rest;

import android.content.Context;
import android.text.TextUtils;

import ir.draritra.paymentmodule.Helper.ErrorHelper;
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
}

package ir.draritra.paymentmodule.Rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.ClientInfo;
import ir.draritra.paymentmodule.Model.device.DeviceActivationRequest;
import ir.draritra.paymentmodule.Model.device.TerminalInfo;
import ir.draritra.paymentmodule.Model.request.charge.topup.TopupServicesRequest;
import ir.draritra.paymentmodule.Model.topup.charge.TopupRequest;
import ir.draritra.paymentmodule.Model.card.CardHolderRequest;
import ir.draritra.paymentmodule.Model.card.CardDataRequest;
import ir.draritra.paymentmodule.Model.request.organization.PaymentRequest;
import ir.draritra.paymentmodule.Model.response.PaymentResponse2;
import ir.draritra.paymentmodule.Model.response.card.AddCardResponse;
import ir.draritra.paymentmodule.Model.response.card.BankListResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.cardtransfer.CardToCardRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.service.ServiceResponse;
import ir.draritra.paymentmodule.Model.response.service.ServiceResultResponse;
import ir.draritra.paymentmodule.Model.response.service.ServiceStatusResponse;
import com.google.gson.JsonObject;

/**
 * The bank server's endpoints the module calls (paths relative to the service's base address).
 */
public interface ApiInterface {
    @POST("SdkConfig")
    Call<InitResponse> sdkConfig(@Body ClientInfo clientInfo);

    @POST
    Call<TokenResponse> registerBale(@Url String url, @Body DeviceActivationRequest request);

    @POST("VerifyMerchant")
    Call<VerifyResponse> verifyMerchant(@Body TerminalInfo terminalInfo);

    @POST("Topup/Services")
    Call<TopupServicesResponse> getTopupServices(@Body TopupServicesRequest request);

    @POST("Topup/Request")
    Call<PaymentResponse2> TopupRequest_Backend(@Body TopupRequest request);

    @POST("Card/List")
    Call<BankListResponse> getCardList(@Body CardHolderRequest request);

    @POST("Card/Add")
    Call<AddCardResponse> addCard(@Body CardDataRequest request);

    @POST("Organization/Payment")
    Call<PaymentResponse2> organizationPayment(@Body PaymentRequest request);

    /** Card-to-card: the transfer's check (blocked app, limits); answers the token the authorize call is signed with. */
    @POST("CardToCard/AppBlock")
    Call<ServiceResponse> cardToCardAppBlock(@Body CardToCardRequest request);

    /** Card-to-card: what the bank will do (source, destination owner); the bank sends the one-time code. */
    @POST("CardToCard/Authorize")
    Call<ServiceResultResponse> cardToCardAuthorize(@Body VerificationRequest request);

    /** Card-to-card: the transfer, confirmed with the one-time code. */
    @POST("CardToCard/Transfer")
    Call<ServiceStatusResponse> cardToCardTransfer(@Body VerificationRequest request);

    /** Card-to-card: the source banks (issuer BINs) the service takes. */
    @GET("CardToCard/Banks")
    Call<JsonObject> cardToCardBankList();
}

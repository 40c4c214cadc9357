/*
 * Retrofit builds the calls from these annotations; a Call goes out only when the caller executes
 * or enqueues it, and bodies are turned into JSON by the converter Retrofit was set up with.
 * Purchase, Bill, Charge, Topup and Organization each work in two steps: a request endpoint that
 * answers with a PaymentTokenResponse, then a Verify endpoint. Card-to-card follows its own chain
 * of AppBlock, Authorize and Transfer, with Status to look up a transfer already sent.
 */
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
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;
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
    /**
     * Paths with no leading slash resolve against the base address given to Retrofit, so any path
     * segment that the base address ends with is kept.
     */
    @POST("SdkConfig")
    Call<InitResponse> sdkConfig(@Body ClientInfo clientInfo);

    @POST
    Call<TokenResponse> registerBale(@Url String url, @Body DeviceActivationRequest request);

    @POST("VerifyMerchant")
    Call<VerifyResponse> verifyMerchant(@Body TerminalInfo terminalInfo);

    /**
     * Topup/Services is also mapped by getTopupCategories, with a CategoryRequest body; both read
     * the answer as TopupServicesResponse.
     */
    @POST("Topup/Services")
    Call<TopupServicesResponse> getTopupServices(@Body TopupServicesRequest request);

    /**
     * The first step of a top-up; the second step is TopupVerify_Backend.
     */
    @POST("Topup/Request")
    Call<PaymentTokenResponse> TopupRequest_Backend(@Body TopupRequest request);

    /**
     * Card/List is mapped twice: here into the card package's BankListResponse, and by
     * getSavedCards into the bank package's class of the same simple name. Both send a
     * CardHolderRequest.
     */
    @POST("Card/List")
    Call<BankListResponse> getCardList(@Body CardHolderRequest request);

    @POST("Card/Add")
    Call<AddCardResponse> addCard(@Body CardDataRequest request);

    @POST("Topup/Services")
    Call<TopupServicesResponse> getTopupCategories(@Body ir.draritra.paymentmodule.Model.topup.charge.CategoryRequest request);

    @POST("Organization/Tracking")
    Call<ir.draritra.paymentmodule.Model.response.status.StatusResponse> organizationTrackingRequest(@Body ir.draritra.paymentmodule.Model.payment.InvoiceRequest request);

    /**
     * The answer type StatusRetryResponse pairs with StatusRetryListener, which has onRetry
     * besides success and failure; Organization/Tracking's StatusResponse pairs with
     * StatusListener, which has no retry.
     */
    @POST("Organization/Inquiry")
    Call<ir.draritra.paymentmodule.Model.response.status.StatusRetryResponse> organizationInquiryTracking(@Body ir.draritra.paymentmodule.Model.payment.InquiryRequest request);

    /**
     * The five Verify endpoints take the same Model.request.VerificationRequest, and only the
     * answer type differs. The card-to-card endpoints take the cardtransfer class of the same
     * simple name instead.
     */
    @POST("Organization/Verify")
    Call<ir.draritra.paymentmodule.Model.response.status.ResultResponse> organizationVerifyPayment(@Body ir.draritra.paymentmodule.Model.request.VerificationRequest request);

    /**
     * Like the other request endpoints, this answers with a PaymentTokenResponse; the second step
     * is buyVerifyBackend.
     */
    @POST("Purchase/Request")
    Call<PaymentTokenResponse> buyRequestBackend(@Body ir.draritra.paymentmodule.Model.request.purchase.PurchaseRequest request);

    @POST("Purchase/Verify")
    Call<ir.draritra.paymentmodule.Model.response.TransactionResponse> buyVerifyBackend(@Body ir.draritra.paymentmodule.Model.request.VerificationRequest request);

    @POST("Bill/Request")
    Call<PaymentTokenResponse> billRequestBackend(@Body ir.draritra.paymentmodule.Model.request.bill.BillPaymentRequest request);

    /**
     * Bill/Verify answers as ReportResponse, which is a BillResponse.
     */
    @POST("Bill/Verify")
    Call<ir.draritra.paymentmodule.Model.response.report.ReportResponse> billVerifyBackend(@Body ir.draritra.paymentmodule.Model.request.VerificationRequest request);

    @POST("Charge/Request")
    Call<PaymentTokenResponse> chargeRequestBackend(@Body ir.draritra.paymentmodule.Model.topup.TargetMobileRequest request);

    @POST("Charge/Verify")
    Call<ir.draritra.paymentmodule.Model.response.charge.OperationResponse> chargeVerifyBackend(@Body ir.draritra.paymentmodule.Model.request.VerificationRequest request);

    @POST("Topup/Verify")
    Call<ir.draritra.paymentmodule.Model.response.charge.topup.TopupOperationResponse> TopupVerify_Backend(@Body ir.draritra.paymentmodule.Model.request.VerificationRequest request);

    /**
     * Same answer type as verifyMerchant, but the check sends a TokenVerifyRequest instead of
     * TerminalInfo.
     */
    @POST("VerifyMerchant/Token")
    Call<VerifyResponse> verifyMerchantWithToken(@Body ir.draritra.paymentmodule.Model.request.merchant.TokenVerifyRequest request);

    /**
     * This ResultResponse is the one in Model.response (the type ErrorHelper reads a message
     * from), not the status package's ResultResponse that Organization/Verify returns.
     */
    @POST("Otp/Request")
    Call<ir.draritra.paymentmodule.Model.response.ResultResponse> requestOtp(@Body ir.draritra.paymentmodule.Model.request.CardPaymentRequest request);

    /**
     * Sends the PaymentRequest built for an invoice. The answer type is the same
     * PaymentTokenResponse that the request endpoints return, and organizationVerifyPayment is the
     * second step.
     */
    @POST("Organization/Payment")
    Call<PaymentTokenResponse> organizationPayment(@Body PaymentRequest request);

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

    /** The holder's saved cards, as the card-to-card screen takes them (the same call as getCardList). */
    @POST("Card/List")
    Call<ir.draritra.paymentmodule.Model.response.bank.BankListResponse> getSavedCards(@Body CardHolderRequest request);

    /** Card-to-card: the state of a transfer already sent. */
    @POST("CardToCard/Status")
    Call<ServiceStatusResponse> cardToCardStatus(@Body VerificationRequest request);
}

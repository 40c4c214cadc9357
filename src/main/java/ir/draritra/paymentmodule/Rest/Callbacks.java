/*
 * Collects the listener interfaces that server calls report to; they hold no state and share no
 * types beyond their arguments. They differ in how failure reaches the caller: onError(String)
 * passes a message, onFailure() and onNoConnection() split a refused answer from an unreachable
 * server, and onVerificationRequired hands back a VerificationRequest for a further step.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.MessageResponse;
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;
import ir.draritra.paymentmodule.Model.response.card.BankListResponse;
import ir.draritra.paymentmodule.Model.response.charge.OperationResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupOperationResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.response.report.ReportResponse;
import ir.draritra.paymentmodule.Model.response.transfer.AuthorizeResponse;
import ir.draritra.paymentmodule.Model.response.transfer.TransferInfo;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.Model.response.status.ResultResponse;
import ir.draritra.paymentmodule.Model.response.status.StatusResponse;
import ir.draritra.paymentmodule.Model.response.status.StatusRetryResponse;
import ir.draritra.paymentmodule.Screen.CardToCard.CardToCardResponse;

/**
 * The listeners the module's server calls report to, one per kind of answer.
 */
public final class Callbacks {
    /**
     * The private constructor stops outside code from creating instances; the class only groups
     * the interfaces.
     */
    private Callbacks() {
    }

    /**
     * These five listeners have the same shape, each taking a PaymentTokenResponse, but they are
     * separate types, so an implementation of one does not fit the others.
     */
    public interface BalanceListener { void onSuccess(PaymentTokenResponse response); void onError(String error); }
    public interface TransactionListener { void onSuccess(PaymentTokenResponse response); void onError(String error); }
    public interface TransferListener { void onSuccess(PaymentTokenResponse response); void onError(String error); }
    public interface TopupRequestListener { void onSuccess(PaymentTokenResponse response); void onError(String error); }
    public interface OrganizationPaymentListener { void onSuccess(PaymentTokenResponse response); void onError(String error); }
    /**
     * The VerificationRequest here is the Model.request type that ApiInterface's Verify endpoints
     * take, so it can be sent back as the body of the next call.
     */
    public interface PaymentListener { void onSuccess(TransactionResponse response); void onError(String error); void onVerificationRequired(VerificationRequest request); }
    public interface CardOperationListener { void onSuccess(TopupOperationResponse response); void onError(String error); void onVerificationRequired(VerificationRequest request); }
    public interface OperationListener { void onSuccess(OperationResponse response); void onError(String error); void onVerificationRequired(VerificationRequest request); }
    public interface ReportListener { void onSuccess(ReportResponse response); void onError(String error); void onVerificationRequired(VerificationRequest request); }
    /**
     * The success type is the status package's ResultResponse, the answer of Organization/Verify;
     * onError carries text, onFailure carries none.
     */
    public interface ResultListener { void onSuccess(ResultResponse response); void onError(String error); void onFailure(); }
    /**
     * This onError takes no message, unlike the other onError methods here.
     */
    public interface OnSimpleResult { void onSuccess(CardToCardResponse response); void onError(); }
    /**
     * OnStringResult, OnMessageCallback and OnErrorCallback take TransferResult, TransferInfo and
     * AuthorizeResponse. ServiceStatusResponse, ServiceResultResponse and ServiceResponse extend
     * these, so each card-to-card answer can be passed straight in.
     */
    public interface OnStringResult { void onTransferResult(TransferResult response); void onError(String error); }
    public interface OnMessageCallback { void onTransferResult(TransferInfo response); void onError(String error); }
    public interface OnErrorCallback { void onAuthorizeResult(AuthorizeResponse response); void onError(String error); }
    public interface StatusListener { void onSuccess(StatusResponse response); void onFailure(); }
    /**
     * The StatusListener shape plus onRetry, matching the StatusRetryResponse answer of
     * Organization/Inquiry.
     */
    public interface StatusRetryListener { void onSuccess(StatusRetryResponse response); void onFailure(); void onRetry(); }
    public interface PasswordListener { void onSuccess(MessageResponse response); void onError(String error); }
    public interface VerifyMerchantListener { void onSuccess(VerifyResponse response); void onFailure(); void onNoConnection(); }
    public interface SdkConfigListener { void onSuccess(InitResponse response); void onFailure(); void onNoConnection(); }
    public interface BaleRegisterListener { void onSuccess(TokenResponse response); void onFailure(); void onNoConnection(); }
    public interface CardListListener { void onSuccess(BankListResponse response); void onFailure(); void onNoConnection(); }
    /**
     * onSuccess carries no response object, unlike the other success methods here.
     */
    public interface AddCardListener { void onSuccess(); void onFailure(); void onNoConnection(); }
    public interface TopupServicesListener { void onSuccess(TopupServicesResponse response); void onError(String error); }
}

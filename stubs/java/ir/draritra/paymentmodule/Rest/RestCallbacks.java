// Stand-in for the Sadad bank SDK's RestCallbacks, which no registry serves: the listeners of the payment screen's server calls, and their joins to the module's Callbacks listeners that the answer handlers report to.
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;
import ir.draritra.paymentmodule.Model.response.bill.BillResponse;
import ir.draritra.paymentmodule.Model.response.card.BankListResponse;
import ir.draritra.paymentmodule.Model.response.charge.ChargeResult;
import ir.draritra.paymentmodule.Model.response.charge.OperationResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.ProviderDetail;
import ir.draritra.paymentmodule.Model.response.charge.topup.ServiceCatalog;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupOperationResponse;
import ir.draritra.paymentmodule.Model.response.charge.topup.TopupServicesResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.response.organization.InquiryResult;
import ir.draritra.paymentmodule.Model.response.organization.OrganizationVerifyResponse;
import ir.draritra.paymentmodule.Model.response.organization.TrackingResponse;
import ir.draritra.paymentmodule.Model.response.report.ReportResponse;
import ir.draritra.paymentmodule.Model.response.status.ResultResponse;
import ir.draritra.paymentmodule.Model.response.status.StatusResponse;
import ir.draritra.paymentmodule.Model.response.status.StatusRetryResponse;

public final class RestCallbacks {
    private RestCallbacks() {
    }

    /** The SDK configuration (SdkConfig): answer, refusal, no connection. */
    public interface ConfigCallbacks {
        void onGetConfigurationSuccess(InitResponse config);

        void onConfigError();

        void onConfigTimeout();
    }

    /** The device registration. */
    public interface TokenCallbacks {
        void onConfigurationSuccess(TokenResponse response);

        void onMobileFailure();
    }

    /** The holder's saved cards. */
    public interface BankCallbacks {
        void onBankListResponse(BankListResponse response);

        void onInitFailure();

        void onInitRetry();
    }

    /** Saving the paid card (the status request after a payment). */
    public interface InitCallbacks {
        void onStatusReset();

        void onStatusRetry();
    }

    /** The merchant check. */
    public interface ProviderCallbacks {
        void onVerifyResponse(VerifyResponse response);

        void onVerifyTimeout();

        void onVerifyServerError();
    }

    /** Purchase (buy) request and its verification. */
    public interface OrganizationCallbacks {
        void onBuyResponse(PaymentTokenResponse response);

        void onPaymentResult(TransactionResponse transaction);

        void onPaymentFinished();

        void retryBuyVerify(VerificationRequest request);

        void showError4(String message);

        void showError3(String message);
    }

    /** Bill request and its verification. */
    public interface BillCallbacks {
        void onBillResponse(PaymentTokenResponse response);

        void onProviderResponse(BillResponse response);

        void retryBillVerify(VerificationRequest request);

        void showError2(String message);

        void showError(String message);
    }

    /** Charge (mobile credit) request and its verification. */
    public interface ChargeCallbacks {
        void startChargePayment(PaymentTokenResponse response);

        void onChargeResult(ChargeResult result);

        void retryChargeVerify(VerificationRequest request);

        void showRequestError(String message);

        void showError8(String message);
    }

    /** Top-up request, its verification and the top-up catalog. */
    public interface TopupCallbacks {
        void onTopupResponse(PaymentTokenResponse response);

        void onProviderDetail(ProviderDetail detail);

        void onServiceCatalog(ServiceCatalog catalog);

        void retryTopupVerify(VerificationRequest request);

        void showError5(String message);

        void showServiceError(String message);

        void showFailureMessage(String message);
    }

    /** An organization's invoice lookup. */
    public interface TrackingListener extends Callbacks.StatusListener {
        void onTrackingSuccess(TrackingResponse response);

        void onTrackingFailure();

        default void onSuccess(StatusResponse response) { onTrackingSuccess(response); }

        default void onFailure() { onTrackingFailure(); }
    }

    /** An organization invoice's details, retried while the server is not ready. */
    public interface InquiryListener extends Callbacks.StatusRetryListener {
        void onInquirySuccess(InquiryResult result);

        void onInquiryFailure();

        void onInquiryRetry();

        default void onSuccess(StatusRetryResponse response) { onInquirySuccess(response); }

        default void onFailure() { onInquiryFailure(); }

        default void onRetry() { onInquiryRetry(); }
    }

    /** An organization payment's verification. */
    public interface OrganizationVerifyListener extends Callbacks.ResultListener {
        void onRetry();

        void onSuccess(OrganizationVerifyResponse result);

        default void onSuccess(ResultResponse response) { onSuccess((OrganizationVerifyResponse) response); }

        default void onFailure() { onRetry(); }
    }

    /** An organization payment. */
    public interface TokenListener extends Callbacks.OrganizationPaymentListener {
    }

    // Joins: each Callbacks listener reports to the matching method of the screen's listener.

    public static Callbacks.SdkConfigListener config(final ConfigCallbacks l) {
        return new Callbacks.SdkConfigListener() {
            public void onSuccess(InitResponse r) { l.onGetConfigurationSuccess(r); }
            public void onFailure() { l.onConfigError(); }
            public void onNoConnection() { l.onConfigTimeout(); }
        };
    }

    public static Callbacks.BaleRegisterListener register(final TokenCallbacks l) {
        return new Callbacks.BaleRegisterListener() {
            public void onSuccess(TokenResponse r) { l.onConfigurationSuccess(r); }
            public void onFailure() { l.onMobileFailure(); }
            public void onNoConnection() { l.onMobileFailure(); }
        };
    }

    public static Callbacks.CardListListener cards(final BankCallbacks l) {
        return new Callbacks.CardListListener() {
            public void onSuccess(BankListResponse r) { l.onBankListResponse(r); }
            public void onFailure() { l.onInitFailure(); }
            public void onNoConnection() { l.onInitRetry(); }
        };
    }

    public static Callbacks.AddCardListener status(final InitCallbacks l) {
        return new Callbacks.AddCardListener() {
            public void onSuccess() { l.onStatusReset(); }
            public void onFailure() { l.onStatusRetry(); }
            public void onNoConnection() { l.onStatusRetry(); }
        };
    }

    public static Callbacks.VerifyMerchantListener merchant(final ProviderCallbacks l) {
        return new Callbacks.VerifyMerchantListener() {
            public void onSuccess(VerifyResponse r) { l.onVerifyResponse(r); }
            public void onFailure() { l.onVerifyServerError(); }
            public void onNoConnection() { l.onVerifyTimeout(); }
        };
    }

    public static Callbacks.TransferListener buy(final OrganizationCallbacks l) {
        return new Callbacks.TransferListener() {
            public void onSuccess(PaymentTokenResponse r) { l.onBuyResponse(r); }
            public void onError(String e) { l.showError4(e); }
        };
    }

    public static Callbacks.PaymentListener buyVerify(final OrganizationCallbacks l) {
        return new Callbacks.PaymentListener() {
            public void onSuccess(TransactionResponse r) { l.onPaymentResult(r); }
            public void onError(String e) { l.showError3(e); }
            public void onVerificationRequired(VerificationRequest r) { l.retryBuyVerify(r); }
        };
    }

    public static Callbacks.BalanceListener bill(final BillCallbacks l) {
        return new Callbacks.BalanceListener() {
            public void onSuccess(PaymentTokenResponse r) { l.onBillResponse(r); }
            public void onError(String e) { l.showError2(e); }
        };
    }

    public static Callbacks.ReportListener billVerify(final BillCallbacks l) {
        return new Callbacks.ReportListener() {
            public void onSuccess(ReportResponse r) { l.onProviderResponse(r); }
            public void onError(String e) { l.showError(e); }
            public void onVerificationRequired(VerificationRequest r) { l.retryBillVerify(r); }
        };
    }

    public static Callbacks.TransactionListener charge(final ChargeCallbacks l) {
        return new Callbacks.TransactionListener() {
            public void onSuccess(PaymentTokenResponse r) { l.startChargePayment(r); }
            public void onError(String e) { l.showRequestError(e); }
        };
    }

    public static Callbacks.OperationListener chargeVerify(final ChargeCallbacks l) {
        return new Callbacks.OperationListener() {
            public void onSuccess(OperationResponse r) { l.onChargeResult(r); }
            public void onError(String e) { l.showError8(e); }
            public void onVerificationRequired(VerificationRequest r) { l.retryChargeVerify(r); }
        };
    }

    public static Callbacks.TopupRequestListener topup(final TopupCallbacks l) {
        return new Callbacks.TopupRequestListener() {
            public void onSuccess(PaymentTokenResponse r) { l.onTopupResponse(r); }
            public void onError(String e) { l.showServiceError(e); }
        };
    }

    public static Callbacks.CardOperationListener topupVerify(final TopupCallbacks l) {
        return new Callbacks.CardOperationListener() {
            public void onSuccess(TopupOperationResponse r) { l.onProviderDetail(r); }
            public void onError(String e) { l.showError5(e); }
            public void onVerificationRequired(VerificationRequest r) { l.retryTopupVerify(r); }
        };
    }
}

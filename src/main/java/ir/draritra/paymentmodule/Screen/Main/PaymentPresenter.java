/*
 * Drives one payment screen from start-up to result. sendLoginRequest fetches the SDK
 * configuration, onGetConfigurationSuccess stores keys and verifies the merchant by token or by
 * credentials, a successful verification registers the device with the phone number, and
 * onConfigurationSuccess saves the access token and loads the card list. onBankListResponse then
 * branches on paymentType to organization tracking, to a service catalog load, or simply ends
 * loading. startPaymentRequest sends the request that matches paymentType, and token replies
 * become VerificationRequests whose results open a result dialog. The configuration, login and
 * merchant-verification stages retry up to maxRetries, then store a failing ResultState through
 * setState and close the screen.
 */
package ir.draritra.paymentmodule.Screen.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import ir.draritra.paymentmodule.Helper.ConfigStore;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.NumberHelper;
import ir.draritra.paymentmodule.Helper.SessionHelper;
import ir.draritra.paymentmodule.Helper.TimeoutHelper;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Model.request.CardTicket;
import ir.draritra.paymentmodule.Model.request.ClientInfo;
import ir.draritra.paymentmodule.Model.request.VerificationRequest;
import ir.draritra.paymentmodule.Model.request.bill.BillPaymentRequest;
import ir.draritra.paymentmodule.Model.request.purchase.PurchaseRequest;
import ir.draritra.paymentmodule.Model.card.CardHolderRequest;
import ir.draritra.paymentmodule.Model.topup.TargetMobileRequest;
import ir.draritra.paymentmodule.Model.topup.charge.CategoryRequest;
import ir.draritra.paymentmodule.Model.topup.charge.TopupRequest;
import ir.draritra.paymentmodule.Model.device.DeviceActivationRequest;
import ir.draritra.paymentmodule.Model.device.TerminalInfo;
import ir.draritra.paymentmodule.Model.request.merchant.TokenVerifyRequest;
import ir.draritra.paymentmodule.Model.payment.InquiryRequest;
import ir.draritra.paymentmodule.Model.payment.InvoiceRequest;
import ir.draritra.paymentmodule.Model.request.organization.PaymentRequest;
import ir.draritra.paymentmodule.Model.response.PaymentTokenResponse;
import ir.draritra.paymentmodule.Model.response.TransactionResponse;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.response.card.BankItem;
import ir.draritra.paymentmodule.Model.response.card.BankListResponse;
import ir.draritra.paymentmodule.Model.response.bill.BillResponse;
import ir.draritra.paymentmodule.Model.response.charge.ChargeResult;
import ir.draritra.paymentmodule.Model.response.charge.topup.FixedService;
import ir.draritra.paymentmodule.Model.response.charge.topup.ProviderDetail;
import ir.draritra.paymentmodule.Model.response.charge.topup.ServiceCatalog;
import ir.draritra.paymentmodule.Model.response.charge.topup.ServiceItem;
import ir.draritra.paymentmodule.Model.response.charge.topup.TelecomOperator;
import ir.draritra.paymentmodule.Model.response.organization.OrganizationVerifyResponse;
import ir.draritra.paymentmodule.Model.response.organization.ServiceInfo;
import ir.draritra.paymentmodule.Model.response.organization.TrackingResponse;
import ir.draritra.paymentmodule.Multiplexing;
import ir.draritra.paymentmodule.R;
import ir.draritra.paymentmodule.Rest.ApiInterface;
import ir.draritra.paymentmodule.Rest.BalanceCallback;
import ir.draritra.paymentmodule.Rest.CardOperationCallback;
import ir.draritra.paymentmodule.Rest.OperationCallback;
import ir.draritra.paymentmodule.Rest.PaymentCallback;
import ir.draritra.paymentmodule.Rest.ReportCallback;
import ir.draritra.paymentmodule.Rest.RestCalls;
import ir.draritra.paymentmodule.Rest.RestCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.BankCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.BillCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.ChargeCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.ConfigCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.InitCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.OrganizationCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.OrganizationVerifyListener;
import ir.draritra.paymentmodule.Rest.RestCallbacks.ProviderCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.TokenCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.TokenListener;
import ir.draritra.paymentmodule.Rest.RestCallbacks.TopupCallbacks;
import ir.draritra.paymentmodule.Rest.RestCallbacks.TrackingListener;
import ir.draritra.paymentmodule.Rest.RestClientFactory;
import ir.draritra.paymentmodule.Rest.ResultCallback;
import ir.draritra.paymentmodule.Rest.StatusCallback;
import ir.draritra.paymentmodule.Rest.StatusRetryCallback;
import ir.draritra.paymentmodule.Rest.TransactionCallback;
import ir.draritra.paymentmodule.Rest.TransferCallback;
import ir.draritra.paymentmodule.Rest.VerifyMerchantCallback;
import ir.draritra.paymentmodule.Screen.base.BasePresenter;
import ir.draritra.paymentmodule.session.Session;

import java.util.ArrayList;

/**
 * One instance implements the REST callback interfaces it passes as this, so replies land here and
 * share its mutable fields; InquiryCallback and the anonymous listeners also write into those
 * fields.
 */
final public class PaymentPresenter extends BasePresenter<PaymentContract.View>
        implements InitCallbacks, ChargeCallbacks, TopupCallbacks, BillCallbacks,
        OrganizationCallbacks, ConfigCallbacks, ProviderCallbacks, BankCallbacks, TokenCallbacks,
        PaymentContract.Listener {
    /**
     * Static, so one count is shared by every presenter and by InquiryCallback; requestTracking
     * zeroes it and incrementCounter pre-increments it for each inquiry retry.
     */
    private static int retryCounter;
    /**
     * Inquiry retry ceiling: a retry is posted only while the incremented counter stays below it,
     * which allows at most 14 delayed retries after the first inquiry.
     */
    private static int attemptLimit = 15;
    /**
     * Per-stage cap. Counters are incremented before the < check, so counts 1 and 2 resend and the
     * third failure gives up, which is three requests in all.
     */
    private final int maxRetries = 3;
    public Context context;
    /**
     * Starts empty. The type 6 constructor and a successful inquiry set it, and
     * sendPurchaseRequest sends it, except for type 6, where the request field is nulled.
     */
    public String referenceCode = "";
    /**
     * Set by the constructor: 1 with multiplexer and returnUrl, 2 with billNumber/billType, 3 with
     * chargeNumber and originalAmount, 4 with orderToken, 5 with billId and serviceId, 6 with
     * billId and referenceCode, 8 with chargeNumber and no amount. startPaymentRequest and most
     * callbacks branch on it.
     */
    public int paymentType;
    /**
     * When non-empty, merchant verification goes by token instead of credentials (type 4 uses
     * orderToken instead), and VerificationRequests get their tracking flag set. It is also sent
     * as the product id of bill and topup requests.
     */
    public String merchantToken;
    // for topup
    public ServiceCatalog productList;
    /**
     * Compared numerically with operator ids in findSelectedItem and sent as the topup number with
     * a leading zero ensured; result extras also carry it under providerid.
     */
    public String chargeNumber;
    public String chargeId;
    /**
     * Null means no catalog item was chosen: the catalog load is skipped, and type 3 pays with a
     * direct charge request.
     */
    public Integer selectedItemId = null;
    /**
     * Set only by a successful inquiry, which also shows it next to the inquiry description.
     */
    public long amount;
    public String billNumber;
    public String billType;
    public ArrayList<BankItem> providers;
    public String trackingCode;
    public String merchantId;
    public String userName;
    public String password;
    public String phoneNumber;
    public boolean cardOnly;

    /**
     * Filled from the tracking response and forwarded in every PaymentRequest; it stays empty when
     * no tracking has run.
     */
    public String authToken = "";
    public Multiplexing multiplexer;
    public String orderToken;
    public String returnUrl;
    public String billId;
    /**
     * Combined with billId to form the tracking identifier in requestTracking.
     */
    public int serviceId;
    public ServiceInfo serviceInfo;
    /**
     * Pre-tax price for type 3. findSelectedItem also checks it against the item's min/max range
     * or its fixed amount.
     */
    public long originalAmount;
    /**
     * Counts configuration errors and timeouts together; reset to 0 once onGetConfigurationSuccess
     * accepts an enabled config.
     */
    private int configAttempts = 0;
    // for login
    private int loginAttempts = 0;
    /**
     * Counted in onInitRetry and reset when the bank list arrives.
     */
    private int initAttempts = 0;
    /**
     * Counted in onStatusRetry and reset by onStatusReset.
     */
    private int statusAttempts = 0;
    /**
     * Timeouts and server errors of merchant verification add up in this one counter.
     */
    private int verifyAttempts = 0;

    /**
     * Pre-increments and returns the shared counter, so the first retry after requestTracking
     * yields 1.
     */
    public static int incrementCounter() {
        return ++retryCounter;
    }

    public static int getAttemptLimit() {
        return attemptLimit;
    }

    /**
     * Type 1: the only constructor that stores multiplexer and returnUrl.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, Multiplexing multiplexer, boolean cardOnly, String returnUrl) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.returnUrl = returnUrl;
        this.multiplexer = multiplexer;
        paymentType = 1;
    }

    /**
     * Type 4: a non-empty orderToken drives token verification instead of credentials.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String orderToken, String phoneNumber, boolean cardOnly) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.orderToken = orderToken;
        paymentType = 4;
    }

    /**
     * Type 2: billNumber and billType go into the bill payment request and are copied onto the
     * provider result before it is shown.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, boolean cardOnly, String billNumber, String billType,
            String merchantToken) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.billNumber = billNumber;
        this.billType = billType;
        paymentType = 2;
        this.merchantToken = merchantToken;
    }

    /**
     * Type 3: originalAmount is the pre-tax charge price and selectedItemId picks a catalog item;
     * a null id switches to a direct charge request.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, boolean cardOnly, String chargeNumber, long originalAmount,
            String chargeId, Integer selectedItemId, String merchantToken) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.chargeNumber = chargeNumber;
        this.originalAmount = originalAmount;
        this.chargeId = chargeId;
        this.selectedItemId = selectedItemId;
        paymentType = 3;
        this.merchantToken = merchantToken;
    }

    /**
     * Type 5: billId and serviceId form the tracking identifier, and the bank-list reply starts
     * tracking instead of ending loading.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, boolean cardOnly, String billId, int serviceId,
            ServiceInfo serviceInfo) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.billId = billId;
        this.serviceId = serviceId;
        this.serviceInfo = serviceInfo;
        paymentType = 5;
    }

    /**
     * Type 6: referenceCode doubles as merchantToken, so verification goes by token and
     * VerificationRequests get their tracking flag.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, boolean cardOnly, String billId, String referenceCode) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.billId = billId;
        paymentType = 6;
        this.referenceCode = referenceCode;
        merchantToken = referenceCode;
    }

    /**
     * Type 8: like type 3, but with no originalAmount, so the catalog item's own amount is the
     * price.
     */
    public PaymentPresenter(PaymentContract.View view, Context context, String merchantId, String userName,
            String password, String phoneNumber, boolean cardOnly, String chargeNumber, String chargeId,
            Integer selectedItemId, String merchantToken) {
        initBase(view, context, merchantId, userName, password, phoneNumber, cardOnly);
        this.chargeNumber = chargeNumber;
        this.chargeId = chargeId;
        this.selectedItemId = selectedItemId;
        paymentType = 8;
        this.merchantToken = merchantToken;
    }

    /**
     * Shared by all constructors: attaches the view and stores the credentials, phone number,
     * cardOnly flag and context used by later requests.
     */
    private void initBase(PaymentContract.View view, Context context, String merchantId, String userName, String password, String phoneNumber, boolean cardOnly) {
        attachView(view);
        this.merchantId = merchantId;
        this.userName = userName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.cardOnly = cardOnly;
        this.context = context;
    }

    /**
     * Requests the card list with the SDK id. onInitRetry resends it, and onBankListResponse
     * resets the counter those resends use.
     */
    private void sendInitRequest() {
        CardHolderRequest cardHolderRequest = new CardHolderRequest(context, DeviceInfo.getSdkId(context));
        RestCalls.getCardList2(context, cardHolderRequest, this);
    }

    /**
     * Posts a tracking request whose identifier is serviceId passed through NumberHelper.padLeft
     * with width 3, followed by billId. Success stores authToken and starts the inquiry; failure
     * ends loading and closes with FAILED_INIT.
     */
    private void requestTracking() {
        // Zeroed here so that each new tracking round gets the full InquiryCallback retry budget.
        retryCounter = 0;
        String orgId = NumberHelper.padLeft(String.valueOf(serviceId), 3);
        InvoiceRequest organizationTrackingRequest = new InvoiceRequest(context,
                orgId + billId, "021");
        TrackingListener trackingListener = new TrackingListener() {
            @Override
            public void onTrackingSuccess(TrackingResponse trackingResult) {
                // Stored before the inquiry because sendPurchaseRequest later sends authToken in
                // its PaymentRequest.
                authToken = trackingResult.authToken;
                inquireOrganization(trackingResult);
            }

            @Override
            public void onTrackingFailure() {
                getView().setLoading(false);
                setState(ResultState.FAILED_INIT, null);
                getView().closeScreen();
            }
        };

        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(organizationTrackingRequest)).create(ApiInterface.class)
                .organizationTrackingRequest(organizationTrackingRequest)
                .enqueue(new StatusCallback(trackingListener));
    }

    /**
     * Persists the access token, its expiry, the phone number and the merchant id, installs a
     * Session holding the token, then loads the card list. expiresAt must be a numeric string, or
     * Long.parseLong throws NumberFormatException.
     */
    @Override
    public void onConfigurationSuccess(TokenResponse r) {
        loginAttempts = 0;
        DeviceInfo.saveAccessToken(context, r.accessToken);
        DeviceInfo.saveExpiration(context, Long.parseLong(r.expiresAt));
        DeviceInfo.savePhoneNumber(context, phoneNumber);
        DeviceInfo.saveMerchantId(context, merchantId);
        RestClientFactory.setSession(new Session(r.accessToken));
        sendInitRequest();
    }

    /**
     * The first two config failures resend sendLoginRequest; the third ends loading and closes
     * with FAILED_INIT.
     */
    @Override
    public void onConfigError() {
        configAttempts++;
        if (configAttempts < maxRetries)
            sendLoginRequest();
        else {
            getView().setLoading(false);
            setState(ResultState.FAILED_INIT, null);
            getView().closeScreen();
        }
    }

    /**
     * Shares configAttempts with onConfigError, so mixed errors and timeouts also stop at the
     * third.
     */
    @Override
    public void onConfigTimeout() {
        configAttempts++;
        if (configAttempts < maxRetries)
            sendLoginRequest();
        else {
            getView().setLoading(false);
            setState(ResultState.FAILED_INIT, null);
            getView().closeScreen();
        }
    }

    /**
     * Applies policy, eligibility and features before the sdkEnable check, so the view gets them
     * even when the SDK is disabled, which ends with DISABLED. Otherwise it adds both keys, resets
     * configAttempts, saves the primary key, syncs time and verifies the merchant.
     */
    @Override
    public void onGetConfigurationSuccess(InitResponse config) {
        SessionHelper.policy = config.policy;
        getView().applyEligibility(config);
        ConfigStore.features = config.features;
        String.format("onGetConfigurationSuccess(%s)", Long.valueOf(config.serverTime));
        if (!config.sdkEnable) {
            getView().setLoading(false);
            setState(ResultState.DISABLED, null);
            getView().closeScreen();
            return;
        }
        SessionHelper.addKey(config.primaryKey, true);
        SessionHelper.addKey(config.secondaryKey, true);
        configAttempts = 0;
        DeviceInfo.saveConfigKey(context, config.primaryKey);
        // serverTime is stored in SessionHelper and passed to syncTime in the same expression.
        SessionHelper.syncTime(SessionHelper.serverTime = config.serverTime);
        // TextUtils.isEmpty is true for null or "", so a missing token falls back to credential
        // verification through sendInfoRequest.
        if (paymentType == 4) {
            if (TextUtils.isEmpty(orderToken))
                sendInfoRequest(userName, password);
            else
                verifyWithToken(orderToken);
        } else {
            if (TextUtils.isEmpty(merchantToken))
                sendInfoRequest(userName, password);
            else
                verifyWithToken(merchantToken);
        }
    }

    /**
     * Turns a purchase token reply into a VerificationRequest with constant 4 and a flag that is
     * set only for type 4. Unlike the charge, topup and bill paths, which pass true, it passes the
     * presenter's cardOnly.
     */
    @Override
    public void onBuyResponse(PaymentTokenResponse response) {
        boolean tryPayment = paymentType == 4;
        VerificationRequest verificationRequest = new VerificationRequest(context, response.token,
                response.inquiryToken, response.requestUniqueId, 4, tryPayment,
                cardOnly, userName, password);
        verifyBuyPayment(verificationRequest);
    }

    /**
     * Resets initAttempts and shows the banks, then routes: type 5 starts tracking, types 3 and 8
     * with a selected item load the catalog, and every other case just ends loading.
     */
    @Override
    public void onBankListResponse(BankListResponse response) {
        initAttempts = 0;
        providers = response.banks;
        getView().startResendTimer();

        getView().setCardSuggestions(providers);

        int paymentType = this.paymentType;
        if (paymentType == 5) {
            requestTracking();
            return;
        }
        // && binds tighter than ||, so this reads "(not 3 and not 8) or no selected item". For
        // example, type 8 with selectedItemId 5 goes on to the catalog, while type 3 with a null
        // id stops here.
        if (paymentType != 3 && paymentType != 8 || selectedItemId == null) {
            getView().setLoading(false);
            return;
        }
        String category = paymentType == 3 ? "1" : "2";
        CategoryRequest categoryRequest = new CategoryRequest(context, category);
        sendLoginCheck(categoryRequest);
    }

    /**
     * Stores the catalog and looks up the preselected item. On a match it shows the item's title
     * with the tax-inclusive price; with no match, types 3 and 8 show a back dialog with their own
     * message.
     */
    @Override
    public void onServiceCatalog(ServiceCatalog response) {
        productList = response;
        getView().setLoading(false);
        // Types other than 3 pass a null amount, so the item is accepted on operator and item id
        // alone.
        ServiceItem selectedItem = findSelectedItem(productList, chargeNumber,
                paymentType == 3 ? originalAmount : null, selectedItemId);
        if (selectedItem == null) {
            if (paymentType == 3)
                getView().showBackDialog("\u0634\u0627\u0631\u0698 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
            else if (paymentType == 8)
                getView().showBackDialog("\u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
            return;
        }
        PaymentContract.View view = getView();
        String title = selectedItem.title;
        // Example: originalAmount 999 with taxPercent 9 gives 999 × 1.09 = 1088.91, which the long
        // cast truncates to 1088. Type 8 starts from the item's own amount instead.
        double fixedPrice = paymentType == 3 ? originalAmount : selectedItem.amount;
        double percent = selectedItem.taxPercent * 1.0 / 100;
        long finalAmount = (long) (fixedPrice * (1 + percent));
        view.updateAmountTitle(title, finalAmount);
    }

    /**
     * Cancels any pending TimeoutHelper schedule and ends loading. If the add-card box is checked
     * it also reports payment status, then tags the result with billType and billNumber for the
     * dialog.
     */
    @Override
    public void onProviderResponse(BillResponse providerList) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        if (getView().isAddCardChecked())
            sendPaymentStatus();

        providerList.billType = billType;
        providerList.billNumber = billNumber;
        getView().showResultDialog(providerList);
    }

    /**
     * The first two failures resend device registration with the stored phone number; the third
     * stores FAILED_INIT and closes the screen.
     */
    @Override
    public void onMobileFailure() {
        loginAttempts++;
        if (loginAttempts < maxRetries)
            sendLoginWithPhone(phoneNumber);
        else {
            setState(ResultState.FAILED_INIT, null);
            getView().closeScreen();
        }
    }

    /**
     * Same finishing steps as onProviderResponse, but the transaction is shown unchanged.
     */
    @Override
    public void onPaymentResult(final TransactionResponse transaction) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        if (getView().isAddCardChecked())
            sendPaymentStatus();

        getView().showResultDialog(transaction);
    }

    /**
     * Ends loading and restarts the resend timer, then repeats the post-bank-list routing.
     * onInitRetry also lands here once its attempts run out, so the flow continues without a bank
     * list.
     */
    @Override
    public void onPaymentFinished() {
        getView().setLoading(false);
        getView().startResendTimer();
        if (paymentType == 5)
            requestTracking();
        else if (paymentType == 3 ||
                paymentType == 8) {
            // Reloads the catalog only when an item was preselected. Type 3 requests category "1"
            // and type 8 requests category "2" here.
            if (selectedItemId != null) {
                CategoryRequest categoryRequest = new CategoryRequest(context, paymentType == 3 ? "1" : "2");
                sendLoginCheck(categoryRequest);
            }
        }
    }

    /**
     * After the usual timeout cancel and optional status report, chargeNumber is attached as
     * extras under providerid before the result is shown.
     */
    @Override
    public void onChargeResult(ChargeResult chargeResult) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        if (getView().isAddCardChecked())
            sendPaymentStatus();

        Bundle providerInfo = new Bundle();
        providerInfo.putString("providerid", chargeNumber);
        chargeResult.extras = providerInfo;

        getView().showResultDialog(chargeResult);
    }

    /**
     * Same steps as onChargeResult, for a ProviderDetail result.
     */
    @Override
    public void onProviderDetail(ProviderDetail providerDetail) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        if (getView().isAddCardChecked())
            sendPaymentStatus();

        Bundle providerInfo = new Bundle();
        providerInfo.putString("providerid", chargeNumber);
        providerDetail.extras = providerInfo;

        getView().showResultDialog(providerDetail);
    }

    /**
     * A successful merchant check shows the merchant info and moves on to device registration. A
     * failed status logs, ends loading, stores FAILED_MERCHANT and closes.
     */
    @Override
    public void onVerifyResponse(VerifyResponse inquiryResponse) {
        if (inquiryResponse.status.success) {
            getView().showMerchantInfo(inquiryResponse);
            sendLoginWithPhone(phoneNumber);
        } else {
            getView().setLoading(false);
            Log.d("PAYMENT MODULE", "RESULT_2 <-> Server Internal Error");
            setState(ResultState.FAILED_MERCHANT, null);
            getView().closeScreen();
        }
    }

    /**
     * While verifyAttempts stays below maxRetries, it resends the same kind of verification that
     * onGetConfigurationSuccess chose (token or credentials); otherwise it ends with
     * FAILED_MERCHANT.
     */
    @Override
    public void onVerifyTimeout() {
        verifyAttempts++;
        if (verifyAttempts < maxRetries) {
            if (paymentType == 4) {
                if (TextUtils.isEmpty(orderToken))
                    sendInfoRequest(userName, password);
                else
                    verifyWithToken(orderToken);
            } else {
                if (TextUtils.isEmpty(merchantToken))
                    sendInfoRequest(userName, password);
                else
                    verifyWithToken(merchantToken);
            }
        } else {
            getView().setLoading(false);
            Log.d("PAYMENT MODULE", "RESULT_2 <-> Server Timeout");
            setState(ResultState.FAILED_MERCHANT, null);
            getView().closeScreen();
        }
    }

    /**
     * Same as onVerifyTimeout and counts into the same verifyAttempts; only the log text differs.
     */
    @Override
    public void onVerifyServerError() {
        verifyAttempts++;
        if (verifyAttempts < maxRetries) {
            if (paymentType == 4) {
                if (TextUtils.isEmpty(orderToken))
                    sendInfoRequest(userName, password);
                else
                    verifyWithToken(orderToken);
            } else {
                if (TextUtils.isEmpty(merchantToken))
                    sendInfoRequest(userName, password);
                else
                    verifyWithToken(merchantToken);
            }
        } else {
            getView().setLoading(false);
            Log.d("PAYMENT MODULE", "RESULT_2 <-> Server Internal Error");
            setState(ResultState.FAILED_MERCHANT, null);
            getView().closeScreen();
        }
    }

    /**
     * Closes at once with FAILED_INIT without consulting initAttempts.
     */
    @Override
    public void onInitFailure() {
        setState(ResultState.FAILED_INIT, null);
        getView().closeScreen();
    }

    /**
     * Sends the card-info request built by the view. Result handlers call it when the add-card box
     * is checked, and onStatusRetry calls it again.
     */
    private void sendPaymentStatus() {
        RestCalls.requestPaymentStatus(context, getView().createCardInfoRequest(), this);
    }

    /**
     * Shows loading, stops the resend timer and registers the device with request id "00000", the
     * stored token, the device id, the session's card-holder id and the merchant id. The phone
     * number is sent under both field names.
     */
    private void sendLoginWithPhone(String phoneNumber) {
        getView().setLoading(true);
        getView().cancelResendTimer();
        String deviceId = DeviceInfo.getDeviceId(context);
        String requestId = "00000";
        String token = DeviceInfo.getToken();
        String cardHolderId = RestClientFactory.getSession().getCardHolderId();
        String comment = "";
        DeviceActivationRequest deviceActivationRequest = new DeviceActivationRequest(context, requestId,
                token, deviceId, cardHolderId, comment);
        deviceActivationRequest.phoneNumber = phoneNumber;
        deviceActivationRequest.phoneNo = deviceActivationRequest.phoneNumber;
        deviceActivationRequest.optionalData = null;
        deviceActivationRequest.merchantId = this.merchantId;
        RestCalls.registerDevice(context, deviceActivationRequest, this);
    }

    /**
     * Starts the flow: asks for the SDK config with userName as terminalId, password as cardAcqId,
     * the phone number, fixed version/application strings and the app's package name. The config
     * error and timeout handlers call it again.
     */
    @Override
    public void sendLoginRequest() {
        getView().setLoading(true);
        // Cleared before each request; onGetConfigurationSuccess saves the new primary key here.
        DeviceInfo.saveConfigKey(context, "");
        ClientInfo info = new ClientInfo();
        info.terminalId = userName;
        info.cardAcqId = password;

        info.phoneNumber = phoneNumber;
        info.phoneNo = info.phoneNumber;

        info.version = "2";
        info.applicationName = "SDK;Android;3;HOSTAPP_22";
        info.packageName = context.getPackageName();

        RestCalls.requestSdkConfig(context, info, this);
    }

    /**
     * Called to clear the status retry count, so a later failure streak starts from zero again.
     */
    @Override
    public void onStatusReset() {
        statusAttempts = 0;
    }

    /**
     * The first two failures resend the status report; after that it stops silently, with nothing
     * shown or closed.
     */
    @Override
    public void onStatusRetry() {
        statusAttempts++;
        if (statusAttempts < maxRetries)
            sendPaymentStatus();
    }

    /**
     * The first two failures resend the card-list request; the third falls through to
     * onPaymentFinished instead of closing the screen.
     */
    @Override
    public void onInitRetry() {
        initAttempts++;
        if (initAttempts < maxRetries)
            sendInitRequest();
        else
            onPaymentFinished();
    }

    /**
     * Turns a charge token reply into a VerificationRequest with constant 1, the tracking flag
     * taken from merchantToken and the following flag fixed to true, then sends charge
     * verification.
     */
    @Override
    public void startChargePayment(PaymentTokenResponse response) {
        boolean hasTracking = !TextUtils.isEmpty(merchantToken);
        VerificationRequest request = new VerificationRequest(context, response.token,
                response.inquiryToken, response.requestUniqueId, 1, hasTracking,
                true, userName, password);
        verifyChargePayment(request);
    }

    /**
     * Same as startChargePayment, with constant 2 and topup verification.
     */
    @Override
    public void onTopupResponse(PaymentTokenResponse response) {
        boolean hasTracking = !TextUtils.isEmpty(merchantToken);
        VerificationRequest request = new VerificationRequest(context, response.token,
                response.inquiryToken, response.requestUniqueId, 2, hasTracking,
                true, userName, password);
        verifyTopupPayment(request);
    }

    /**
     * Schedules a resend through TimeoutHelper. If scheduling is refused, the timeout text is
     * shown through showError5, which also cancels TimeoutHelper and ends loading.
     */
    @Override
    public void retryChargeVerify(VerificationRequest verificationRequest) {
        boolean ok = TimeoutHelper.schedule(new Runnable() {
            @Override
            public void run() {
                // Only the serial is renewed on each resend; tokens and every other field of the
                // same request object are reused.
                verificationRequest.requestSerial = SessionHelper.nextRequestSerial();
                verifyChargePayment(verificationRequest);
            }
        });
        if (!ok)
            showError5(context.getString(R.string.timeout));
    }

    /**
     * Same as retryChargeVerify for buy verification; a refused schedule goes to showError3.
     */
    @Override
    public void retryBuyVerify(VerificationRequest verificationRequest) {
        boolean ok = TimeoutHelper.schedule(new Runnable() {
            @Override
            public void run() {
                verificationRequest.requestSerial = SessionHelper.nextRequestSerial();
                verifyBuyPayment(verificationRequest);
            }
        });
        if (!ok)
            showError3(context.getString(R.string.timeout));
    }

    /**
     * Same as retryChargeVerify for topup verification; a refused schedule goes to showError8.
     */
    @Override
    public void retryTopupVerify(VerificationRequest verificationRequest) {
        boolean ok = TimeoutHelper.schedule(new Runnable() {
            @Override
            public void run() {
                verificationRequest.requestSerial = SessionHelper.nextRequestSerial();
                verifyTopupPayment(verificationRequest);
            }
        });
        if (!ok)
            showError8(context.getString(R.string.timeout));
    }

    /**
     * Same as retryChargeVerify for bill verification; a refused schedule goes to showError.
     */
    @Override
    public void retryBillVerify(VerificationRequest verificationRequest) {
        boolean ok = TimeoutHelper.schedule(new Runnable() {
            @Override
            public void run() {
                verificationRequest.requestSerial = SessionHelper.nextRequestSerial();
                verifyBillPayment(verificationRequest);
            }
        });
        if (!ok)
            showError(context.getString(R.string.timeout));
    }

    /**
     * Same as startChargePayment, with constant 3 and bill verification.
     */
    @Override
    public void onBillResponse(PaymentTokenResponse response) {
        boolean hasTracking = !TextUtils.isEmpty(merchantToken);
        VerificationRequest request = new VerificationRequest(context, response.token,
                response.inquiryToken, response.requestUniqueId, 3, hasTracking,
                true, userName, password);
        verifyBillPayment(request);
    }

    /**
     * Sends the inquiry with trackingId in both id fields plus the tracking authToken. A new
     * InquiryCallback holding this presenter and the response handles the reply, and RetryTask
     * calls back here with the same response on each retry.
     */
    public void inquireOrganization(final TrackingResponse response) {
        InquiryRequest inquiryRequest = new InquiryRequest(context,
                response.trackingId, response.trackingId, response.authToken);

        InquiryCallback listener = new InquiryCallback(this, response);

        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(inquiryRequest)).create(ApiInterface.class)
                .organizationInquiryTracking(inquiryRequest)
                .enqueue(new StatusRetryCallback(listener));
    }

    /**
     * Builds and sends the payment request for paymentType; a type with no case does nothing. Each
     * case reads the card ticket from the view at this moment.
     */
    @Override
    public void startPaymentRequest() {
        switch (paymentType) {
            case 1:
            case 4: {
                // Types 1 and 4 send the same purchase request built by the view.
                PurchaseRequest buyRequest = getView().createPaymentRequest(getView().createCardRequest());
                getView().setLoading(true);
                RestClientFactory.createAuthenticatedIvaService(context, RestCalls.toJson(buyRequest)).create(ApiInterface.class)
                        .buyRequestBackend(buyRequest)
                        .enqueue(new TransferCallback(RestCallbacks.buy(this)));
            }
            break;

            case 2: {
                final CardTicket cardTicket = getView().createCardRequest();
                final String productId = this.merchantToken;
                final String billType = this.billType;
                final String billId = this.billNumber;
                // The amount is derived from billNumber by NumberHelper.parseAmount rather than
                // supplied by the caller; the product id is merchantToken.
                final long amount = NumberHelper.parseAmount(billId);
                BillPaymentRequest billPaymentRequest = new BillPaymentRequest(context,
                        cardTicket, userName, password, productId, billType, billId, amount);
                getView().setLoading(true);
                RestClientFactory.createAuthenticatedIvaService(context, RestCalls.toJson(billPaymentRequest)).create(ApiInterface.class)
                        .billRequestBackend(billPaymentRequest)
                        .enqueue(new BalanceCallback(RestCallbacks.bill(this)));
            }
            break;

            case 3:
                // Without a selected item, type 3 sends a mobile charge request with chargeNumber
                // and chargeId and returns early.
                if (selectedItemId == null) {
                    CardTicket ticket = getView().createCardRequest();
                    TargetMobileRequest mobileRequest = new TargetMobileRequest(
                            context,
                            ticket, userName, password,
                            this.merchantToken, chargeNumber, chargeId);
                    getView().setLoading(true);
                    RestClientFactory.createAuthenticatedIvaService(context, RestCalls.toJson(mobileRequest)).create(ApiInterface.class)
                            .chargeRequestBackend(mobileRequest)
                            .enqueue(new TransactionCallback(RestCallbacks.charge(this)));
                    return;
                }

                // Relies on the catalog stored by onServiceCatalog; the lookup checks
                // originalAmount against the item again.
                ServiceItem selectedItem = findSelectedItem(productList, chargeNumber, originalAmount, selectedItemId);

                CardTicket cardTicket2 = getView().createCardRequest();
                int topupCategoryId = selectedItem.id;
                int topupTypeId = Integer.parseInt("1");
                // Adds a leading zero unless one is present: "912" becomes "0912", while "0912"
                // stays as it is.
                String topupNumber = chargeNumber.startsWith("0") ? chargeNumber : ("0" + chargeNumber);
                String topupId = this.chargeId == null ? "" : this.chargeId;
                // The charged amount is originalAmount plus tax, truncated to long, while
                // cardCashAmount stays the pre-tax originalAmount. For example, 10000 at 9% sends
                // 10900 and 10000.
                double percent = (1.0 * selectedItem.taxPercent / 100);
                double fixedPrice = originalAmount;
                long amount = (long) (fixedPrice * (1 + percent));
                long cardCashAmount = originalAmount;
                TopupRequest topupRequest = new TopupRequest(context, cardTicket2,
                        userName, password, merchantToken,
                        topupCategoryId, topupTypeId, topupId, amount, cardCashAmount, topupNumber);
                sendTopupRequest(topupRequest);
                break;

            // Types 5 and 6 both go through sendPurchaseRequest; the return and the break end the
            // method alike.
            case 5:
                sendPurchaseRequest(getView().createCardRequest());
                return;

            case 6:
                sendPurchaseRequest(getView().createCardRequest());
                break;

            case 8:
                ServiceItem selectedItem2 = findSelectedItem(productList, chargeNumber, null, selectedItemId);

                CardTicket cardTicket3 = getView().createCardRequest();
                int topupCategoryId2 = selectedItem2.id;
                int topupTypeId2 = Integer.parseInt("2");
                String topupNumber2 = chargeNumber.startsWith("0") ? chargeNumber : ("0" + chargeNumber);
                String topupId2 = this.chargeId == null ? "" : this.chargeId;
                double percent2 = (1.0 * selectedItem2.taxPercent / 100);
                // Type 8 prices from the item itself: an amount of 20000 with taxPercent 9 sends
                // 21800 as the amount and 20000 as cardCashAmount.
                long cardCashAmount2 = selectedItem2.amount;
                double fixedPrice2 = cardCashAmount2;
                long amount2 = (long) (fixedPrice2 * (1 + percent2));
                TopupRequest topupRequest2 = new TopupRequest(context, cardTicket3,
                        userName, password, merchantToken,
                        topupCategoryId2, topupTypeId2, topupId2, amount2, cardCashAmount2, topupNumber2);
                sendTopupRequest(topupRequest2);
                break;
        }
    }

    /**
     * Every show* handler ends loading and opens an exit dialog. showError, showError3, showError5
     * and showError8 also cancel TimeoutHelper, matching the retry*Verify methods that schedule
     * through it.
     */
    @Override
    public void showError4(String message) {
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showError3(String message) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showError2(String message) {
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showRequestError(String message) {
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showServiceError(String message) {
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showFailureMessage(String message) {
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    /**
     * Decodes Base64 text to bytes and then to a Bitmap. BitmapFactory returns null for bytes it
     * cannot decode, and malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    @Override
    public Bitmap decodeBase64Image(String combinedImage) {
        byte[] encodeByte = Base64.decode(combinedImage.getBytes(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
    }

    @Override
    public void showError(String message) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showError8(String message) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    @Override
    public void showError5(String message) {
        TimeoutHelper.cancel();
        getView().setLoading(false);
        getView().showExitDialog(message);
    }

    /**
     * Fetches the topup service list for the given category, "1" or "2" at the call sites.
     */
    private void sendLoginCheck(CategoryRequest categoryRequest) {
        RestCalls.getTopupServices2(context, categoryRequest, this);
    }

    private void sendTopupRequest(TopupRequest topupRequest) {
        getView().setLoading(true);
        RestCalls.requestTopup(context, topupRequest, this);
    }

    /**
     * Credential-based merchant verification, used when no token applies.
     */
    private void sendInfoRequest(String userName, String password) {
        TerminalInfo terminalInfo = new TerminalInfo(userName, password);
        RestCalls.verifyMerchant2(context, terminalInfo, this);
    }

    /**
     * Token-based merchant verification. The phone fields are filled from the presenter only when
     * the request left them empty, and this call uses the plain service rather than the
     * authenticated one.
     */
    private void verifyWithToken(String orderToken) {
        TokenVerifyRequest finalInquiryRequest = new TokenVerifyRequest(context, orderToken);
        if (TextUtils.isEmpty(finalInquiryRequest.phoneNumber)) {
            finalInquiryRequest.phoneNumber = phoneNumber;
            finalInquiryRequest.phoneNo = phoneNumber;
        }

        RestClientFactory.getIvaService(context).create(ApiInterface.class).verifyMerchantWithToken(finalInquiryRequest)
                .enqueue(new VerifyMerchantCallback(RestCallbacks.merchant(this)));
    }

    /**
     * The four verify* methods differ only in endpoint and callback wrapper; each wrapper receives
     * the request object as well as the callbacks.
     */
    public void verifyBuyPayment(VerificationRequest request) {
        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(request)).create(ApiInterface.class).buyVerifyBackend(request)
                .enqueue(new PaymentCallback(RestCallbacks.buyVerify(this), request));
    }

    public void verifyChargePayment(final VerificationRequest request) {
        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(request)).create(ApiInterface.class).chargeVerifyBackend(request)
                .enqueue(new OperationCallback(RestCallbacks.chargeVerify(this), request));
    }

    public void verifyTopupPayment(final VerificationRequest request) {
        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(request)).create(ApiInterface.class).TopupVerify_Backend(request)
                .enqueue(new CardOperationCallback(RestCallbacks.topupVerify(this), request));
    }

    public void verifyBillPayment(final VerificationRequest request) {
        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(request)).create(ApiInterface.class).billVerifyBackend(request)
                .enqueue(new ReportCallback(RestCallbacks.billVerify(this), request));
    }

    /**
     * Verification for types 5 and 6 with constant 5 and the tracking flag taken from
     * merchantToken. The listener resends at once on retry, shows errors in an exit dialog and
     * decorates a successful result before showing it.
     */
    public void verifyOrganization(final PaymentTokenResponse response) {
        VerificationRequest request = new VerificationRequest(context, response.token,
                response.inquiryToken, response.requestUniqueId, 5, !TextUtils.isEmpty(merchantToken),
                Boolean.TRUE, userName, password);
        OrganizationVerifyListener listener = new OrganizationVerifyListener() {
            @Override
            public void onRetry() {
                // Each retry rebuilds the request from the same PaymentTokenResponse, so token,
                // inquiryToken and requestUniqueId stay unchanged.
                verifyOrganization(response);
            }

            @Override
            public void onError(String error) {
                getView().setLoading(false);
                getView().showExitDialog(error);
            }

            @Override
            public void onSuccess(OrganizationVerifyResponse result) {
                getView().setLoading(false);
                // trackingCode comes from the inquiry. The reference below must be at least ten
                // characters long, or substring throws StringIndexOutOfBoundsException.
                result.trackingCode = trackingCode;
                // the shown reference skips its first ten characters
                result.shortReference = result.reference.substring(10);
                getView().showResultDialog(result);
            }
        };
        RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(request)).create(ApiInterface.class).organizationVerifyPayment(request)
                .enqueue(new ResultCallback(listener));
    }

    /**
     * Sends a PaymentRequest carrying merchantToken, referenceCode, the card number and the
     * tracking authToken. A token reply goes straight to verifyOrganization, and an error ends
     * loading with an exit dialog.
     */
    private void sendPurchaseRequest(final CardTicket cardTicket) {
        getView().setLoading(true);

        PaymentRequest request = new PaymentRequest(context, cardTicket, userName,
                password, merchantToken, referenceCode, cardTicket.cardNumber, authToken);
        // For type 6 the reference already travels as merchantToken, and the separate
        // referenceCode field is sent as null.
        if (paymentType == 6) request.referenceCode = null;
        RestCalls.requestPayment(context, request, new TokenListener() {
            @Override
            public void onSuccess(PaymentTokenResponse response) {
                verifyOrganization(response);
            }

            @Override
            public void onError(String error) {
                getView().setLoading(false);
                getView().showExitDialog(error);
            }
        });
    }

    /**
     * Finds the operator whose id equals itemId numerically, then the item with selectedItemId in
     * that operator's first service. With an amount, a non-fixed item must satisfy minAmount ≤
     * amount ≤ maxAmount and a fixed item must match exactly: 5000 matches a non-fixed item with
     * range 1000–10000 but not a fixed item of 2000. Any exception, such as a null catalog or a
     * non-numeric itemId, yields null, as does no match.
     */
    private static ServiceItem findSelectedItem(ServiceCatalog serviceCatalog, String itemId, Long amount, int selectedItemId) {
        try {
            for (TelecomOperator telecom : serviceCatalog.operators) {
                if (Integer.parseInt(itemId) == Integer.parseInt(String.valueOf(telecom.id))) {
                    FixedService fixedService = telecom.services.get(0);
                    for (ServiceItem item : fixedService.items) {
                        if (item.id == selectedItemId) {
                            if (amount != null) {
                                // Once the item id matches, the method returns immediately, so a
                                // failed amount check returns null without trying later operators.
                                if (!item.fixed && amount <= item.maxAmount && amount >= item.minAmount)
                                    return item;
                                else if (item.fixed && item.amount.equals(amount))
                                    return item;
                                else return null;
                            } else
                                return item;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Outcomes passed to setState; the code here uses DISABLED, FAILED_INIT and FAILED_MERCHANT.
     */
    public enum ResultState {DISABLED, EXPIRED, CANCELED, FAILED_INIT, FAILED_MERCHANT, FAILED_PAYMENT, SUCCESS}
}

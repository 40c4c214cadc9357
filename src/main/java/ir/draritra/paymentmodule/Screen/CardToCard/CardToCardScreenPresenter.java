/*
 * Drives the card-to-card screen's network flow and reports terminal outcomes through sendResult
 * before closing the view. requestToken asks for the SDK config, and onConfigLoaded stores the key
 * and verifies the merchant through requestOtp. onVerifyResult either reuses a stored session and
 * fetches card holders or registers the device through requestPayment, and onTokenResult stores
 * the new session and fetches card holders. The transfer itself runs through checkAppBlock,
 * AppBlockCallback, AuthorizeCallback and submitVerification, and requestAuthorize checks status.
 * Each stage has its own counter, pre-incremented against maxRetries 3, and some success handlers
 * reset them.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.util.Log;

import ir.draritra.paymentmodule.Helper.ConfigStore;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Helper.SessionHelper;
import ir.draritra.paymentmodule.Model.card.CardHolderRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.CardToCardRequest;
import ir.draritra.paymentmodule.Model.cardtransfer.VerificationRequest;
import ir.draritra.paymentmodule.Model.device.DeviceActivationRequest;
import ir.draritra.paymentmodule.Model.device.TerminalInfo;
import ir.draritra.paymentmodule.Model.request.ClientInfo;
import ir.draritra.paymentmodule.Model.response.bank.BankListResponse;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.Model.response.merchant.TokenResponse;
import ir.draritra.paymentmodule.Model.response.merchant.VerifyResponse;
import ir.draritra.paymentmodule.Model.InitResponse;
import ir.draritra.paymentmodule.Rest.ApiInterface;
import ir.draritra.paymentmodule.Rest.Callbacks;
import ir.draritra.paymentmodule.Rest.RestClientFactory;
import ir.draritra.paymentmodule.Rest.RestCalls;
import ir.draritra.paymentmodule.Rest.ResponseDecodeCallback;
import ir.draritra.paymentmodule.Rest.SimpleStringCallback;
import ir.draritra.paymentmodule.Rest.ResponseMessageCallback;
import ir.draritra.paymentmodule.Screen.Main.PaymentPresenter;
import ir.draritra.paymentmodule.Screen.base.BasePresenter;
import ir.draritra.paymentmodule.session.Session;

import java.util.ArrayList;

public final class CardToCardScreenPresenter extends BasePresenter<CardToCardContract.CardToCardView> implements CardToCardContract.CardToCardActions {
    public String amount;
    public ArrayList<SavedCard> banks;
    public Context context;
    public String description;
    public String merchantKey;
    public String orderId;
    public String ownerName;
    public String paymentId;
    /**
     * Set by AppBlockCallback from the authorize payload and later shown in the OTP dialog.
     */
    public VerificationRequest selectedBank;
    public String token;
    /**
     * Set by AppBlockCallback and used by submitVerification as the signing value, so it is empty
     * until an authorize result arrives.
     */
    public String trackingCode = "";
    private final int maxRetries = 3;
    /**
     * The counters below copy attemptCount at construction; field initializers run in order, so
     * they all start at 0.
     */
    private int attemptCount = 0;
    private int configRetries = attemptCount;
    private int initRetries = attemptCount;
    private int bankRetries = attemptCount;
    private int pollRetries = attemptCount;
    private int serverErrorRetries = attemptCount;
    public int requestRetries = attemptCount;
    private int[] retryDelays = new int[]{1, 3, 3, 5, 5, 7, 9};
    private int reserved = attemptCount;
    private int reservedTwo = attemptCount;
    private int spareCounter = attemptCount;
    private int spareCounterTwo = attemptCount;

    public CardToCardScreenPresenter(CardToCardContract.CardToCardView view,
                                     Context context,
                                     String merchantKey,
                                     String ownerName,
                                     String amount,
                                     String description,
                                     String orderId,
                                     String paymentId,
                                     String token) {
        // The view is attached first so that every later getView call in the flow has a target.
        attachView(view);
        this.context = context;
        this.merchantKey = merchantKey;
        this.ownerName = ownerName;
        this.amount = amount;
        this.description = description;
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.token = token;
    }

    @Override
    public void onServerError() {
        // onServerError and onServerTimeout share this counter, so failures of both kinds add up.
        // From 0, the first two failures resend the merchant verification, and the third reports
        // FAILED_MERCHANT and closes the screen.
        if (++this.serverErrorRetries < this.maxRetries) {
            requestOtp(this.paymentId, this.token);
            return;
        }
        getView().setLoading(false);
        Log.d("PAYMENT SDK", "RESULT_2 <-> Server Internal Error");
        sendResult(PaymentPresenter.ResultState.FAILED_MERCHANT, null);
        getView().closeScreen();
    }

    @Override
    public void onServerTimeout() {
        if (++this.serverErrorRetries < this.maxRetries) {
            requestOtp(this.paymentId, this.token);
            return;
        }
        getView().setLoading(false);
        Log.d("PAYMENT SDK", "RESULT_2 <-> Server Timeout");
        sendResult(PaymentPresenter.ResultState.FAILED_MERCHANT, null);
        getView().closeScreen();
    }

    @Override
    public void retryCardInfo() {
        // After two retries this falls back to loading the bank list instead of failing the
        // screen; onBankListLoaded resets the counter.
        if (++this.bankRetries < this.maxRetries) {
            fetchCardInfo();
        } else {
            fetchBankList();
        }
    }

    @Override
    public void retryTransfer() {
        // retryTransfer and retryBankLoad share configRetries, so retries from either path count
        // together. onConfigLoaded sets the counter back to 0 when the SDK is enabled.
        if (++this.configRetries < this.maxRetries) {
            requestToken();
            return;
        }
        getView().setLoading(false);
        sendResult(PaymentPresenter.ResultState.FAILED_INIT, null);
        getView().closeScreen();
    }

    @Override
    public void retryBankLoad() {
        if (++this.configRetries < this.maxRetries) {
            requestToken();
            return;
        }
        getView().setLoading(false);
        sendResult(PaymentPresenter.ResultState.FAILED_INIT, null);
        getView().closeScreen();
    }

    @Override
    public void onInitFailed() {
        sendResult(PaymentPresenter.ResultState.FAILED_INIT, null);
        getView().closeScreen();
    }

    @Override
    public void retryInit() {
        // initRetries is reset in onTokenResult, so only consecutive failures of device
        // registration count toward the limit.
        if (++this.initRetries < this.maxRetries) {
            requestPayment(this.orderId);
        } else {
            sendResult(PaymentPresenter.ResultState.FAILED_INIT, null);
            getView().closeScreen();
        }
    }

    @Override
    public void resetAttempts() {
        // Only the status-check counter is cleared; every other retry counter keeps its value.
        this.pollRetries = 0;
    }

    @Override
    public void retryAuthorize() {
        // Once the limit is reached nothing further happens; no result is sent and the loading
        // state is left as it is.
        if (++this.pollRetries < this.maxRetries) {
            requestAuthorize();
        }
    }

    @Override
    public void requestToken() {
        getView().setLoading(true);
        // The stored token is overwritten with an empty string before the new config request, and
        // onConfigLoaded saves the fresh primaryKey.
        DeviceInfo.saveToken(this.context, "");
        ClientInfo clientInfo = new ClientInfo();
        // paymentId goes into terminalId, token into cardAcqId, and orderId into both phone
        // fields.
        clientInfo.terminalId = this.paymentId;
        clientInfo.cardAcqId = this.token;
        clientInfo.phoneNo = orderId;
        clientInfo.phoneNumber = orderId;
        clientInfo.version = "2";
        clientInfo.applicationName = "SDK;Android;3;HOSTAPP_22";
        clientInfo.packageName = context.getPackageName();
        RestCalls.requestSdkConfig(this.context, clientInfo, this);
    }

    @Override
    public void onTokenResult(TokenResponse response) {
        this.initRetries = 0;
        DeviceInfo.saveSessionKey(this.context, response.accessToken);
        DeviceInfo.saveSessionExpiry(this.context, Long.parseLong(response.expiresAt));
        DeviceInfo.saveOrderId(this.context, this.orderId);
        DeviceInfo.saveMerchantKey(this.context, this.merchantKey);
        RestClientFactory.setSession(new Session(response.accessToken));
        fetchCardInfo();
    }

    /**
     * Callers in this class pass orderId as the argument, which ends up in both phone fields of
     * the activation request. RestClientFactory.reset is called before Session.currentKey is read
     * for the request.
     */
    private void requestPayment(String amount) {
        getView().setLoading(true);
        getView().clearError();
        Context context = this.context;
        String deviceId = DeviceInfo.getDeviceId(this.context);
        String deviceName = DeviceInfo.getDeviceName(this.context);
        RestClientFactory.reset();
        String session = Session.currentKey();
        DeviceActivationRequest deviceActivationRequest = new DeviceActivationRequest(context,
                "00000",
                deviceId,
                deviceName,
                session,
                "");
        deviceActivationRequest.phoneNumber = amount;
        deviceActivationRequest.phoneNo = amount;
        deviceActivationRequest.userId = null;
        deviceActivationRequest.appId = this.merchantKey;
        RestCalls.registerBale(this.context, deviceActivationRequest, this);
    }

    @Override
    public void checkAppBlock(CardToCardRequest cardToCardRequest) {
        getView().setLoading(true);
        Context context = this.context;
        AppBlockCallback appBlockCallback = new AppBlockCallback(this, cardToCardRequest);
        ApiInterface apiInterface = RestClientFactory.createAuthenticatedIvaService(context,
                RestCalls.toJson(cardToCardRequest))
                .create(ApiInterface.class);
        apiInterface.cardToCardAppBlock(cardToCardRequest).enqueue(new SimpleStringCallback(appBlockCallback));
    }

    @Override
    public void submitVerification(VerificationRequest verificationRequest) {
        getView().setLoading(true);
        Context context = this.context;
        String trackingCode = this.trackingCode;
        Callbacks.OnStringResult onStringResult = new Callbacks.OnStringResult() {
            @Override
            public final void onTransferResult(TransferResult transferResult) {
                getView().setLoading(false);
                getView().showResultDialog(transferResult);
                if (getView().needsStatusCheck()) {
                    requestAuthorize();
                }
            }

            @Override
            public final void onError(String str) {
                getView().setLoading(false);
                switch (str) {
                    case "":
                        getView().showError("\u0639\u0645\u0644\u06cc\u0627\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
                        return;
                    case "nonet":
                        getView().showError("\u0628\u0631\u0648\u0632 \u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        return;
                    default:
                        getView().showError(str);
                }
            }
        };
        ApiInterface apiInterface = RestClientFactory.createSignedService(context,
                trackingCode == null ? "" : trackingCode)
                .create(ApiInterface.class);
        apiInterface.cardToCardTransfer(verificationRequest).enqueue(new ResponseMessageCallback(onStringResult));
    }

    @Override
    public void onRefreshBanks() {
        fetchBankList();
    }

    /**
     * The service is signed with an empty string. On failure, showCardList receives null, so the
     * view must accept a null response. The refresh indicator is stopped on both paths.
     */
    private void fetchBankList() {
        Context context = this.context;
        Callbacks.OnSimpleResult onSimpleResult = new Callbacks.OnSimpleResult() {
            @Override
            public final void onSuccess(CardToCardResponse cardToCardResponse) {
                getView().setLoading(false);
                getView().stopRefreshing();
                getView().showCardList(cardToCardResponse);
            }

            @Override
            public final void onError() {
                getView().setLoading(false);
                getView().showCardList((CardToCardResponse) null);
                getView().stopRefreshing();
            }
        };
        ApiInterface apiInterface = RestClientFactory.createSignedService(context, "").create(ApiInterface.class);
        apiInterface.cardToCardBankList().enqueue(new ResponseDecodeCallback(onSimpleResult));
    }

    @Override
    public void onBankListLoaded(BankListResponse bankListResponse) {
        this.bankRetries = 0;
        this.banks = bankListResponse.items;
        getView().showBankSuggestions(this.banks);
        fetchBankList();
    }

    private void fetchCardInfo() {
        Context context = this.context;
        // The order id is read from DeviceInfo, where onTokenResult saves it, rather than from the
        // orderId field.
        CardHolderRequest cardHolderRequest = new CardHolderRequest(context, DeviceInfo.getOrderId(context));
        RestCalls.requestCardHolders(this.context, cardHolderRequest, this);
    }

    @Override
    public void onConfigLoaded(InitResponse initResponse) {
        SessionHelper.sessionData = initResponse.policy;
        ConfigStore.configData = initResponse.features;
        String.format("onGetConfigurationSuccess(%s)", initResponse.serverTime);
        // A disabled SDK ends the flow with DISABLED and closes the screen before any key is saved
        // or the merchant is verified.
        if (!initResponse.sdkEnable) {
            getView().setLoading(false);
            sendResult(PaymentPresenter.ResultState.DISABLED, null);
            getView().closeScreen();
            return;
        }
        this.configRetries = 0;
        DeviceInfo.saveToken(this.context, initResponse.primaryKey);
        // The server time is assigned to SessionHelper.serverTime and also passed to
        // syncServerTime.
        SessionHelper.syncServerTime(SessionHelper.serverTime = initResponse.serverTime);
        requestOtp(this.paymentId, this.token);
    }

    @Override
    public void onVerifyResult(VerifyResponse verifyResponse) {
        // On success, a phone already registered for this orderId reuses the stored session key
        // and skips device registration. Otherwise the device is registered through
        // requestPayment. Any other status reports FAILED_MERCHANT.
        if (verifyResponse.status.success) {
            if (DeviceInfo.isPhoneRegistered(this.context, this.orderId)) {
                RestClientFactory.setSession(new Session(DeviceInfo.getSessionKey(this.context)));
                fetchCardInfo();
                return;
            }
            requestPayment(this.orderId);
            return;
        }
        getView().setLoading(false);
        Log.d("PAYMENT SDK", "RESULT_2 <-> Server Internal Error");
        sendResult(PaymentPresenter.ResultState.FAILED_MERCHANT, null);
        getView().closeScreen();
    }

    private void requestOtp(String paymentId, String token) {
        // paymentId and token are wrapped in a TerminalInfo, and this presenter is passed as the
        // callback for the merchant verification.
        RestCalls.verifyMerchant(this.context, new TerminalInfo(paymentId, token), this);
    }

    public final void requestAuthorize() {
        // The status request body comes from the view. This method is called after a successful
        // transfer and by retryAuthorize.
        RestCalls.checkTransferStatus(this.context, getView().getStatusRequest(), this);
    }
}

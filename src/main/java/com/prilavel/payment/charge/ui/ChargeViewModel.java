/*
 * Drives the mobile top-up charge screen: it detects the operator from the typed number, builds
 * the price and tax label, sends the charge request, and follows the gateway reply through to a
 * result dialog. The view reads its state only through the MutableLiveData fields, and user
 * actions come in through the public methods. Every network call is handled by onSuccess and
 * onError, which route on a tag string. The isWebServiceCalled flag is shared by all calls and
 * blocks a new charge while a request is running. An IPG payment is checked again through abort
 * and then check-status when the screen resumes, while Sadad and Parsian replies arrive through
 * replyMpgPayment.
 */
package com.prilavel.payment.charge.ui;

import app.callback.PreferenceWriter;
import chips.ChipModel;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.PreferenceAndTextHelpers;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.charge.data.remote.ChargeApi;
import com.prilavel.payment.charge.data.remote.ChargeConfigWebservice;
import com.prilavel.payment.charity.data.RoundCharityWebservice;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import api2.RetrofitProvider;
import cashpayment.CashPaymentDatabase;
import cashpayment.CashPaymentModel;
import app.charity.CharityConfig;
import app.model8.ScheduledItem;
import payment.CheckPaymentResponse;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.notification2.LabeledValue;
import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import network.ApiObserver;
import network.ResponseCallback;
import app.model5.BooleanPair;
import app.model5.TextItem;
import app.prefs.AppPreferences;
import uc.PaymentPriceHelper;
import pricing.PriceItem;
import pricing.PricingResponse;
import response.ResponseHolder;
import io.reactivex.schedulers.Schedulers;
import app.model.flag.FlagState;
import io.reactivex.disposables.Disposable;
import app.urls.ServerUrls;
import app.payment.ui.ErrorMessageResolver;
import app.model3.StatusResponse;
import app.model3.ValidationError;

import java.util.List;

/**
 * Listens to three kinds of callbacks: generic API results (ResponseCallback), the round-charity
 * list, and the charge price config. That is why the class has several success and error entry
 * points.
 */
public class ChargeViewModel
        extends BaseViewModel<RetrofitProvider>
        implements ResponseCallback, RoundCharityWebservice.CharityListCallback,
        ChargeConfigWebservice.ChargeConfigListener {
    /**
     * Id passed in every FlagState, so the view can tell that the blocking progress dialog is the
     * one being shown or hidden.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;

    /**
     * Gateway names set on the PaymentRequest sent to paymentNavigator. SADAD_PAYMENT and
     * PARSIAN_PAYMENT also come back as ValueHolder.name in replyMpgPayment.
     */
    public static final String SADAD_PAYMENT = "sadad_payment";
    public static final String PARSIAN_PAYMENT_IN_APP = "parsian_payment_in_app";
    public static final String PARSIAN_PAYMENT = "parsian_payment";
    /**
     * Tag shared by the Sadad and Parsian finish calls, so one onSuccess branch and one onError
     * branch handle both gateways.
     */
    public static final String FINISH_MPG_PAYMENT = "finish_parsian_webservice";
    public static final String IPG_PAYMENT = "ipg_payment";
    /**
     * Used as ApiObserver tags, so onSuccess and onError know which request a result belongs to.
     */
    public static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";
    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    /**
     * Holds the operator key and its numeric id given by setOperatorIds, sent each time an
     * operator view is selected.
     */
    private final MutableLiveData<Pair<String, Integer>> operator = new MutableLiveData<>();
    private final MutableLiveData<List<ChipModel>> priceList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> amazingChargeEnable = new MutableLiveData<>();
    private final MutableLiveData<Boolean> webserviceLoading = new MutableLiveData<>();
    private final MutableLiveData<FlagState> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> showLogin = new MutableLiveData<>();
    private final MutableLiveData<String> diffOperatorMessage = new MutableLiveData<>();
    private final MutableLiveData<TextItem> paymentDate = new MutableLiveData<>();
    private final MutableLiveData<PaymentRequest> paymentNavigator = new MutableLiveData<>();
    private final MutableLiveData<LabeledValue<BooleanPair>> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<String> enablePage = new MutableLiveData<>();
    private final MutableLiveData<String> disablePage = new MutableLiveData<>();
    private final MutableLiveData<Integer> charitySwitch = new MutableLiveData<>();
    private final MutableLiveData<CharityConfig> charityRoundModel = new MutableLiveData<>();
    private final PaymentPriceHelper priceUtil;
    /**
     * operatorSelected is one of "irancell", "rightel", "hamrahe-avval", or "" when no operator is
     * chosen. chargeType becomes "amazing" or "normal" only after manageAmazingChargeType runs.
     */
    public String chargeType, operatorSelected = "";
    /**
     * Ids supplied by the view through setOperatorIds and sent back inside the operator pair.
     */
    private int hamrahavalOperatorId;
    private int irancellOperatorId;
    private int rigtelOperatorId;
    //------------------- charge payment
    private String payId;
    /**
     * Base price of the selected chip. Zero means no price is chosen, and calculatePayment then
     * shows the placeholder label.
     */
    private int pricePayment;
    private String requester_mobile;
    /**
     * Round-to amount for charity. calculatePayment treats -1 as "no rounding".
     */
    private int charityAmount;
    private String mobile_charge;
    private String contactName;
    /**
     * Tax percent of the selected price item, for example 9 means 9%.
     */
    private int taxPayment;
    /**
     * Shared busy flag. Each outgoing request sets it, and the result callbacks clear it, so
     * chargePayment refuses to start a second charge while any tracked call runs.
     */
    private boolean isWebServiceCalled;
    /**
     * Set only on the IPG path, so onResumeView knows the user came back from the external gateway
     * and must verify the payment.
     */
    private boolean isPaymentStart;
    /**
     * isAmazingType mirrors the user's switch. hasOperatorAmazingCharge says whether the current
     * operator has any amazing item, and it gates the enable update in onPriceSelected.
     */
    private boolean isAmazingType = false, hasOperatorAmazingCharge = false;

    /**
     * Order matters: the repository must be set before any request. The charity request sets the
     * busy flag while it runs, so a charge cannot start until the charity callback clears it.
     */
    public ChargeViewModel(Application application) {
        super(application);
        mobile_charge = "";
        contactName = "";
        payId = "";
        charityAmount = 0;
        requester_mobile = "";
        isWebServiceCalled = false;
        isPaymentStart = false;
        setRepository(new RetrofitProvider());
        callRoundCharityRequest();
        priceUtil = new PaymentPriceHelper();
        // Either refreshes prices from the server or publishes the cached chip list straight away.
        checkPriceNeedUpdate();
    }

    /*##################################################################
     *############################ Checking Part ##############################
     ##################################################################*/
    private boolean checkMobileNumber() {
        // The resolver returns "" when the number is valid. Any other text is the message shown to
        // the user.
        String error = new ErrorMessageResolver().mobileError(mobile_charge);
        if (error.equalsIgnoreCase("")) {
            return true;
        }
        setShowToast(error);
        return false;
    }

    private boolean checkLogin() {
        // Has a side effect: it stores the saved phone into requester_mobile. An empty phone means
        // the user is not logged in.
        requester_mobile = getUserPhone();
        return !requester_mobile.equals("");
    }

    private boolean checkInternet() {
        if (!isNetworkConnected()) {
            setShowSnackBar(MyApplication.getAppContext()
                    .getString(R.string.error_not_found_internet));
            return false;
        } else {
            // Clears a "no internet" snackbar that an earlier check may have left on screen.
            setShowSnackBar("");
            return true;
        }
    }

    private boolean checkOperator() {
        if (operatorSelected.equals("")) {
            setShowToast(getString(R.string.error_operator_select));
            return false;
        }
        return true;
    }

    /**
     * Uses the third digit, so the caller must pass a number of at least three characters;
     * managePaymentButton checks the number first. For example, "0935…" maps to irancell, so the
     * method returns true when "rightel" is selected and the mismatch dialog opens.
     */
    private boolean checkDifferentOperator(String mobile) {
        if (mobile.charAt(2) == '0' || mobile.charAt(2) == '3') {
            return !operatorSelected.equals("irancell");
        } else if (mobile.charAt(2) == '2') {
            return !operatorSelected.equals("rightel");
        } else if (mobile.charAt(2) == '1' || mobile.charAt(2) == '9') {
            return !operatorSelected.equals("hamrahe-avval");
        }
        // A third digit outside the known prefixes is never treated as a mismatch.
        return false;
    }

    /*##################################################################
     *############################ Setter/Getter Part ##############################
     ##################################################################*/
    private void setDiffOperatorDialog(String diffrent) {
        diffOperatorMessage.setValue(diffrent);
    }

    public MutableLiveData<TextItem> getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(TextItem textItem) {
        paymentDate.setValue(textItem);
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    private void setShowSnackBar(String message) {
        showSnackBar.setValue(message);
    }

    private void setShowToast(String message) {
        showToast.setValue(message);
    }

    public MutableLiveData<String> showLogin() {
        return showLogin;
    }

    private void setShowLogin(String mobile) {
        showLogin.setValue(mobile);
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<List<ChipModel>> getPriceList() {
        return priceList;
    }

    private void setPriceList(List<ChipModel> list) {
        priceList.setValue(list);
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    private void showLoading(FlagState loading) {
        showLoading.setValue(loading);
    }

    public MutableLiveData<FlagState> loading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> getAmazingChargeVisibility() {
        return amazingChargeVisibility;
    }

    public MutableLiveData<Boolean> getAmazingChargeState() {
        return amazingChargeState;
    }

    /**
     * Updates chargeType before publishing, so observers that react to the state already see the
     * new type.
     */
    public void setAmazingChargeState(boolean state) {
        this.isAmazingType = state;
        manageAmazingChargeType();
        amazingChargeState.setValue(state);
    }

    public MutableLiveData<Boolean> getAmazingChargeEnable() {
        return amazingChargeEnable;
    }

    private void setAmazingChargeEnable(boolean enable) {
        amazingChargeEnable.setValue(enable);
    }

    /**
     * Hiding the switch also forces the state to false, which resets chargeType to "normal" for
     * operators that have no amazing items.
     */
    public void setAmazingChargeVisibility(boolean visibility) {
        if (!visibility)
            setAmazingChargeState(false);

        amazingChargeVisibility.setValue(visibility);
    }

    public MutableLiveData<PaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    public MutableLiveData<String> showDiffOperatorDialog() {
        return diffOperatorMessage;
    }

    public MutableLiveData<String> getEnablePage() {
        return enablePage;
    }

    public MutableLiveData<String> getDisablePage() {
        return disablePage;
    }

    /**
     * Argument order is irancell, hamrahaval, rigtel, which is not the order of the fields.
     */
    public void setOperatorIds(int irancell, int hamrahaval, int rigtel) {
        this.hamrahavalOperatorId = hamrahaval;
        this.irancellOperatorId = irancell;
        this.rigtelOperatorId = rigtel;
    }

    public MutableLiveData<Boolean> getWebserviceLoading() {
        return webserviceLoading;
    }

    private void setWebserviceLoading(Boolean visibility) {
        webserviceLoading.setValue(visibility);
    }

    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    /**
     * Packs a title, a body and two flags into one LiveData event for the result dialog.
     */
    public void setPaymentMessage(String status, String message, BooleanPair visibility) {
        showPaymentMessage.setValue(new LabeledValue<>(status, message, visibility));
    }

    public MutableLiveData<Integer> getCharitySwitch() {
        return charitySwitch;
    }

    private void setCharitySwitch(Integer charity) {
        charitySwitch.setValue(charity);
    }

    public MutableLiveData<CharityConfig> getCharityModel() {
        return charityRoundModel;
    }

    private void setCharityList(CharityConfig charity) {
        charityRoundModel.setValue(charity);
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean call) {
        isWebServiceCalled = call;
    }

    public MutableLiveData<Pair<String, Integer>> getOperator() {
        return operator;
    }

    /**
     * Publishes to observers. The String overload further down changes only operatorSelected and
     * notifies no one.
     */
    public void setOperator(Pair<String, Integer> pair) {
        operator.setValue(pair);
    }

    /*#########################################################################
     *############################ Click Function Part ############################
     #########################################################################*/
    public void onLoginChange(boolean valid, String mobile) {
        // Only a valid login replaces the requester. An invalid one keeps the previous value.
        if (valid) {
            requester_mobile = mobile;
        }
    }

    public void onChangeAmazingSwitch(boolean checked) {
        // Changes only chargeType and does not publish amazingChargeState. Compare with
        // setAmazingChargeState.
        isAmazingType = checked;
        manageAmazingChargeType();
    }

    public void onMobileNumberTextChange(String mobile) {
        mobile_charge = mobile;
    }

    /**
     * position indexes the selected operator's price list in PaymentPriceHelper, so it must match
     * the chip list built by updatePriceList for the same operator.
     */
    public void onPriceSelected(int position, boolean  roundChecked) {
        PriceItem priceItem = priceUtil.getChargeItem(operatorSelected, position);
        pricePayment = priceItem.getPrice();

        // The amazing switch is enabled only when the chosen item supports it, and only for
        // operators that have such items.
        if (hasOperatorAmazingCharge) {
            manageAmazingChargeType();
            setAmazingChargeEnable(priceItem.getAmazing());
        }

        taxPayment = priceItem.getTax();
        // The tax must be stored before calculatePayment, because the label uses it.
        calculatePayment(roundChecked);
    }

    public void onOpenRepeatPaymentClick() {
        setNavigator(RecentPaymentFragment.newInstance(1));
    }

    public void paymentLogClick() {
        setNavigator(PaymentLogFragment.newInstance());
    }

    /**
     * Unknown keys, including "", match no case, so the current operator stays as it is.
     */
    public void setOperatorEnable(String operator, boolean roundChecked) {
        switch (operator) {
            case "irancell":
                setIranCellView(roundChecked);
                break;
            case "rightel":
                setRightelView(roundChecked);
                break;
            case "hamrahe-avval":
                setMciView(roundChecked);
                break;
        }
    }

    /**
     * Stores the number first so the checks see it. The operator is guessed only for numbers
     * starting with "09" that have a third digit, for example "0912" gives '1' and selects
     * hamrahe-avval. Shorter or other numbers leave the operator unchanged.
     */
    public void onMobileNumberTextChange(String mobile, boolean roundChecked) {
        onMobileNumberTextChange(mobile);
        String networkName = "";

        if (!(mobile.length() <= 2)) {
            if (mobile.startsWith("09")) {
                if (mobile.charAt(2) == '0' || mobile.charAt(2) == '3') {
                    networkName = "irancell";
                } else if (mobile.charAt(2) == '2') {
                    networkName = "rightel";

                } else if (mobile.charAt(2) == '1' || mobile.charAt(2) == '9') {

                    networkName = "hamrahe-avval";
                }
            }
        }
        setOperatorEnable(networkName, roundChecked);
    }

    /**
     * With no network the abort is skipped silently, and no status check follows.
     */
    private void callAbortingWebservice(String id) {
        if (isNetworkConnected()) {
            callAborting(id);
            setWebserviceCalled(true);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    /**
     * Only after an IPG redirect. The flag is cleared first so a second resume does not abort
     * twice. The abort result, success or error, then triggers the status check.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(payId);
        }
    }

    public void onPaymentBtnClick(int selected, boolean roundChecked) {
        managePaymentButton(selected, roundChecked);
    }

    /**
     * The checks run in order and stop at the first failure. Each check shows its own message, and
     * a missing login opens the login screen with the typed number filled in.
     */
    private void managePaymentButton(int selected, boolean roundChecked) {
        if (checkInternet() && checkMobileNumber() && checkOperator()) {
            if (checkLogin()) {
                if (checkDifferentOperator(mobile_charge)) {
                    setDiffOperatorDialog(getString(R.string.diffrence_oprator_text));
                } else {
                    chargePayment(selected, roundChecked);
                }
            } else {
                setShowLogin(mobile_charge);
            }
        }
    }

    /*#########################################################################
     *############################ Operator Setting Part ############################
     #########################################################################*/

    private void setRightelView(boolean roundChecked) {
        operatorSelected = "rightel";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("rightel", rigtelOperatorId));
        calculatePayment(roundChecked);
    }

    private void setIranCellView(boolean roundChecked) {
        operatorSelected = "irancell";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("irancell", irancellOperatorId));
        calculatePayment(roundChecked);
    }

    /**
     * Reads the cached config each time. Any key other than the two named ones, including "",
     * falls back to the irancell list.
     */
    public boolean checkExistAmazingChargeInOperatorItems() {
        PricingResponse chargeConfig = priceUtil.loadChargeConfig();
        switch (operatorSelected) {
            case "hamrahe-avval":
                return hasAmazingType(chargeConfig.getPriceConfig().getHamrahAvval());
            case "rightel":
                return hasAmazingType(chargeConfig.getPriceConfig().getRightel());
            default:
                return hasAmazingType(chargeConfig.getPriceConfig().getIrancell());
        }
    }

    /**
     * Returns true at the first amazing item, and false for an empty list.
     */
    private boolean hasAmazingType(List<PriceItem> priceItems) {
        for (PriceItem item : priceItems) {
            if (item.getAmazing()) {
                return true;
            }
        }
        return false;
    }

    private void manageAmazingChargeType() {
        if (isAmazingType) {
            chargeType = "amazing";
        } else {
            chargeType = "normal";
        }
    }

    /**
     * Like the irancell and rightel setters: it sets the key, works out amazing support, updates
     * the switch, publishes the operator and recomputes the label.
     */
    private void setMciView(boolean roundChecked) {
        operatorSelected = "hamrahe-avval";
        hasOperatorAmazingCharge = checkExistAmazingChargeInOperatorItems();
        setAmazingChargeVisibility(hasOperatorAmazingCharge);
        setOperator(new Pair<>("hamrahe-avval", hamrahavalOperatorId));
        calculatePayment(roundChecked);
    }

    /**
     * Publishes the chip list for the current operator. With no operator selected, the helper
     * receives "".
     */
    public void updatePriceList() {
        setPriceList(priceUtil.getChipList(operatorSelected));
    }

    /**
     * Builds the payment label. A worked example with price 20,000 and tax 9: tax = 1,800, payment
     * = 21,800, and the tax line is visible. With rounding on and charityAmount 10,000: final =
     * 20,000 + 10,000 = 30,000, and the correction shown is "8,200 Rial".
     */
    public void calculatePayment(boolean roundChecked) {
        if (pricePayment != 0 && !operatorSelected.equals("")) {
            String taxString = "";
            int taxVisibility = View.GONE;
            int payment = pricePayment;

            if (calculateTax() > 0) {
                taxString = createTaxString();
                payment = pricePayment + calculateTax();
                taxVisibility = View.VISIBLE;
            }
            // Rounding applies only when it is enabled (not -1) and the user checked it.
            if (charityAmount != -1 && roundChecked) {
                int finalPrice = calculateCharityPayment(payment, charityAmount);
                // The difference goes through a string and back to int only so that it can be
                // formatted with thousands separators.
                String correctionString = finalPrice - payment + "";
                correctionString = String.format("%,d", Integer.parseInt(correctionString)) + " " + MyApplication.getAppContext().getString(R.string.Rial);
                setPaymentDate(new TextItem(taxString, taxVisibility, taxPayment, priceUtil.formatPaymentLabel(finalPrice), correctionString, View.VISIBLE));
            } else {
                setPaymentDate(new TextItem(taxString, taxVisibility, taxPayment, priceUtil.formatPaymentLabel(payment), "", View.GONE));
            }
        } else {
            // When there is no price or no operator, the button text falls back to the plain
            // "payment" string and the extra fields are hidden.
            String nothing = getString(R.string.payment);
            SpannableString nothing1 = new SpannableString(nothing);
            setPaymentDate(new TextItem("", View.GONE, taxPayment, nothing1, "", View.GONE));
        }
    }

    private String createTaxString() {
        return priceUtil.formatThousands(calculateTax() + "") + " " + getString(R.string.Rial);
    }

    /**
     * Integer division drops everything below 10,000, then the charity amount is added. For
     * example, 21,800 / 10,000 = 2, so the result is 20,000 + charity.
     */
    private int calculateCharityPayment(int payment, int charity) {
        return (payment / 10000) * 10000 + charity;
    }

    /**
     * Truncates toward zero. For example, 15,550 at 9% is 1,399.5, which becomes 1,399.
     */
    private int calculateTax() {
        return (int) (pricePayment * ((float) taxPayment / 100));
    }

    /**
     * The busy flag is checked before internet, so a click during a running request does nothing
     * and shows no message.
     */
    public void chargePayment(int selectedPosition, boolean isCharityBtnChecked) {
        if (!isWebserviceCalled() && checkInternet()) {
            if (checkLogin()) {
                showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callChargePayment(selectedPosition, isCharityBtnChecked);

            } else {
                setShowLogin(mobile_charge);
            }
        }
    }

    /**
     * The phone is read again here so the request uses the current login. The body is built from a
     * ScheduledItem through generateJson.
     */
    private void callChargePayment(int position, boolean isRoundCharity) {
        requester_mobile = getUserPhone();
        RetrofitProvider instance = getRepository();
        ScheduledItem item = new ScheduledItem(mobile_charge, pricePayment, operatorSelected, getTopUpId(operatorSelected), getCharityId(position, isRoundCharity), isRoundCharity, charityAmount);
        JsonObject paymentRequest = generateJson(item);
        // Each observer registers its Disposable with the view model and also keeps it in its own
        // field. The response then arrives on the main thread in onSuccess or onError under the
        // given tag.
        ApiObserver observable1 = new ApiObserver(this, null, "charge_webservice") {
            @Override
            public void onSubscribe(Disposable d) {
                ChargeViewModel.this.addDisposable(d);
                disposable = d;
            }
        };
        instance.getRetrofit().create(ChargeApi.class).callChargePaymentWebService(paymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable1);
    }

    /**
     * Chooses the gateway by paymentType, ignoring case. An unknown type does nothing, so no
     * dialog or navigation follows.
     */
    private void manageChargeResponse(app.model3.PaymentRequest chargeResponse) {
        if ("ipg".equalsIgnoreCase(chargeResponse.getPaymentType())) {
            setupIpgPayment(chargeResponse);
        } else if ("mpg-pec".equalsIgnoreCase(chargeResponse.getPaymentType())) {
            setupParsianPaymentInApp(chargeResponse);
        } else if ("mpg-pec-charge".equalsIgnoreCase(chargeResponse.getPaymentType())) {
            setupParsianPayment(chargeResponse);
        } else if ("mpg-sadad".equalsIgnoreCase(chargeResponse.getPaymentType())) {
            setupSadadPayment(chargeResponse);
        }
    }

    /**
     * Only IPG sets isPaymentStart. It opens an outside flow whose result is found on resume by
     * abort and then check-status.
     */
    private void setupIpgPayment(app.model3.PaymentRequest chargeResponse) {
        payId = chargeResponse.getPaymentId();
        setPaymentStart(true);
        paymentNavigator.setValue(new PaymentRequest(getMobile(), chargeResponse.getPaymentData(), chargeResponse.getPaymentMeta(), IPG_PAYMENT));
    }

    private void setupSadadPayment(app.model3.PaymentRequest chargeResponse) {
        payId = chargeResponse.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest(getMobile(), chargeResponse.getPaymentData(), chargeResponse.getPaymentMeta(), SADAD_PAYMENT));
    }

    private void setupParsianPaymentInApp(app.model3.PaymentRequest chargeResponse) {
        payId = chargeResponse.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest(getMobile(), chargeResponse.getPaymentData(), chargeResponse.getPaymentMeta(), PARSIAN_PAYMENT_IN_APP));
    }

    private void setupParsianPayment(app.model3.PaymentRequest chargeResponse) {
        payId = chargeResponse.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest(getMobile(), chargeResponse.getPaymentData(), chargeResponse.getPaymentMeta(), PARSIAN_PAYMENT));
    }

    /**
     * selected indexes the charity list. The id is "" when rounding is unchecked, when -1 is
     * passed, or when no config has arrived yet.
     */
    private String getCharityId(int selected, boolean isCharityBtnChecked) {
        CharityConfig charity = charityRoundModel.getValue();
        if (isCharityBtnChecked && selected != -1 && charity != null) {
            return charity.charities.get(selected).recordId;
        } else {
            return "";
        }
    }

    /**
     * 400 turns each error into a toast, 424 and 406 show the server message in a dialog, and any
     * other code shows a generic timeout message.
     */
    private void manageResponseError(List<ValidationError> errors, int ErrorID) {
        of:
        switch (ErrorID) {
            case 400:
                manageBadRequest(errors);
                break of;
            case 424:
            case 406:
                manageServerError(errors, ErrorID, true);
                break of;
            default:
                manageOtherError(errors);
        }
    }

    private void manageBadRequest(List<ValidationError> errors) {
        for (ValidationError e : errors) {
            setShowToast(e.getMessage());
        }
    }

    /**
     * Called with the result of the Parsian flow. A non-null value is taken as the gateway's
     * PaymentResponse and sent for confirmation. Otherwise an error dialog shows the result code.
     */
    private void manageParsianReply(ValueHolder result) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));

        Object value = result.value;
        if (value != null) {
            callFinishParsianPayment((PaymentResponse) value);
        } else {
            String message = buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_un_expected), result.code);
            setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str), message, new BooleanPair(true, true));
        }
    }

    /**
     * Same as the Parsian reply, but it forwards the payId kept from the charge response. The
     * error text uses the holder's own label.
     */
    private void manageSadadReply(ValueHolder holder) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));

        Object value = holder.value;
        if (value != null) {
            callFinishSadadPayment(payId, (ResponseHolder) value);
        } else {
            String message = buildErrorMessage(holder.label, holder.code);
            setPaymentMessage(MyApplication.getAppContext()
                    .getString(R.string.buy_charge), message, new BooleanPair(true, true));
        }
    }

    /**
     * Call Parsian Confirm
     */
    private void callFinishParsianPayment(PaymentResponse response) {
        // Starts the confirm call before setting loading and the busy flag. Without a network it
        // only shows a toast and keeps the flag as it was.
        if (isNetworkConnected()) {
            callFinishParsian(payId, response);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(MyApplication.getAppContext()
                    .getString(R.string.error_not_found_internet));
        }
    }

    private void callFinishSadadPayment(String payId, ResponseHolder response) {
        if (isNetworkConnected()) {
            callFinishSadad(payId, response);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else {
            setShowToast(MyApplication.getAppContext()
                    .getString(R.string.error_not_found_internet));
        }
    }

    /**
     * Each error overwrites message, so only the last error's text, tagged with the HTTP status,
     * is shown. An empty list gives an empty message.
     */
    private void manageServerError(List<ValidationError> errors, int status, boolean visibility) {
        String message = "";
        for (ValidationError e : errors) {
            message = buildErrorMessage(e.getMessage(), status);
        }
        BooleanPair booleanPair = new BooleanPair();
        booleanPair.enabled = visibility;
        booleanPair.visible = false;
        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str), message, booleanPair);
    }

    /**
     * Finish errors: 424 and 406 go to the shared server-error dialog, 400 and 404 show the
     * already-paid message with different enabled flags, and the rest are read as gateway error
     * codes.
     */
    private void manageFinishResponseError(List<ValidationError> errors, int errorId) {
        BooleanPair visibility = new BooleanPair();
        of:
        switch (errorId) {
            case 424:
            case 406:
                manageServerError(errors, errorId, true);
                break of;
            case 400:
                visibility.enabled = true;
                visibility.visible = false;
                String message = buildErrorMessage(MyApplication
                        .getAppContext().getString(R.string.error_paid_payment_mpl_message), errorId);
                setPaymentMessage(MyApplication.getAppContext()
                        .getString(R.string.error_str), message, visibility);
                break of;
            case 404:
                String finalMsg = buildErrorMessage(MyApplication
                        .getAppContext().getString(R.string.error_paid_payment_mpl_message), errorId);
                visibility.enabled = false;
                visibility.visible = false;
                setPaymentMessage(MyApplication.getAppContext()
                        .getString(R.string.error_str), finalMsg, visibility);
                break of;
            default:
                manageFinishTimeOut(errors);
        }
    }

    /**
     * Codes 700 and 701 append the gateway timeout text and set the flags. Any other code appends
     * the HTTP timeout text plus "code" and the number. One error list can mix both kinds.
     */
    private void manageFinishTimeOut(List<ValidationError> errors) {
        StringBuilder mplErrors = new StringBuilder();
        BooleanPair visibility = new BooleanPair();
        for (ValidationError error : errors) {
            switch (error.errorCode) {
                case 700:
                case 701:
                    visibility.enabled = true;
                    visibility.visible = false;
                    mplErrors.append(MyApplication.getAppContext().getString(R.string.timeOutMplError));
                    break;
                default:
                    mplErrors.append(MyApplication.getAppContext().getString(R.string.error_timeout_http));
                    mplErrors.append(String.format(MyApplication.getAppContext().getString(R.string.code_error), String.valueOf(error.errorCode)));
                    break;
            }
        }

        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str), mplErrors.toString(), visibility);
    }

    /**
     * Like manageServerError, only the last error's code is shown, here inside the generic timeout
     * text.
     */
    private void manageOtherError(List<ValidationError> errors) {

        String error = "";

        for (ValidationError e : errors) {
            error = buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_timeout_http), e.errorCode);
        }
        BooleanPair visibility = new BooleanPair();
        visibility.enabled = false;
        visibility.visible = false;
        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str), error, visibility);
    }

    /**
     * Formats a message with an error code using the application context. Every error dialog in
     * this class goes through it.
     */
    private String buildErrorMessage(String message, int errorCode) {
        return com.google.android.play.core.appupdate.ErrorTextHelper.from(getApplication()).withErrorCode(message, errorCode);
    }

    /**
     * Call CHECK STATUS ipg PAYMENT
     */
    private void callCheckStatusIPGPayment() {
        // The request is subscribed before loading is shown. Both run only when a network is
        // present. Otherwise the payment stays unverified with no message.
        if (isNetworkConnected()) {
            RetrofitProvider instance = getRepository();
            ApiObserver observer = new ApiObserver(this, null, IPG_PAYMENT_CHECK_STATUS) {
                @Override
                public void onSubscribe(Disposable d) {
                    ChargeViewModel.this.addDisposable(d);
                    disposable = d;
                }
            };
            instance.getRetrofit().create(ChargeApi.class).callCheckPayment(payId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        }
    }

    /**
     * Call Aborting
     */
    private void callAborting(String payId) {
        // Sends an empty JSON body. The server tells payments apart only by the payId in the call.
        RetrofitProvider instance = getRepository();
        JsonObject request = new JsonObject();
        ApiObserver apiObserver = new ApiObserver(this, null, ABORTING_WEBSERVICE) {
            @Override
            public void onSubscribe(Disposable d) {
                ChargeViewModel.this.addDisposable(d);
                disposable = d;
            }
        };
        instance.getRetrofit().create(ChargeApi.class).callAbortingWebService(payId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObserver);
    }

    /**
     * RoundCharity Webservice
     */
    private void callRoundCharityRequest() {
        // Skipped if another tracked call is running or there is no network, in which case the
        // charity switch is never updated.
        if (!isWebserviceCalled()) {
            if (isNetworkConnected()) {
                setWebserviceCalled(true);
                checkAndShowCharityRound();
            }

        }
    }

    /**
     * The result comes back through onSuccessGetCharityList or onErrorGetCharityList, because this
     * object is the listener.
     */
    private void checkAndShowCharityRound() {
        RoundCharityWebservice charityWebservice = new RoundCharityWebservice(getApplication()
                .getApplicationContext(), new ServerUrls());
        charityWebservice.setListener(this);
        charityWebservice.callRoundCharityListWebservice();
    }

    /**
     * Same source as getMobile. Empty means logged out, as checkLogin relies on.
     */
    private String getUserPhone() {
        return AppPreferences.getInstance(getContext()).getMobile();
    }

    public void setOperator(String operator) {
        operatorSelected = operator;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Set by the view. -1 turns off rounding in calculatePayment.
     */
    public void setCharityAmount(int charityAmount) {
        this.charityAmount = charityAmount;
    }

    /**
     * The snackbar is cleared before cleanup so a stale message is not shown again when a new view
     * observes.
     */
    @Override
    public void onDestroy() {
        setShowSnackBar("");
        onCleared();
        super.onDestroy();
    }

    //----------------- Charge Config Price Update

    private void callChargeConfigForUpdatePrices() {
        // With no network the cached price list is used at once, and the update flag stays set for
        // a later try.
        if (isNetworkConnected()) {
            ChargeConfigWebservice chargeConfigWebservice = new ChargeConfigWebservice(new RetrofitProvider());
            chargeConfigWebservice.setListener(this);
            chargeConfigWebservice.callChargeConfigWebservice();
        } else {
            readyToUse();
        }
    }

    private Context getContext() {
        return MyApplication.getAppContext();
    }

    /**
     * The preference flag decides whether prices are refreshed. The webservice loader stays
     * visible until readyToUse hides it on every path.
     */
    public void checkPriceNeedUpdate() {
        SharedPreferences sharedPreferences = AppPreferences.getInstance(getContext()).preferences;
        boolean needUpdate = sharedPreferences.getBoolean("charge_price_list_need_update", false);

        if (needUpdate) {
            setWebserviceLoading(true);
            callChargeConfigForUpdatePrices();
        } else {
            readyToUse();
        }
    }

    /**
     * Shared end of every price-update path: hide the loader and publish the chip list.
     */
    public void readyToUse() {
        setWebserviceLoading(false);
        updatePriceList();
    }

    @Override
    public void onErrorGetChargeConfig() {
        readyToUse();
    }

    /**
     * Save, then clear the flag, then publish. This order makes sure updatePriceList reads the
     * merged config.
     */
    @Override
    public void onSuccessGetChargeConfig(PricingResponse response) {
        saveChargeConfigAsJsonInPreference(response);
        disableChargeConfigNeedToUpdate();
        readyToUse();
    }

    /**
     * Clearing the flag stops later screens from fetching prices again until something sets it
     * once more.
     */
    private void disableChargeConfigNeedToUpdate() {
        PreferenceAndTextHelpers.putBooleanAndApply(AppPreferences.getInstance(getContext()).preferences, "charge_price_list_need_update", false);
    }

    /**
     * Merges with the cached config: any operator list that is null or empty in the new response
     * is copied from the saved JSON. A partial response therefore does not wipe cached prices for
     * other operators.
     */
    private void saveChargeConfigAsJsonInPreference(PricingResponse response) {
        if (response != null) {
            AppPreferences preferences = AppPreferences.getInstance(getContext());
            String savedJson = preferences.getChargePriceConfig();
            Gson gson = new Gson();
            PricingResponse existConfig = gson.fromJson(savedJson, PricingResponse.class);

            if ((response.getPriceConfig().getHamrahAvval() == null) || (response.getPriceConfig().getHamrahAvval().isEmpty())) {
                response.getPriceConfig().setHamrahAvval(existConfig.getPriceConfig().getHamrahAvval());
            }
            if ((response.getPriceConfig().getIrancell() == null) || (response.getPriceConfig().getIrancell().isEmpty())) {
                response.getPriceConfig().setIrancell(existConfig.getPriceConfig().getIrancell());
            }
            if ((response.getPriceConfig().getRightel() == null) || (response.getPriceConfig().getRightel().isEmpty())) {
                response.getPriceConfig().setRightel(existConfig.getPriceConfig().getRightel());
            }
            String jsonConfig = gson.toJson(response);
            PreferenceWriter.putString(AppPreferences.getInstance(getContext()).preferences, "charge_price_config_json", jsonConfig);
        }
    }

    //------- Charity List Callback
    @Override
    public void onSuccessGetCharityList(CharityConfig object) {
        // Clears the busy flag set in callRoundCharityRequest, which allows charging again.
        setWebserviceCalled(false);

        if (object != null) {
            // A null object changes nothing. An inactive config hides the switch and keeps any
            // earlier list.
            if (object.active) {
                setCharitySwitch(View.VISIBLE);
                setCharityList(object);
            } else {
                setCharitySwitch(View.GONE);
            }
        }
    }

    /**
     * Only releases the busy flag. The charity switch keeps its current state.
     */
    @Override
    public void onErrorGetCharityList(List error) {
        setWebserviceCalled(false);
    }

    /**
     * Every success hides the dialog and clears the busy flag first, then routes by tag. An abort
     * success always leads to a status check, and unknown tags are ignored.
     */
    @Override
    public void onSuccess(Object result, int id, String tag) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        setWebserviceCalled(false);
        setShowSnackBar("");
        switch (tag) {
            case "charge_webservice":
                manageChargeResponse((app.model3.PaymentRequest) result);
                break;
            case FINISH_MPG_PAYMENT:
                manageFinishResponse((StatusResponse) result);
                break;
            case ABORTING_WEBSERVICE:
                callCheckStatusIPGPayment();
                break;
            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((CheckPaymentResponse) result);
                break;
        }
    }

    /**
     * Status sets the dialog flags: "done" also stores the contact for repeat payments, and
     * "started" falls back to a cancel text tagged with a code when the server gives no message.
     * Unknown statuses show the generic error. The dialog opens only when the message is not
     * empty.
     */
    public void manageCheckPaymentResponse(CheckPaymentResponse body) {
        String status = body.getStatus();
        String title = MyApplication.getAppContext().getString(R.string.buy_charge);
        String message;
        BooleanPair visibility = new BooleanPair();
        switch (status) {
            case "paid": {
                visibility.enabled = true;
                visibility.visible = false;
                message = body.getMessage();
                break;
            }
            case "done": {
                visibility.enabled = true;
                visibility.visible = true;
                message = body.getMessage();
                saveCashPayment(makeCashPaymentModel());
                break;
            }
            case "pending":
            case "aborted":
            case "canceled": {
                visibility.enabled = false;
                visibility.visible = false;
                message = body.getMessage();
                break;
            }
            case "failed": {
                visibility.enabled = true;
                visibility.visible = false;
                message = body.getMessage();
                break;
            }
            case "started": {
                visibility.enabled = false;
                visibility.visible = false;
                String the_message = body.getMessage();
                if ((the_message == null) || (the_message.length() <= 0)) {
                    the_message = MyApplication.getAppContext().getString(R.string.error_cancel_payment_message);
                }
                message = buildErrorMessage(the_message, 806);
                break;
            }
            default: {
                message = MyApplication.getAppContext().getString(R.string.error_un_expected);
                break;
            }
        }

        if ((message != null) && !message.isEmpty()) {
            setPaymentMessage(title, message, visibility);
        }
    }

    /**
     * Only "done" and "pending" set the flags, and only "done" saves the contact. Every status
     * shows the server message, even a null one.
     */
    private void manageFinishResponse(StatusResponse body) {
        String message;
        String status = body.getStatus();
        String title = MyApplication.getAppContext().getString(R.string.buy_charge);
        BooleanPair visibility = new BooleanPair();
        if (status.equals("done")) {
            visibility.enabled = true;
            visibility.visible = true;
            saveCashPayment(makeCashPaymentModel());
        } else if (status.equals("pending")) {
            visibility.enabled = true;
            visibility.visible = false;
        }
        message = body.getMessage();
        setPaymentMessage(title, message, visibility);
    }

    /**
     * A 401 on any request logs the user out before tag routing is checked. An abort failure still
     * goes on to the status check, because the payment may have finished anyway.
     */
    @Override
    public void onError(List error, int id, String tag) {
        setWebserviceCalled(false);
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        if (id == 401) {
            manageUnauthorized();
        } else if (tag.equals("charge_webservice")) {
            manageResponseError(error, id);
        } else if (tag.equals(IPG_PAYMENT_CHECK_STATUS)) {
            manageResponseError(error, id);
        } else if (tag.equals(FINISH_MPG_PAYMENT)) {
            manageFinishResponseError(error, id);
        } else if (tag.equals(ABORTING_WEBSERVICE)) {
            callCheckStatusIPGPayment();
        } else {
            BooleanPair booleanPair = new BooleanPair();
            booleanPair.enabled = false;
            booleanPair.visible = false;
            setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                    MyApplication.getAppContext().getString(R.string.error_un_expected), booleanPair);
        }
    }

    /**
     * Clears both token and phone so checkLogin fails from now on, then asks for login with no
     * number filled in.
     */
    private void manageUnauthorized() {
        AppPreferences instance = AppPreferences.getInstance(getApplication());
        instance.setToken("");
        instance.setMobile("");
        setShowLogin("");
    }

    /**
     * Confirms a Parsian payment with the fields of the gateway response. The result comes back
     * under FINISH_MPG_PAYMENT.
     */
    private void callFinishParsian(String payId, PaymentResponse response) {
        RetrofitProvider instance = getRepository();
        JsonObject request = generateJson(response);
        ApiObserver statusResponseApiObserver = new ApiObserver(this, null, FINISH_MPG_PAYMENT) {
            @Override
            public void onSubscribe(Disposable d) {
                ChargeViewModel.this.addDisposable(d);
                disposable = d;
            }
        };
        instance.getRetrofit().create(ChargeApi.class).callFinishChargePayment(payId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponseApiObserver);
    }

    /**
     * Same endpoint as the Parsian confirm, with a body built by generateSadadJson.
     */
    private void callFinishSadad(String payId, ResponseHolder response) {
        RetrofitProvider instance = getRepository();
        JsonObject request = generateSadadJson(response);
        ApiObserver statusResponseApiObserver = new ApiObserver(this, null, FINISH_MPG_PAYMENT) {
            @Override
            public void onSubscribe(Disposable d) {
                ChargeViewModel.this.addDisposable(d);
                disposable = d;
            }
        };
        instance.getRetrofit().create(ChargeApi.class).callFinishChargePayment(payId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusResponseApiObserver);
    }

    /**
     * The three known operators send chargeType. Any other key sends "".
     */
    private String getTopUpId(String operator) {
        switch (operator) {
            case "irancell":
            case "hamrahe-avval":
            case "rightel":
                return chargeType;
        }
        return "";
    }

    /**
     * Copies the Parsian gateway response field by field into the confirm body.
     */
    private JsonObject generateJson(PaymentResponse response) {
        JsonObject object = new JsonObject();
        object.addProperty("enData", response.getEnData());
        object.addProperty("status", response.getStatus());
        object.addProperty("state", response.getState());
        object.addProperty("errorType", response.getErrorType());
        object.addProperty("message", response.getMessage());
        return object;
    }

    /**
     * Same preference as getUserPhone. The gateway request carries the logged-in phone, not the
     * number being charged.
     */
    private String getMobile() {
        return AppPreferences.getInstance(getContext()).getMobile();
    }

    /**
     * If isLoading is set, the holder's payload is sent unchanged. Otherwise only its status is
     * sent as "resCode".
     */
    private JsonObject generateSadadJson(ResponseHolder data) {
        if (data.isLoading) {
            return data.payload;
        }
        JsonObject object = new JsonObject();
        object.addProperty("resCode", data.status);
        return object;
    }

    /**
     * Builds the charge request body from the item made in callChargePayment. The amount is
     * widened to long.
     */
    private JsonObject generateJson(ScheduledItem scheduledItem) {
        JsonObject object = new JsonObject();

        object.addProperty("amount", (long) scheduledItem.position);
        object.addProperty("cellphone", scheduledItem.id);
        object.addProperty("operator", scheduledItem.title);
        object.addProperty("chargeType", scheduledItem.link);
        object.addProperty("isRoundedCharity", scheduledItem.enabled);
        object.addProperty("charityId", scheduledItem.icon);
        object.addProperty("charityRoundTo", scheduledItem.count);
        return object;
    }

    /**
     * Records only the charged number and contact name, with type "charge", for the
     * recent-payments list.
     */
    private CashPaymentModel makeCashPaymentModel() {
        CashPaymentModel cashPaymentModel = new CashPaymentModel();
        cashPaymentModel.contactName = contactName;
        cashPaymentModel.mobile = mobile_charge;
        cashPaymentModel.type = "charge";
        return cashPaymentModel;
    }

    /**
     * Inserts when there is no charge row for this number yet. Otherwise it updates only if a
     * contact name is known, so an empty name never overwrites a saved one. insertOrThrow fails
     * loudly on a write error.
     */
    private void saveCashPayment(CashPaymentModel cashPaymentModel) {
        CashPaymentDatabase database = CashPaymentDatabase.getInstance(getContext());
        if (database.findByMobile(cashPaymentModel.mobile, "charge").length() == 0) {
            ContentValues values = database.toContentValues(cashPaymentModel);
            database.getWritableDatabase().insertOrThrow("cashPayment", null, values);
        } else if (!contactName.isEmpty()) {
            database.updateCashPayment(cashPaymentModel);
        }
    }

    /**
     * Only Sadad and Parsian results are handled here. Any other name is ignored.
     */
    public void replyMpgPayment(ValueHolder result) {
        switch (result.name) {
            case SADAD_PAYMENT:
                manageSadadReply(result);
                break;
            case PARSIAN_PAYMENT:
                manageParsianReply(result);
                break;
        }
    }

    /**
     * checkLogin also stores requester_mobile, which is the value sent to enablePage.
     */
    public void manageChargePageVisibility() {
        if (checkLogin())
            enablePage.setValue(requester_mobile);
        else
            disablePage.setValue("");
    }
}

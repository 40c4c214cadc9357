/*
 * Backs a screen for buying a mobile internet package: it takes the typed phone number, picks one
 * of three operator keys from its third digit, holds the chosen package and builds a price
 * breakdown, with an optional round-up charity amount added. The view reads results only from the
 * MutableLiveData fields (toasts, snackbar, loading, navigation, dialogs, price rows) and drives
 * the class through its public methods. A purchase runs onPaymentBtnClick, then the
 * startPaymentProcess checks, then callInternetPayment, and the server's replies come back through
 * the overridden PaymentCallbacks methods. Gateway results enter through replyMpgPayment and end
 * in a finish request. A package must be set through managePackModel before prices or payment
 * requests can be built.
 */
package com.prilavel.payment.telmelin.ui.main;

import android.app.Application;
import android.content.ContentValues;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import bill.text.BillTextItem;
import bill.text.InternetPackDetail;

import cashpayment.CashPaymentDatabase;
import cashpayment.CashPaymentModel;

import app.charge.TopUpRequest;
import app.charity.CharityConfig;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.RoundCharityWebservice;
import com.prilavel.payment.telmelin.data.remote.InternetApi;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import app.model5.BooleanPair;
import io.reactivex.disposables.Disposable;
import app.model.flag.FlagState;
import app.notification2.LabeledValue;
import network.ApiObserver;
import app.model.offer.PackageOffer;
import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import app.prefs.AppPreferences;
import response.ResponseHolder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.urls.ServerUrls;
import app.payment.ui.ErrorMessageResolver;
import app.payment.webservice.PaymentWebserviceCallback;

import java.util.List;

/**
 * Acts as its own payment and charity-list callback, so the web service helpers report straight
 * back into this instance's LiveData setters.
 */
public class MainInternetViewModel extends BaseViewModel<ServerUrls> implements PaymentWebserviceCallback.PaymentCallbacks, RoundCharityWebservice.CharityListCallback
{
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> internetViewsStatus = new MutableLiveData<>();
    /**
     * Carries the operator key together with the numeric id that setOperatorIds stored for it, so
     * the view can mark the matching operator.
     */
    private final MutableLiveData<Pair<String, Integer>> operator = new MutableLiveData<>();
    /**
     * Gets an empty string whenever the typed number no longer maps to an operator, telling the
     * view to clear its operator selection.
     */
    private final MutableLiveData<String> clearOperator = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<FlagState> showLoading = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> showLogin = new MutableLiveData<>();
    private final MutableLiveData<InternetPackDetail> selectedInternetDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showPaymentBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<String> diffOperatorMessage = new MutableLiveData<>();
    private final MutableLiveData<LabeledValue<BooleanPair>> showPaymentMessage = new MutableLiveData<>();
    public final MutableLiveData<PaymentRequest> paymentNavigator = new MutableLiveData<>();
    public final MutableLiveData<CharityConfig> roundCharityModel = new MutableLiveData<>();
    public final MutableLiveData<BillTextItem> priceData = new MutableLiveData<>();
    /**
     * Holds the current operator key, with empty meaning none. checkOperator,
     * checkDifferentOperator and the purchase request all read it.
     */
    private String operatorSelected = "";
    /**
     * Holds the raw number from onMobileNumberTextChange. The validation, the operator comparison,
     * the request body and the saved cash-payment row all take it from here.
     */
    private String mobileNumberForBuyingInternet = "";
    private String contactName = "";
    /**
     * Gets reloaded from preferences on every checkUserIsLogin call, so a value set by
     * onLoginChange lasts only until the next login check.
     */
    private String loginPhoneNumber;
    private int irancellOperatorId;
    private int hamrahavalOperatorId;
    private int rigtelOperatorId;
    /**
     * Holds the package chosen last, or null. The price methods dereference it without a check, so
     * they need a package set first.
     */
    private PackageOffer internetPackListModel;
    /**
     * Becomes true through the startPayment callback. onResumeView reads it to decide whether to
     * send the abort request.
     */
    private boolean isPaymentStart = false;
    /**
     * Passed as the second FlagState argument on every loading show and hide in this class.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    private final PaymentWebserviceCallback mPaymentWebService;
    /**
     * Blocks a second purchase request while one is pending. It is set to true before each
     * request, and in this class only the setWebserviceCall callback can set it back to false.
     */
    private boolean isWebServiceCalled = false;
    /**
     * Tag given to the ApiObserver of the abort request. It is public so other code can match
     * replies against the same string.
     */
    public static final String ABORTING_WEBSERVICE = "Aborting_WebService";
    /**
     * Holds the charity amount from setCharityAmount. A value of -1 means no charity, and
     * shouldAddRoundCharityToPriceFactor checks for it.
     */
    private int charityAmount = 0;

    public MainInternetViewModel(Application application)
    {
        super(application);
        setRepository(new ServerUrls());
        // Created once and reused by every request below. Its redirectUrl field is the address
        // that the abort, check-status and one of the finish requests send.
        mPaymentWebService = new PaymentWebserviceCallback(this);
        // Starts the charity list request when the object is built, so roundCharityModel may
        // already be filled by the time the user picks a charity. If it never arrives,
        // getCharityId falls back to an empty id.
        requestGetRoundCharityList();
        getSavedLoginPhoneNumber();
    }

    /**
     * the function that handles operator change
     *
     * @param operatorText, operator id
     */
    private void changeOperator(String operatorText, int operatorId)
    {
        // Updates the plain field before posting, so the validation code sees the new key even
        // before any observer runs.
        operatorSelected = operatorText;
        operator.setValue(new Pair<>(operatorText, operatorId));
    }

    /**
     * the function that requests the round charity list
     */
    private void requestGetRoundCharityList()
    {
        // Builds its own ServerUrls instead of using the repository, and hands this object over as
        // the listener for the success and error calls.
        RoundCharityWebservice roundCharityWebservice = new RoundCharityWebservice(getApplication().getApplicationContext(), new ServerUrls());
        roundCharityWebservice.setListener(this);
        roundCharityWebservice.callRoundCharityListWebservice();
    }

    /**
     * @param operator Irancell id
     */
    public void setOperatorIds(int operator, int hamrahAval, int rightel)
    {
        // The view supplies these ids. Until it calls this method they stay 0, and changeOperator
        // would post 0 as the id.
        hamrahavalOperatorId = hamrahAval;
        irancellOperatorId = operator;
        rigtelOperatorId = rightel;
    }

    /**
     * @param s string
     */
    private void manageInputPhoneNumber(String s)
    {
        // A non-empty input wins. With an empty input the saved login number is used when one
        // exists. Otherwise an empty number is posted and internetViewsStatus is left unchanged.
        if (!TextUtils.isEmpty(s))
        {
            phoneNumber.setValue(s);
            internetViewsStatus.setValue(true);
        } else if (checkUserIsLogin())
        {
            phoneNumber.setValue(loginPhoneNumber);
            internetViewsStatus.setValue(true);
        } else
            phoneNumber.setValue("");
    }

    public void manageInputData(String phoneNumber)
    {
        manageInputPhoneNumber(phoneNumber);
    }

    /**
     * @param operatorName
     */
    public void manageInputOperator(String operatorName)
    {
        // An empty or null name is ignored here, so this path never clears the operator the way
        // setOperatorEnable("") does.
        if (!TextUtils.isEmpty(operatorName))
            setOperatorEnable(operatorName);
    }

    /**
     * @param packModel
     * @param status
     */
    public void managePackModel(PackageOffer packModel, boolean status)
    {
        // Forwards to the conversion method, which also stores the package and posts the price
        // rows.
        convertInternetPackListModelToInternetPackDetailModel(packModel, status);
    }

    /**
     * @param operator
     */
    public void setOperatorEnable(String operator)
    {
        // Recognises only the three operator keys and the empty string. Any other value leaves
        // both the operator and the clear signal untouched.
        switch (operator)
        {
            case "irancell":
                changeOperator("irancell", irancellOperatorId);
                break;

            case "hamrahe-avval":
                changeOperator("hamrahe-avval", hamrahavalOperatorId);
                break;

            case "rightel":
                changeOperator("rightel", rigtelOperatorId);
                break;

            // The empty key posts to clearOperator and leaves operatorSelected as it was.
            case "":
                setClearOperator("");
                break;
        }
    }

    /**
     * Save user phone number if user is login when user select internet package
     *
     * @param isLogin     true if user is login
     * @param phoneNumber user phone number
     */
    public void onLoginChange(boolean isLogin, String phoneNumber)
    {
        // A logout call (isLogin false) leaves the stored number unchanged.
        if (isLogin)
            loginPhoneNumber = phoneNumber;
    }

    /**
     * Round charity list could not be loaded
     */
    @Override
    public void onErrorGetCharityList(List charities)
    {
    }


    /**
     * Round charity list found and save model object in roundCharityModel
     *
     * @param charityConfig List bundle that use for set label and show charity item view
     */
    @Override
    public void onSuccessGetCharityList(CharityConfig charityConfig)
    {
        // Posts the config so getCharityId can later look up a charity by index and the view can
        // show its charity options.
        setRoundCharityModel(charityConfig);
    }

    private void setRoundCharityModel(CharityConfig charityConfig)
    {
        roundCharityModel.setValue(charityConfig);
    }

    /**
     * the function that stores the phone number input by user and selects the operator from its prefix
     *
     * @param mobileNumber user phone number input by user
     */
    public void onMobileNumberTextChange(String mobileNumber)
    {
        // Stores the number before the prefix check, so the payment checks see even an input too
        // short to map to an operator.
        mobileNumberForBuyingInternet = mobileNumber;
        MyApplication.getAppContext();
        String lastOperator = "";

        // Example: "0912..." has '1' at index 2 and maps to the hamrahe-avval key. Inputs shorter
        // than three characters, or not starting with "09", keep lastOperator empty.
        if (mobileNumber.length() > 2 && mobileNumber.startsWith("09"))
        {
            // A third digit outside 0, 1, 2, 3 and 9 also leaves the key empty, so
            // setOperatorEnable clears the operator.
            if (mobileNumber.charAt(2) == '0' || mobileNumber.charAt(2) == '3')
                lastOperator = "irancell";
            else if (mobileNumber.charAt(2) == '2')
                lastOperator = "rightel";
            else if (mobileNumber.charAt(2) == '1' || mobileNumber.charAt(2) == '9')
                lastOperator = "hamrahe-avval";
        }

        // Runs on every keystroke, so deleting digits below three characters posts the clear
        // signal each time.
        setOperatorEnable(lastOperator);
    }

    /**
     * Check open select sim type  bottom sheet or show dialog login
     */
    public void onOpenSimType()
    {
        // Needs a login first. Without one, the login prompt gets the typed number so it can be
        // filled in there.
        if (checkUserIsLogin())
            openBottomSheetSelectSimTypes();
        else
            setShowLogin(mobileNumberForBuyingInternet);
    }

    @Override
    public void onResumeView()
    {
        super.onResumeView();

        // The flag is reset before the abort request, so a later resume does not send a second
        // abort for the same payment.
        if (isPaymentStart())
        {
            setPaymentStart(false);
            callAbortingWebservice(mPaymentWebService.redirectUrl);
        }
    }

    /**
     * Check user select or enter internet phone number is valid or not
     *
     * @param paymentStatus initial payment status
     */
    public void onPaymentBtnClick(int paymentStatus, String internetPackPrice, int grayId, boolean isRoundCharityEnable)
    {
        // check user select or enter phone number is valid or not
        if (checkMobileNumber())
        {
            // Status 0 opens the SIM type sheet instead of paying. Any other value starts the
            // purchase checks. The price string and grayId go on as the phoneNumber and
            // netPacketId arguments.
            if (paymentStatus == 0)
                onOpenSimType();
            else
                startPaymentProcess(internetPackPrice, mPaymentWebService, grayId, isRoundCharityEnable);
        }
    }

    /**
     * the function that show price data such as ,price,tax,final price
     * for payment internet pack
     */
    public void calculatePayment(boolean isRoundCharityEnable)
    {
        // The charity row is shown only when the view enables it and charityAmount is not the -1
        // marker.
        if (shouldAddRoundCharityToPriceFactor(isRoundCharityEnable))
            calculatePriceFactorWithCharity();
        else
            calculatePriceFactorWithoutCharity();
    }

    private void calculatePriceFactorWithoutCharity()
    {
        // The fields are the pack price, the difference between bill and price, the final amount
        // from the bill alone, an empty charity text and a hidden charity row. The constructor
        // takes them by position.
        BillTextItem billTextItem = new BillTextItem(
                getPriceTxt(String.valueOf(internetPackListModel.getAmount())),
                calculateTax(internetPackListModel.getBillAmount(), internetPackListModel.getAmount()),
                getFinalPrice(internetPackListModel.getBillAmount()),
                "",
                View.GONE);

        priceData.setValue(billTextItem);
    }

    private void calculatePriceFactorWithCharity()
    {
        // Example: with billAmount 123,456 and charityAmount 6,544, calculateCharityPayment
        // returns 120,000 + 6,544 = 126,544.
        int finalPrice = calculateCharityPayment(charityAmount);

        BillTextItem billTextItem = new BillTextItem(
                getPriceTxt(String.valueOf(internetPackListModel.getAmount())),
                calculateTax(internetPackListModel.getBillAmount(), internetPackListModel.getAmount()),
                getFinalPrice(finalPrice),
                getPriceTxt(String.valueOf(finalPrice - internetPackListModel.getBillAmount())) + " " + getString(R.string.Rial),
                View.VISIBLE);

        priceData.setValue(billTextItem);
    }

    /**
     * @param price price (tax included)
     * @return final price include charity extra reminder
     */
    private int calculateCharityPayment(int price)
    {
        // Integer division drops everything below 10,000. For example, 123,456 / 10,000 = 12 and
        // 12 × 10,000 = 120,000, and the given price is then added to that.
        int remind = internetPackListModel.getBillAmount() / 10_000;
        int amount = remind * 10_000;
        return amount + price;
    }

    /**
     * @param amountWithoutTax
     * @param priceWithTax
     * @return calculate total tax
     */
    private String calculateTax(int amountWithoutTax, int priceWithTax)
    {
        // The names read the other way round from what they hold: callers pass billAmount first
        // and amount second. For example, 110,000 − 100,000 gives a tax text of 10,000 plus the
        // Rial label.
        int tax = amountWithoutTax - priceWithTax;
        return getPriceTxt(String.valueOf(tax)) + " " + getString(R.string.Rial);
    }

    /**
     * @param price
     * @return convert integer to formatted string
     */
    private String getPriceTxt(String price)
    {
        // Parses the text back to an int, so it needs a plain integer string. The price_separator
        // resource decides the grouping format.
        return String.format(getString(R.string.price_separator), Integer.parseInt(price));
    }

    /**
     * the function that return ture if user login otherwise return false
     */
    private boolean checkUserIsLogin()
    {
        // Reloads the number from preferences first, so a login or logout made on another screen
        // takes effect here.
        getSavedLoginPhoneNumber();
        return !TextUtils.isEmpty(loginPhoneNumber);
    }

    /**
     * the function that click event internet package payment class
     *
     * @param callbacks   interface
     */
    private void startPaymentProcess(String phoneNumber, PaymentWebserviceCallback callbacks, int netPacketId, boolean isRoundCharityEnable)
    {
        // The && chain stops at the first failing check, and each check posts its own toast or
        // snackbar. checkPackChoice runs last, so a missing package is reported only once the
        // connection, number and operator pass.
        if (checkInternet() && checkMobileNumber() && checkOperator() && checkPackChoice(phoneNumber, netPacketId, isRoundCharityEnable))
        {
            if (checkUserIsLogin())// check user is login or not
            {
                // Compares the number's prefix with the chosen operator. On a mismatch a warning
                // dialog is posted and no request is sent.
                if (checkDifferentOperator(mobileNumberForBuyingInternet))
                    setDiffOperatorDialog(getString(R.string.diffrence_oprator_text));
                else
                    callInternetPayment(phoneNumber, netPacketId, isRoundCharityEnable);
            } else
                setShowLogin(mobileNumberForBuyingInternet);
        }
    }

    /**
     * Requests the internet pack purchase unless a web service call is already running
     */
    public void callInternetPayment(String phoneNumber, int netPacketId, boolean isRoundCharityEnable)
    {
        // A second tap while a request is pending does nothing, with no message shown.
        if (!isWebserviceCalled())
        {
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            // The flag is set before the request goes out, so repeated taps are blocked even
            // before the request is subscribed.
            setWebserviceCalled(true);

            //noinspection DataFlowIssue
            getRepository()
                    .getGeneralUrl()
                    .create(InternetApi.class)
                    .callInternetPack(getInternetInfoForPayment(phoneNumber, netPacketId, isRoundCharityEnable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(mPaymentWebService, null, "internet_pack_webservice") {
                        // Registers the subscription with the base view model so it can be
                        // disposed with it, and also keeps it in the observer's own disposable
                        // field.
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                            addDisposable(d);
                            disposable = d;
                        }
                    });
        }
    }

    /**
     * Display the selected internet information and use for pay it later
     */
    public void convertInternetPackListModelToInternetPackDetailModel(PackageOffer internetPackListModel, boolean isRoundCharityEnable)
    {
        // Stores the argument even when it is null, which makes the later pack checks fail with
        // the select-pack toast.
        this.internetPackListModel = internetPackListModel;

        if (this.internetPackListModel != null)
        {
            InternetPackDetail detailModel = new InternetPackDetail(
                    internetPackListModel.getOperatorName(),
                    getOperatorColor(internetPackListModel.getOperator()),
                    internetPackListModel.getBundleName(),
                    internetPackListModel.getDescription(),
                    getInternetVolume(internetPackListModel.getVolume(), internetPackListModel.getVolumeUnitName()),
                    setNewSimCardVisibility(internetPackListModel.getIsNewUser())
            );
            selectedInternetDetail.setValue(detailModel);
            // Prices are rebuilt only when a package is set. A null package leaves the earlier
            // detail and price rows on screen.
            calculatePayment(isRoundCharityEnable);
        }
    }

    /**
     * @param isNewSimCard true if user select new sim card
     */
    private int setNewSimCardVisibility(boolean isNewSimCard)
    {
        // Only packages marked for new users show the new SIM card row.
        return isNewSimCard ? View.VISIBLE : View.GONE;
    }

    /**
     * @param operatorName operator name
     * @return return corresponding color code to operator
     */
    private int getOperatorColor(String operatorName)
    {
        // Any key other than the first two, the third operator included, gets the default colour.
        // A null name would throw in the switch.
        switch (operatorName)
        {
            case "irancell":
                return R.color.orange_web;

            case "rightel":
                return R.color.jazzberry_jam_9C0E74;

            default:
                return R.color.blue_shakespeare;

        }
    }

    /**
     * the function that check internet is connected or not
     */
    private boolean checkInternet()
    {
        // A failed connection check posts the error snackbar. A successful one posts an empty
        // message, which clears any earlier error.
        if (!isNetworkConnected())
        {
            setSnackBar(getString(R.string.error_not_found_internet));
            return false;
        }
        setSnackBar("");
        return true;

    }

    /**
     * the function that checks an operator is selected
     */
    private boolean checkOperator()
    {
        // The empty key is what setOperatorEnable leaves when no prefix matched and nothing else
        // set the operator.
        if (operatorSelected.equals(""))
        {
            setShowToast(getString(R.string.error_operator_select));
            return false;
        } else
            return true;
    }

    /**
     * the function that checks a package is selected
     */
    private boolean checkPackChoice(String phoneNumber, int netPacketId, boolean isRoundCharityEnable)
    {
        // Builds the whole request only to test it for null. That is the case only when no package
        // is set.
        if (getInternetInfoForPayment(phoneNumber, netPacketId, isRoundCharityEnable) == null)
        {
            setShowToast(getString(R.string.error_select_pack_type));
            return false;
        }
        return true;
    }

    /**
     * the function that return "internet request info" that required for ipg
     * in other words API inputs
     *
     * @return "internet request info" that required for ipg
     */
    private TopUpRequest getInternetInfoForPayment(String phoneNumber, int netPacketId, boolean isRoundCharityEnable)
    {
        // The request bundles the pack id, bill amount, typed number, operator key, passed
        // phoneNumber, bundle, charity id and flag, and charityAmount, in constructor order.
        return internetPackListModel != null ? new TopUpRequest(internetPackListModel.getPackageId(),
                internetPackListModel.getBillAmount(),
                mobileNumberForBuyingInternet,
                operatorSelected,
                phoneNumber,
                internetPackListModel.getBundle(),
                getCharityId(netPacketId, isRoundCharityEnable),
                isRoundCharityEnable,
                charityAmount
        ) : null;
    }

    /**
     * Returns an empty id unless charity is on, an index was chosen (-1 means none) and the list
     * has arrived. The index must be a valid position in that list.
     */
    private String getCharityId(int selectedIndex, boolean isRoundCharityEnable)
    {
        String charityId = "";

        CharityConfig charityConfig = roundCharityModel.getValue();
        if (isRoundCharityEnable && selectedIndex != -1 && charityConfig != null)
            charityId = charityConfig.charities.get(selectedIndex).recordId;

        return charityId;
    }

    /**
     * the function that validates the entered mobile number and shows the error message if any
     */
    private boolean checkMobileNumber()
    {
        MyApplication.getAppContext();
        // An empty result from mobileError means the number is valid. Anything else is taken as
        // the toast text to show.
        ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver();
        String errorMessage = errorMessageResolver.mobileError(mobileNumberForBuyingInternet);
        if (errorMessage.equalsIgnoreCase(""))
            return true;
        else
        {
            setShowToast(errorMessage);
            return false;
        }
    }

    /**
     * @return true if user select different number and internet operator
     */
    private boolean checkDifferentOperator(String mobileNumberForBuyingInternet)
    {
        // Reads index 2 without a length check. In startPaymentProcess it runs only after
        // checkMobileNumber passes. Third digits outside the known ones count as no mismatch.
        if (mobileNumberForBuyingInternet.charAt(2) == '1' || mobileNumberForBuyingInternet.charAt(2) == '9')
            return !operatorSelected.equals("hamrahe-avval");

        else if (mobileNumberForBuyingInternet.charAt(2) == '2')
            return !operatorSelected.equals("rightel");

        else if (mobileNumberForBuyingInternet.charAt(2) == '0' || mobileNumberForBuyingInternet.charAt(2) == '3')
            return !operatorSelected.equals("irancell");

        else
            return false;
    }

    /**
     * the function that clears the snack bar and releases the view model
     */
    @Override
    public void onDestroy()
    {
        // Clears the snackbar and calls onCleared directly, before the base class teardown.
        setSnackBar("");
        onCleared();
        super.onDestroy();
    }

    @Override
    public void startPayment(boolean isPaymentStart)
    {
        // Called by the payment callback, so the next onResumeView knows a payment was left in
        // progress.
        setPaymentStart(isPaymentStart);
    }

    @Override
    public void savePaymentInfo()
    {
        // Builds the row from the current contact name and number, then inserts or updates it.
        CashPaymentModel cashPaymentModel = makeCashPaymentModel();
        saveCashPayment(cashPaymentModel);
    }

    @Override
    public void finishSadadPayment(String payFlag, ResponseHolder responseHolder)
    {
        // The payFlag argument is passed on as the redirect address of the finish request.
        callFinishSadadPayment(payFlag, responseHolder);
    }

    @Override
    public void setLogin(String phoneNumber)
    {
        setShowLogin(phoneNumber);
    }

    @Override
    public void finishParsianPayment(PaymentResponse parsianClass)
    {
        callFinishParsianPayment(parsianClass);
    }

    public void setPaymentMessage(String title, String message, BooleanPair showLoginBtn)
    {
        // The BooleanPair goes into the dialog data next to the title and message, and its name
        // suggests it controls the login button.
        showPaymentMessage.setValue(new LabeledValue<>(title, message, showLoginBtn));
    }

    @Override
    public void calCheckStatusPaymentWebservice()
    {
        // Runs only when connected. Otherwise nothing is sent and no loading is shown.
        callCheckStatusIPGPayment();
    }

    public void setCharityAmount(int finalAmount)
    {
        // Setting -1 turns off the charity row and the added amount in calculatePayment.
        charityAmount = finalAmount;
    }

    /**
     * Notifies the server that the started payment was left, when a network connection exists.
     */
    private void callAbortingWebservice(String redirectUrl)
    {
        // With no connection nothing is sent. onResumeView has already cleared isPaymentStart, so
        // the abort is not retried later.
        if (isNetworkConnected())
        {
            callAborting(redirectUrl);
            // Sets the same flag as a purchase, so a purchase tap during the abort request is
            // ignored.
            setWebserviceCalled(true);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    /**
     * call api finishing parsian payment and send payment details to server
     *
     * @param parsianResponse payment response object and bind it to get callback object
     */
    private void callFinishParsianPayment(PaymentResponse parsianResponse)
    {
        // Offline calls only show a toast. The finish request is not queued for later.
        if (isNetworkConnected())
        {
            callFinishParsian(mPaymentWebService.redirectUrl, parsianResponse);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
    }

    private void setPaymentStart(boolean paymentStart)
    {
        isPaymentStart = paymentStart;
    }

    private void setWebserviceCalled(boolean isWebserviceCalled)
    {
        isWebServiceCalled = isWebserviceCalled;
    }

    /**
     * call api checking status of ipg payment and send payment details to server
     */
    private void callCheckStatusIPGPayment()
    {
        // The request is subscribed first, and the loading state and flag are set right after,
        // still on the calling thread.
        if (isNetworkConnected())
        {
            //noinspection DataFlowIssue
            getRepository().getGeneralUrl()
                    .create(InternetApi.class)
                    .callCheckPayment(mPaymentWebService.redirectUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(mPaymentWebService, null, "ipg_payment_check_status") {
                        @Override
                        public void onSubscribe(Disposable d)
                        {
                            addDisposable(d);
                            disposable = d;
                        }
                    });

            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        }
    }

    /**
     * Sends the gateway response as JSON built by generateJson, to the redirect address passed in.
     */
    private void callFinishParsian(String redirectUrl, PaymentResponse paymentResponse)
    {
        //noinspection DataFlowIssue
        getRepository()
                .getGeneralUrl()
                .create(InternetApi.class)
                .callFinishInternetPayment(redirectUrl, generateJson(paymentResponse))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(mPaymentWebService, null, "finish_parsian_webservice") {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Sends an empty JSON body. The redirect address alone identifies the payment to abort.
     */
    private void callAborting(String redirectUrl)
    {
        //noinspection DataFlowIssue
        getRepository()
                .getGeneralUrl()
                .create(InternetApi.class)
                .callAbortingWebService(redirectUrl, new JsonObject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(mPaymentWebService, null, ABORTING_WEBSERVICE) {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * make json to send parsian data
     *
     * @param paymentResponse payment response object
     * @return json object of payment info
     */
    private JsonObject generateJson(PaymentResponse paymentResponse)
    {
        // Copies five fields of the gateway response under fixed keys, which the finish endpoint
        // reads.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("enData", paymentResponse.getEnData());
        jsonObject.addProperty("status", paymentResponse.getStatus());
        jsonObject.addProperty("state", paymentResponse.getState());
        jsonObject.addProperty("errorType", paymentResponse.getErrorType());
        jsonObject.addProperty("message", paymentResponse.getMessage());

        return jsonObject;
    }

    /**
     * call api finishing sadad payment and send payment details to server
     *
     * @param redirectUrl    payment address
     * @param responseHolder payment response object and bind it to get callback object
     */
    private void callFinishSadadPayment(String redirectUrl, ResponseHolder responseHolder)
    {
        // Sends the request first, then shows loading and sets the flag. Offline calls only show a
        // toast.
        if (isNetworkConnected())
        {
            callFinishSadad(redirectUrl, responseHolder);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
    }

    @Override
    public void setPaymentNavigator(PaymentRequest paymentRequest)
    {
        // Posts the payment request so the view can open the payment page.
        paymentNavigator.setValue(paymentRequest);
    }

    @Override
    public void setPaymentMessageDialog(String title, String message, BooleanPair booleanPair)
    {
        setPaymentMessage(title, message, booleanPair);
    }

    @Override
    public void showLoadingView(FlagState flagState)
    {
        showLoading(flagState);
    }

    @Override
    public void setToast(String message)
    {
        setShowToast(message);
    }

    @Override
    public void setWebserviceCall(boolean isWebserviceCall)
    {
        setWebserviceCalled(isWebserviceCall);
    }

    @Override
    public void setShowSnackBar(String message)
    {
        setSnackBar(message);
    }

    // region Payment Flow Functions
    //-----------------------------------------------------------------------------------------

    private void callFinishSadad(String redirectUrl, ResponseHolder responseHolder)
    {
        // Uses the same finish endpoint and tag as the other finish path. Only the body comes from
        // getJson.
        getRepository()
                .getGeneralUrl()
                .create(InternetApi.class)
                .callFinishInternetPayment(redirectUrl, getJson(responseHolder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(mPaymentWebService, null, "finish_parsian_webservice") {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                        disposable = d;
                    }
                });
    }

    //-----------------------------------------------------------------------------------------
    //endregion

    /**
     * the function that request save cash Payment
     */
    private void saveCashPayment(CashPaymentModel cashModel)
    {
        // Looks up an earlier internet row for this number, with an empty id meaning none. New
        // numbers are inserted, and insertOrThrow throws if the insert fails.
        CashPaymentDatabase cashPaymentDatabase = CashPaymentDatabase.getInstance(MyApplication.getAppContext());
        String id = cashPaymentDatabase.findByMobile(cashModel.mobile, "internet");
        if (id.length() == 0)
        {
            ContentValues cv = cashPaymentDatabase.toContentValues(cashModel);
            cashPaymentDatabase.getWritableDatabase().insertOrThrow("cashPayment", null, cv);
        } else
        {
            // An existing row is updated only when a real contact name is known. An empty name or
            // "-" keeps the saved row.
            if (!contactName.isEmpty() && !contactName.equals("-"))
                cashPaymentDatabase.updateCashPayment(cashModel);
        }
    }

    /**
     * the function that make cash Payment  model for sub models
     */
    public CashPaymentModel makeCashPaymentModel()
    {
        // The type is fixed to "internet", the same key saveCashPayment uses to look up rows.
        CashPaymentModel cashPaymentModel = new CashPaymentModel();
        cashPaymentModel.contactName = contactName;
        cashPaymentModel.mobile = mobileNumberForBuyingInternet;
        cashPaymentModel.type = "internet";
        return cashPaymentModel;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    /**
     * When isLoading is true, the holder's payload is sent as it is. Otherwise only its status is
     * sent, under the "resCode" key.
     */
    private JsonObject getJson(ResponseHolder responseHolder)
    {
        if (responseHolder.isLoading)
            return responseHolder.payload;
        else
        {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("resCode", responseHolder.status);
            return jsonObject;
        }
    }

    /**
     * @return final price as string with final pay tag
     */
    private SpannableString getFinalPrice(int finalPrice)
    {
        // Builds the text as label, " ( ", amount, space, currency and " )". changePriceTextSize
        // relies on this layout.
        return changePriceTextSize(getString(R.string.payment) + " ( " + getPriceTxt(String.valueOf(finalPrice)) + " " + getString(R.string.Rial) + " )");
    }

    private boolean isPaymentStart()
    {
        return isPaymentStart;
    }

    private boolean isWebserviceCalled()
    {
        return isWebServiceCalled;
    }

    private boolean shouldAddRoundCharityToPriceFactor(boolean isRoundCharityEnable)
    {
        // Both conditions are needed: the view's switch and a charityAmount that is not the -1
        // marker.
        return charityAmount != -1 && isRoundCharityEnable;
    }

    /**
     * Sizes parts of the final price text by offsets. Every span is measured from the first
     * parentheses or from the end of the text as getFinalPrice builds it.
     */
    private SpannableString changePriceTextSize(String text)
    {
        // (5000) ریال
        int xsmallSize = getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen._10ssp);
        int smallSize = getApplication().getApplicationContext().getResources().getDimensionPixelSize(R.dimen._14ssp);

        // Takes the first "(" and ")" in the text, so the label before the amount must not contain
        // parentheses.
        int startParenthesis = text.indexOf("(");
        int endParenthesis = text.indexOf(")");

        SpannableString spanString = new SpannableString(text);
        // Covers the four characters just before the closing " )", which sit at the end of the
        // currency text.
        spanString.setSpan(new AbsoluteSizeSpan(xsmallSize), text.length() - 6, text.length() - 2, 0);
        // Covers the text from after "(" up to seven characters before the end, which takes in the
        // amount.
        spanString.setSpan(new AbsoluteSizeSpan(smallSize), startParenthesis + 1, text.length() - 7, 0);
        spanString.setSpan(new AbsoluteSizeSpan(smallSize), startParenthesis, startParenthesis + 1, 0);
        spanString.setSpan(new AbsoluteSizeSpan(smallSize), endParenthesis, endParenthesis + 1, 0);

        return spanString;
    }

    /**
     * Opens the recent payments list with argument 4, which this screen passes to select its entry
     * type.
     */
    public void onOpenRepeatPaymentClick()
    {
        setNavigator(RecentPaymentFragment.newInstance(4));
    }

    /**
     * the function that open internet pack list fragment
     *
     * @param fragment fragment
     */
    public void openInternetPackList(Fragment fragment)
    {
        setNavigator(fragment);
    }

    /**
     * the function that open payment log fragment
     */
    public void paymentLogClick()
    {
        setNavigator(PaymentLogFragment.newInstance());
    }

    /**
     * Overwrites loginPhoneNumber with whatever the preferences hold, an empty value included.
     */
    private void getSavedLoginPhoneNumber()
    {
        loginPhoneNumber = AppPreferences.getInstance(MyApplication.getAppContext()).getMobile();
    }

    private void openBottomSheetSelectSimTypes()
    {
        setSimTypeBottomSheet();
    }

    /**
     * Handles the two gateway result names. Any other name is ignored. Each branch hides loading
     * first, then either finishes the payment or shows an error dialog.
     */
    public void replyMpgPayment(ValueHolder valueHolder)
    {
        switch (valueHolder.name)
        {
            case "sadad_payment":
            {
                // Goes through the callbacks object held by mPaymentWebService rather than calling
                // this class directly.
                mPaymentWebService.callbacks.showLoadingView(new FlagState(false, LOADING_PROGRESS_DIALOG));
                Object result = valueHolder.value;
                // A non-null value must be a ResponseHolder here, or the cast throws.
                if (result != null)
                    mPaymentWebService.callbacks.finishSadadPayment(mPaymentWebService.redirectUrl, (ResponseHolder) result);
                else
                {
                    // Builds the error text from the holder's own label and code, and uses the
                    // internet-pack title for the dialog.
                    String message = mPaymentWebService.getErrorMessage(valueHolder.label, valueHolder.code);
                    mPaymentWebService.callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.buy_internet_pack), message, new BooleanPair(true, true));
                }
                break;
            }

            case "parsian_payment":
            {
                // A non-null value must be a PaymentResponse. A null value shows the
                // unexpected-error text with the code and the general error title.
                mPaymentWebService.callbacks.showLoadingView(new FlagState(false, LOADING_PROGRESS_DIALOG));
                Object result = valueHolder.value;
                if (result != null)
                    mPaymentWebService.callbacks.finishParsianPayment((PaymentResponse) result);
                else
                {
                    String message = mPaymentWebService.getErrorMessage(MyApplication.getAppContext().getString(R.string.error_un_expected), valueHolder.code);
                    mPaymentWebService.callbacks.setPaymentMessageDialog(MyApplication.getAppContext().getString(R.string.error_str), message, new BooleanPair(true, true));
                }
                break;
            }
        }
    }

    private String getInternetVolume(String packageVolume, String unitVolume)
    {
        // A volume that parses to zero ("0" or "0.0") is shown as unlimited. Text that is not a
        // number throws NumberFormatException.
        if (Double.parseDouble(packageVolume) == 0)
        {
            return getApplication().getApplicationContext().getString(R.string.unlimited_internet_package);
        } else
        {
            // A null unit shows the raw volume text alone.
            if (unitVolume != null)
                return packageVolume + " " + unitVolume;
            else
                return packageVolume;
        }
    }

    //-----------------------------------------------------------------------------------------
    //set and post MutableLiveData Value

    public MutableLiveData<InternetPackDetail> getSelectedInternetDetail()
    {
        // Returned as MutableLiveData, so observers can also write to it.
        return selectedInternetDetail;
    }

    private void setClearOperator(String clearOperator)
    {
        // Posting the same empty string again still notifies observers, so the view gets a clear
        // signal on every call.
        this.clearOperator.setValue(clearOperator);
    }

    private void setNavigator(Fragment fragment)
    {
        navigator.setValue(fragment);
    }

    private void setSimTypeBottomSheet()
    {
        // Always posts true. Nothing here posts false, so the view decides when the sheet closes.
        showPaymentBottomSheet.setValue(true);
    }

    private void setDiffOperatorDialog(String message)
    {
        diffOperatorMessage.setValue(message);
    }

    /**
     * The posted number fills the login prompt. Empty means no typed number is known yet.
     */
    private void setShowLogin(String phoneNumber)
    {
        showLogin.setValue(phoneNumber);
    }

    private void setShowToast(String message)
    {
        showToast.setValue(message);
    }

    private void setSnackBar(String message)
    {
        showSnackBar.setValue(message);
    }

    private void showLoading(FlagState flagState)
    {
        // FlagState carries both show and hide, with LOADING_PROGRESS_DIALOG as the kind of
        // loading.
        showLoading.setValue(flagState);
    }

    //-----------------------------------------------------------------------------------------
    // get


    public MutableLiveData<Pair<String, Integer>> getOperator()
    {
        return operator;
    }

    public MutableLiveData<Boolean> getInternetViewsStatus()
    {
        return internetViewsStatus;
    }

    public MutableLiveData<String> getClearOperator()
    {
        return clearOperator;
    }

    public MutableLiveData<String> getPhoneNumber()
    {
        return phoneNumber;
    }

    public MutableLiveData<PaymentRequest> paymentNavigator()
    {
        // Returns the same public field as paymentNavigator above, so the view can observe either
        // one.
        return paymentNavigator;
    }

    public MutableLiveData<BillTextItem> getPriceData()
    {
        return priceData;
    }
    //-----------------------------------------------------------------------------------------

    //Observe Loading Data
    public MutableLiveData<FlagState> loading()
    {
        return showLoading;
    }

    //Observe Navigate Data
    public MutableLiveData<Fragment> navigator()
    {
        // Each fragment posted by setNavigator arrives here: recent payments, payment log or the
        // pack list.
        return navigator;
    }

    public MutableLiveData<Boolean> openSimTypeBottomSheet()
    {
        return showPaymentBottomSheet;
    }

    public MutableLiveData<String> showDiffOperatorDialog()
    {
        return diffOperatorMessage;
    }

    public MutableLiveData<String> showLogin()
    {
        return showLogin;
    }

    public MutableLiveData<String> getShowToast()
    {
        return showToast;
    }

    public MutableLiveData<String> getShowSnackBar()
    {
        return showSnackBar;
    }

    public MutableLiveData<LabeledValue<BooleanPair>> showPaymentDialogMessage()
    {
        // Fed by setPaymentMessage, which bundles the title, message and button flags.
        return showPaymentMessage;
    }

    public MutableLiveData<CharityConfig> getRoundCharityModel()
    {
        // Stays empty if the charity list request fails, since onErrorGetCharityList posts
        // nothing.
        return roundCharityModel;
    }
    //-----------------------------------------------------------------------------------------
}

/*
 * Drives the bill payment screen: it reads the bill id and pay id the user types or scans, checks
 * them with BillValidator, and publishes labels, price, checkbox state, dialogs and navigation
 * through LiveData fields the view observes. Each server request subscribes an ApiObserver that
 * carries a string tag, and the results come back to onSuccess or onError, which switch on that
 * tag. A regular payment runs callBillPayment, then manageBillResponse picks an IPG, Parsian or
 * Sadad route. Parsian and Sadad replies return through replyMpgPayment to a finish request. An
 * IPG payment is followed up on the next resume by an aborting request and then a status check.
 * The fields billId, billPayId, paymentId, billPaymentType, the isWebServiceCalled flag and the
 * cached favorite list carry state between these steps.
 */
package com.prilavel.payment.billpayment.ui.main;

import android.app.Application;
import android.os.Build;
import android.support.v4.media.StringConcatenator;
import android.text.Editable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.google.gson.JsonObject;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.payment.billpayment.data.remote.BillApi;
import com.prilavel.payment.billpayment.ui.favorite.FavoriteListFragment;
import com.prilavel.payment.billpayment.ui.inquiry.InquiryFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import app.urls.ServerUrls;
import app.model.flag.FlagState;
import app.billing.BillDetails;
import app.billing.BillSummary;
import app.billing.PaymentDetails;
import bill.BillItem;
import bill.BillListResponse;
import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import app.model3.StatusResponse;
import app.model3.ValidationError;
import app.model5.BooleanPair;
import app.holder.LabeledValue;
import app.model8.TextTriple;
import app.prefs.AppPreferences;
import app.launcher.AppLauncher;
import state.BarcodeResult;
import bill.check.AnalyticsDelegate;
import bill.check.BillValidator;
import network.ApiObserver;
import network.ResponseCallback;
import response.ResponseHolder;
import payment.CheckPaymentResponse;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Implements ResponseCallback so that every ApiObserver created below, which is given this
 * instance and a tag, reports back here. onSuccess and onError use that tag to choose the handler
 * for the result.
 */
public class BillMainViewModel extends BaseViewModel<ServerUrls> implements ResponseCallback {

    /**
     * Modes carried inside FlagState for the loading observer. Each request shows one mode;
     * onSuccess always hides the progress dialog plus the mode the tag used, while onError hides
     * all three.
     */
    public static final int LOADING_PROGRESS_DIALOG = 1;
    public static final int LOADING_IN_FIELD = 2;
    public static final int LOADING_IN_DIALOG = 3;
    /**
     * Values of billPaymentType. They decide whether onPaymentBtnClick pays by bill id and pay id,
     * or by the stored inquiry parameter.
     */
    private static final int BILL_INQUIRY_TYPE = 0;
    private static final int BILL_REGULAR_TYPE = 1;
    /**
     * Compared with the status and state saved from a Parsian reply. Status 0 with state 3 makes
     * manageFinishResponseError report a done payment even when the finish request fails with 400,
     * 406 or 424.
     */
    private static final int BILL_PAYMENT_SUCCESS_STATE_CODE = 3;
    private static final int BILL_PAYMENT_SUCCESS_RESULT_CODE = 0;
    /**
     * Tags given to each ApiObserver and matched in onSuccess and onError. They identify the
     * request kind; they are not addresses.
     */
    private static final String BILL_PAYMENT_SERVICE = "bill_payment_service";
    private static final String IPG_PAYMENT_CHECK_STATUS = "ipg_payment_check_status";
    private static final String BILL_INQUIRY = "bill_inquiry";
    private static final String BILL_INQUIRY_PAYMENT = "bill_inquiry_payment";
    private static final String GET_FAVORITE_BILL_WEB_SERVICE = "get_favorite_bill";
    private static final String TELECOME_INQUIRY = "telecom_inquiry";
    private static final String MOBILE_INQUIRY = "mobile_inquiry";
    private static final String ADD_FAVORITE_BILL_WEB_SERVICE = "add_favorite_bill";
    /**
     * One tag serves both the Parsian and the Sadad finish request, so both results reach the same
     * handlers.
     */
    public static final String BILL_PAYMENT_FINISH = "bill_payment_finish";
    public static final String IPG_PAYMENT = "ipg_payment";
    /**
     * Also used as the route name inside PaymentRequest. replyMpgPayment matches the returned
     * ValueHolder.name against these same strings.
     */
    public static final String PARSIAN_PAYMENT = "parsian_payment";
    public static final String SADAD_PAYMENT = "sadad_payment";
    /**
     * State the view observes. The setters below call setValue, which LiveData requires on the
     * main thread; the network callbacks meet that rule because every request observes on
     * AndroidSchedulers.mainThread().
     */
    private final MutableLiveData<Boolean> barcodeLiveDate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> typeBoxVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> customerViewVisibility = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLogin = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkBoxActivation = new MutableLiveData<>();
    private final MutableLiveData<Boolean> checkBoxSelection = new MutableLiveData<>();
    private final MutableLiveData<Boolean> payIdEtKeyBoardShow = new MutableLiveData<>();
    private final MutableLiveData<Boolean> inquiryViewActive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showAddBillDialog = new MutableLiveData<>();
    private final MutableLiveData<String> billIdValue = new MutableLiveData<>();
    private final MutableLiveData<String> priceTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billTypeTextView = new MutableLiveData<>();
    private final MutableLiveData<String> customerNameTextView = new MutableLiveData<>();
    private final MutableLiveData<String> showToast = new MutableLiveData<>();
    private final MutableLiveData<String> showSnackBar = new MutableLiveData<>();
    private final MutableLiveData<String> payIdEtValue = new MutableLiveData<>();
    private final MutableLiveData<Integer> billTypeIcon = new MutableLiveData<>();
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<List<BillItem>> billList = new MutableLiveData<>();
    private final MutableLiveData<List<BillItem>> showInquiryDialog = new MutableLiveData<>();
    private final MutableLiveData<BillSummary> showResultPhoneInquiryDialog = new MutableLiveData<>();
    private final MutableLiveData<app.notification2.LabeledValue<BooleanPair>> showPaymentMessage = new MutableLiveData<>();
    private final MutableLiveData<PaymentRequest> paymentNavigator = new MutableLiveData<>();
    private final MutableLiveData<FlagState> showLoading = new MutableLiveData<>();
    /**
     * Created in initialSetup. Its validate methods return 100 for a valid id. The other codes,
     * 101 to 106, are turned into messages by showErrorBillPayId.
     */
    private BillValidator mBillUtil;
    /**
     * Set to true when a request starts and cleared at the top of onSuccess and onError. The
     * payment buttons, manageAddBillResponse and cancelAddBillDialog check it, so a tap during a
     * running request does not start a second payment.
     */
    private boolean isWebServiceCalled = false;
    private boolean isUpdateCheckBox = false;
    /**
     * Set only when an IPG payment is handed to the view. onResumeView consumes it once to send
     * the aborting request for paymentId.
     */
    private boolean isPaymentStart = false;
    /**
     * Status and state from the last Parsian reply, or -1 when none arrived or the reply could not
     * be read.
     */
    private int persianStatusCode = -1;
    private int persianSateCode = -1;
    /**
     * Starts as regular. getOtherBillInquiry and manageResponseGotoPaymentFromInquiry switch it to
     * inquiry. The phone inquiries and manageInquiryError switch it back.
     */
    private int billPaymentType = BILL_REGULAR_TYPE;
    /**
     * Localized label of the current bill type, filled by setType and inserted into the
     * done-payment text in manageFinishResponseError.
     */
    private String billTypeNameFarsi = "";
    /**
     * Body of the inquiry payment request. Both values are set from the inquiry info event, and
     * checkBillParameter refuses to pay while the parameter is empty.
     */
    private String billInquiryParameter = "";
    private String billInquiryBillType = "";
    /**
     * Raw text from the input fields or the decoded barcode. Both start as empty strings, which
     * fail isNumeric, so no validation runs until digits arrive.
     */
    private String billId = "";
    private String billPayId = "";
    /**
     * Id of the payment the server created. The finish, aborting and status-check requests all use
     * it.
     */
    private String paymentId = "";
    /**
     * Local copy of the user's favorite bills. manageBillList replaces the whole list; add-bill
     * success and bus events change single entries; existBillIdInList reads it to lock the
     * checkbox.
     */
    private List<BillItem> mFavBillModelList = new ArrayList<>();
    /**
     * Subscription to AnalyticsDelegate events, disposed in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Checked on resume by manageAppInstalled and cleared once it opens the barcode screen.
     */
    private boolean startInstallApp = false;

    /**
     * The repository must be set before any request, because every call builds its BillApi from
     * getRepository().getGeneralUrl().
     */
    public BillMainViewModel(Application application) {
        super(application);
        setRepository(new ServerUrls());
        initialSetup();
    }

    /**
     * On API 26 and above, the pending app-install check runs first. Then the checkbox is
     * refreshed after edits made on the favorites page. If an IPG payment was launched, the flag
     * is cleared before the aborting request, so a later resume does not send it again; both
     * success and failure of that request lead to callCheckStatusIPGPayment.
     */
    @Override
    public void onResumeView() {
        super.onResumeView();
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            manageAppInstalled();
        updateCheckBox();
        if (isPaymentStart()) {
            setPaymentStart(false);
            callAbortingWebservice(paymentId);
        }
    }

    public void onBarcodeClick(BarcodeResult barcodeResult, AppLauncher appLauncher) {
    }

    /**
     * Starts with the checkbox unchecked and disabled, and the price showing the share-price label
     * followed by a long dash until a valid pay id gives an amount.
     */
    private void initialSetup() {
        mBillUtil = new BillValidator();
        setCheckBoxSelection(false);
        setCheckBoxActivation(false);
        setPriceTvValue(String.format("%s %s", getString(R.string.share_price), MyApplication.getAppContext().getString(R.string.long_dash_share)));
    }

    /**
     * Fills the bill id field from a favorite and shows its type without calling validateBillId,
     * since the id came from the stored list.
     */
    public void onBillListItemClick(String billId) {
        setBillIdValue(billId);
        generateBillType(billId, true);
    }

    /**
     * Stores the text on every change, but only all-digit text updates the type box and checkbox.
     * A bill already in favorites is shown checked and locked; any other bill gets a checkbox that
     * is both checked and enabled only when the id and pay id pair validates or, in inquiry mode,
     * the bill id alone is valid.
     */
    public void onBillIdTextChange(Editable s) {
        if (s.toString().equalsIgnoreCase("")) {
            setPayIdEtValue("");
        }
        billId = s.toString();
        if (isNumeric(billId)) {
            boolean isValid = mBillUtil.validateBillId(billId) == 100;
            generateBillType(billId, isValid);
            if (existBillIdInList(billId)) {
                setCheckBoxSelection(true);
                setCheckBoxActivation(false);
            } else {
                setCheckBoxSelection(isBillAndPayIdValid(billId, billPayId) || isInquiryBillTrust(billId));
                setCheckBoxActivation(isBillAndPayIdValid(billId, billPayId) || isInquiryBillTrust(billId));
            }
        }
    }

    /**
     * In inquiry mode no pay id is needed, so a valid bill id alone is enough to allow adding the
     * bill to favorites.
     */
    private boolean isInquiryBillTrust(String billId) {
        return billPaymentType == BILL_INQUIRY_TYPE && isBillIdValid(billId);
    }

    private boolean isBillIdValid(String billId) {
        return mBillUtil.validateBillId(billId) == 100;
    }

    /**
     * Validates the pair only when both fields hold digits; billId keeps the last value set by
     * onBillIdTextChange or decode.
     */
    public void onPayIdTextChange(Editable s) {
        billPayId = s.toString();
        if (isNumeric(billId) && isNumeric(billPayId)) {
            setBillAndPayFields(isBillAndPayIdValid(billId, billPayId));
        }
    }

    /**
     * Invalid ids map to the "not_valid_bill_type" marker, which setType answers by hiding the
     * type box.
     */
    private void generateBillType(String billId, boolean isValid) {
        if (isValid) {
            setType(mBillUtil.getBillType(billId, MyApplication.getAppContext()));
        } else {
            setType("not_valid_bill_type");
        }
    }

    /**
     * Only the eight listed type names change the label, icon and billTypeNameFarsi. Any other
     * name returned by getBillType leaves the previous label, icon, name and box visibility as
     * they were.
     */
    private void setType(String type) {
        if (!"not_valid_bill_type".equals(type)) {
            switch (type) {
                case "tax":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_Tax));
                    setBillTypeIcon(R.drawable.ic_bill_tax);
                    billTypeNameFarsi = getString(R.string.bill_Tax);
                    break;
                case "water":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_water));
                    setBillTypeIcon(R.drawable.ic_bill_water);
                    billTypeNameFarsi = getString(R.string.bill_water);
                    break;
                case "electricity":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_power));
                    setBillTypeIcon(R.drawable.ic_bill_power);
                    billTypeNameFarsi = getString(R.string.bill_power);
                    break;
                case "gas":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_gas));
                    setBillTypeIcon(R.drawable.ic_bill_gas);
                    billTypeNameFarsi = getString(R.string.bill_gas);
                    break;
                case "cellphone":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_mobile));
                    setBillTypeIcon(R.drawable.ic_bill_mobile);
                    billTypeNameFarsi = getString(R.string.bill_mobile);
                    break;
                case "toll":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_municipal));
                    setBillTypeIcon(R.drawable.ic_bill_municipal);
                    billTypeNameFarsi = getString(R.string.bill_municipal);
                    break;
                case "phone":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_telephone));
                    setBillTypeIcon(R.drawable.ic_bill_telephone);
                    billTypeNameFarsi = getString(R.string.bill_telephone);
                    break;
                case "driving-crimes":
                    setTypeBoxVisibility(true);
                    setBillTypeTextView(getString(R.string.bill_traffic));
                    setBillTypeIcon(R.drawable.ic_bill_tarfic);
                    billTypeNameFarsi = getString(R.string.bill_traffic);
                    break;
            }
        } else {
            setTypeBoxVisibility(false);
        }
    }

    /**
     * String.matches tests the whole string, so "" and "12a" both return false and "0042" returns
     * true.
     */
    private static boolean isNumeric(String str) {
        String numberPattern = "[0-9]+";
        if (str.matches(numberPattern)) {
            return true;
        }
        return false;
    }

    /**
     * The three checks run in order and stop at the first failure: bill id format, pay id format,
     * then whether the two belong together.
     */
    private boolean isBillAndPayIdValid(String billId, String payId) {
        return mBillUtil.validateBillId(billId) == 100 &&
                mBillUtil.validateAltBillId(payId) == 100 &&
                mBillUtil.isValidPair(billId, payId);
    }

    /**
     * A valid pair shows the type and price, hides the keyboard and checks and enables the
     * checkbox; an invalid pair clears it and restores the dash price. The favorite check runs
     * last, so a stored bill always ends checked but disabled, whichever branch ran.
     */
    private void setBillAndPayFields(boolean isValid) {
        if (isValid) {
            generateBillType(billId, true);
            setPrice(billPayId, true);
            setPayIdEtKeyBoardShow(false);
            setCheckBoxSelection(true);
            setCheckBoxActivation(true);
        } else {
            setCheckBoxSelection(false);
            setCheckBoxActivation(false);
            setPrice(billPayId, false);
        }
        if (existBillIdInList(billId)) {
            setCheckBoxSelection(true);
            setCheckBoxActivation(false);
        }
    }

    /**
     * For example, pay id "12300512" has 8 digits, so its first 3 digits "123" are kept and
     * multiplied by 1000 to 123000, formatted with US grouping as "123,000". A 5-digit pay id is
     * used whole, and an empty one gives 0.
     */
    private void setPrice(String payId, boolean isValid) {
        if (isValid) {
            NumberFormat decimalFormat = NumberFormat.getNumberInstance(Locale.US);
            long price;
            // The amount sits in the pay id's leading digits, counted in thousands.
            if (!payId.equals(""))
                price = Long.parseLong(payId.length() == 5 ? payId : payId.substring(0, payId.length() - 5)) * 1000;
            else
                price = 0;
            String priceStr = decimalFormat.format(price);
            // MessageFormat first joins the share-price label and the placeholder string into one
            // template; String.format then fills it with the space-prefixed amount and the Rial
            // label.
            setPriceTvValue(String.format(
                    MessageFormat.format(
                            "{0}{1}",
                            getString(R.string.share_price),
                            getString(R.string.placeHolder)
                    ),
                    StringConcatenator.concat(" ", priceStr),
                    getString(R.string.Rial)));
        } else {
            setPriceTvValue(String.format("%s %s",
                    getString(R.string.share_price),
                    MyApplication.getAppContext().getString(R.string.long_dash_share)));
        }
    }

    /**
     * Compares bill ids exactly and case-sensitively, while the edit and delete handlers compare
     * ignoring case.
     */
    private boolean existBillIdInList(String billId) {
        if (mFavBillModelList.size() > 0) {
            for (int i = 0; i < mFavBillModelList.size(); i++) {
                BillItem model = mFavBillModelList.get(i);
                if (model.getBillId().equals(billId)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Checking the box for a bill that is already a favorite only shows a toast and leaves the
     * selection LiveData unchanged.
     */
    public void onCheckBoxClick(boolean isChecked) {
        if (isChecked && existBillIdInList(billId)) {
            setShowToast(getString(R.string.bill_name_add_before));
        } else {
            setCheckBoxSelection(isChecked);
        }
    }

    public void onOpenFavoriteBillFragment() {
        setNavigator(FavoriteListFragment.newInstance());
    }

    /**
     * Reports a missing connection with a toast, not the snackbar used by checkInternet. On
     * success, manageAddBillResponse continues into the payment that was waiting on the add-bill
     * dialog.
     */
    public void addNewBill(BillItem billItem) {
        if (isNetworkConnected()) {
            boolean isLoginValid = checkLogin();
            if (isLoginValid) {
                showLoading(new FlagState(true, LOADING_IN_DIALOG));
                setWebserviceCalled(true);
                callAddBill(billItem);
            } else {
                setShowLogin(true);
            }
        } else {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    /**
     * Clears the snackbar when online, so an earlier "no internet" message disappears at the next
     * successful check.
     */
    private boolean checkInternet() {
        if (!isNetworkConnected()) {
            setShowSnackBar(getString(R.string.error_not_found_internet));
            return false;
        }
        setShowSnackBar("");
        return true;
    }

    private void showBillAndPayMismatch() {
        setShowToast(getString(R.string.error_pay_id_bill_id_mis_match));
    }

    /**
     * Maps validator codes 101 to 106 to toasts; 100 and any other code show nothing.
     */
    private void showErrorBillPayId(int state) {
        switch (state) {
            case 101:
                setShowToast(getString(R.string.error_bill_id_enter));
                break;
            case 102:
                setShowToast(getString(R.string.error_bill_id_worng));
                break;
            case 103:
                setShowToast(getString(R.string.error_bill_id_complete));
                break;
            case 104:
                setShowToast(getString(R.string.error_pay_id_enter));
                break;
            case 105:
                setShowToast(getString(R.string.error_pay_id_wrong));
                break;
            case 106:
                setShowToast(getString(R.string.error_pay_id_complete));
                break;
        }
    }

    /**
     * The button pays by bill id and pay id in regular mode, and by the stored inquiry parameter
     * in inquiry mode.
     */
    public void onPaymentBtnClick(boolean checkItemBill) {
        if (billPaymentType == BILL_REGULAR_TYPE) {
            managePaymentButton(checkItemBill);
        } else {
            manageInquiryPayment(checkItemBill);
        }
    }

    /**
     * When the user asked to save a bill that is not yet a favorite, the add-bill dialog opens
     * first. The payment then resumes from manageAddBillResponse or cancelAddBillDialog.
     */
    private void manageInquiryPayment(boolean checkItemBill) {
        if (checkInternet() && checkBillParameter()) {
            if (checkLogin()) {
                if (!needAddBill(billInquiryParameter, checkItemBill)) {
                    if (!isWebserviceCalled()) {
                        callInquiryPaymentInfo();
                    }
                } else {
                    openAddBillDialog();
                }
            } else {
                setShowLogin(true);
            }
        }
    }

    /**
     * Same order as manageInquiryPayment, but the first gate is checkBillIdPayIdAndShowToast,
     * which shows the reason a pair is refused.
     */
    private void managePaymentButton(boolean checkItemBill) {
        if (checkInternet() && checkBillIdPayIdAndShowToast()) {
            if (checkLogin()) {
                if (!needAddBill(billId, checkItemBill)) {
                    if (!isWebserviceCalled())
                        billPayment();
                } else {
                    openAddBillDialog();
                }
            } else {
                setShowLogin(true);
            }
        }
    }

    private void openAddBillDialog() {
        showAddBillDialog(true);
    }

    private void showAddBillDialog(Boolean isDialog) {
        showAddBillDialog.setValue(isDialog);
    }

    /**
     * Checks connection and login again because manageAddBillResponse and cancelAddBillDialog call
     * it directly, without the button's checks.
     */
    private void billPayment() {
        if (checkInternet()) {
            boolean isLoginValid = checkLogin();
            if (isLoginValid) {
                showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callBillPayment();
            } else {
                setShowLogin(true);
            }
        }
    }

    public void decodeBarcodeData(String barcodeContent) {
        decode(barcodeContent);
    }

    /**
     * An input shorter than 26 characters keeps the current ids but still runs the validity
     * check on them.
     */
    private void decode(String str) {
        if (str.length() >= 26) {
            // The bill id takes the first 13 characters, the pay id follows after one separator.
            String billIdLocal = str.substring(0, 13);
            String payIdLocal = str.substring(14, 26);
            // Both parts pass through stripLeadingZeros before they are stored and validated, so
            // the fields show the same text the validator checked.
            billId = mBillUtil.stripLeadingZeros(billIdLocal);
            billPayId = mBillUtil.stripLeadingZeros(payIdLocal);
        }
        // Fields are filled only for a valid pair. An invalid scan leaves the view unchanged, yet
        // the decoded ids stay stored in billId and billPayId.
        if (isBillAndPayIdValid(billId, billPayId)) {
            setPayIdEtValue(billPayId);
            setBillIdValue(billId);
            setTypeBoxVisibility(true);
            setBillAndPayFields(true);
        }
    }

    /**
     * Without login this returns silently, unlike the payment paths that set showLogin. The
     * in-field loading it shows is hidden in the GET_FAVORITE_BILL_WEB_SERVICE branch of
     * onSuccess.
     */
    public void getFavoriteBillList() {
        if (checkInternet() && checkLogin()) {
            showLoading(new FlagState(true, LOADING_IN_FIELD));
            setWebserviceCalled(true);
            callList();
        }
    }

    /**
     * Pattern shared by every request here: build BillApi from the repository, run on the io
     * scheduler and deliver on the main thread so handlers can call setValue. The observer
     * registers its Disposable with addDisposable, so the base view model can cancel it, and also
     * keeps it in its own field.
     */
    private void callList() {
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callBillList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, GET_FAVORITE_BILL_WEB_SERVICE) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    public void paymentLogClick() {
        setNavigator(PaymentLogFragment.newInstance());
    }

    /**
     * Checks connection and login again because manageAddBillResponse and cancelAddBillDialog call
     * it directly.
     */
    private void callInquiryPaymentInfo() {
        if (checkInternet()) {
            if (checkLogin()) {
                showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
                setWebserviceCalled(true);
                callInquiryPayment();
            } else {
                setShowLogin(true);
            }
        }
    }

    /**
     * Public and unguarded: it neither checks login nor sets the busy flag, and it sends whatever
     * billInquiryParameter and billInquiryBillType currently hold.
     */
    public void callInquiryPayment() {
        JsonObject jsonObject = generateJson(billInquiryParameter, billInquiryBillType);
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .billInquiryPayment(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BILL_INQUIRY_PAYMENT) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * The mode switches to inquiry before the connection check, so even an offline attempt leaves
     * later button taps on the inquiry path. The type is stored after the request starts; the
     * result arrives through the main-thread scheduler and onSuccess reads it from
     * billInquiryBillType.
     */
    public void getOtherBillInquiry(final String param, final String type) {
        billPaymentType = BILL_INQUIRY_TYPE;
        if (isNetworkConnected()) {
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callOtherBillInquiry(param, type);
            billInquiryBillType = type;
        } else {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    private void callOtherBillInquiry(final String param, final String type) {
        JsonObject jsonObject = generateJson(param, type);
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .billInquiryWebService(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BILL_INQUIRY) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Body for both inquiry requests: the parameter and its type under the keys "billParameter"
     * and "billType".
     */
    private JsonObject generateJson(String billParameter, String billType) {
        JsonObject json = new JsonObject();
        json.addProperty("billParameter", billParameter);
        json.addProperty("billType", billType);
        return json;
    }

    /**
     * Phone and cellphone inquiries reset the mode to regular, because their result is only shown
     * in a dialog and is not paid from the inquiry parameter.
     */
    public void getTelephoneInquiry(final String param, final String city) {
        billPaymentType = BILL_REGULAR_TYPE;
        if (isNetworkConnected()) {
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callTelephoneInquiry(param, city);
        } else {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    private void callTelephoneInquiry(final String param, final String city) {
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .telecomInquiryWebService(param, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, TELECOME_INQUIRY) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    public void getCellphoneInquiry(final String param) {
        billPaymentType = BILL_REGULAR_TYPE;
        if (isNetworkConnected()) {
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
            callCellphoneInquiry(param);
        } else {
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
        }
    }

    private void callCellphoneInquiry(String param) {
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .cellphoneInquiryWebService(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, MOBILE_INQUIRY) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    public MutableLiveData<String> getBillIdValue() {
        return billIdValue;
    }

    public MutableLiveData<String> getCustomerNameTextView() {
        return customerNameTextView;
    }

    public MutableLiveData<String> getBillTypeTextView() {
        return billTypeTextView;
    }

    public MutableLiveData<Boolean> getTypeBoxVisibility() {
        return typeBoxVisibility;
    }

    public MutableLiveData<String> getPriceTvValue() {
        return priceTvValue;
    }

    public MutableLiveData<Boolean> getPayIdEtKeyBoardShow() {
        return payIdEtKeyBoardShow;
    }

    public MutableLiveData<Boolean> getBarcodeStatus() {
        return barcodeLiveDate;
    }

    public MutableLiveData<Integer> getBillTypeIcon() {
        return billTypeIcon;
    }

    public MutableLiveData<Boolean> getCheckBoxActivation() {
        return checkBoxActivation;
    }

    public MutableLiveData<Boolean> getCheckBoxSelection() {
        return checkBoxSelection;
    }

    public MutableLiveData<String> getPayIdEtText() {
        return payIdEtValue;
    }

    public MutableLiveData<Boolean> getCustomerViewVisibility() {
        return customerViewVisibility;
    }

    public MutableLiveData<Boolean> getInquiryViewActive() {
        return inquiryViewActive;
    }

    public MutableLiveData<Boolean> getAddBillDialog() {
        return showAddBillDialog;
    }

    /**
     * Records the type in extraText before navigating. That value comes back with the inquiry_info
     * event, where showInquiryInfoOnPaymentPage uses it for the type box and for
     * billInquiryBillType. A null result does nothing.
     */
    private void manageOtherBillInquiryResponse(BillDetails res, String type) {
        if (res != null) {
            res.extraText = type;
            setNavigator(InquiryFragment.newInstance(res));
        }
    }

    public MutableLiveData<Fragment> navigator() {
        return navigator;
    }

    private void setNavigator(Fragment fragment) {
        navigator.setValue(fragment);
    }

    public MutableLiveData<List<BillItem>> showInquiryDialog() {
        return showInquiryDialog;
    }

    private void setInquiryDialog(List<BillItem> billList) {
        showInquiryDialog.setValue(billList);
    }

    /**
     * Offers the cached favorites, possibly empty, for choosing a bill to inquire about.
     */
    public void onInquiryViewClick() {
        setInquiryDialog(mFavBillModelList);
    }

    public MutableLiveData<String> getShowSnackBar() {
        return showSnackBar;
    }

    /**
     * The body sends the pay id under "paymentId" and the mobile number stored in AppPreferences
     * as "cellphone".
     */
    private void callBillPayment() {
        JsonObject jsonObject = generateJson(new TextTriple(billId, billPayId, getMobile()));
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callBillPaymentWebService(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BILL_PAYMENT_SERVICE) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private JsonObject generateJson(TextTriple body) {
        JsonObject json = new JsonObject();
        json.addProperty("billId", body.first);
        json.addProperty("paymentId", body.second);
        json.addProperty("cellphone", body.third);
        return json;
    }

    private String getMobile() {
        return AppPreferences.getInstance(MyApplication.getAppContext()).getMobile();
    }

    /**
     * The payment type is matched ignoring case. An unknown type only stores paymentId: the
     * loading dialog is already hidden by onSuccess and no navigation follows.
     */
    private void manageBillResponse(app.model3.PaymentRequest response) {
        paymentId = response.getPaymentId();
        if ("ipg".equalsIgnoreCase(response.getPaymentType()))
            setupIpgPayment(new PaymentRequest(getMobile(), response.getPaymentData()));
        else if ("mpg-pec".equalsIgnoreCase(response.getPaymentType()))
            setupParsianPayment(response);
        else if ("mpg-sadad".equalsIgnoreCase(response.getPaymentType()))
            setupSadadPayment(response);
    }

    /**
     * The route name in PaymentRequest lets the payment screen's reply find manageParsianReply
     * through replyMpgPayment. isPaymentStart stays false, so no aborting request follows on
     * resume.
     */
    private void setupParsianPayment(app.model3.PaymentRequest response) {
        paymentId = response.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest
                (getMobile(),
                        response.getPaymentData(),
                        response.getPaymentMeta(),
                        PARSIAN_PAYMENT));
    }

    /**
     * Same as the Parsian route but tagged for manageSadadReply.
     */
    private void setupSadadPayment(app.model3.PaymentRequest response) {
        paymentId = response.getPaymentId();
        paymentNavigator.setValue(new PaymentRequest
                (getMobile(),
                        response.getPaymentData(),
                        response.getPaymentMeta(),
                        SADAD_PAYMENT));
    }

    /**
     * Only IPG payments set isPaymentStart, because the view leaves the app and the outcome is
     * learned on resume through the aborting request and status check.
     */
    private void setupIpgPayment(PaymentRequest request) {
        setPaymentStart(true);
        paymentNavigator.setValue(request);
    }

    public MutableLiveData<PaymentRequest> paymentNavigator() {
        return paymentNavigator;
    }

    /**
     * Names other than the two route tags are ignored.
     */
    public void replyMpgPayment(ValueHolder valueHolder) {
        switch (valueHolder.name) {
            case PARSIAN_PAYMENT:
                manageParsianReply(valueHolder);
                break;
            case SADAD_PAYMENT:
                manageSadadReply(valueHolder);
                break;
        }
    }

    /**
     * A null value means no result came back: the label and code from the holder become the
     * message, and nothing is sent to the server.
     */
    private void manageSadadReply(ValueHolder valueHolder) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        if (valueHolder.value != null) {
            callFinishSadadPayment(paymentId, (ResponseHolder) valueHolder.value);
        } else {
            String message = buildErrorMessage(valueHolder.label, valueHolder.code);
            setPaymentMessage(getString(R.string.bill_Payment), message, new BooleanPair(true, true));
        }
    }

    /**
     * The codes are read inside try so that a missing or unreadable reply resets them to -1 and
     * can never match the success pair in manageFinishResponseError. A null value shows an
     * unexpected-error message instead of a finish request.
     */
    private void manageParsianReply(ValueHolder valueHolder) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        try {
            PaymentResponse temp = (PaymentResponse) valueHolder.value;
            persianStatusCode = temp.getStatus();
            persianSateCode = temp.getState();
        } catch (Exception e) {
            e.printStackTrace();
            persianStatusCode = -1;
            persianSateCode = -1;
        }
        if (valueHolder.value != null) {
            callFinishParsianPayment((PaymentResponse) valueHolder.value);
        } else {
            String message = buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_un_expected),
                    valueHolder.code);
            setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                    message,
                    new BooleanPair(true, true));
        }
    }

    /**
     * Skipped entirely when offline, with only a toast; the payment result then reaches the server
     * through no other path in this class.
     */
    private void callFinishParsianPayment(PaymentResponse data) {
        if (isNetworkConnected()) {
            callFinishParsian(paymentId, data);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
    }

    /**
     * The finish request carries paymentId in the call and the Parsian reply fields in the body.
     */
    private void callFinishParsian(final String paymentId, PaymentResponse data) {
        JsonObject json = generateJson(data);
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callFinishBillPayment(paymentId, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BILL_PAYMENT_FINISH) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    private JsonObject generateJson(PaymentResponse body) {
        JsonObject json = new JsonObject();
        json.addProperty("enData", body.getEnData());
        json.addProperty("status", body.getStatus());
        json.addProperty("state", body.getState());
        json.addProperty("errorType", body.getErrorType());
        json.addProperty("message", body.getMessage());
        return json;
    }

    private void callFinishSadadPayment(String paymentId, ResponseHolder data) {
        if (isNetworkConnected()) {
            callFinishSadad(paymentId, data);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
            setWebserviceCalled(true);
        } else
            setShowToast(MyApplication.getAppContext().getString(R.string.error_not_found_internet));
    }

    /**
     * Uses the same endpoint and tag as callFinishParsian, so manageFinishResponse and
     * manageFinishResponseError handle Sadad results too. The Parsian codes are set only by
     * manageParsianReply, so a Sadad finish leaves them at their previous values.
     */
    private void callFinishSadad(String paymentId, ResponseHolder data) {
        JsonObject json = generateSadadJson(data);
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callFinishBillPayment(paymentId, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, BILL_PAYMENT_FINISH) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * When the holder's isLoading is set, its payload is sent as it is. Otherwise only the status
     * is sent, under "resCode".
     */
    private JsonObject generateSadadJson(ResponseHolder body) {
        if (body.isLoading)
            return body.payload;
        JsonObject json = new JsonObject();
        json.addProperty("resCode", body.status);
        return json;
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean isCalled) {
        isWebServiceCalled = isCalled;
    }

    /**
     * Busy flag, progress dialog and snackbar are reset before dispatch for every tag, so each
     * handler may start a follow-up request. The casts expect ApiObserver to deliver the model
     * type that fits each tag; unknown tags are ignored.
     */
    @Override
    public void onSuccess(Object data, int resultCode, final String url) {
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        setWebserviceCalled(false);
        setShowSnackBar("");
        switch (url) {
            case BILL_PAYMENT_SERVICE:
                manageBillResponse((app.model3.PaymentRequest) data);
                break;
            case BILL_PAYMENT_FINISH:
                manageFinishResponse((StatusResponse) data);
                break;
            case IPG_PAYMENT_CHECK_STATUS:
                manageCheckPaymentResponse((CheckPaymentResponse) data);
                break;
            case BILL_INQUIRY:
                manageOtherBillInquiryResponse((BillDetails) data, billInquiryBillType);
                break;
            case BILL_INQUIRY_PAYMENT:
                manageResponseGotoPaymentFromInquiry((PaymentDetails) data);
                break;
            case GET_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_IN_FIELD));
                manageBillList((BillListResponse) data, resultCode);
                break;
            case TELECOME_INQUIRY:
            case MOBILE_INQUIRY:
                manageResponsePhoneInquiry((BillSummary) data);
                break;
            case "Aborting_WebService":
                callCheckStatusIPGPayment();
                break;
            case ADD_FAVORITE_BILL_WEB_SERVICE:
                showLoading(new FlagState(false, LOADING_IN_DIALOG));
                manageAddBillResponse((BillItem) data);
                break;
        }
    }

    /**
     * "done" shows the result with both flags true, "pending" with enabled only. Any other status
     * keeps whatever the no-argument BooleanPair constructor holds.
     */
    private void manageFinishResponse(StatusResponse response) {
        String status = response.getStatus();
        BooleanPair booleanPair = new BooleanPair();
        if (status.equals("done")) {
            booleanPair.enabled = true;
            booleanPair.visible = true;
        } else if (status.equals("pending")) {
            booleanPair.enabled = true;
            booleanPair.visible = false;
        }
        setPaymentMessage(getString(R.string.bill_Payment), response.getMessage(), booleanPair);
    }

    /**
     * Marks the inquiry view inactive before showing the phone or cellphone result dialog.
     */
    private void manageResponsePhoneInquiry(BillSummary res) {
        setInquiryViewActive(false);
        showResultPhoneInquiryDialog(res);
    }

    /**
     * Reached after the aborting request either succeeds or fails. When offline it does nothing,
     * so no result is shown for that IPG payment.
     */
    private void callCheckStatusIPGPayment() {
        if (isNetworkConnected()) {
            callCheckPayment(paymentId);
            setWebserviceCalled(true);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    private void callCheckPayment(String paymentId) {
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callCheckPayment(paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, IPG_PAYMENT_CHECK_STATUS) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * The success toast shows even for a null item; only a non-null item is cached and published.
     * Since onSuccess has just cleared the busy flag, the waiting payment normally starts right
     * after.
     */
    private void manageAddBillResponse(BillItem res) {
        setShowToast(MyApplication.getAppContext().getString(R.string.add_bill_success));
        if (res != null) {
            mFavBillModelList.add(res);
            setBillList(mFavBillModelList);
        }
        if (!isWebserviceCalled()) {
            if (billPaymentType == BILL_REGULAR_TYPE)
                billPayment();
            else
                callInquiryPaymentInfo();
        }
    }

    /**
     * Dismissing the dialog without saving continues the same payment path as a successful save.
     */
    public void cancelAddBillDialog() {
        if (!isWebserviceCalled()) {
            if (billPaymentType == BILL_REGULAR_TYPE)
                billPayment();
            else
                callInquiryPaymentInfo();
        }
    }

    public MutableLiveData<List<BillItem>> updateBillList() {
        return billList;
    }

    private void setBillList(List<BillItem> mBillList) {
        this.billList.setValue(mBillList);
    }

    /**
     * Only a 200 response with a positive count replaces the cache; an empty or failed response
     * keeps the old list and publishes nothing.
     */
    private void manageBillList(BillListResponse response, int resultCode) {
        if (resultCode == 200) {
            if (response != null && response.getCount() > 0) {
                mFavBillModelList = response.getBills();
                if (mFavBillModelList != null && mFavBillModelList.size() > 0) {
                    setBillList(mFavBillModelList);
                }
            }
        }
    }

    public MutableLiveData<Boolean> showLogin() {
        return showLogin;
    }

    /**
     * Events from the AnalyticsDelegate singleton are cast to LabeledValue and routed to
     * handleChangeBillList.
     */
    public void observeChangeBillList() {
        mDisposable = AnalyticsDelegate.getInstance().subscribe(busEvent -> handleChangeBillList((LabeledValue) busEvent));
    }

    /**
     * Lets a caller deliver an event directly, through the same handler the bus subscription uses.
     */
    public static void invokeChangeBillList(BillMainViewModel viewModel, LabeledValue busEvent) { viewModel.handleChangeBillList(busEvent); }

    /**
     * Only the "change_bill" tag is handled, and event names are compared ignoring case. The list
     * is published after every such event, even for an unknown name.
     */
    private void handleChangeBillList(LabeledValue busEvent) {
        if (busEvent.tag.equals("change_bill")) {
            if (busEvent.name.equalsIgnoreCase("add_bill")) {
                updateListWithAddOnBillListPage((BillItem) busEvent.value);
            } else if (busEvent.name.equalsIgnoreCase("edit_bill")) {
                updateListWithEditOnBillListPage((BillItem) busEvent.value);
            } else if (busEvent.name.equalsIgnoreCase("delete_bill")) {
                updateListWithDeleteOnBillListPage((BillItem) busEvent.value);
            }
            setBillList(mFavBillModelList);
        }
    }

    /**
     * Marks the checkbox for a refresh on the next resume, because a newly added favorite must
     * lock the checkbox for the bill on screen.
     */
    private void updateListWithAddOnBillListPage(BillItem billItem) {
        if (billItem != null) {
            mFavBillModelList.add(billItem);
        }
        isUpdateCheckBox = true;
    }

    /**
     * Replaces every entry with a matching id and leaves the checkbox flag alone, since the set of
     * favorite ids does not change.
     */
    private void updateListWithEditOnBillListPage(BillItem billItem) {
        if (!mFavBillModelList.isEmpty()) {
            for (int i = 0; i < mFavBillModelList.size(); i++) {
                if (billItem.getBillId().equalsIgnoreCase(mFavBillModelList.get(i).getBillId())) {
                    mFavBillModelList.set(i, billItem);
                }
            }
        }
    }

    /**
     * Removes only the first match, then marks the checkbox for a refresh so a deleted favorite
     * can be selected again.
     */
    private void updateListWithDeleteOnBillListPage(BillItem billItem) {
        if (!mFavBillModelList.isEmpty()) {
            for (int i = 0; i < mFavBillModelList.size(); i++) {
                if (billItem.getBillId().equalsIgnoreCase(mFavBillModelList.get(i).getBillId())) {
                    mFavBillModelList.remove(i);
                    break;
                }
            }
        }
        isUpdateCheckBox = true;
    }

    /**
     * Runs once per flagged change and reuses setBillAndPayFields, so validity and favorite status
     * are judged exactly as during typing.
     */
    private void updateCheckBox() {
        if (isUpdateCheckBox) {
            setBillAndPayFields(isBillAndPayIdValid(billId, billPayId));
            isUpdateCheckBox = false;
        }
    }

    @Override
    public void onError(List errorList, int resultCode, String url) {
        // Any request can end here, so all three loading indicators are hidden, not only the one
        // the request showed. This comes first, so a status check started below keeps its own.
        setWebserviceCalled(false);
        showLoading(new FlagState(false, LOADING_PROGRESS_DIALOG));
        showLoading(new FlagState(false, LOADING_IN_DIALOG));
        showLoading(new FlagState(false, LOADING_IN_FIELD));
        // A 401 on any request signs the user out, whatever its tag.
        if (resultCode == 401) {
            manageUnauthorized();
        } else {
            switch (url) {
                case BILL_PAYMENT_SERVICE:
                    manageResponseError(errorList, resultCode);
                    break;
                case IPG_PAYMENT_CHECK_STATUS:
                    manageResponseError(errorList, resultCode);
                    break;
                case BILL_PAYMENT_FINISH:
                    manageFinishResponseError(errorList, resultCode);
                    break;
                // A failed aborting request still leads to a status check, so the IPG outcome is
                // reported either way.
                case "Aborting_WebService":
                    callCheckStatusIPGPayment();
                    break;
                case GET_FAVORITE_BILL_WEB_SERVICE:
                    manageListBillError(errorList, resultCode);
                    break;
                case ADD_FAVORITE_BILL_WEB_SERVICE:
                    manageAddBillError(errorList, resultCode);
                    break;
                case TELECOME_INQUIRY:
                case MOBILE_INQUIRY:
                    manageInquiryError(errorList, resultCode);
                    break;
                case BILL_INQUIRY:
                    manageInquiryError(errorList, resultCode);
                    break;
                case BILL_INQUIRY_PAYMENT:
                    manageInquiryError(errorList, resultCode);
                    break;
                // Unknown tags show a generic error with both flags false.
                default:
                    BooleanPair booleanPair = new BooleanPair(false, false);
                    setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                            MyApplication.getAppContext().getString(R.string.error_un_expected),
                            booleanPair);
                    break;
            }
        }
    }

    /**
     * Clears the token and mobile, so checkLogin returns false until the user signs in again.
     */
    private void manageUnauthorized() {
        AppPreferences preferences = AppPreferences.getInstance(getApplication());
        preferences.setToken("");
        preferences.setMobile("");
        setShowLogin(true);
    }

    /**
     * Any inquiry failure resets the mode to regular. For 404, 400 and 412, one message is posted
     * for each returned error.
     */
    private void manageInquiryError(List errorList, int resultCode) {
        billPaymentType = BILL_REGULAR_TYPE;
        if (resultCode == 424) {
            manageServerError(errorList, resultCode);
        } else if (resultCode == 404 || resultCode == 400 || resultCode == 412) {
            for (Object inquiryError : errorList) {
                ValidationError error = (ValidationError) inquiryError;
                String errorMessage = buildErrorMessage(error.getMessage(), resultCode);
                BooleanPair booleanPair = new BooleanPair(false, false);
                setPaymentMessage(MyApplication.getAppContext().getString(R.string.billInquiry),
                        errorMessage, booleanPair);
            }
        } else {
            manageOtherError(errorList);
        }
    }

    /**
     * 400 and 409 toast each returned error with its code; 500 uses a fixed config error text;
     * anything else goes to manageOtherError.
     */
    private void manageAddBillError(List errorList, int resultCode) {
        setPayIdEtKeyBoardShow(false);
        switch (resultCode) {
            case 400:
            case 409:
                for (Object inquiryError : errorList) {
                    ValidationError error = (ValidationError) inquiryError;
                    String errorMessage = buildErrorMessage(error.getMessage(), resultCode);
                    setShowToast(errorMessage);
                }
                break;
            case 500:
                setShowToast(MyApplication.getAppContext()
                        .getString(R.string.get_pack_config_error));
                break;
            default:
                manageOtherError(errorList);
                break;
        }
    }

    /**
     * Mirrors manageAddBillError but reports through the snackbar, with 404 in place of 400 and
     * 409.
     */
    private void manageListBillError(List errorList, int resultCode) {
        switch (resultCode) {
            case 404:
                for (Object inquiryError : errorList) {
                    ValidationError error = (ValidationError) inquiryError;
                    String errorMessage = buildErrorMessage(error.getMessage(), resultCode);
                    setShowSnackBar(errorMessage);
                }
                break;
            case 500:
                setShowSnackBar(MyApplication.getAppContext()
                        .getString(R.string.get_pack_config_error));
                break;
            default:
                manageOtherError(errorList);
                break;
        }
    }

    private void showLoading(FlagState flagState) {
        showLoading.setValue(flagState);
    }

    public MutableLiveData<FlagState> loading() {
        return showLoading;
    }

    /**
     * 424 and 406 produce a coded dialog, 400 produces raw toasts, and any other code produces the
     * timeout dialog.
     */
    private void manageResponseError(List errorList, int resultCode) {
        switch (resultCode) {
            case 424:
            case 406:
                manageServerError(errorList, resultCode);
                break;
            case 400:
                manageBadRequest(errorList);
                break;
            default:
                manageOtherError(errorList);
                break;
        }
    }

    /**
     * Only the last error's message is kept; an empty list shows the dialog with an empty message.
     */
    private void manageServerError(List errorList, int resultCode) {
        String errorMessage = "";
        for (Object inquiryError : errorList) {
            ValidationError error = (ValidationError) inquiryError;
            errorMessage = buildErrorMessage(error.getMessage(), resultCode);
        }
        BooleanPair booleanPair = new BooleanPair(false, false);
        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                errorMessage, booleanPair);
    }

    /**
     * Shows each server message as its own toast, without a code.
     */
    private void manageBadRequest(List errorList) {
        for (Object ve : errorList) {
            ValidationError error = (ValidationError) ve;
            setShowToast(error.getMessage());
        }
    }

    /**
     * Uses the generic timeout text with each error's own errorCode; the last error wins, and an
     * empty list gives an empty message.
     */
    private void manageOtherError(List errorList) {
        String errorMessage = "";
        for (Object inquiryError : errorList) {
            ValidationError error = (ValidationError) inquiryError;
            errorMessage = buildErrorMessage(MyApplication.getAppContext().getString(R.string.error_timeout_http),
                    error.errorCode);
        }
        BooleanPair booleanPair = new BooleanPair(false, false);
        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                errorMessage, booleanPair);
    }

    /**
     * A Parsian reply with status 0 and state 3 is treated as paid even though the finish request
     * failed, so the user sees the done message with the bill type name. Otherwise 406 and 424
     * show the server's message, 400 a coded 804 message, and 404 a pay-id message with both flags
     * false.
     */
    private void manageFinishResponseError(List errorList, int resultCode) {
        StringBuilder errorMessage = new StringBuilder();
        BooleanPair booleanPair = new BooleanPair();
        switch (resultCode) {
            case 406:
            case 424:
                if (persianStatusCode == BILL_PAYMENT_SUCCESS_RESULT_CODE && persianSateCode == BILL_PAYMENT_SUCCESS_STATE_CODE) {
                    booleanPair.enabled = true;
                    booleanPair.visible = true;
                    String errorMessageLocal = String.format(MyApplication.getAppContext()
                            .getString(R.string.done_bill_payment), billTypeNameFarsi);
                    setPaymentMessage(MyApplication.getAppContext().getString(R.string.bill_Payment),
                            errorMessageLocal, booleanPair);
                } else {
                    manageServerError(errorList, resultCode);
                }
                break;
            case 400:
                if (persianStatusCode == BILL_PAYMENT_SUCCESS_RESULT_CODE && persianSateCode == BILL_PAYMENT_SUCCESS_STATE_CODE) {
                    booleanPair.enabled = true;
                    booleanPair.visible = true;
                    String errorMessageLocal = String.format(MyApplication.getAppContext()
                            .getString(R.string.done_bill_payment), billTypeNameFarsi);
                    setPaymentMessage(MyApplication.getAppContext().getString(R.string.bill_Payment),
                            errorMessageLocal, booleanPair);
                } else {
                    booleanPair.enabled = true;
                    booleanPair.visible = false;
                    String message = MyApplication.getAppContext().getString(R.string.error_paid_payment_mpl_message);
                    errorMessage.append(buildErrorMessage(message, 804));
                    setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                            errorMessage.toString(), booleanPair);
                }
                break;
            case 404:
                errorMessage.append(buildErrorMessage(getString(R.string.error_payId_payment_mpl_message), resultCode));

                booleanPair.enabled = false;
                booleanPair.visible = false;

                setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                        errorMessage.toString(),
                        booleanPair);
                break;

            default:
                manageFinishTimeOut(errorList);
                break;
        }
    }

    /**
     * Messages from all errors are appended into one text. Codes 700 and 701 add the dedicated
     * timeout text and set enabled only; any other code adds the generic text plus its code, and
     * the flags keep their defaults unless 700 or 701 appeared.
     */
    private void manageFinishTimeOut(List errorList) {
        StringBuilder errorMessage = new StringBuilder();
        BooleanPair booleanPair = new BooleanPair();
        for (Object finishError : errorList) {
            ValidationError error = (ValidationError) finishError;
            switch (error.errorCode) {
                case 700:
                case 701:
                    booleanPair.enabled = true;
                    booleanPair.visible = false;
                    errorMessage.append(MyApplication.getAppContext().getString(R.string.timeOutMplError));
                    break;
                default:
                    errorMessage.append(MyApplication.getAppContext()
                            .getString(R.string.error_timeout_http));
                    errorMessage.append(String.format(MyApplication.getAppContext().getString(R.string.code_error),
                            String.valueOf(error.errorCode)));
                    break;
            }
        }
        setPaymentMessage(MyApplication.getAppContext().getString(R.string.error_str),
                errorMessage.toString(), booleanPair);
    }

    /**
     * Opens the barcode screen once, after an install was started and the app is found, then
     * clears the request.
     */
    private void manageAppInstalled() {
        if (startInstallApp) {
            if (isAppInstalled()) {
                setOpenBarcode(true);
                startInstallApp = false;
            }
        }
    }

    private boolean isAppInstalled() {
        return false;
    }

    private void setOpenBarcode(boolean isInstalled) {
        barcodeLiveDate.setValue(isInstalled);
    }

    private void setShowToast(String msg) {
        showToast.setValue(msg);
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    private void setShowSnackBar(String msg) {
        showSnackBar.setValue(msg);
    }

    private void setBillIdValue(String billId) {
        this.billIdValue.setValue(billId);
    }

    private void setBillTypeTextView(String billType) {
        this.billTypeTextView.setValue(billType);
    }

    private void setTypeBoxVisibility(boolean isVisibility) {
        this.typeBoxVisibility.setValue(isVisibility);
    }

    private void setCustomerViewVisibility(boolean isVisibility) {
        this.customerViewVisibility.setValue(isVisibility);
    }

    private void setInquiryViewActive(boolean isActive) {
        this.inquiryViewActive.setValue(isActive);
    }

    private void setCustomerNameTextView(String billName) {
        this.customerNameTextView.setValue(billName);
    }

    private void setPayIdEtValue(String payId) {
        this.payIdEtValue.setValue(payId);
    }

    private void setPayIdEtKeyBoardShow(boolean isKeyboardShow) {
        this.payIdEtKeyBoardShow.setValue(isKeyboardShow);
    }

    private void setShowLogin(boolean isShowLogin) {
        this.showLogin.setValue(isShowLogin);
    }

    private void setCheckBoxActivation(boolean checkBoxActivation) {
        this.checkBoxActivation.setValue(checkBoxActivation);
    }

    private void setCheckBoxSelection(boolean checkBoxSelection) {
        this.checkBoxSelection.setValue(checkBoxSelection);
    }

    private void setPriceTvValue(String priceTvValue) {
        this.priceTvValue.setValue(priceTvValue);
    }

    private void setBillTypeIcon(int billTypeIcon) {
        this.billTypeIcon.setValue(billTypeIcon);
    }

    private void showResultPhoneInquiryDialog(BillSummary summary) {
        showResultPhoneInquiryDialog.setValue(summary);
    }

    /**
     * True only when the user asked to save the bill and it is not already a favorite.
     */
    private boolean needAddBill(String billId, boolean isAdd) {
        return isAdd && !existBillIdInList(billId);
    }

    public MutableLiveData<app.notification2.LabeledValue<BooleanPair>> showPaymentDialogMessage() {
        return showPaymentMessage;
    }

    public MutableLiveData<BillSummary> getResultPhoneInquiryDialog() {
        return showResultPhoneInquiryDialog;
    }

    /**
     * Needs observeChangeBillList or observeInquiryInfoClick to have run first, since mDisposable
     * is only assigned there.
     */
    @Override
    public void onDestroy() {
        mDisposable.dispose();
        setShowSnackBar("");
        onCleared();
        super.onDestroy();
    }

    /**
     * All coded messages go through this one helper, so each code is rendered the same way across
     * dialogs and toasts.
     */
    private String buildErrorMessage(String messageBody, int messageCode) {
        return com.google.android.play.core.appupdate.ErrorTextHelper.from(getApplication()).withErrorCode(messageBody, messageCode);
    }


    private boolean isPaymentStart() {
        return isPaymentStart;
    }

    private void setPaymentStart(boolean paymentStart) {
        isPaymentStart = paymentStart;
    }

    /**
     * When offline nothing is sent, and since isPaymentStart is already cleared, no status check
     * follows for that payment.
     */
    private void callAbortingWebservice(String paymentId) {
        if (isNetworkConnected()) {
            callAborting(paymentId);
            setWebserviceCalled(true);
            showLoading(new FlagState(true, LOADING_PROGRESS_DIALOG));
        }
    }

    /**
     * The body is an empty JSON object; the payment is identified by paymentId alone.
     */
    private void callAborting(String paymentId) {
        JsonObject json = new JsonObject();
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callAbortingWebService(paymentId, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null, "Aborting_WebService") {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * Posts title, message and the button flags as one LabeledValue, so the dialog observer
     * receives them together.
     */
    public void setPaymentMessage(String title, String message, BooleanPair booleanPair) {
        showPaymentMessage.setValue(new app.notification2.LabeledValue<>(title, message, booleanPair));
    }

    /**
     * Body for saving a favorite: id, name and type of the bill.
     */
    private JsonObject generateJson(BillItem billItem) {
        JsonObject json = new JsonObject();
        json.addProperty("billId", billItem.getBillId());
        json.addProperty("billName", billItem.getBillName());
        json.addProperty("billType", billItem.getBillType());
        return json;
    }

    private void callAddBill(BillItem billItem) {
        JsonObject jsonObject = generateJson(billItem);
        getRepository()
                .getGeneralUrl()
                .create(BillApi.class)
                .callAddBill(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, null,
                        ADD_FAVORITE_BILL_WEB_SERVICE) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        BillMainViewModel.this.addDisposable(d);
                        disposable = d;
                    }
                });
    }

    /**
     * "paid" and "failed" show the server text with enabled only. "started" shows a coded 806
     * cancel message, using a default text when the server sends none. "done" sets both flags, and
     * "canceled", "pending" and "aborted" set neither. A null or empty message shows no dialog,
     * except in the "started" and unknown-status cases, which always have text.
     */
    public void manageCheckPaymentResponse(CheckPaymentResponse response) {
        String message;
        BooleanPair booleanPair = new BooleanPair();
        switch (response.getStatus()) {
            case "paid":
            case "failed":
                booleanPair.enabled = true;
                booleanPair.visible = false;
                message = response.getMessage();
                break;
            case "started":
                booleanPair.enabled = false;
                booleanPair.visible = false;
                String errorMessage = response.getMessage();
                if (errorMessage == null || errorMessage.length() <= 0)
                    errorMessage = MyApplication.getAppContext().getString(R.string.error_cancel_payment_message);
                message = buildErrorMessage(errorMessage, 806);
                break;
            case "done":
                booleanPair.enabled = true;
                booleanPair.visible = true;
                message = response.getMessage();
                break;
            case "canceled":
            case "pending":
            case "aborted":
                booleanPair.enabled = false;
                booleanPair.visible = false;
                message = response.getMessage();
                break;
            default:
                message = MyApplication.getAppContext().getString(R.string.error_un_expected);
                break;
        }
        if (message != null && !message.isEmpty()) {
            setPaymentMessage(MyApplication.getAppContext().getString(R.string.bill_Payment), message,
                    booleanPair);
        }

    }

    /**
     * Subscribes to the same bus as observeChangeBillList but reacts only to "inquiry_info"
     * events.
     */
    public void observeInquiryInfoClick() {
        mDisposable = AnalyticsDelegate.getInstance().subscribe(busEvent -> handleInquiryInfoClick((LabeledValue) busEvent));
    }

    private void handleInquiryInfoClick(LabeledValue busEvent) {
        if (busEvent.tag.equals("inquiry_info")) {
            showInquiryInfoOnPaymentPage((BillDetails) busEvent.value);
        }
    }

    /**
     * A stored mobile number that is not empty counts as signed in; manageUnauthorized clears it.
     */
    private boolean checkLogin() {
        if (!AppPreferences.getInstance(getApplication()).getMobile().equals(""))
            return true;
        return false;
    }

    /**
     * Each field is applied only when present. The bill parameter becomes billInquiryParameter,
     * which checkBillParameter requires before paying. The customer row is hidden when there is no
     * name, and extraText drives setType, so only the eight known type names change the label.
     */
    private void showInquiryInfoOnPaymentPage(BillDetails data) {
        if (data != null) {
            setInquiryViewActive(true);
            if (data.getAmount() != null) {
                NumberFormat decimalFormat = NumberFormat.getNumberInstance(Locale.US);
                // The trimmed amount is read as a decimal number of any size, as on the inquiry
                // page. For example, "1500000" is shown as "1,500,000".
                String priceStr = decimalFormat.format(new BigDecimal(data.getAmount().trim()));
                setPriceTvValue(String.format(
                        MessageFormat.format(
                                "{0}{1}",
                                getString(R.string.share_price),
                                getString(R.string.placeHolder)
                        ), StringConcatenator.concat(" ", priceStr), getString(R.string.Rial)));
            }
            if (data.getBillParameter() != null) {
                setBillIdValue(data.getBillParameter());
                billInquiryParameter = data.getBillParameter();
            }
            if (data.getCustomerName() != null) {
                setCustomerViewVisibility(true);
                setCustomerNameTextView(data.getCustomerName().trim());
            } else
                setCustomerViewVisibility(false);
            if (data.extraText != null) {
                setType(data.extraText);
                billInquiryBillType = data.extraText;
            }
        }
    }

    /**
     * Only the IPG route exists for inquiry payments. A missing or empty URL keeps any stored
     * paymentId but starts nothing, so the loading that onSuccess hid is not shown again.
     */
    private void manageResponseGotoPaymentFromInquiry(PaymentDetails response) {
        billPaymentType = BILL_INQUIRY_TYPE;
        if (response.getPaymentId() != null)
            paymentId = response.getPaymentId();
        if (response.getUrl() != null && response.getUrl().length() != 0) {
            setupIpgPayment(new PaymentRequest(getMobile(), response.getUrl()));
        }
    }

    /**
     * The caller stops on false, and a toast shows only in the case handled by
     * showErrorEmptyBillParameterInquiry.
     */
    private boolean checkBillParameter() {
        if (billInquiryParameter.isEmpty()) {
            showErrorEmptyBillParameterInquiry();
            return false;
        }
        return true;
    }

    /**
     * Checks in this order: non-digit bill id gives code 102, non-digit pay id gives 105, then the
     * bill id code, the pay id code, and finally the pair. For example, bill id "abc" shows 102
     * whatever the pay id is, and a numeric bill id with empty pay id shows 105.
     */
    private boolean checkBillIdPayIdAndShowToast() {
        if (isNumeric(billId)) {
            int billIdLocalState = mBillUtil.validateBillId(billId);
            if (isNumeric(billPayId)) {
                int payIdLocalState = mBillUtil.validateAltBillId(billPayId);
                if (billIdLocalState != 100)
                    showErrorBillPayId(billIdLocalState);
                else if (payIdLocalState != 100)
                    showErrorBillPayId(payIdLocalState);
                else {
                    if (mBillUtil.isValidPair(billId, billPayId)) {
                        return true;
                    }
                    showBillAndPayMismatch();
                }
                return false;
            } else {
                showErrorBillPayId(105);
            }
        } else
            showErrorBillPayId(102);
        return false;
    }

    /**
     * The toast appears only when the bill id field is empty too; otherwise checkBillParameter
     * fails silently.
     */
    private void showErrorEmptyBillParameterInquiry() {
        if (billId.isEmpty()) {
            setShowToast(getString(R.string.error_empty_bill_parameter));
        }
    }
}

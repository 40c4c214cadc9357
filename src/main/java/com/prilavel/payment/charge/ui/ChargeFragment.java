/*
 * Screen for buying a mobile top-up: the user types or picks a phone number, chooses an operator
 * and a price chip, can turn on the amazing-charge option and a round-up charity donation, then
 * pays. The fragment is a thin view layer over ChargeViewModel: UI events (text edits, toggle,
 * chip and switch clicks, login changes, payment SDK callbacks) go to the view model, and its
 * LiveData streams, observed in setupView, are applied back to the views by private update methods
 * that the static forward* methods expose. Launch arguments are read in onCreate and applied once
 * in setupView, before the phone text watcher is attached. When the view model emits a
 * PaymentRequest, navigatePayment starts the matching payment path, and each SDK callback is
 * wrapped in a ValueHolder tagged with the payment type and returned through replyMpgPayment.
 * Shared fields such as operatorSelected, charityPosition, isPaymentClick and setByContact tie
 * these paths together.
 */
package com.prilavel.payment.charge.ui;

import app.util.KeyboardUtils;
import app.util.CustomTabsHelper;
import app.util.ToastHelper;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.FragmentBuyChargeBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.chipsfilter.adapter.FilterAdapter;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import com.prilavel.payment.util.Contact;

import app.dialog2.WaitDialog;
import app.ui.common.BehaviorDialog;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.common.ItemClickListener;

import app.model5.TextItem;
import app.model5.StringPair;
import app.model5.BooleanPair;

import uc.PriceGridController;
import uc.PaymentPriceHelper;

import app.payment.parsian.ParsianPaymentCallback;
import app.sadad.SadadCallback;
import app.payment.model.ValueHolder;
import app.payment.model.PaymentRequest;
import app.auth.RequestType;
import app.charity.CharityConfig;
import app.model.flag.FlagState;
import app.notification2.LabeledValue;
import charge.ChargeFlagObserver;
import charge.ChargeListObserver;
import charge.ChargeMapObserver;
import charge.ChargeResultObserver;
import charge.ChargeStatusObserver;
import response.ResponseHolder;

import java.util.List;
import java.util.Map;

public class ChargeFragment extends BaseMVVMFragment<ChargeViewModel> implements View.OnClickListener, ParsianPaymentCallback
        , SelectInternetDialog.DialogListener, SadadCallback, LoginManager.OnLoginChangeListener, ToolbarBackListener, ItemClickListener, CompoundButton.OnCheckedChangeListener
        , MaterialButtonToggleGroup.OnButtonCheckedListener, ContactHistoryListFragment.OnContactSelectedListener, RoundCharityBottomSheetFragment.CharityBottomSheetListener {
    /**
     * Marks "no operator chosen"; operator fields start with it, and updateOperator clears the
     * toggle group when the view model reports it.
     */
    public static final String OPERATOR_NONE = "";
    /**
     * The three operator constants are what onButtonChecked passes to setOperatorEnable for the
     * matching toggle button id.
     */
    public static final String OPERATOR_IRANCELL = "irancell";
    public static final String OPERATOR_RIGHTEL = "rightel";
    public static final String OPERATOR_MCI = "hamrahe-avval";
    /**
     * Accepted values of the chargeType argument, compared ignoring case in getBundleData; any
     * other value leaves the amazing option off.
     */
    public static final String TOP_UP_NORMAL = "normal";
    public static final String TOP_UP_AMAZING = "amazing";
    /**
     * Chip index selected when no launch price applies to the current operator.
     */
    public static final int DEFAULT_PRICE_POSITION = 0;
    private static final String KEY_TEL = "tel";
    private static final String KEY_PRICE = "price";
    private static final String KEY_OPERATOR = "operator";
    private static final String KEY_CHARGE_TYPE = "chargeType";
    /**
     * Prefix a typed number must start with once it reaches NUMBER_CHECK_MIN_LENGTH characters.
     */
    private static final String MOBILE_NUMBER_FORMAT = "09";
    /**
     * Below this length the prefix is not checked, so a single typed "0" shows no error while the
     * user is still typing.
     */
    private static final int NUMBER_CHECK_MIN_LENGTH = 2;
    ///////////////////
    private Contact mContact;
    private FragmentBuyChargeBinding mBinding;
    private WaitDialog progressMyDialog = null;
    /**
     * Set when the pay button is pressed, so that if login is required and succeeds, onLoginChange
     * replays the click; cleared on logout.
     */
    private boolean isPaymentClick = false;
    /**
     * phoneBundle and operatorBundle keep the launch arguments; mobileNum mirrors the text field;
     * operatorSelected is the operator currently shown as checked.
     */
    private String phoneBundle, mobileNum, operatorSelected, operatorBundle;
    private PaymentPriceHelper priceUtil;
    /**
     * One-based position of the launch price within the operator's list; 0 means no price was
     * passed.
     */
    private int priceBundle;
    /**
     * Price value resolved from priceBundle, later turned back into a chip index in
     * updatePricesList.
     */
    private int priceSelected;
    private boolean isAmazingType = false;
    private LoginManager loginManager;
    private TextItem paymentData;
    private PriceGridController priceGridChips;
    /**
     * Index of the chosen charity in roundCharityModel.charities, or -1 when none is chosen;
     * several handlers test for -1.
     */
    private int charityPosition = -1;
    /**
     * One-shot flag that lets the next text change keep the contact name set by onContactSelected.
     */
    private boolean setByContact = false;
    private CharityConfig roundCharityModel;
    private RoundCharityBottomSheetFragment charityBottomSheet;
    /**
     * Round-up amount chosen for charity; 0 means none chosen yet, which makes
     * setDefaultCharityAmount pick the first entry.
     */
    private int charityAmount = 0;
    private Snackbar mSnackBar;
    private KeyboardUtils mKeyBoardManager;

    /**
     * Gives the operator fields a non-null value so string comparisons work even before arguments
     * are read.
     */
    public ChargeFragment() {
        this.operatorSelected = OPERATOR_NONE;
        this.operatorBundle = OPERATOR_NONE;
    }

    /**
     * Builds the fragment with a preset phone, one-based price position and operator; no
     * chargeType, so the amazing option stays off.
     */
    public static Fragment newInstance(String tel, int price, String operator) {
        Fragment fragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, tel);
        bundle.putInt(KEY_PRICE, price);
        bundle.putString(KEY_OPERATOR, operator);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument form plus chargeType, which getBundleData maps to isAmazingType.
     */
    public static Fragment newInstance(String tel, int price, String operator, String chargeType) {
        Fragment fragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, tel);
        bundle.putInt(KEY_PRICE, price);
        bundle.putString(KEY_OPERATOR, operator);
        bundle.putString(KEY_CHARGE_TYPE, chargeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Blank arguments: empty phone and operator and price 0 make manageBundleData skip every
     * preset and only ask the view model for the default page visibility.
     */
    public static Fragment newInstance() {
        Fragment fragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEL, "");
        bundle.putInt(KEY_PRICE, 0);
        bundle.putString(KEY_OPERATOR, "");
        bundle.putString(KEY_CHARGE_TYPE, "");
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ChargeViewModel getViewModel() {
        // ViewModelProvider scoped to this fragment hands back the same instance on each call
        // while the fragment lives.
        return new ViewModelProvider(this).get(ChargeViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        // Keeps the inflated binding in mBinding; every view access in this class goes through it.
        mBinding = FragmentBuyChargeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_charge;
    }

    /**
     * priceUtil and the launch arguments are prepared here so they are ready when setupView runs
     * manageBundleData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceUtil = new PaymentPriceHelper();
        getBundleData();
    }

    /**
     * Order matters: operator ids go to the view model before manageBundleData may enable an
     * operator; manageBundleData sets the preset phone before phoneNumberTextWatcher is attached,
     * so it calls the view model itself; initContact must run before observerSelectContact, which
     * reads mContact.
     */
    @Override
    public void setupView() {
        setLifeCycle();
        setHeader();
        setLoginManager();
        setClick();
        sendOperatorIdsToViewModel();
        manageBundleData();
        initContact();
        phoneNumberTextWatcher();
        observeWebServiceLoading();
        observeEnablingPage();
        observeDisablingPage();
        observerSelectContact();
        observeAmazingChargeVisibility();
        observeAmazingChargeEnable();
        observePricesList();
        observerGetOperator();
        observeAmazingChargeState();
        observerShowPaymentDialog();
        observerPaymentNavigator();
        observeShowDiffDialog();
        observerShowLoginDialog();
        observerShowLoading();
        observeShowSnackBar();
        observeShowToast();
        observerPageNavigator();
        observeAmountOFPayment();
        observeShowCharitySwitch();
        observeGetCharityModel();
    }

    private void sendOperatorIdsToViewModel() {
        // Hands the three toggle-button ids to the view model; updateOperator later checks the id
        // that comes back as the pair's second value.
        mViewModel.setOperatorIds(R.id.mtn_buy_charge_ll, R.id.mci_buy_charge_ll, R.id.rtl_buy_charge_ll);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    /**
     * Toolbar back presses come back to onToolbarBackClick through backListener.
     */
    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.buy_charge);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void setLoginManager() {
        // Login state changes for this page arrive in onLoginChange.
        loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    /**
     * Applies launch arguments once. The preset phone is written to the field and pushed to the
     * view model directly because the text watcher is not attached yet; with no phone the view
     * model decides page visibility. Example: priceBundle 3 reads the item at index 2 for
     * operatorSelected and stores its price in priceSelected.
     */
    private void manageBundleData() {
        if (!phoneBundle.equals("")) {
            mobileNum = phoneBundle;
            mBinding.phoneLayout.mobileNumberEt.setText(mobileNum);
            mViewModel.onMobileNumberTextChange(mBinding.phoneLayout.mobileNumberEt.getText().toString(), mBinding.charityInclude.charitySwitch.isChecked());
        } else {
            mViewModel.manageChargePageVisibility();
        }
        if (!operatorBundle.equals("")) {
            mViewModel.setOperatorEnable(operatorBundle, mBinding.charityInclude.charitySwitch.isChecked());
        }
        if (priceBundle != 0) {
            // operatorSelected still equals operatorBundle here, since getBundleData assigned both
            // from the same argument.
            priceSelected = priceUtil.getChargeItem(operatorSelected, priceBundle - 1).getPrice();
        }
        mViewModel.setOperator(operatorSelected);
        mViewModel.setAmazingChargeState(isAmazingType);
        // Keyboard helper is created here, so closeKeyboard is usable only after setupView.
        mKeyBoardManager = new KeyboardUtils(mContext);
    }

    /**
     * Reads arguments only when present; a missing key gives "" or 0, which manageBundleData
     * treats as "no preset".
     */
    private void getBundleData() {
        if (getArguments() != null) {
            phoneBundle = getArguments().getString(KEY_TEL, "");
            operatorSelected = operatorBundle = getArguments().getString(KEY_OPERATOR, "");
            priceBundle = getArguments().getInt(KEY_PRICE);
            String typeOfTopUp = getArguments().getString(KEY_CHARGE_TYPE, "");
            if (typeOfTopUp.equalsIgnoreCase(TOP_UP_NORMAL)) {
                isAmazingType = false;
            } else if (typeOfTopUp.equalsIgnoreCase(TOP_UP_AMAZING)) {
                isAmazingType = true;
            }
        }
    }

    /**
     * Guarded by the null check so repeated setup does not add a second lifecycle observer for
     * contacts.
     */
    private void initContact() {
        if (mContact == null) {
            mContact = new Contact(this, getActivity());
            //register Observer for contact
            getLifecycle().addObserver(mContact);
        }
    }

    /**
     * Registers this fragment as listener for buttons, switches and the operator toggle group; the
     * charity block starts hidden and is shown later by enableCharityView or updateCharitySwitch.
     */
    private void setClick() {
        mBinding.paymentFactor.paymentFactorBtn.setOnClickListener(this);

        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setVisibility(View.VISIBLE);

        /*Amazing Charge*/
        mBinding.amazingChargeSwitch.setOnCheckedChangeListener(this);
        mBinding.amazingChargeTv.setOnClickListener(this);

        //mobile number change
        mBinding.phoneLayout.phoneContactFi.setOnClickListener(this);
        mBinding.phoneLayout.operatorSelectionTb.addOnButtonCheckedListener(this);
        mBinding.phoneLayout.phonesHistoryFi.setOnClickListener(this);

        /*Round Charity Click*/
        mBinding.charityInclude.charitySwitch.setOnCheckedChangeListener(this);
        mBinding.charityInclude.editCharityFI.setOnClickListener(this);
        mBinding.charityInclude.titleCharityTv.setOnClickListener(this);
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
    }

    /**
     * The SDK object is added as a lifecycle observer of this fragment; its result comes back
     * through onSuccessSadad or onErrorSadad.
     */
    private void setupSadadPayment(PaymentRequest paymentRequest) {
        String callbackUrl = paymentRequest.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);

        getLifecycle().addObserver(sadadManagement);

        sadadManagement.startPayment(paymentRequest.subject, callbackUrl, paymentRequest.details);
    }

    /**
     * Starts the charge flow of ParsianMP with the request's callback URL; results return through
     * onSuccessParsian or onErrorParsian.
     */
    private void setupParsianPayment(PaymentRequest paymentRequest) {
        ParsianMP parsianMP = new ParsianMP(mContext, this);

        getLifecycle().addObserver(parsianMP);

        parsianMP.chargePayment(paymentRequest.callbackUrl);
    }

    /**
     * Same as setupParsianPayment but through inAppPayment; its replies also carry the
     * "parsian_payment" tag.
     */
    private void setupParsianPaymentInApp(PaymentRequest paymentRequest) {
        ParsianMP parsianMP = new ParsianMP(mContext, this);

        getLifecycle().addObserver(parsianMP);

        parsianMP.inAppPayment(paymentRequest.callbackUrl);
    }

    /**
     * Dispatches clicks by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();

        switch (vId) {
            case R.id.mobileNumber_et:
                mBinding.phoneLayout.mobileNumberEt.setSelection(mBinding.phoneLayout.mobileNumberEt.getText().length());
                break;
            case R.id.phoneContactFi:
                openContactIntent();
                break;
            case R.id.payment_factor_btn:
                // Remember the attempt so a successful login can replay it; the view model decides
                // whether login, a dialog or a payment request follows.
                isPaymentClick = true;
                mViewModel.onPaymentBtnClick(charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
                break;
            case R.id.amazingChargeTv:
                // Tapping the label flips the switch, which then reaches onCheckedChanged as if
                // the switch were tapped.
                mBinding.amazingChargeSwitch.setChecked(!mBinding.amazingChargeSwitch.isChecked());
                break;
            case R.id.title_charity_tv:
                mBinding.charityInclude.charitySwitch.setChecked(!mBinding.charityInclude.charitySwitch.isChecked());
                break;
            case R.id.fragment_payment_service_login_iv:
                isPaymentClick = false;
                break;
            case R.id.edit_charity_FI:
                showRoundCharityBottomSheet();
                break;
            case R.id.repeat_payment_tv:
                mViewModel.onOpenRepeatPaymentClick();
                break;
            case R.id.phonesHistoryFi:
                showContactHistory();
                break;
            default:
                break;
        }
    }

    /**
     * The picked entry returns through onContactSelected.
     */
    private void showContactHistory() {
        ContactHistoryListFragment contactHistoryListFragment =
                ContactHistoryListFragment.newInstance(ChargeFragment.this);
        contactHistoryListFragment.show(
                getParentFragmentManager(), null);
    }

    private String getEditablePhone() {
        return mBinding.phoneLayout.mobileNumberEt.getText().toString();
    }

    private boolean phoneFieldNotEmpty() {
        return !getEditablePhone()
                .isEmpty();
    }

    /**
     * Wraps the SDK result with the same tag string navigatePayment switched on, so the view model
     * can tell which gateway replied; errors set code instead of value.
     */
    @Override
    public void onSuccessParsian(PaymentResponse token) {
        ValueHolder holder = new ValueHolder<>();
        holder.value = token;
        holder.name = "parsian_payment";

        mViewModel.replyMpgPayment(holder);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        ValueHolder holder = new ValueHolder<>();
        holder.code = errorCode;
        holder.name = "parsian_payment";

        mViewModel.replyMpgPayment(holder);
    }

    /**
     * Only afterTextChanged does work; it runs for user typing and for every setText in this
     * class.
     */
    private void phoneNumberTextWatcher() {
        mBinding.phoneLayout.mobileNumberEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs first so a manual edit drops any previous contact name before the view
                // model sees the new number.
                validateContact();
                if (!getEditablePhone().isEmpty()) {
                    checkMobileFormat(getEditablePhone());
                    // Non-empty numbers go with the charity switch state; an empty field uses the
                    // one-argument overload and resets the page.
                    mViewModel.onMobileNumberTextChange(getEditablePhone(), mBinding.charityInclude.charitySwitch.isChecked());
                } else {
                    mViewModel.onMobileNumberTextChange(getEditablePhone());
                    showEmptyChargePageWhenUserIsNotLogin();
                    mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
                }
                // Kept last so mobileNum reflects the field after all handling, which
                // onLoginChange uses to decide whether to prefill.
                mobileNum = getEditablePhone();
            }
        });
    }

    /**
     * Example: onContactSelected sets the flag, its setText fires the watcher, the name is kept
     * and the flag cleared; the next manual edit then clears the name.
     */
    private void validateContact() {
        if (!setByContact){
            mViewModel.setContactName("");
        }
        setByContact = false;
    }

    private void checkMobileFormat(String mobile) {
        if (isMobileNumber(mobile))
            setMobileNumberErrorDisable();
        else
            setMobileNumberErrorEnable();
    }

    /**
     * Example: "0" is true (too short to judge), "0912" is true, "0812" is false and shows the
     * error.
     */
    private boolean isMobileNumber(String mobile) {
        return mobile.length() < NUMBER_CHECK_MIN_LENGTH || mobile.startsWith(MOBILE_NUMBER_FORMAT);
    }

    private void setMobileNumberErrorDisable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
        enableChargePage();
    }

    private void setMobileNumberErrorEnable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.VISIBLE);
        showEmptyChargePageWhenUserIsNotLogin();

    }

    /**
     * Resets the page to its empty state. Unchecking the charity switch fires onCheckedChanged,
     * which clears the charity choice and recalculates the payment.
     */
    private void showEmptyChargePageWhenUserIsNotLogin() {
        mBinding.charityInclude.charitySwitch.setChecked(false);
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(false);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(false);
        mViewModel.setAmazingChargeVisibility(false);
        // Uses the Pair overload with id 0 together with OPERATOR_NONE.
        mViewModel.setOperator(new Pair<>(OPERATOR_NONE, 0));
        mBinding.chargeAmountTitle.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.chargeAmountRv.chipsFilterRv.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentFactorBtn.setText(getString(R.string.payment));
        disableCharityView();
    }

    private void openContactIntent() {
        mContact.openContact();
    }

    /**
     * The snack bar is indefinite, so it is dismissed here rather than left on screen after
     * leaving.
     */
    @Override
    public void onPause() {
        closeSnackBar();
        super.onPause();
    }

    /**
     * Reference is nulled so showProgressbar and later calls start from no dialog.
     */
    private void closeProgressBar() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        progressMyDialog = null;
    }

    @Override
    public void onCloseDialog() {
    }

    /**
     * Replays the pay button, which runs the same onClick path as a user tap.
     */
    @Override
    public void onRetryClickInDialogSelectInternet() {
        mBinding.paymentFactor.paymentFactorBtn.performClick();
    }

    @Override
    public void onSuccessSadad(ResponseHolder data) {
        ValueHolder holder = new ValueHolder<>();
        holder.value = data;
        holder.name = "sadad_payment";

        mViewModel.replyMpgPayment(holder);
    }

    /**
     * Error replies carry the SDK's code and text; the tag matches the "sadad_payment" type in
     * navigatePayment.
     */
    @Override
    public void onErrorSadad(String data, int errorCode) {
        ValueHolder holder = new ValueHolder<>();
        holder.code = errorCode;
        holder.label = data;
        holder.name = "sadad_payment";

        mViewModel.replyMpgPayment(holder);
    }

    /**
     * The view model is told first. An empty phone field is filled with the login number, which
     * fires the text watcher. On login a pending payment click is replayed; on logout the pending
     * flag is dropped and the page emptied.
     */
    @Override
    public void onLoginChange(boolean login, String mobile) {
        mViewModel.onLoginChange(login, mobile);

        if (mobileNum == null || mobileNum.isEmpty()) {
            mobileNum = mobile;
            mBinding.phoneLayout.mobileNumberEt.setText(mobile);
            mBinding.phoneLayout.mobileNumberEt.setSelection(mobileNum.length());
        }
        if (login) {
            enableChargePage();
            if (isPaymentClick)
                mBinding.paymentFactor.paymentFactorBtn.performClick();

            closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        } else {
            isPaymentClick = false;
            showEmptyChargePageWhenUserIsNotLogin();
        }

        mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    /**
     * Icon text follows the login manager's current state, not the login argument.
     */
    private String getIconByLoginState() {
        return loginManager.isUserLoggedIn()
                ? getString(R.string.bs_person_validated) : getString(R.string.bs_person);
    }

    private void closeKeyboard(View view) {
        mKeyBoardManager.hideKeyboard(view);
    }

    @Override
    public void onToolbarBackClick() {
        closeSnackBar();
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        back();
    }

    /**
     * Enables the pay button and, if its conditions hold, shows the charity block.
     */
    private void enableChargePage() {
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(true);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(true);
        enableCharityView();
    }

    /**
     * The charity block appears only when a charity config is loaded and active, the number has
     * exactly 11 characters (for example "09121234567") and an operator is chosen.
     */
    private void enableCharityView() {
        if (roundCharityModel != null) {
            if (roundCharityModel.active) {
                if (getEditablePhone().length() == 11) {
                    if (!operatorSelected.isEmpty()) {
                        mBinding.charityInclude.charityContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Needs roundCharityModel with at least one roundToList entry; a value already chosen is kept.
     */
    private void setDefaultCharityAmount() {
        if (charityAmount == 0) {
            int roundToOfDefaultIndex = roundCharityModel.roundToList.get(0);
            charityAmount = roundToOfDefaultIndex;
            mViewModel.setCharityAmount(roundToOfDefaultIndex);
        }
    }

    private void disableCharityView() {
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
    }

    /**
     * The default amount is set before the sheet opens. The tag argument is read after
     * getRoundCharityBottomSheet has assigned the new sheet to charityBottomSheet.
     */
    private void showRoundCharityBottomSheet() {
        setDefaultCharityAmount();
        if (getActivity() != null) {
            getRoundCharityBottomSheet()
                    .show(getActivity()
                            .getSupportFragmentManager(), charityBottomSheet.getTag());
        }
    }

    /**
     * A new sheet is built on every open with the current charityPosition; amount choices come
     * back through the lambda into setCharityAmountAt, charity choices through onCharitySelected.
     */
    private RoundCharityBottomSheetFragment getRoundCharityBottomSheet() {
        charityBottomSheet = RoundCharityBottomSheetFragment.newInstance(
                ChargeFragment.this, roundCharityModel, charityPosition, getString(R.string.chargeLog),
                position -> setCharityAmountAt(position));
        return charityBottomSheet;
    }

    @Override
    public void onItemClick(int position) {
        mViewModel.onPriceSelected(position, mBinding.charityInclude.charitySwitch.isChecked());
    }

    /**
     * Unchecked events are ignored. After telling the view model, the chip filter is refreshed
     * with operatorSelected, and only when the price grid already exists.
     */
    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (isChecked) {
            if (checkedId == R.id.mtn_buy_charge_ll) {
                mViewModel.setOperatorEnable(OPERATOR_IRANCELL, mBinding.charityInclude.charitySwitch.isChecked());
            } else if (checkedId == R.id.mci_buy_charge_ll) {
                mViewModel.setOperatorEnable(OPERATOR_MCI, mBinding.charityInclude.charitySwitch.isChecked());
            } else if (checkedId == R.id.rtl_buy_charge_ll) {
                mViewModel.setOperatorEnable(OPERATOR_RIGHTEL, mBinding.charityInclude.charitySwitch.isChecked());
            }
            if (priceGridChips!=null){
                priceGridChips.searchText = operatorSelected;
                FilterAdapter adapter = priceGridChips.adapter;
                if (adapter != null) {
                    adapter.updateAdapter(operatorSelected);
                }
            }
        }
    }

    /**
     * With no charity chosen, closing the sheet turns the switch back off, which clears the
     * charity state through onCheckedChanged.
     */
    @Override
    public void onCancelCharityBottomSheet() {
        if (charityPosition == -1) {
            mBinding.charityInclude.charitySwitch.setChecked(false);
        }
    }

    /**
     * Stores the index, shows the charity title from the loaded config and asks for a new total.
     */
    @Override
    public void onCharitySelected(int position) {
        charityPosition = position;
        mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.selectedCharityNameTv.setText(roundCharityModel.charities.get(charityPosition).title);
        mBinding.charityInclude.editCharityFI.setVisibility(View.VISIBLE);
        mViewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
    }

    /**
     * Called for programmatic setChecked as well as taps, so every setChecked call in this class
     * goes through here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.amazingChargeSwitch)
            mViewModel.onChangeAmazingSwitch(isChecked);
        else if (buttonView.getId() == R.id.charity_switch) {
            if (isChecked) {
                // Turning the switch on only opens the sheet; the payment changes once a charity
                // is picked.
                showRoundCharityBottomSheet();
            } else {
                charityPosition = -1;
                roundCharityModel.amounts.clear();
                mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.GONE);
                mBinding.charityInclude.editCharityFI.setVisibility(View.GONE);
                mViewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
            }
        }
    }

    /**
     * position indexes roundToList; the chosen amount is stored here and sent to the view model.
     */
    private void setCharityAmountAt(int position) {
        charityAmount = roundCharityModel.roundToList.get(position);
        mViewModel.setCharityAmount(charityAmount);
    }

    //------------------------------ For Contact ----------------------------------------------
    @Override
    public void onContactSelected(StringPair data) {
        mViewModel.setContactName(data.first);
        setByContact = true;
        mBinding.phoneLayout.mobileNumberEt.setText(data.second);
    }

    //------------------------------ MVVM region --------------------------------------------------
    private void updateWebServiceLoading(Boolean data) {
        if (data) {
            mBinding.pbServerLoading.setVisibility(View.VISIBLE);
            mBinding.gpChargeContain.setVisibility(View.GONE);
        } else {
            mBinding.pbServerLoading.setVisibility(View.GONE);
            mBinding.gpChargeContain.setVisibility(View.VISIBLE);
        }
    }

    private void observeWebServiceLoading() {
        mViewModel.getWebserviceLoading().observe(this, new ChargeStatusObserver(this, 0));
    }

    /**
     * setText triggers the text watcher; the cursor is moved to the end of the number.
     */
    private void enablePageWithMobile(String data) {
        mobileNum = data;
        mBinding.phoneLayout.mobileNumberEt.setText(mobileNum);
        mBinding.phoneLayout.mobileNumberEt.setSelection(mobileNum.length());
        enableChargePage();
    }

    /**
     * The data value is not used; the page is always reset to the empty state.
     */
    private void onDisablePage(String data) {
        showEmptyChargePageWhenUserIsNotLogin();
    }

    private void observeEnablingPage() {
        mViewModel.getEnablePage().observe(this, new ChargeListObserver(this, 0));
    }

    private void observeDisablingPage() {
        mViewModel.getDisablePage().observe(this, new ChargeResultObserver(this, 2));
    }

    /**
     * The number is set first, because the text watcher clears the name; the name set afterwards
     * is the one that stays.
     */
    private void updateSelectedContact(Map data) {
        mBinding.phoneLayout.mobileNumberEt.setText((CharSequence) data.get("contactMobile"));
        mViewModel.setContactName((String) data.get("contactName"));
    }

    private void observerSelectContact() {
        mContact.getContactMobileNumber().observe(this, new ChargeMapObserver(this, 0));
    }

    private void updateAmazingChargeVisibility(Boolean data) {
        if (data) {
            mBinding.amazingChargeViewGroup.setVisibility(View.VISIBLE);
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.VISIBLE);
        } else {
            mBinding.amazingChargeViewGroup.setVisibility(View.GONE);
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.GONE);
        }
    }

    private void observeAmazingChargeVisibility() {
        mViewModel.getAmazingChargeVisibility().observe(this, new ChargeMapObserver(this, 2));
    }

    /**
     * When disabled, the switch is also unchecked so no amazing charge stays selected.
     */
    private void updateAmazingChargeEnable(Boolean data) {
        mBinding.amazingChargeSwitch.setEnabled(data);
        mBinding.amazingChargeTv.setEnabled(data);
        if (data)
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.INVISIBLE);
        else {
            mBinding.amazingChargeIsNotAvailableCL.setVisibility(View.VISIBLE);
            mBinding.amazingChargeSwitch.setChecked(false);
        }
    }

    private void observeAmazingChargeEnable() {
        mViewModel.getAmazingChargeEnable().observe(this, new ChargeFlagObserver(this, 2));
    }

    /**
     * A new grid controller is built for each list. If the current operator is the launch operator
     * and a launch price exists, the matching chip is selected; otherwise chip 0. The view model
     * is told the same position so the total is computed without a tap.
     */
    private void updatePricesList(List data) {
        priceGridChips = new PriceGridController(mContext, currView, this, operatorSelected);
        priceGridChips.setFilterList(data);
        if (operatorSelected.equalsIgnoreCase(operatorBundle) && (priceBundle != 0)) {
            // findPriceIndex gives a one-based position, hence the minus one, matching the minus
            // one in manageBundleData.
            priceGridChips.selectItem(priceUtil.findPriceIndex(priceSelected, operatorBundle) - 1);
            mViewModel.onPriceSelected(priceUtil.findPriceIndex(priceSelected, operatorBundle) - 1, mBinding.charityInclude.charitySwitch.isChecked());
        } else {
            priceGridChips.selectItem(DEFAULT_PRICE_POSITION);
            mViewModel.onPriceSelected(DEFAULT_PRICE_POSITION, mBinding.charityInclude.charitySwitch.isChecked());
        }
    }

    private void observePricesList() {
        mViewModel.getPriceList().observe(this, new ChargeListObserver(this, 2));
    }

    private void observerGetOperator() {
        mViewModel.getOperator().observe(this, new ChargeListObserver(this, 1));
    }

    /**
     * pair.first is the operator name and pair.second a toggle-button id from
     * sendOperatorIdsToViewModel. A real operator checks that button, enables payment, shows the
     * price area, asks for a fresh price list and filters the current grid.
     */
    private void updateOperator(Pair pair) {
        if (((String) pair.first).equals(OPERATOR_NONE)) {
            mBinding.phoneLayout.operatorSelectionTb.clearChecked();
            mViewModel.setOperator(operatorSelected = OPERATOR_NONE);
        } else {
            mBinding.phoneLayout.operatorSelectionTb.check((int) pair.second);
            operatorSelected = (String) pair.first;
            mViewModel.setOperator((String) pair.first);
            enableChargePage();
            mBinding.chargeAmountRv.chipsFilterRv.setVisibility(View.VISIBLE);
            mBinding.chargeAmountTitle.setVisibility(View.VISIBLE);
            mViewModel.updatePriceList();
            priceGridChips.searchText = operatorSelected;
            FilterAdapter adapter = priceGridChips.adapter;
            if (adapter != null) {
                adapter.updateAdapter(operatorSelected);
            }
        }
    }

    private void observeAmazingChargeState() {
        mViewModel.getAmazingChargeState().observe(this, new ChargeFlagObserver(this, 0));
    }

    private void updateAmazingState(Boolean data) {
        mBinding.amazingChargeSwitch.setChecked(data);
    }

    /**
     * Stores the latest payment data so the button and breakdown are drawn from it.
     */
    private void updatePaymentData(TextItem data) {
        paymentData = data;
        setPaymentButtonData();
    }

    /**
     * TextItem fields carry the breakdown: spannedText is the button label, color and count are
     * visibility values for the tax and charity rows, position fills the tax format string, text
     * is the tax amount and link the charity amount.
     */
    private void setPaymentButtonData() {
        mBinding.paymentFactor.paymentFactorBtn.setText(paymentData.spannedText);

        mBinding.paymentFactor.paymentTaxGroup.setVisibility(paymentData.color);
        mBinding.paymentFactor.paymentFactorTaxTv.setText(getString(R.string.payment_tax_format, paymentData.position));
        mBinding.paymentFactor.paymentFactorTaxAmountTv.setText(paymentData.text);

        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(paymentData.count);
        mBinding.paymentFactor.paymentFactorCharityAmountTv.setText(paymentData.link);
    }

    private void observeAmountOFPayment() {
        mViewModel.getPaymentDate().observe(this, new ChargeListObserver(this, 3));
    }


    private void observerShowPaymentDialog() {
        mViewModel.showPaymentDialogMessage().observe(this, new ChargeStatusObserver(this, 3));
    }

    /**
     * key is the title, tag the message; the BooleanPair's visible flag closes the page on confirm
     * and enabled adds the payment log button.
     */
    private void showPaymentDialog(LabeledValue data) {
        showPaymentMessageDialog(data.key, data.tag, ((BooleanPair) data.value).visible,
                ((BooleanPair) data.value).enabled);

    }

    /**
     * With the log button, buttonMode 0 shows confirm and payment-log labels; otherwise mode 1 is
     * used. Cancel opens the payment log only when that button is shown and isCheck is false.
     */
    private void showPaymentMessageDialog(String title,
                                          String message,
                                          boolean isClosePaymentLog,
                                          boolean isShowPaymentLog) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int i) {
                if (isClosePaymentLog) {
                    closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
                    back();
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isCheck) {
                if (isShowPaymentLog && !isCheck)
                    mViewModel.paymentLogClick();
            }
        };

        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(title, message);
        if (isShowPaymentLog) {
            String confirmText = mContext.getString(R.string.confirm);
            String cancelText = mContext.getString(R.string.PaymentLog);
            dialog.confirmText = confirmText;
            dialog.cancelText = cancelText;
            dialog.resultListener = listener;
            dialog.buttonMode = 0;
        } else {
            dialog.resultListener = listener;
            dialog.buttonMode = 1;
        }
        dialog.show2();
    }

    private void observerPaymentNavigator() {
        mViewModel.paymentNavigator().observe(this, new ChargeResultObserver(this, 1));
    }

    /**
     * Chooses the gateway by the request's paymentType; an unknown type starts nothing.
     */
    private void navigatePayment(PaymentRequest data) {
        switch (data.paymentType) {
            case "sadad_payment":
                setupSadadPayment(data);
                break;
            case "parsian_payment":
                setupParsianPayment(data);
                break;
            case "parsian_payment_in_app":
                setupParsianPaymentInApp(data);
                break;
            case "ipg_payment":
                goToBankPortal(data.callbackUrl);
                break;
        }
    }

    /**
     * The bank page opens in a browser custom tab with the request's callback URL.
     */
    private void goToBankPortal(String callBackUrl) {
        new CustomTabsHelper().openUrl(mContext, callBackUrl);
    }

    private void observeShowDiffDialog() {
        mViewModel.showDiffOperatorDialog().observe(this, new ChargeMapObserver(this, 3));
    }

    /**
     * Asks the user to confirm a number/operator mismatch; only confirm continues to chargePayment
     * with the current charity choice.
     */
    private void showDiffOperatorDialog(String message) {
        BehaviorDialog.BehaviorDialogListener dialogListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int position) {
                mViewModel.chargePayment(charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
            }

            @Override
            public void behaviorDialogCancelPressed(boolean show) {

            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);

        behaviorDialog.setMessage(getString(R.string.attention), message);

        String confirmText = mContext.getString(R.string.yes_fa);
        String cancelText = mContext.getString(R.string.enseraf_fa);

        behaviorDialog.confirmText = confirmText;
        behaviorDialog.cancelText = cancelText;
        behaviorDialog.resultListener = dialogListener;
        behaviorDialog.buttonMode = 0;

        behaviorDialog.show2();
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new ChargeFlagObserver(this, 3));
    }

    private void onShowLoginDialog(String data) {
        showLogin();
    }

    /**
     * A separate LoginManager without a view shows the payment login dialog; its listener is this
     * fragment, so success comes back through onLoginChange.
     */
    private void showLogin() {
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(RequestType.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    private void observerShowLoading() {
        mViewModel.loading().observe(this, new ChargeResultObserver(this, 0));
    }

    private void showProgress(boolean show) {
        if (show)
            showProgressbar();
        else
            closeProgressBar();
    }

    /**
     * Only states whose count is 1 change the wait dialog; other counts are ignored here.
     */
    private void updateLoading(FlagState data) {
        if (1 == data.count)
            showProgress(data.enabled);
    }

    private void observeShowSnackBar() {
        mViewModel.getShowSnackBar().observe(this, new ChargeStatusObserver(this, 1));
    }

    /**
     * An empty message is the signal to hide the snack bar.
     */
    private void updateSnackBar(String message) {
        if (message.isEmpty()) {
            closeSnackBar();
        } else {
            showSnackBar(message);
        }
    }

    private void observeShowToast() {
        mViewModel.getShowToast().observe(this, new ChargeMapObserver(this, 1));
    }

    private void showToastMessage(String data) {
        ToastHelper.makeText(mContext, data).show();
    }


    private void observerPageNavigator() {
        mViewModel.navigator().observe(this, new ChargeStatusObserver(this, 2));
    }


    private void observeShowCharitySwitch() {
        mViewModel.getCharitySwitch().observe(this, new ChargeFlagObserver(this, 1));
    }

    /**
     * VISIBLE shows the charity block only when a phone is typed; GONE always hides it; any other
     * value is ignored.
     */
    private void updateCharitySwitch(Integer data) {

        if (data == View.VISIBLE && phoneFieldNotEmpty()) {
            mBinding.charityInclude.charityContainer.setVisibility(data);
        } else if (data == View.GONE)
            mBinding.charityInclude.charityContainer.setVisibility(data);

    }

    private void observeGetCharityModel() {
        mViewModel.getCharityModel().observe(this, new ChargeFlagObserver(this, 4));
    }

    /**
     * Held for enableCharityView, the bottom sheet and the charity handlers, which read it once
     * loaded.
     */
    private void updateCharityModel(CharityConfig data) {
        roundCharityModel = data;
    }

    /**
     * Any open dialog is closed first, so at most one is referenced.
     */
    private void showProgressbar() {
        closeProgressBar();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    /**
     * Shown only while the base class marks the fragment active. The snack bar is attached to the
     * activity's container view, stays until dismissed, renders the message as HTML, and its
     * button retries the payment.
     */
    private void showSnackBar(String message) {
        if (isActive) {
            if (getActivity() == null) return;
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View view = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
            TextView messageTv = (TextView) view.findViewById(R.id.snack_message_tv);
            TextView buttonTv = (TextView) view.findViewById(R.id.snack_Button_tv);
            messageTv.setText(Html.fromHtml(message));
            buttonTv.setText(mContext.getString(R.string.try_again));
            snackbarLayout.addView(view);
            buttonTv.setOnClickListener(this::onSnackBarActionClick);
            mSnackBar.show();
        }
    }

    /**
     * Public route to the snack bar retry handler.
     */
    public static void forwardSnackBarAction(ChargeFragment fragment, View data) { fragment.onSnackBarActionClick(data); }

    /**
     * Dismisses the snack bar and replays the pay button.
     */
    private void onSnackBarActionClick(View data) {
        if (isActive) {
            mSnackBar.dismiss();
            mBinding.paymentFactor.paymentFactorBtn.performClick();
        }
    }

    /**
     * Checks for a shown snack bar, since none may have been created yet.
     */
    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown()) {
                mSnackBar.dismiss();
            }
        }
    }

    /**
     * Static forwarders give outside callers access to the private handlers above, each taking the
     * fragment and the value to apply.
     */
    public static void forwardAmazingState(ChargeFragment fragment, Boolean data) { fragment.updateAmazingState(data); }
    public static void forwardCharitySwitch(ChargeFragment fragment, Integer data) { fragment.updateCharitySwitch(data); }
    public static void forwardAmazingEnable(ChargeFragment fragment, Boolean data) { fragment.updateAmazingChargeEnable(data); }
    public static void forwardLoginDialog(ChargeFragment fragment, String data) { fragment.onShowLoginDialog(data); }
    public static void forwardCharityModel(ChargeFragment fragment, CharityConfig data) { fragment.updateCharityModel(data); }
    public static void forwardSelectContact(ChargeFragment fragment, Map data) { fragment.updateSelectedContact(data); }
    public static void forwardShowToast(ChargeFragment fragment, String data) { fragment.showToastMessage(data); }
    public static void forwardAmazingVisibility(ChargeFragment fragment, Boolean data) { fragment.updateAmazingChargeVisibility(data); }
    public static void forwardDiffOperatorDialog(ChargeFragment fragment, String data) { fragment.showDiffOperatorDialog(data); }
    public static void forwardWebServiceLoading(ChargeFragment fragment, Boolean data) { fragment.updateWebServiceLoading(data); }
    public static void forwardSnackBarMessage(ChargeFragment fragment, String data) { fragment.updateSnackBar(data); }
    /**
     * changeFragment is inherited; page changes from the view model's navigator pass through here.
     */
    public static void forwardPageChange(ChargeFragment fragment, Fragment data) { fragment.changeFragment(data); }
    public static void forwardPaymentDialog(ChargeFragment fragment, LabeledValue data) { fragment.showPaymentDialog(data); }
    /**
     * Loading states are filtered by updateLoading, so not every forwarded state opens or closes
     * the wait dialog.
     */
    public static void forwardShowLoading(ChargeFragment fragment, FlagState data) { fragment.updateLoading(data); }
    public static void forwardPaymentNavigator(ChargeFragment fragment, PaymentRequest data) { fragment.navigatePayment(data); }
    public static void forwardDisablePage(ChargeFragment fragment, String data) { fragment.onDisablePage(data); }
    public static void forwardEnablePage(ChargeFragment fragment, String data) { fragment.enablePageWithMobile(data); }
    /**
     * Operator pairs must carry the name first and a toggle-button id second, as updateOperator
     * casts them.
     */
    public static void forwardOperatorSelection(ChargeFragment fragment, Pair data) { fragment.updateOperator(data); }
    public static void forwardPricesList(ChargeFragment fragment, List data) { fragment.updatePricesList(data); }
    public static void forwardPaymentData(ChargeFragment fragment, TextItem data) { fragment.updatePaymentData(data); }
}

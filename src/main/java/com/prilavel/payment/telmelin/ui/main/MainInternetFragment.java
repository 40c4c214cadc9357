/*
 * Runs the screen for buying a mobile internet pack. The user types or picks a phone number, an
 * operator is chosen, a SIM type and pack are picked from a bottom sheet and a pack list, and a
 * round-up charity amount can be added. Payment then starts through a bank web page or one of two
 * in-app payment SDKs. The fragment forwards user events (number text, operator toggles, clicks,
 * the charity switch, payment results) to MainInternetViewModel and reacts to its observable
 * streams through small observer objects built with this fragment and an index. Boolean flags such
 * as setByContact, isClickedByUser, isCharitySwitchChangeByUser and isPaymentClick tell changes
 * made in code from user changes, so a value echoed back into a view does not start another round
 * trip.
 */
package com.prilavel.payment.telmelin.ui.main;

import app.util.FragmentSwitchListener;
import app.util.KeyboardUtils;
import app.util.ToastHelper;
import app.util.CustomTabsHelper;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.FragmentMainInternetBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charge.ui.ContactHistoryListFragment;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.telmelin.ui.main.model.CategoriesItem;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import com.prilavel.payment.util.Contact;

import bill.text.BillTextItem;
import bill.text.InternetPackDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.common.BehaviorDialog;
import app.ui.common.ClickDispatcher;
import app.dialog2.WaitDialog;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import app.ui.common.ItemClickListener;

import app.sadad.SadadCallback;

import app.payment.parsian.ParsianPaymentCallback;

import app.auth.RequestType;
import app.charity.CharityConfig;
import app.model.flag.FlagState;
import app.model.offer.PackageOffer;
import app.model5.BooleanPair;
import app.model5.StringPair;
import app.notification2.LabeledValue;
import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import response.ResponseHolder;
import observer.PacksObserverA;
import observer.PacksObserverB;
import observer.PacksObserverC;
import observer.PacksObserverD;
import observer.PacksObserverE;
import observer.PacksRunnable;

public class MainInternetFragment extends BaseMVVMFragment<MainInternetViewModel> implements LoginManager.OnLoginChangeListener,
        ToolbarBackListener, View.OnClickListener, ContactHistoryListFragment.OnContactSelectedListener,
        MaterialButtonToggleGroup.OnButtonCheckedListener, SimTypeFragment.SimTypeSelectionListener, TextWatcher, SadadCallback,
        ParsianPaymentCallback, CompoundButton.OnCheckedChangeListener, RoundCharityBottomSheetFragment.CharityBottomSheetListener, ItemClickListener {

    /**
     * Bundle key for the serialized PackageOffer that the five-argument newInstance stores and
     * getBundleData reads back.
     */
    private static final String KEY_INTERNET_PACK_MODEL = "internet_pack_model";
    private static final int SELECT_INTERNET_PAYMENT = 1;
    /**
     * Prefix a number must start with once it has at least NUMBER_CHECK_MIN_LENGTH characters; see
     * validatePhoneNumber.
     */
    private static final String MOBILE_NUMBER_FORMAT = "09";
    public static final int SELECT_INTERNET_PACKAGE = 0;
    /**
     * Below this length a number is not checked, so typing a lone first digit never shows the
     * error.
     */
    private static final int NUMBER_CHECK_MIN_LENGTH = 2;
    /**
     * Milliseconds that manageBundle waits before its posted runnable runs.
     */
    private static final int DELAY_SET_OPERATOR_URI = 50;
    /**
     * Last text handled by afterTextChanged, or a number written here just before setText;
     * afterTextChanged compares the new text with it to tell a real edit from the same text set
     * again.
     */
    private String phoneNumber = "";
    /**
     * Operator key last applied by onOperatorChanged, first taken from the "operator" argument; it
     * goes to the SIM type sheet and the pack list.
     */
    private String simOperator = "";
    /**
     * Operator as it came in the arguments; only loadViewModelData passes it on.
     */
    private String simOperatorUri = "";
    /**
     * Stays null when the fragment has no arguments; otherwise it defaults to an empty string.
     */
    private String simType;
    private String simTitle = "";
    private FragmentMainInternetBinding mBinding;
    /**
     * At most one wait dialog exists at a time, because showProgressbar dismisses the old one
     * before it makes a new one.
     */
    private WaitDialog progressMyDialog = null;
    public LoginManager loginManager;
    private Contact mContact;
    /**
     * True between a contact pick and the afterTextChanged that the pick causes, so that pass
     * keeps the contact name instead of clearing it.
     */
    private boolean setByContact = false;
    private KeyboardUtils mKeyBoardManager;
    /**
     * Set by a payment button click so that, if the click led to a login, onLoginChange repeats
     * the click after a successful login; every onLoginChange resets it at its end.
     */
    private boolean isPaymentClick = false;
    private BillTextItem paymentData;
    private Snackbar mSnackBar;
    /**
     * Pack chosen in the pack list or passed in the arguments. Null means no pack, which keeps the
     * charity block hidden (enableCharity) and lets onOperatorChanged re-enable the plain button.
     */
    private PackageOffer internetPackageCompleteInformationModel;
    private SimTypeFragment mSimTypeFragment;
    private RoundCharityBottomSheetFragment roundCharityBottomSheetFragment;
    /**
     * False while onOperatorChanged checks a toggle in code, so manageOperatorToggleButton ignores
     * that event. It also starts false, so toggle events before the first onOperatorChanged are
     * ignored.
     */
    private boolean isClickedByUser = false;
    private CharityConfig roundCharityModel;
    /**
     * Index into roundCharityModel.charities, or -1 when no charity is chosen.
     */
    private int charityPosition = -1;
    /**
     * Zero means no round-up amount has been chosen yet; setDefaultCharityAmount then takes the
     * first list entry.
     */
    private int charityAmount;
    private Fragment internetPackListFragment;
    /**
     * manageSwitchClick clears it right before it unchecks the switch. onCheckedChanged then skips
     * the price recalculation once and sets it back to true.
     */
    private boolean isCharitySwitchChangeByUser = true;
    /**
     * 0 while no price is shown (set by disableInternetPage and
     * enableInternetPageWhenNoInternetPackIsSelected) and 1 after setPaymentButtonData; every
     * payment button click sends it to the view model.
     */
    private int paymentBtnStatus;

    /**
     * Empty phone number and operator, so the screen starts blank and onLoginChange may fill in
     * the logged-in number.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        args.putString("tel", "");
        args.putString("operator", "");
        Fragment frag = new MainInternetFragment();
        frag.setArguments(args);
        return frag;
    }

    public static Fragment newInstance(String tel, String operator) {
        Bundle args = new Bundle();
        args.putString("tel", tel);
        args.putString("operator", operator);
        Fragment frag = new MainInternetFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Also carries a SIM type, its title and an already chosen pack; loadViewModelData hands the
     * pack to the view model so the screen opens with it.
     */
    public static Fragment newInstance(String tel, String operator, String simType, String simTitle, PackageOffer model) {
        Bundle args = new Bundle();

        args.putSerializable(KEY_INTERNET_PACK_MODEL, model);
        args.putString("tel", tel);
        args.putString("operator", operator);
        args.putString("sim_type", simType);
        args.putString("sim_title", simTitle);
        Fragment frag = new MainInternetFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBundleData();
    }

    /**
     * Keys missing from the arguments read as empty strings, and the pack is null when absent. The
     * one operator argument fills both simOperator and simOperatorUri.
     */
    private void getBundleData() {
        if (getArguments() != null) {
            phoneNumber = getArguments().getString("tel", "");
            simOperator = getArguments().getString("operator", "");
            simOperatorUri = getArguments().getString("operator", "");
            simType = getArguments().getString("sim_type", "");
            simTitle = getArguments().getString("sim_title", "");
            internetPackageCompleteInformationModel = (PackageOffer) getArguments().getSerializable(KEY_INTERNET_PACK_MODEL);
        }
    }

    /**
     * The order matters. The view model gets the lifecycle first. setClick registers the listeners
     * and creates mKeyBoardManager, which later steps use, so the manageSwitchClick inside
     * disableInternetPage already reaches onCheckedChanged. The toggle IDs reach the view model
     * before manageBundle runs. initContact must run before observerSelectContact, which reads
     * mContact.
     */
    @Override
    public void setupView() {
        setLifeCycle();
        setHeader();
        setLoginManager();
        setClick();
        disableInternetPage();

        // send IDs to viewModel
        sendOperatorIdsToViewModel();

        // The runnable is posted to a Handler on the current thread, so it cannot run until
        // setupView has returned and every observer below is registered.
        manageBundle();

        initContact();

        // observers
        observerSelectContact();

        observerNavigator();

        observePhoneNumber();
        observeViewsStatus();
        observeChangingOperator();
        observeClearingOperator();

        observeShowSelectSimType();
        observeInternetPackDetailModel();

        observeRoundCharityModel();

        observePrice();

        observerShowLoading();

        observeShowSnackBar();

        observeShowToast();

        observerShowLoginDialog();

        observeTarabordDialog();

        observerPaymentNavigator();

        observerShowPaymentDialog();
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void observerPaymentNavigator() {
        mViewModel.paymentNavigator().observe(this, new PacksObserverC(this, 0));
    }

    /**
     * Picks the payment route by its type string. callbackUrl goes to a browser tab for the bank
     * page and to the SDK for the two in-app routes; any other type does nothing.
     */
    private void navigateToPayment(PaymentRequest destination) {
        {
            switch (destination.paymentType) {
                case "ipg_payment":
                    goToBankPortal(destination.callbackUrl);
                    break;
                case "sadad_payment":
                    setupSadadPayment(destination);
                    break;
                case "parsian_payment_in_app":
                    setupParsianPaymentInApp(destination);
                    break;
            }
        }
    }

    /**
     * The SDK is added as a lifecycle observer before the payment starts, so it follows the
     * fragment's lifecycle. The fragment is passed as the callback; it implements
     * ParsianPaymentCallback, whose two methods below hand results to the view model.
     */
    private void setupParsianPaymentInApp(PaymentRequest model) {
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        parsianMP.inAppPayment(model.callbackUrl);
    }

    /**
     * Same pattern as the other SDK: register with the lifecycle first, then start with the
     * request's subject, the callbackUrl as token, and its details.
     */
    private void setupSadadPayment(PaymentRequest model) {
        String token = model.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);
        sadadManagement.startPayment(model.subject, token, model.details);
    }

    private void goToBankPortal(String token) {
        new CustomTabsHelper().openUrl(mContext, token);
    }

    /**
     * Called from the charity sheet. It shows the chosen charity's title and the edit icon, then
     * recalculates the price with the current switch state. The scroll is posted so it runs after
     * the newly visible views are laid out and fullScroll reaches the real bottom.
     */
    @Override
    public void onCharitySelected(final int position) {
        charityPosition = position;
        mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.selectedCharityNameTv.setText(roundCharityModel.charities.get(charityPosition).title);
        mBinding.charityInclude.editCharityFI.setVisibility(View.VISIBLE);
        mViewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
        mBinding.scrollView.post(this::scrollAfterCharitySelect);
    }

    /**
     * If the sheet closes while no charity was ever chosen (charityPosition still -1), the switch
     * that opened it is turned off again. manageSwitchClick marks this as a change made in code,
     * so no price recalculation runs.
     */
    @Override
    public void onCancelCharityBottomSheet() {
        if (charityPosition == -1)
            manageSwitchClick();
    }

    /**
     * position indexes roundCharityModel.roundToList. The amount is kept here so
     * setDefaultCharityAmount will not replace it, and it is sent to the view model.
     */
    @Override
    public void onItemClick(int position) {
        charityAmount = roundCharityModel.roundToList.get(position);
        mViewModel.setCharityAmount(charityAmount);
    }

    /**
     * phoneNumber and setByContact are set before setText because setText fires afterTextChanged
     * at once. With the flag set, that pass keeps the contact name just given to the view model.
     */
    @Override
    public void onContactSelected(StringPair contact) {
        mViewModel.setContactName(contact.first);
        phoneNumber = contact.second;
        setByContact = true;
        mBinding.phoneLayout.mobileNumberEt.setText(phoneNumber);
    }

    private void observerShowPaymentDialog() {
        mViewModel.showPaymentDialogMessage().observe(this, new PacksObserverC(this, 3));
    }

    private void observeTarabordDialog() {
        mViewModel.showDiffOperatorDialog().observe(this, new PacksObserverD(this, 2));
    }

    private void observeShowToast() {
        mViewModel.getShowToast().observe(this, new PacksObserverB(this, 1));
    }

    private void observeShowSnackBar() {
        mViewModel.getShowSnackBar().observe(this, new PacksObserverE(this, 1));
    }

    private void observerNavigator() {
        mViewModel.navigator().observe(this, new PacksObserverA(this, 1));
    }

    /**
     * Every navigation asked for by the view model goes onto the back stack.
     */
    private void onNavigatorChanged(Fragment fragment) {
        changeFragment(fragment, Boolean.TRUE);
    }

    private void observerShowLoading() {
        mViewModel.loading().observe(this, new PacksObserverB(this, 0));
    }

    private void observeRoundCharityModel() {
        mViewModel.getRoundCharityModel().observe(this, new PacksObserverE(this, 0));
    }

    private void observeViewsStatus() {
        mViewModel.getInternetViewsStatus().observe(this, new PacksObserverE(this, 3));
    }

    /**
     * Unchecks the charity switch in code when it is checked, clearing isCharitySwitchChangeByUser
     * first so onCheckedChanged skips the recalculation. If the switch is already off, nothing
     * happens and the flag stays true.
     */
    private void manageSwitchClick() {
        if (mBinding.charityInclude.charitySwitch.isChecked()) {
            isCharitySwitchChangeByUser = false;
            mBinding.charityInclude.charitySwitch.setChecked(false);
        }
    }

    /**
     * Created only once per fragment instance and registered as a lifecycle observer; later
     * setupView calls reuse it.
     */
    private void initContact() {
        if (mContact == null) {
            mContact = new Contact(this, getActivity());
            getLifecycle().addObserver(mContact);
        }
    }

    /**
     * The starting number goes to the view model at once. The rest is delayed by
     * DELAY_SET_OPERATOR_URI milliseconds through a PacksRunnable.
     */
    private void manageBundle() {
        mViewModel.manageInputData(phoneNumber);
        new Handler().postDelayed(new PacksRunnable(this, 1), DELAY_SET_OPERATOR_URI);
    }

    /**
     * Gives the view model the three toggle IDs. onOperatorChanged checks whichever ID arrives as
     * the second value of the operator Pair.
     */
    private void sendOperatorIdsToViewModel() {
        mViewModel.setOperatorIds(R.id.mtn_buy_charge_ll, R.id.mci_buy_charge_ll, R.id.rtl_buy_charge_ll);
    }

    private void observePrice() {
        mViewModel.getPriceData().observe(this, new PacksObserverC(this, 1));
    }

    /**
     * The price data is kept because setPaymentButtonData reads it from the field.
     */
    private void onPriceChanged(BillTextItem paymentData) {
        this.paymentData = paymentData;
        setPaymentButtonData();
    }

    private void observePhoneNumber() {
        mViewModel.getPhoneNumber().observe(this, new PacksObserverD(this, 0));
    }

    private void observeChangingOperator() {
        mViewModel.getOperator()
                .observe(this, new PacksObserverD(this, 3));
    }

    private void observeClearingOperator() {
        mViewModel.getClearOperator()
                .observe(this, new PacksObserverC(this, 2));
    }

    private void observeShowSelectSimType() {
        mViewModel.openSimTypeBottomSheet().observe(this, new PacksObserverA(this, 2));
    }

    private void observeInternetPackDetailModel() {
        mViewModel.getSelectedInternetDetail().observe(this, new PacksObserverA(this, 0));
    }

    /**
     * Sends the operator from the arguments and the pack from the arguments, which may be null,
     * together with the current charity switch state.
     */
    private void loadViewModelData() {
        mViewModel.manageInputOperator(simOperatorUri);
        mViewModel.managePackModel(internetPackageCompleteInformationModel, mBinding.charityInclude.charitySwitch.isChecked());
    }

    private void onOperatorCleared(String string) {
        mBinding.phoneLayout.operatorSelectionTb.clearChecked();
    }

    /**
     * Resets the page to its invalid-number state. The payment button is disabled and shows the
     * pick-a-pack text, the toggles are cleared, the price, charity and pack detail views are
     * hidden, and the charity switch is turned off without a recalculation. Unlike
     * disableInternetDetailPart, the button ends disabled.
     */
    private void disableInternetPage() {
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(false);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(false);
        mBinding.paymentFactor.paymentFactorBtn.setText(getString(R.string.select_internet_pack));
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.phoneLayout.operatorSelectionTb.clearChecked();
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        mBinding.internetAmountTitle.setVisibility(View.GONE);
        mBinding.changeInternetPackageBtn.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.GONE);
        manageSwitchClick();
        paymentBtnStatus = 0;
    }

    /**
     * Only the views registered here reach onClick. The number field, the toggle group and the
     * charity switch get their own listener interfaces. The keyboard helper is created here, so
     * closeKeyboard and focusOnMobileField need this to have run.
     */
    private void setClick() {
        mBinding.phoneLayout.phoneContactFi.setOnClickListener(this);
        mBinding.phoneLayout.phonesHistoryFi.setOnClickListener(this);
        mBinding.paymentFactor.paymentFactorBtn.setOnClickListener(this);
        mBinding.changeInternetPackageBtn.setOnClickListener(this);
        mBinding.charityInclude.editCharityFI.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        mBinding.phoneLayout.mobileNumberEt.addTextChangedListener(this);
        mBinding.phoneLayout.operatorSelectionTb.addOnButtonCheckedListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setOnClickListener(this);
        mBinding.loginHeaderInclude.repeatPaymentTv.setVisibility(View.VISIBLE);
        mBinding.charityInclude.charitySwitch.setOnCheckedChangeListener(this);
        mBinding.selectedInternetDetail.internetDetailCL.setOnClickListener(this);
        mBinding.charityInclude.titleCharityTv.setOnClickListener(this);
        mKeyBoardManager = new KeyboardUtils(mContext);
    }

    /**
     * The toolbar's back arrow calls onToolbarBackClick.
     */
    private void setHeader() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.internet_packs);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Works only when the hosting context implements FragmentSwitchListener; otherwise the request
     * is dropped.
     */
    @Override
    public void changeFragment(Fragment fragment, Boolean addToStack) {
        if (mContext instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) mContext).onSwitch(fragment, addToStack, "", true);
    }

    /**
     * This manager is built with currView. showLogin later replaces the field with one built
     * without a view.
     */
    private void setLoginManager() {
        loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    /**
     * Replaces loginManager with a new one that shows the dialog for a payment request. The
     * listener is attached again so onLoginChange still fires.
     */
    private void showLogin() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(RequestType.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

    /**
     * The sheet is built for the current simOperator.
     */
    private void onShowSimTypeSheet(Boolean show) {
        showBottomSheetPayment(show, simOperator);
    }

    /**
     * Clicks are told apart by view ID. The payment button sets isPaymentClick, so a login that
     * the click triggers can be followed by an automatic retry, and sends the status, SIM type,
     * charity index and switch state to the view model. The charity title only flips the switch,
     * which then runs onCheckedChanged like a direct toggle.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.phoneContactFi) {
            openContactIntent();
        } else if (id == R.id.phonesHistoryFi) {
            showContactHistory();
        } else if (id == R.id.fragment_payment_service_login_iv) {
            isPaymentClick = false;
        } else if (id == R.id.payment_factor_btn) {
            isPaymentClick = true;
            mViewModel.onPaymentBtnClick(paymentBtnStatus, simType, charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
        } else if (id == R.id.changeInternetPackageBtn) {
            mViewModel.onOpenSimType();
        } else if (id == R.id.repeat_payment_tv) {
            mViewModel.onOpenRepeatPaymentClick();
        } else if (id == R.id.edit_charity_FI) {
            showRoundCharityBottomSheet();
        } else if (id == R.id.internetDetailCL) {
            mViewModel.onOpenSimType();
        } else if (id == R.id.title_charity_tv) {
            mBinding.charityInclude.charitySwitch.setChecked(!mBinding.charityInclude.charitySwitch.isChecked());
        }
    }

    private void onShowToast(String s) {
        ToastHelper.makeText(mContext, s).show();
    }

    private void showContactHistory() {
        ContactHistoryListFragment.newInstance(this).show(getParentFragmentManager(), null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Clears the contact name unless this change came from a contact pick. The flag is reset
     * either way, so it covers only one text change.
     */
    private void validateContact() {
        if (!setByContact) {
            mViewModel.setContactName("");
        }
        setByContact = false;
    }

    /**
     * After the contact check, non-empty text gets the prefix check and goes to the view model.
     * Empty text also goes to the view model, then the page resets and the chosen pack is dropped.
     * phoneNumber is updated last, so the comparison above used the previous value.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The same text set again, as when the page comes back from the pack list, is no new
        // number, so the contact name stays.
        if (setByContact || !s.toString().equals(phoneNumber))
            validateContact();

        if (!s.toString().isEmpty()) {
            checkPhoneNumberValidation(s.toString());
            mViewModel.onMobileNumberTextChange(s.toString());
        } else {
            mViewModel.onMobileNumberTextChange(s.toString());
            disableInternetPage();
            internetPackageCompleteInformationModel = null;
            mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
        }
        phoneNumber = s.toString();
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        manageOperatorToggleButton(isChecked, checkedId);
    }

    /**
     * Only checks made by the user count. Unchecks, and checks done inside onOperatorChanged, are
     * ignored. Each toggle sends its operator key to the view model, drops the chosen pack and
     * hides the pack details, leaving the payment button enabled with the pick-a-pack text.
     */
    private void manageOperatorToggleButton(boolean isChecked, int checkedId) {
        if (isChecked && isClickedByUser) {

            if (checkedId == R.id.mtn_buy_charge_ll) {
                mViewModel.manageInputOperator("irancell");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();

            } else if (checkedId == R.id.mci_buy_charge_ll) {
                mViewModel.manageInputOperator("hamrahe-avval");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();

            } else if (checkedId == R.id.rtl_buy_charge_ll) {
                mViewModel.manageInputOperator("rightel");
                internetPackageCompleteInformationModel = null;
                disableInternetDetailPart();
            }
        }

    }

    /**
     * A failing number shows the error and disables the whole page. A passing one only hides the
     * error and enables nothing.
     */
    private void checkPhoneNumberValidation(String phoneNumber) {
        if (validatePhoneNumber(phoneNumber))
            setMobileNumberErrorDisable();
        else
            setMobileNumberErrorEnable();
    }

    /**
     * Numbers shorter than two characters always pass, so the first digit never shows an error;
     * longer ones must start with "09". For example "0" passes, "08" fails and "0912" passes.
     */
    private boolean validatePhoneNumber(String phoneNumber) {
        return phoneNumber.length() < NUMBER_CHECK_MIN_LENGTH || phoneNumber.startsWith(MOBILE_NUMBER_FORMAT);
    }

    private void setMobileNumberErrorDisable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.INVISIBLE);
    }

    private void setMobileNumberErrorEnable() {
        mBinding.phoneLayout.invalidMobileErrorTv.setVisibility(View.VISIBLE);
        disableInternetPage();
    }

    /**
     * Enables the button with the pick-a-pack text and resets paymentBtnStatus to 0, so clicks
     * carry status 0 until a new price arrives.
     */
    private void enableInternetPageWhenNoInternetPackIsSelected() {
        mBinding.paymentFactor.paymentFactorBtn.setEnabled(true);
        mBinding.paymentFactor.paymentFactorBtn.setSelected(true);
        mBinding.paymentFactor.paymentFactorBtn.setText(getString(R.string.select_internet_pack));
        paymentBtnStatus = 0;
    }

    /**
     * A leftover snackbar is dismissed only when the network is available; otherwise it stays up.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isNetworkConnected()) {
            closeSnackBar();
        }
    }

    /**
     * Stores the binding, so every mBinding use reads the views inflated here.
     */
    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentMainInternetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_internet;
    }

    @Override
    public void onDestroyView() {
        closeSnackBar();
        super.onDestroyView();
    }

    /**
     * Closes the snackbar after super.onPause; onResume cannot reopen it, only close one.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeSnackBar();
    }

    private void closeSnackBar() {
        if (isActive && mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }

    @Override
    public void onToolbarBackClick() {
        // The snackbar and keyboard are closed before leaving, so neither outlives the page.
        closeSnackBar();
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        back();
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so calls return the same
     * instance while the fragment's ViewModelStore lives.
     */
    @Override
    public MainInternetViewModel getViewModel() {
        return new ViewModelProvider(this).get(MainInternetViewModel.class);
    }

    private void observerSelectContact() {
        mContact.getContactMobileNumber().observe(this, new PacksObserverE(this, 2));
    }

    /**
     * Fills in the logged-in number only when the field is empty; setText runs afterTextChanged at
     * once. After a login that came from a payment click, performClick runs onClick synchronously,
     * which sets isPaymentClick again before the reset below, so the retry happens once. On logout
     * the chosen pack and its details are cleared. Last, the header icon is updated to the new
     * login state.
     */
    @Override
    public void onLoginChange(boolean isLogged, String mobileNumber) {
        mViewModel.onLoginChange(isLogged, mobileNumber);
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            phoneNumber = mobileNumber;
            mBinding.phoneLayout.mobileNumberEt.setText(mobileNumber);
            mBinding.phoneLayout.mobileNumberEt.setSelection(phoneNumber.length());
        }
        enableInternetPageWhenNoInternetPackIsSelected();
        if (isLogged) {
            if (isPaymentClick) {
                mBinding.paymentFactor.paymentFactorBtn.performClick();
            }
        } else {
            internetPackageCompleteInformationModel = null;
            disableInternetDetailPart();
        }
        isPaymentClick = false;
        closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
        mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setText(getIconByLoginState());
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new PacksObserverD(this, 1));
    }

    private void onShowLoginDialog(String s) {
        showLogin();
    }


    /**
     * phoneNumber is set before setText, so afterTextChanged sees the same text and keeps the
     * contact name. An empty number moves focus to the field and opens the keyboard.
     */
    private void onPhoneNumberChanged(String s) {
        phoneNumber = s;
        mBinding.phoneLayout.mobileNumberEt.setText(s);
        if (TextUtils.isEmpty(s)) {
            focusOnMobileField();
        }
    }

    /**
     * An empty message closes the current snackbar instead of showing a blank one.
     */
    private void onSnackBarMessage(String s) {
        if (s.isEmpty())
            closeSnackBar();
        else
            showSnackBar(s);
    }

    /**
     * The map holds "contactMobile" and "contactName". As in onContactSelected, the flag is set
     * before setText so the following afterTextChanged keeps the name, which is set last.
     */
    private void onContactMobileSelected(Map<String, String> stringStringHashMap) {
        phoneNumber = stringStringHashMap.get("contactMobile");
        setByContact = true;
        mBinding.phoneLayout.mobileNumberEt.setText(stringStringHashMap.get("contactMobile"));
        mViewModel.setContactName(stringStringHashMap.get("contactName"));
    }

    /**
     * Only a FlagState whose count is exactly 1 changes the wait dialog: enabled shows it and
     * false closes it. Any other count, such as 2, leaves it as it is.
     */
    private void onLoadingChanged(FlagState stateCountsModel) {
        if (1 == stateCountsModel.count) {
            showProgress(stateCountsModel.enabled);
        }
    }

    /**
     * Makes a new pack list fragment for each SIM type choice, using the current simOperator, and
     * asks the view model to open it. categories is cast, so it must be an ArrayList at runtime.
     * The list's selected-item stream is then observed with this fragment as owner.
     */
    @Override
    public void onSimTypeSelection(String type, String title, List<CategoriesItem> categories) {
        internetPackListFragment = InternetPackListFragment.newInstance(simOperator, type, title, (ArrayList<CategoriesItem>) categories);
        simType = type;
        simTitle = title;
        mViewModel.openInternetPackList(internetPackListFragment);
        observeInternetSelectedItem();
    }

    private void observeInternetSelectedItem() {
        ((InternetPackListFragment) internetPackListFragment)
                .internetPackSelectedItem()
                .observe(this, new PacksObserverB(this, 2));
    }

    /**
     * The chosen pack becomes current, and its own operator is pushed to the view model. The pack
     * is converted to detail data using the current charity switch state. The scroll is posted so
     * it runs after layout.
     */
    private void onInternetPackSelected(PackageOffer packageOffer) {
        internetPackageCompleteInformationModel = packageOffer;
        mViewModel.manageInputOperator(packageOffer.getOperator());
        mViewModel.convertInternetPackListModelToInternetPackDetailModel(packageOffer, mBinding.charityInclude.charitySwitch.isChecked());
        mBinding.scrollView.post(this::scrollAfterPackageSelect);
    }

    /**
     * The charity block appears only if a pack is already chosen; see enableCharity.
     */
    private void onRoundCharityModelChanged(CharityConfig roundCharityModel) {
        this.roundCharityModel = roundCharityModel;
        enableCharity();
    }

    /**
     * Fills the detail card from the model's text fields, its new-SIM badge visibility and its
     * colour resource, which colours both the title and duration backgrounds. The title joins
     * simTitle with the operator name. It ends with enableCharity, so the charity block shows if
     * the charity config arrived earlier.
     */
    private void showSelectedInternetPackageDetail(InternetPackDetail internetPackDetailModel) {
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.VISIBLE);
        mBinding.internetAmountTitle.setVisibility(View.VISIBLE);
        mBinding.selectedInternetDetail.selectedInternetPackageDescriptionTv.setText(internetPackDetailModel.description);
        mBinding.selectedInternetDetail.selectedInternetPackageDurationTv.setText(internetPackDetailModel.duration);
        mBinding.selectedInternetDetail.selectedInternetPackageBulkTv.setText(internetPackDetailModel.bulk);
        mBinding.selectedInternetDetail.cvNewSimCard.setVisibility(internetPackDetailModel.newSimVisibility);
        mBinding.selectedInternetDetail.selectedInternetPackageTitle.setBackgroundColor(ContextCompat.getColor(mContext, internetPackDetailModel.colorRes));
        mBinding.changeInternetPackageBtn.setVisibility(View.VISIBLE);
        mBinding.selectedInternetDetail.selectedInternetPackageDurationCv.setCardBackgroundColor(ContextCompat.getColor(mContext, internetPackDetailModel.colorRes));
        mBinding.selectedInternetDetail.selectedInternetPackageTitle.setText(getString(R.string.operatorAndSimType, simTitle, internetPackDetailModel.operatorName));
        enableCharity();
    }

    /**
     * Shows the charity block only when both the charity config and a chosen pack are present.
     * Both arrival paths call it, so whichever comes second reveals the block.
     */
    private void enableCharity() {
        if (roundCharityModel != null && internetPackageCompleteInformationModel != null) {
            mBinding.charityInclude.charityContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The Pair holds the operator key and the toggle ID to check. isClickedByUser is false while
     * the toggle is checked in code, so manageOperatorToggleButton does not send the operator
     * back. Same operator with no pack: the button is re-enabled. Different operator: the pack
     * details are hidden. Same operator with a pack: the details stay. simOperator is updated only
     * after the comparison.
     */
    private void onOperatorChanged(Pair<String, Integer> operator) {
        isClickedByUser = false;
        if (simOperator.equals(operator.first) && internetPackageCompleteInformationModel == null) {
            enableInternetPageWhenNoInternetPackIsSelected();
        } else if (!simOperator.equals(operator.first)) {
            disableInternetDetailPart();
        }
        simOperator = operator.first;
        mBinding.phoneLayout.operatorSelectionTb.check(operator.second);
        isClickedByUser = true;
    }

    /**
     * Hides the chosen-pack views, the price rows and the charity block, and turns the charity
     * switch off without a recalculation. Unlike disableInternetPage, it leaves the payment button
     * enabled with the pick-a-pack text and status 0.
     */
    private void disableInternetDetailPart() {
        enableInternetPageWhenNoInternetPackIsSelected();
        mBinding.internetAmountTitle.setVisibility(View.GONE);
        mBinding.changeInternetPackageBtn.setVisibility(View.GONE);
        mBinding.selectedInternetDetail.internetDetailCv.setVisibility(View.GONE);
        mBinding.charityInclude.charityContainer.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.GONE);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(View.GONE);
        manageSwitchClick();
    }

    /**
     * When showing, getSimTypeFragment runs before the argument list is evaluated, so
     * mSimTypeFragment.getTag() reads the new sheet. Hiding dismisses a sheet only while it is
     * still added.
     */
    private void showBottomSheetPayment(boolean show, String operator) {
        if (show) {
            if (getActivity() != null)
                getSimTypeFragment(operator).show(getActivity().getSupportFragmentManager(), mSimTypeFragment.getTag());
        } else {
            if (mSimTypeFragment != null && mSimTypeFragment.isAdded())
                mSimTypeFragment.dismiss();
        }
    }

    /**
     * Each call builds a new sheet with the current config and chosen index and stores it, so the
     * caller can read its tag.
     */
    private RoundCharityBottomSheetFragment getRoundCharityBottomSheet() {
        return roundCharityBottomSheetFragment = RoundCharityBottomSheetFragment.newInstance(this, roundCharityModel, charityPosition, getString(R.string.internet_pack), this);
    }

    private SimTypeFragment getSimTypeFragment(String operator) {
        mSimTypeFragment = SimTypeFragment.newInstance(this, operator);
        return mSimTypeFragment;
    }

    /**
     * selectedSimType is captured when the dialog opens. Confirming asks the view model for the
     * payment with it, the current charity index and the switch state; cancelling does nothing.
     */
    private void showDiffOperatorDialog(String message, String selectedSimType) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogCancelPressed(boolean isOutsideClick) {
                // do nothing
            }

            @Override
            public void behaviorDialogConfirmPressed(int dialogTag) {
                mViewModel.callInternetPayment(selectedSimType, charityPosition, mBinding.charityInclude.charitySwitch.isChecked());
            }
        };
        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(getString(R.string.attention), message);
        String confirmText = mContext.getString(R.string.yes_fa);
        String cancelText = mContext.getString(R.string.enseraf_fa);
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.resultListener = listener;
        dialog.buttonMode = 0;
        dialog.show2();
    }

    private void focusOnMobileField() {
        if (isActive) {
            mBinding.phoneLayout.phoneNumberLET.requestFocus();
            mKeyBoardManager.showKeyboard(mBinding.phoneLayout.phoneNumberLET);
        }
    }

    private void openContactIntent() {
        mContact.openContact();
    }

    /**
     * Reads loginManager, which showLogin may have replaced.
     */
    private String getIconByLoginState() {
        return loginManager.isUserLoggedIn() ? getString(R.string.bs_person_validated) : getString(R.string.bs_person);
    }

    private void closeKeyboard(View view) {
        mKeyBoardManager.hideKeyboard(view);
    }

    /**
     * The field is cleared whether or not a dialog was open.
     */
    private void closeProgressBar() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        progressMyDialog = null;
    }

    private void showProgress(boolean show) {
        if (show) {
            showProgressbar();
        } else {
            closeProgressBar();
        }
    }

    private void showProgressbar() {
        closeProgressBar();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    /**
     * Maps the BillTextItem onto the views: title is the pack price, subtitle the tax amount,
     * spannedText the button label and code the charity amount. style is used directly as the
     * charity row's visibility, so it must hold a View visibility constant. paymentBtnStatus
     * becomes 1.
     */
    private void setPaymentButtonData() {
        mBinding.selectedInternetDetail.selectedInternetPackagePriceTv.setText(paymentData.title);
        mBinding.paymentFactor.paymentTaxGroup.setVisibility(View.VISIBLE);
        mBinding.paymentFactor.paymentFactorTaxAmountTv.setText(paymentData.subtitle);
        mBinding.paymentFactor.paymentFactorBtn.setText(paymentData.spannedText);
        mBinding.paymentFactor.paymentTCharityGroup.setVisibility(paymentData.style);
        mBinding.paymentFactor.paymentFactorCharityAmountTv.setText(paymentData.code);
        paymentBtnStatus = 1;
    }

    /**
     * Built only while the fragment is active and attached. The snackbar itself has empty text and
     * stays until dismissed. A custom layout carrying the HTML-parsed message and a retry label is
     * added into the snackbar's own layout, and the retry label's clicks go through a
     * ClickDispatcher.
     */
    private void showSnackBar(String description) {
        if (isActive && getActivity() != null) {
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View snackView = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);

            TextView textViewTop = snackView.findViewById(R.id.snack_message_tv);
            TextView textViewButton = snackView.findViewById(R.id.snack_Button_tv);

            textViewTop.setText(Html.fromHtml(description));
            textViewButton.setText(mContext.getString(R.string.try_again));
            snackBarLayout.addView(snackView);
            textViewButton.setOnClickListener(new ClickDispatcher(this, 0));
            mSnackBar.show();
        }
    }

    /**
     * Retries by dismissing the snackbar and clicking the payment button again, which runs the
     * whole onClick path.
     */
    public void onSnackBarActionClick(View view) {
        if (isActive) {
            mSnackBar.dismiss();
            mBinding.paymentFactor.paymentFactorBtn.performClick();
        }
    }

    /**
     * Static entry point that forwards to the instance method above.
     */
    public static void onSnackBarActionClick(MainInternetFragment fragment, View view) { fragment.onSnackBarActionClick(view); }

    /**
     * key becomes the title and tag the message. value.visible decides whether confirming leaves
     * the page, and value.enabled whether a payment log button is offered.
     */
    private void onPaymentDialogMessage(LabeledValue<BooleanPair> stringStringBooleanStringQuadruple) {
        showPaymentMessageDialog(stringStringBooleanStringQuadruple.key,
                stringStringBooleanStringQuadruple.tag,
                stringStringBooleanStringQuadruple.value.visible,
                stringStringBooleanStringQuadruple.value.enabled);
    }

    /**
     * With showPaymentLog the dialog has two labelled buttons, and the cancel button opens the
     * payment log; touching outside does not. Without it, buttonMode 1 is used with no custom
     * labels. Confirming leaves the page only when closedOnPositiveClick is true.
     */
    private void showPaymentMessageDialog(String title, String message, boolean closedOnPositiveClick, boolean showPaymentLog) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogCancelPressed(boolean isOutsideClick) {
                if (showPaymentLog) {
                    if (!isOutsideClick) {
                        mViewModel.paymentLogClick();
                    }
                }
            }

            @Override
            public void behaviorDialogConfirmPressed(int dialogTag) {
                if (closedOnPositiveClick) {
                    closeKeyboard(mBinding.phoneLayout.mobileNumberEt);
                    back();
                }
            }
        };
        BehaviorDialog dialog = new BehaviorDialog(mContext);
        dialog.setMessage(title, message);
        if (showPaymentLog) {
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

    /**
     * Makes sure a round-up amount is set before the sheet opens. The sheet opens only if the
     * fragment is attached to an activity, and getRoundCharityBottomSheet runs before its tag is
     * read.
     */
    private void showRoundCharityBottomSheet() {
        setDefaultCharityAmount();
        if (getActivity() != null) {
            getRoundCharityBottomSheet().show(getActivity().getSupportFragmentManager(), roundCharityBottomSheetFragment.getTag());
        }
    }

    /**
     * Needs roundCharityModel with a non-empty roundToList. When no amount was picked, the first
     * entry becomes the amount.
     */
    private void setDefaultCharityAmount() {
        if (charityAmount == 0) {
            charityAmount = roundCharityModel.roundToList.get(0);
            mViewModel.setCharityAmount(charityAmount);
        }
    }

    /**
     * true enables the button with the pick-a-pack text; false resets the whole page.
     */
    private void onViewsStatusChanged(Boolean status) {
        if (status)
            enableInternetPageWhenNoInternetPackIsSelected();
        else
            disableInternetPage();
    }

    /**
     * Each payment result is wrapped in a ValueHolder whose name marks the route: "sadad_payment"
     * here and "parsian_payment" for the other SDK, not the "parsian_payment_in_app" routing type.
     * Errors carry a code (this one also a message) and successes carry the response object.
     */
    @Override
    public void onErrorSadad(String message, int code) {
        ValueHolder<String> valueHolder = new ValueHolder<>();
        valueHolder.code = code;
        valueHolder.label = message;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onSuccessSadad(ResponseHolder responseHolder) {
        ValueHolder<ResponseHolder> valueHolder = new ValueHolder<>();
        valueHolder.value = responseHolder;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        ValueHolder<String> valueHolder = new ValueHolder<>();
        valueHolder.code = errorCode;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onSuccessParsian(PaymentResponse paymentResponse) {
        ValueHolder<PaymentResponse> valueHolder = new ValueHolder<>();
        valueHolder.value = paymentResponse;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    /**
     * Checking opens the round-up sheet. Unchecking drops the chosen charity, clears
     * roundCharityModel.amounts, hides its views and scrolls down after layout. The price is
     * recalculated only for a user change; a change made by manageSwitchClick skips it and sets
     * the flag back to true for the next change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showRoundCharityBottomSheet();
        } else {
            charityPosition = -1;
            roundCharityModel.amounts.clear();
            mBinding.charityInclude.selectedCharityNameTv.setVisibility(View.GONE);
            mBinding.charityInclude.editCharityFI.setVisibility(View.GONE);
            mBinding.scrollView.post(new PacksRunnable(this, 0));
            if (isCharitySwitchChangeByUser)
                mViewModel.calculatePayment(mBinding.charityInclude.charitySwitch.isChecked());
            else isCharitySwitchChangeByUser = true;
        }
    }

    public boolean isNetworkConnected() {
        return CustomTabsHelper.isNetworkAvailable(mContext);
    }

    /**
     * This and the two scroll methods below jump to the bottom of the page; their callers post
     * them so they run after layout.
     */
    private void scrollToBottomAfterCharityOff() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollAfterCharitySelect() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void scrollAfterPackageSelect() {
        mBinding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Passes the SIM type as it is at the moment the dialog is shown.
     */
    private void onShowDiffOperatorDialog(String message) {
        showDiffOperatorDialog(message, simType);
    }

    /**
     * Public static forwarders follow, one per private handler; each takes the fragment explicitly
     * and calls one instance method.
     */
    public static void applyPaymentData(MainInternetFragment fragment, BillTextItem value) {
        fragment.onPriceChanged(value);
    }

    public static void clearOperatorSelection(MainInternetFragment fragment, String value) {
        fragment.onOperatorCleared(value);
    }

    /**
     * The raw LabeledValue is handed to a handler that reads it as LabeledValue<BooleanPair>.
     */
    public static void showPaymentResultDialog(MainInternetFragment fragment, LabeledValue value) {
        fragment.onPaymentDialogMessage(value);
    }

    public static void applyPhoneNumber(MainInternetFragment fragment, String value) {
        fragment.onPhoneNumberChanged(value);
    }

    public static void showLoginPrompt(MainInternetFragment fragment, String value) {
        fragment.onShowLoginDialog(value);
    }

    public static void showDiffOperatorPrompt(MainInternetFragment fragment, String value) {
        fragment.onShowDiffOperatorDialog(value);
    }

    /**
     * The raw Pair is read as Pair<String, Integer>: first is compared as the operator key and
     * second is checked as a toggle ID.
     */
    public static void applyOperatorChange(MainInternetFragment fragment, Pair value) {
        fragment.onOperatorChanged(value);
    }

    public static void applyRoundCharityModel(MainInternetFragment fragment, CharityConfig value) {
        fragment.onRoundCharityModelChanged(value);
    }

    public static void handleSnackBarMessage(MainInternetFragment fragment, String value) {
        fragment.onSnackBarMessage(value);
    }

    /**
     * The raw Map is read with string keys and string values.
     */
    public static void applyContactSelection(MainInternetFragment fragment, Map value) {
        fragment.onContactMobileSelected(value);
    }

    public static void applyViewsStatus(MainInternetFragment fragment, Boolean value) {
        fragment.onViewsStatusChanged(value);
    }

    public static void applyLoadingState(MainInternetFragment fragment, FlagState value) {
        fragment.onLoadingChanged(value);
    }

    public static void showToastMessage(MainInternetFragment fragment, String value) {
        fragment.onShowToast(value);
    }

    public static void applyInternetPackSelection(MainInternetFragment fragment, PackageOffer value) {
        fragment.onInternetPackSelected(value);
    }

    public static void showSelectedPackageDetail(MainInternetFragment fragment, InternetPackDetail value) {
        fragment.showSelectedInternetPackageDetail(value);
    }

    public static void openFragment(MainInternetFragment fragment, Fragment value) {
        fragment.onNavigatorChanged(value);
    }

    public static void showSimTypeSheet(MainInternetFragment fragment, Boolean value) {
        fragment.onShowSimTypeSheet(value);
    }

    public static void handlePaymentNavigation(MainInternetFragment fragment, PaymentRequest value) {
        fragment.navigateToPayment(value);
    }

    public static void scrollToBottomAfterCharityOff(MainInternetFragment fragment) {
        fragment.scrollToBottomAfterCharityOff();
    }

    /**
     * Runs loadViewModelData, which needs mBinding, so it is meant for use after setupView.
     */
    public static void loadOperatorAndPack(MainInternetFragment fragment) {
        fragment.loadViewModelData();
    }
}

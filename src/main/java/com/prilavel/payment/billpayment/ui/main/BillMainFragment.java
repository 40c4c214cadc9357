/*
 * Runs a bill-payment screen: two input fields take a bill id and a pay id, and their edits,
 * clicks and dialog choices go to BillMainViewModel, while the screen's fields, dialogs, loading
 * indicators and navigation are redrawn from the streams that view model exposes. setupView wires
 * everything in one pass: it hands the lifecycle to the view model, builds the toolbar and login
 * manager, registers clicks, copies argument values into the fields, attaches text watchers and
 * subscribes an observer object to each stream. The public static forward* methods give outside
 * code a path to each private handler, taking the fragment as their first argument. Payment SDK
 * callbacks are wrapped in ValueHolder and returned through replyMpgPayment. The isPaymentClick
 * flag links the login flow to the pay button.
 */
package com.prilavel.payment.billpayment.ui.main;

import app.util.ToastHelper;
import app.util.CustomTabsHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.FragmentBillPaymentBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;

import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import app.bill.ui.BillDialog;
import bill.BillItem;
import bill.check.BillValidator;
import app.ui.common.BehaviorDialog;
import app.ui.common.ClickDispatcher;
import app.dialog2.WaitDialog;
import app.bill.BillInquiryDialog;
import app.bill.BillResultDialog;
import app.bill.adapter.BillListAdapter;
import app.billing.BillSummary;
import app.model.flag.FlagState;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.sadad.SadadCallback;
import app.payment.parsian.ParsianPaymentCallback;
import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;
import response.ResponseHolder;

import java.util.List;
import java.util.Objects;
import torromex.BillEventObserver;
import torromex.BillFlagObserver;
import torromex.BillFragmentObserver;
import torromex.BillStateObserver;
import torromex.BillTextObserver;
import ui.callbacks.FragmentClickListener;

/**
 * The fragment is itself the click listener, login listener, toolbar back target, bill dialog
 * listener and the callback for both payment SDK objects, so each of those paths ends in a method
 * of this class.
 */
public class BillMainFragment extends BaseMVVMFragment<BillMainViewModel> implements
        View.OnClickListener,
        LoginManager.OnLoginChangeListener,
        ToolbarBackListener,
        BillDialog.BillDialogListener, SadadCallback, ParsianPaymentCallback {

    /**
     * Argument keys read back in onCreate. Both are always written by either newInstance overload.
     */
    private static final String KEY_BILL_ID = "billId";
    private static final String KEY_PAY_ID = "payId";
    /**
     * Extra key under which onActivityResult expects the scanned text.
     */
    private static final String BARCODE_DATA = "barCodeData";
    /**
     * Data URI of the ACTION_VIEW intent built in goToBarcode.
     */
    private static final String URI_BARCODE_SCANNER = "mth_scanner://barcode?";
    /**
     * Request code passed when launching the scanner and matched in onActivityResult; any other
     * request code is ignored there.
     */
    private static final int BARCODE_REQUEST_CODE = 10;

    /**
     * Assigned in getBindView and null before it runs, so no handler that touches a view may run
     * earlier.
     */
    public FragmentBillPaymentBinding binding;
    /**
     * Last add-bill dialog shown. Kept so that loading events of type 3 can drive its progress bar
     * and dismiss it.
     */
    private BillDialog favoriteBillDialog;
    private BillListAdapter autoCompleteBillIdAdapter;
    /**
     * Last snackbar built by showSnackBar; closeSnackBar and onSnackBarRetry act on this instance.
     */
    private Snackbar mSnackBar;
    /**
     * True only while the most recent relevant click was the pay button. onLoginChange reads it to
     * decide whether to replay that click.
     */
    private boolean isPaymentClick = false;
    /**
     * Empty string means no value; setDataFromIntentOnView skips a field whose value is empty.
     * Picking a suggestion also overwrites this value.
     */
    private String billId = "";
    private String payId = "";
    /**
     * Holds at most one wait dialog and is null when none is showing.
     */
    private WaitDialog progressMyDialog = null;

    /**
     * Both ids are stored as empty strings, so nothing is prefilled when the screen opens.
     */
    public static Fragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BILL_ID, "");
        bundle.putString(KEY_PAY_ID, "");
        Fragment fragment = new BillMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null id is stored as null, but onCreate reads it with a default of "", and Bundle returns
     * that default for an explicit null. So null and "" both end up as an empty field.
     */
    public static Fragment newInstance(String billId, String payId) {
        Fragment fragment = new BillMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BILL_ID, billId);
        bundle.putString(KEY_PAY_ID, payId);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Scoped to this fragment, so repeated calls within the fragment's life return the same
     * instance.
     */
    @Override
    public BillMainViewModel getViewModel() {
        return new ViewModelProvider(this).get(BillMainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_payment;
    }


    /**
     * A suggestion whose bill id is null is ignored. Otherwise the id is remembered and sent to
     * the view model, which then decides what the fields show.
     */
    private final AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        if (autoCompleteBillIdAdapter.getItem(position).getBillId() != null) {
            BillItem item = autoCompleteBillIdAdapter.getItem(position);
            Objects.requireNonNull(item);
            billId = item.getBillId();
            mViewModel.onBillListItemClick(billId);
        }
    };

    /**
     * Missing arguments leave both ids at their "" initial values.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            billId = getArguments().getString(KEY_BILL_ID, "");
            payId = getArguments().getString(KEY_PAY_ID, "");
        }
    }

    /**
     * Only the request code is checked. A result is decoded only when the data, its extras and the
     * barcode string are all present and the string is non-empty; everything else is dropped
     * silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BARCODE_REQUEST_CODE) {
            String readBarCode = null;
            Bundle extras = data != null ? data.getExtras() : null;
            if (extras != null)
                readBarCode = extras.getString(BARCODE_DATA);
            if (readBarCode != null && !readBarCode.equalsIgnoreCase("")) {
                mViewModel.decodeBarcodeData(readBarCode);
            }
        }
    }

    /**
     * Views are told apart by id. Ids with no case here fall through to default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_box_ll:
                onCheckBoxClick(binding.addBillCheckBox.isChecked());
                break;
            case R.id.barcode_ln:
                openBarcode();
                break;
            case R.id.fragment_payment_service_login_iv:
                isPaymentClick = false;
                break;
            // The flag is set before the view model is told. If the view model then asks for a
            // login, onLoginChange can replay this click after a successful sign-in.
            case R.id.payment_btn_tv:
                isPaymentClick = true;
                mViewModel.onPaymentBtnClick(binding.addBillCheckBox.isChecked());
                break;
            // The snackbar and both keyboards are dismissed first, so neither is left over the
            // favourites screen the view model navigates to.
            case R.id.fragment_payment_service_fave_list_iv:
                closeSnackBar();
                closeKeyboard(mContext, binding.billIdAc);
                closeKeyboard(mContext, binding.payIdEt);
                mViewModel.onOpenFavoriteBillFragment();
                break;
            case R.id.inquiry_ln:
                onInquiryViewClick();
                break;
            default:
                break;
        }
    }

    /**
     * Saving runs in the view model. The dialog's progress bar and its closing are driven
     * afterwards by loading events of type 3 in handleLoadingState.
     */
    @Override
    public void onAddBillDialogPressed(BillItem billItem) {
        mViewModel.addNewBill(billItem);
    }

    @Override
    public void onEditBillDialogPressed(BillItem billItem) {
    }

    @Override
    public void onCancelPressed(boolean isCheck) {
        mViewModel.cancelAddBillDialog();
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    /**
     * Order matters: the view model gets the lifecycle first, and views and listeners exist before
     * any observer can push values into them.
     */
    @Override
    public void setupView() {
        setLifeCycle();
        setHeaderTitleAndBackIcon();
        setLoginManager();
        setClick();
        setDataFromIntentOnView();
        observeBarcodeStatus();
        observerPageNavigator();
        // Attaches the text watchers after setDataFromIntentOnView has run, which reports the ids
        // taken from the arguments to the view model itself.
        textWatcher();
        loadBillList();
        observeUpdateBillList();
        observePayIdEtChange();
        observePayIdKeyboardChange();
        observeBillIdChange();
        observeBillTypeTvChange();
        observeCustomerNameTvChange();
        observeBillTypeIvChange();
        observeTypeBoxVisibility();
        observeCustomerViewVisibility();
        observePriceTvChange();
        observeCheckBoxActivation();
        observeCheckBoxSelection();
        observerShowLoginDialog();
        observerShowLoading();
        observeShowSnackBar();
        observeShowToast();
        mViewModel.observeChangeBillList();
        mViewModel.observeInquiryInfoClick();
        observeInquiryViewActivation();
        observeShowSaveBillDialog();
        observeShowResultInquiryDialog();
        observerPaymentNavigator();
        observerShowPaymentDialog();
        observeShowInquiryDialog();
    }

    /**
     * The URL is opened in a custom tab through CustomTabsHelper. No result comes back to this
     * fragment on this path.
     */
    private void goToBankPortal(String url) {
        new CustomTabsHelper().openUrl(mContext, url);
    }

    /**
     * True locks the bill id field, swaps the pay id input for its empty placeholder and shows the
     * customer name row; false reverses all three. updateCustomerViewVisibility also sets the name
     * row, so whichever runs last decides its visibility.
     */
    private void activeInquiryView(boolean active) {
        if (active) {
            binding.billIdAc.setActivated(false);
            binding.billIdAc.setEnabled(false);
            binding.payIdEt.setVisibility(View.GONE);
            binding.payIdEmptyTv.setVisibility(View.VISIBLE);
            binding.billCustomerNameView.setVisibility(View.VISIBLE);
        } else {
            binding.billIdAc.setActivated(true);
            binding.billIdAc.setEnabled(true);
            binding.payIdEt.setVisibility(View.VISIBLE);
            binding.payIdEmptyTv.setVisibility(View.GONE);
            binding.billCustomerNameView.setVisibility(View.GONE);
        }
    }

    private void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Safe to call when nothing is showing. The field is always cleared, so a later show starts
     * fresh.
     */
    private void closeProgressDialog() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();

        progressMyDialog = null;
    }

    /**
     * Does nothing while the fragment is inactive or when no snackbar is on screen.
     */
    private void closeSnackBar() {
        if (isActive) {
            if (mSnackBar != null && mSnackBar.isShown()) {
                mSnackBar.dismiss();
            }
        }
    }

    /**
     * Used on logout to drop the old account's suggestions. It is a no-op before the first list
     * has created the adapter.
     */
    private void emptyRecommendedView() {
        if (autoCompleteBillIdAdapter != null) {
            autoCompleteBillIdAdapter.clear();
            autoCompleteBillIdAdapter.clear();
            autoCompleteBillIdAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Launched through the hosting activity. If no app handles the URI, the
     * ActivityNotFoundException is only printed and the user sees nothing.
     */
    private void goToBarcode() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URI_BARCODE_SCANNER));
        if (getActivity() != null) {
            try {
                getActivity().startActivityForResult(intent, BARCODE_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Boolean is unboxed, so it must not be null. When showing, the keyboard is requested only
     * if the pay id field actually takes focus; hiding needs no focus.
     */
    private void handlePayIdKeyboard(Boolean show) {
        if (show) {
            InputMethodManager imm;
            final View view = binding.payIdEt;
            if (view.requestFocus()) {
                imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        } else {
            final View view = binding.payIdEt;
            final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * An empty message is a close command rather than text to show. The message must not be null,
     * because isEmpty is called on it.
     */
    private void handleSnackBarMessage(String message) {
        if (message.isEmpty()) {
            closeSnackBar();
        } else {
            showSnackBar(message);
        }
    }

    /**
     * The first list creates the adapter and its listeners; later lists replace the adapter's
     * items and notify it. Each update then focuses the bill id field and raises the keyboard so
     * the suggestions can be used.
     */
    private void handleUpdateBillList(List<BillItem> billItemList) {
        if (autoCompleteBillIdAdapter == null) {
            setAutoCompleteTextView(billItemList);
        } else {
            autoCompleteBillIdAdapter.items = billItemList;
            autoCompleteBillIdAdapter.notifyDataSetChanged();
        }
        InputMethodManager imm;
        final View view = binding.billIdAc;
        if (view.requestFocus()) {
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }
    }

    /**
     * A null paymentType throws NullPointerException from requireNonNull. An unknown type does
     * nothing. On the "ipg_payment" path the serviceType field is used as the URL to open.
     */
    private void handlePaymentNavigator(PaymentRequest paymentRequest) {
        String paymentType = paymentRequest.paymentType;
        Objects.requireNonNull(paymentType);
        switch (paymentType) {
            case "ipg_payment":
                goToBankPortal(paymentRequest.serviceType);
                break;
            case "sadad_payment":
                setupSadadPayment(paymentRequest);
                break;
            case "parsian_payment":
                setupParsianPayment(paymentRequest);
                break;
            default:
                break;
        }
    }

    // The state's type picks the indicator: progress dialog, inline bar, or the add-bill dialog's bar
    private void handleLoadingState(FlagState flagState) {
        // Worked example: count 3 with enabled false hides the add-bill dialog's bar and dismisses
        // the dialog. Count 3 with enabled true only shows the bar. With no dialog yet, count 3
        // does nothing.
        switch (flagState.count) {
            case 1:
                showProgress(flagState.enabled);
                break;
            case 2:
                showLoading(flagState.enabled);
                break;
            case 3:
                if (favoriteBillDialog != null) {
                    if (flagState.enabled)
                        favoriteBillDialog.progressBar.setVisibility(View.VISIBLE);
                    else
                        favoriteBillDialog.progressBar.setVisibility(View.INVISIBLE);
                    if (!flagState.enabled) {
                        favoriteBillDialog.dismissDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The value must be a BooleanPair, or the cast throws. key becomes the title, tag the message,
     * visible decides whether confirm goes back, and enabled decides whether the payment-log
     * button is offered.
     */
    private void handlePaymentDialog(LabeledValue paymentDialog) {
        BooleanPair flags = (BooleanPair) paymentDialog.value;
        showPaymentMessageDialog(paymentDialog.key, paymentDialog.tag, flags.visible, flags.enabled);
    }

    /**
     * The retry button's action: it closes the snackbar and requests the favourite list again. It
     * does nothing while the fragment is inactive.
     */
    private void onSnackBarRetry(View view) {
        if (isActive) {
            mSnackBar.dismiss();
            loadBillList();
        }
    }

    /**
     * The keyboard is hidden before the view model reacts, so it does not stay over the inquiry
     * dialog that may follow.
     */
    private void onInquiryViewClick() {
        final View view = binding.billIdAc;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mViewModel.onInquiryViewClick();
    }

    /**
     * Not cancelable, so the dialog closes through its confirm or cancel buttons. Its choice goes
     * to a listener object built around this fragment.
     */
    private void resultInquiryDialog(BillSummary billSummary) {
        BillResultDialog billResultDialog = new BillResultDialog(mContext);
        BillResultDialog.Listener listener = new BillMainFragment$ResultListener(this);
        String posBtnTitle = getString(R.string.confirm);
        String negBtnTitle = getString(R.string.enseraf_fa);
        billResultDialog.confirmText = posBtnTitle;
        billResultDialog.cancelText = negBtnTitle;
        billResultDialog.listener = listener;
        billResultDialog.setCancelable(false);
        billResultDialog.title = getString(R.string.billInquiry);
        billResultDialog.details = "";
        billResultDialog.inquiryResult = billSummary;
        billResultDialog.show2();
    }

    /**
     * The focus listener ignores hasFocus, so the dropdown opens both when the field gains focus
     * and when it loses it. Clicks on the field go through a FragmentClickListener built with
     * index 2.
     */
    private void setAutoCompleteTextView(List<BillItem> billItemList) {
        autoCompleteBillIdAdapter = new BillListAdapter(mContext, billItemList);
        binding.billIdAc.setAdapter(autoCompleteBillIdAdapter);
        binding.billIdAc.setOnFocusChangeListener((v, hasFocus) -> binding.billIdAc.showDropDown());
        binding.billIdAc.setOnClickListener(new FragmentClickListener(this, 2));
        binding.billIdAc.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Every listed view reports to onClick. Focus is then put on the bill id field, which is the
     * first field to fill.
     */
    private void setClick() {
        binding.checkBoxLl.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.paymentBtnTv.setOnClickListener(this);
        binding.addBillCheckBox.setOnClickListener(this);
        binding.barcodeLn.setOnClickListener(this);
        binding.inquiryLn.setOnClickListener(this);
        setFocusOfFirstField();
    }

    /**
     * Each value reaches the view model only if it is non-empty. The keyboard that focusing or
     * setting text may raise is hidden at the end.
     */
    private void setDataFromIntentOnView() {
        if (!billId.equals("")) {
            binding.billIdAc.setText(billId);
            mViewModel.onBillIdTextChange(binding.billIdAc.getText());
        }

        if (!payId.equals("")) {
            binding.payIdEt.setText(payId);
            mViewModel.onPayIdTextChange(binding.payIdEt.getText());
        }
        closeKeyboard(mContext, binding.billIdAc);
    }

    /**
     * Skipped while the fragment is inactive.
     */
    private void setFocusOfFirstField() {
        if (isActive)
            binding.billIdAc.requestFocus();
    }

    /**
     * The favourites icon is shown and sent to onClick. The toolbar's back button ends in
     * onToolbarBackClick, which calls back().
     */
    private void setHeaderTitleAndBackIcon() {
        TextView iconTv = currView.findViewById(R.id.fragment_payment_service_fave_list_iv);
        iconTv.setVisibility(View.VISIBLE);
        iconTv.setOnClickListener(this);
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.bill_Payment);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    /**
     * Added as a lifecycle observer so the manager follows the fragment's lifecycle. Login changes
     * arrive in onLoginChange.
     */
    private void setLoginManager() {
        LoginManager loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
        getLifecycle().addObserver(loginManager);
    }

    /**
     * A new SDK object is created and bound to the lifecycle for each payment. Its outcome returns
     * through onSuccessParsian or onErrorParsian.
     */
    private void setupParsianPayment(PaymentRequest paymentRequest) {
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        String callbackUrl = paymentRequest.callbackUrl;
        parsianMP.billPayment(callbackUrl);
    }

    /**
     * Same pattern as the Parsian path; the outcome returns through onSuccessSadad or
     * onErrorSadad.
     */
    private void setupSadadPayment(PaymentRequest paymentRequest) {
        String callbackUrl = paymentRequest.callbackUrl;
        SadadManagement sadadManagement = new SadadManagement(mContext, this);
        getLifecycle().addObserver(sadadManagement);
        sadadManagement.startBillPayment(paymentRequest.subject, callbackUrl, paymentRequest.details);
    }

    /**
     * Saved bills are split by type, ignoring case. Example: types water, gas and Electricity put
     * one bill in type4Suggestions and one in type3Suggestions, and the gas bill is not offered. A
     * bill with a null type throws.
     */
    private void showInquiryDialog(List<BillItem> billTypeList) {
        BillInquiryDialog.Listener listener = new BillMainFragment$InquiryListener(this);
        BillInquiryDialog billInquiryDialog = new BillInquiryDialog(mContext);
        billInquiryDialog.listener = listener;
        for (BillItem bill : billTypeList) {
            if (bill.getBillType().equalsIgnoreCase("water")) {
                billInquiryDialog.type4Suggestions.add(bill);

            } else if (bill.getBillType().equalsIgnoreCase("electricity")) {
                billInquiryDialog.type3Suggestions.add(bill);
            }
        }

        billInquiryDialog.setCancelable(false);
        billInquiryDialog.title = getString(R.string.billInquiry);
        billInquiryDialog.details = "";
        String confirm = mContext.getString(R.string.inquiry);
        String cancel = mContext.getString(R.string.enseraf_fa);
        billInquiryDialog.confirmText = confirm;
        billInquiryDialog.cancelText = cancel;
        billInquiryDialog.show2();
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the views around
     * it.
     */
    private void showLoading(Boolean show) {
        if (show) {
            binding.billPaymentPb.setVisibility(View.VISIBLE);
        } else {
            binding.billPaymentPb.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds another manager besides the one from setLoginManager. It also reports to
     * onLoginChange, so a login finished here triggers the replay logic there.
     */
    private void showLogin() {
        LoginManager loginManager = new LoginManager(mContext, currView, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
        loginManager.showLoginDialog(LoginManager.DEFAULT_LOGIN_MODE);
        getLifecycle().addObserver(loginManager);
    }

    /**
     * With paymentLog the dialog gets confirm and payment-log buttons in buttonMode 0; otherwise
     * buttonMode 1 with no button texts set here. Confirm calls back() only when status is true.
     * Cancel opens the payment log only when paymentLog is set and buttonStatus is false.
     */
    private void showPaymentMessageDialog(String title, String message, boolean status, boolean paymentLog) {
        BehaviorDialog.BehaviorDialogListener listener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int behaviorId) {
                if (status) {
                    back();
                }
            }

            @Override
            public void behaviorDialogCancelPressed(boolean buttonStatus) {
                if (paymentLog && !buttonStatus) {
                    mViewModel.paymentLogClick();
                }
            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(title, message);

        if (paymentLog) {
            String posBtnTitle = mContext.getString(R.string.confirm);
            String negBtnTitle = mContext.getString(R.string.PaymentLog);
            behaviorDialog.confirmText = posBtnTitle;
            behaviorDialog.cancelText = negBtnTitle;
            behaviorDialog.resultListener = listener;
            behaviorDialog.buttonMode = 0;
        } else {
            behaviorDialog.resultListener = listener;
            behaviorDialog.buttonMode = 1;
        }

        behaviorDialog.show2();
    }

    private void showProgress(boolean show) {
        if (show)
            showProgressDialog();
        else
            closeProgressDialog();
    }

    /**
     * Any current dialog is closed first, so repeated show events never stack wait dialogs.
     */
    private void showProgressDialog() {
        closeProgressDialog();
        progressMyDialog = new WaitDialog(mContext);
        progressMyDialog.show();
    }

    /**
     * The snackbar is anchored to the activity's container view and stays until dismissed. Its own
     * text is empty because a custom layout carrying the HTML-parsed message and the retry button
     * is added into its view. Nothing happens when the fragment is inactive or detached.
     */
    private void showSnackBar(String message) {
        if (isActive && getActivity() != null) {
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) mSnackBar.getView();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View snackView = inflater.inflate(R.layout.snack_bar_layout, null);
            TextView message_tv = snackView.findViewById(R.id.snack_message_tv);
            TextView button_tv = snackView.findViewById(R.id.snack_Button_tv);
            message_tv.setText(Html.fromHtml(message));
            button_tv.setText(mContext.getString(R.string.try_again));
            snackBarView.addView(snackView);
            button_tv.setOnClickListener(new ClickDispatcher(this, 4));
            mSnackBar.show();
        }
    }

    /**
     * INVISIBLE rather than GONE, so the type row keeps its space when hidden.
     */
    public final void showTypeBox(boolean show) {
        if (show) {
            binding.billTypeLl.setVisibility(View.VISIBLE);
        } else {
            binding.billTypeLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * afterTextChanged also fires for setText. Values the view model pushes through setBillIdText
     * or setPayIdText are therefore reported back to it as new edits.
     */
    private void textWatcher() {
        binding.billIdAc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.onBillIdTextChange(s);
            }
        });

        binding.payIdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.onPayIdTextChange(s);
            }
        });
    }

    /**
     * The bill type comes from BillValidator for the given id. The dialog is kept in
     * favoriteBillDialog so loading events can close it; its buttons end in onAddBillDialogPressed
     * or onCancelPressed.
     */
    public void showAddBillDialog(String billId) {
        BillValidator billValidator = new BillValidator();

        BillItem billItem = new BillItem(billValidator.getBillType(billId, mContext), billId);

        favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_saving_bill);
        favoriteBillDialog.mode = 2;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = billItem;
        favoriteBillDialog.dialogType = "payment";
        String title = mContext.getString(R.string.add_bill);
        String description = mContext.getString(R.string.add_bill_desc_dialog);
        favoriteBillDialog.title = title;
        favoriteBillDialog.details = description;
        favoriteBillDialog.show2();
    }

    /**
     * An error carries only the code and the SDK name; value stays unset, which is how the view
     * model can tell it from a success.
     */
    @Override
    public void onErrorParsian(int code) {
        final ValueHolder<PaymentResponse> paymentResponse = new ValueHolder();
        paymentResponse.code = code;
        paymentResponse.name = "parsian_payment";
        mViewModel.replyMpgPayment(paymentResponse);
    }

    /**
     * Like the Parsian error, but the SDK's message travels as the label.
     */
    @Override
    public void onErrorSadad(String message, int code) {
        final ValueHolder<ResponseHolder> paymentResponse = new ValueHolder();
        paymentResponse.code = code;
        paymentResponse.label = message;
        paymentResponse.name = "sadad_payment";
        mViewModel.replyMpgPayment(paymentResponse);
    }

    /**
     * Both branches end by hiding the keyboards, since the login dialog may have left one open.
     */
    @Override
    public void onLoginChange(boolean isLoggedIn, String msg) {
        if (isLoggedIn) {
            // isPaymentClick is true only when the last relevant click was the pay button. A
            // logout clears it, so only a login forced by a payment attempt replays the click
            // here. performClick goes through onClick, which sets the flag again and
            // calls onPaymentBtnClick with the current checkbox state.
            if (isPaymentClick) {
                binding.paymentBtnTv.performClick();
            }
            // After a login the saved bills are reloaded so the suggestions belong to the
            // signed-in account.
            loadBillList();
        } else {
            // On logout the flag is cleared and the old account's suggestions are removed.
            isPaymentClick = false;
            emptyRecommendedView();
        }
        closeKeyboard(mContext, binding.billIdAc);
        closeKeyboard(mContext, binding.payIdEt);
    }

    /**
     * The snackbar is indefinite, so it is dismissed here rather than left for the next screen.
     */
    @Override
    public void onPause() {
        closeSnackBar();
        super.onPause();
    }

    /**
     * A success carries the response as value and no code.
     */
    @Override
    public void onSuccessParsian(PaymentResponse paymentResponse) {
        final ValueHolder<PaymentResponse> mPaymentResponse = new ValueHolder();
        mPaymentResponse.value = paymentResponse;
        mPaymentResponse.name = "parsian_payment";
        mViewModel.replyMpgPayment(mPaymentResponse);
    }

    @Override
    public void onSuccessSadad(ResponseHolder sadadCallBackResponse) {
        final ValueHolder<ResponseHolder> paymentResponse = new ValueHolder();
        paymentResponse.value = sadadCallBackResponse;
        paymentResponse.name = "sadad_payment";
        mViewModel.replyMpgPayment(paymentResponse);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void openBarcode() {
    }

    /**
     * The list arrives later through the updateBillList stream and is handled by
     * handleUpdateBillList.
     */
    private void loadBillList() {
        mViewModel.getFavoriteBillList();
    }

    /**
     * Each subscription below uses the fragment itself as lifecycle owner. Each observer object is
     * built with this fragment and a number.
     */
    private void observeBarcodeStatus() {
        mViewModel.getBarcodeStatus().observe(this, new BillFragmentObserver(this, 3));
    }

    private void observeCustomerViewVisibility() {
        mViewModel.getCustomerViewVisibility().observe(this, new BillEventObserver(this, 3));
    }

    private void observerPaymentNavigator() {
        mViewModel.paymentNavigator().observe(this, new BillEventObserver(this, 2));
    }

    private void observeInquiryViewActivation() {
        mViewModel.getInquiryViewActive().observe(this, new BillFlagObserver(this, 3));
    }

    private void observeShowSaveBillDialog() {
        mViewModel.getAddBillDialog().observe(this, new BillFlagObserver(this, 2));
    }

    private void observeShowResultInquiryDialog() {
        mViewModel.getResultPhoneInquiryDialog().observe(this, new BillStateObserver(this, 3));
    }

    private void observePayIdEtChange() {
        mViewModel.getPayIdEtText().observe(this, new BillStateObserver(this, 2));
    }

    private void observeBillIdChange() {
        mViewModel.getBillIdValue().observe(this, new BillEventObserver(this, 1));
    }

    private void observeBillTypeIvChange() {
        mViewModel.getBillTypeIcon().observe(this, new BillFragmentObserver(this, 5));
    }

    private void observeCheckBoxSelection() {
        mViewModel.getCheckBoxSelection().observe(this, new BillStateObserver(this, 0));
    }

    private void observeShowInquiryDialog() {
        mViewModel.showInquiryDialog().observe(this, new BillFlagObserver(this, 1));
    }

    private void observePriceTvChange() {
        mViewModel.getPriceTvValue().observe(this, new BillTextObserver(this, 1));
    }

    private void observeCheckBoxActivation() {
        mViewModel.getCheckBoxActivation().observe(this, new BillStateObserver(this, 1));
    }

    private void observerPageNavigator() {
        mViewModel.navigator().observe(this, new BillFragmentObserver(this, 0));
    }

    private void observeBillTypeTvChange() {
        mViewModel.getBillTypeTextView().observe(this, new BillFlagObserver(this, 4));
    }

    private void observeShowToast() {
        mViewModel.getShowToast().observe(this, new BillTextObserver(this, 0));
    }

    private void observePayIdKeyboardChange() {
        mViewModel.getPayIdEtKeyBoardShow().observe(this, new BillFlagObserver(this, 0));
    }

    private void observeTypeBoxVisibility() {
        mViewModel.getTypeBoxVisibility().observe(this, new BillEventObserver(this, 4));
    }

    private void observeCustomerNameTvChange() {
        mViewModel.getCustomerNameTextView().observe(this, new BillTextObserver(this, 3));
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new BillFragmentObserver(this, 2));
    }

    private void observerShowPaymentDialog() {
        mViewModel.showPaymentDialogMessage().observe(this, new BillEventObserver(this, 0));
    }

    private void observeUpdateBillList() {
        mViewModel.updateBillList().observe(this, new BillTextObserver(this, 2));
    }

    private void observerShowLoading() {
        mViewModel.loading().observe(this, new BillFragmentObserver(this, 4));
    }

    private void observeShowSnackBar() {
        mViewModel.getShowSnackBar().observe(this, new BillFragmentObserver(this, 1));
    }

    /**
     * The value is not read: any emission launches the scanner.
     */
    private void onBarcodeStatus(Boolean barcode) {
        goToBarcode();
    }

    private void onCheckBoxClick(boolean isChecked) {
        mViewModel.onCheckBoxClick(isChecked);
    }

    private void onShowInquiryDialog(List<BillItem> billItemList) {
        showInquiryDialog(billItemList);
    }

    /**
     * Any emitted value opens the login dialog, including false.
     */
    private void onShowLoginDialog(Boolean showLogin) {
        showLogin();
    }

    /**
     * The value is not read. The dialog is built from whatever the bill id field holds at that
     * moment.
     */
    private void onShowSaveBillDialog(Boolean show) {
        showAddBillDialog(binding.billIdAc.getText().toString());
    }

    private void onShowResultInquiryDialog(BillSummary billSummary) {
        resultInquiryDialog(billSummary);
    }

    private void onPageNavigate(Fragment fragment) {
        changeFragment(fragment);
    }

    private void onAutoCompleteClick(View view) {
        binding.billIdAc.showDropDown();
    }

    private void showToastMessage(String message) {
        ToastHelper.makeText(mContext, message).show();
    }

    private void onInquiryViewActivation(Boolean open) {
        activeInquiryView(open);
    }

    private void onTypeBoxVisibility(Boolean show) {
        showTypeBox(show);
    }

    /**
     * The value is a drawable resource id.
     */
    private void setBillTypeIcon(Integer icon) {
        binding.billIconIv.setImageResource(icon);
    }

    private void setBillTypeText(String text) {
        binding.billTypeTv.setText(text);
    }

    private void setCustomerName(String text) {
        binding.billCustomerNameTv.setText(text);
    }

    /**
     * The cursor is moved to the end so typing continues after the pushed text. The text watcher
     * reports this text back to the view model.
     */
    private void setBillIdText(String text) {
        binding.billIdAc.setText(text);
        binding.billIdAc.setSelection(text.length());
    }

    private void setPayIdText(String text) {
        binding.payIdEt.setText(text);
    }

    private void setPriceText(String text) {
        binding.pricePayTv.setText(text);
    }

    /**
     * setChecked does not fire the click listener, so this does not call onCheckBoxClick and
     * cannot echo back to the view model.
     */
    private void setCheckBoxSelection(Boolean isSelected) {
        binding.addBillCheckBox.setChecked(isSelected);
    }

    /**
     * Activated, clickable and enabled are always set together, so the box never looks enabled
     * while refusing clicks.
     */
    private void updateCheckBoxActivation(Boolean enabled) {
        if (enabled) {
            binding.addBillCheckBox.setActivated(true);
            binding.addBillCheckBox.setClickable(true);
            binding.addBillCheckBox.setEnabled(true);
        } else {
            binding.addBillCheckBox.setActivated(false);
            binding.addBillCheckBox.setClickable(false);
            binding.addBillCheckBox.setEnabled(false);
        }
    }

    /**
     * GONE removes the row from the layout, unlike the INVISIBLE used for the type row and loading
     * bar.
     */
    private void updateCustomerViewVisibility(Boolean visibility) {
        if (visibility) {
            binding.billCustomerNameView.setVisibility(View.VISIBLE);
        } else {
            binding.billCustomerNameView.setVisibility(View.GONE);
        }
    }

    /**
     * The binding is inflated without a parent and stored before it is returned, so later handlers
     * can use the field.
     */
    @Override
    public ViewBinding getBindView() {
        binding = FragmentBillPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Static bridges from here down: each forwards a stream value, or a clicked view, to the
     * matching private handler of the given fragment.
     */
    public static void forwardBarcodeStatus(BillMainFragment fragment, Boolean value) {
        fragment.onBarcodeStatus(value);
    }

    public static void forwardCustomerViewVisibility(BillMainFragment fragment, Boolean value) {
        fragment.updateCustomerViewVisibility(value);
    }

    public static void forwardPaymentNavigator(BillMainFragment fragment, PaymentRequest value) {
        fragment.handlePaymentNavigator(value);
    }

    public static void forwardInquiryViewActivation(BillMainFragment fragment, Boolean value) {
        fragment.onInquiryViewActivation(value);
    }

    public static void forwardShowSaveBillDialog(BillMainFragment fragment, Boolean value) {
        fragment.onShowSaveBillDialog(value);
    }

    public static void forwardShowResultInquiryDialog(BillMainFragment fragment, BillSummary value) {
        fragment.onShowResultInquiryDialog(value);
    }

    public static void forwardPayIdEtChange(BillMainFragment fragment, String value) {
        fragment.setPayIdText(value);
    }

    public static void forwardBillIdChange(BillMainFragment fragment, String value) {
        fragment.setBillIdText(value);
    }

    public static void forwardBillTypeIconChange(BillMainFragment fragment, Integer value) {
        fragment.setBillTypeIcon(value);
    }

    public static void forwardCheckBoxSelection(BillMainFragment fragment, Boolean value) {
        fragment.setCheckBoxSelection(value);
    }

    /**
     * A raw List is passed on unchecked; its elements must be BillItem or the loop in
     * showInquiryDialog fails.
     */
    public static void forwardShowInquiryDialog(BillMainFragment fragment, List value) {
        fragment.onShowInquiryDialog(value);
    }

    public static void forwardPriceTvChange(BillMainFragment fragment, String value) {
        fragment.setPriceText(value);
    }

    public static void forwardCheckBoxActivation(BillMainFragment fragment, Boolean value) {
        fragment.updateCheckBoxActivation(value);
    }

    public static void forwardPageNavigator(BillMainFragment fragment, Fragment value) {
        fragment.onPageNavigate(value);
    }

    public static void forwardBillTypeTvChange(BillMainFragment fragment, String value) {
        fragment.setBillTypeText(value);
    }

    public static void forwardShowToast(BillMainFragment fragment, String value) {
        fragment.showToastMessage(value);
    }

    public static void forwardPayIdKeyboardChange(BillMainFragment fragment, Boolean value) {
        fragment.handlePayIdKeyboard(value);
    }

    public static void forwardTypeBoxVisibility(BillMainFragment fragment, Boolean value) {
        fragment.onTypeBoxVisibility(value);
    }

    public static void forwardCustomerNameTvChange(BillMainFragment fragment, String value) {
        fragment.setCustomerName(value);
    }

    public static void forwardShowLoginDialog(BillMainFragment fragment, Boolean value) {
        fragment.onShowLoginDialog(value);
    }

    public static void forwardShowPaymentDialog(BillMainFragment fragment, LabeledValue value) {
        fragment.handlePaymentDialog(value);
    }

    /**
     * Also a raw List; the adapter expects BillItem elements.
     */
    public static void forwardUpdateBillList(BillMainFragment fragment, List value) {
        fragment.handleUpdateBillList(value);
    }

    public static void forwardShowLoading(BillMainFragment fragment, FlagState value) {
        fragment.handleLoadingState(value);
    }

    public static void forwardShowSnackBar(BillMainFragment fragment, String value) {
        fragment.handleSnackBarMessage(value);
    }

    public static void forwardAutoCompleteClick(BillMainFragment fragment, View view) {
        fragment.onAutoCompleteClick(view);
    }

    /**
     * Bridge for the snackbar's retry button, which showSnackBar binds through a ClickDispatcher
     * built with index 4.
     */
    public static void forwardShowSnackBarAction(BillMainFragment fragment, View view) { fragment.onSnackBarRetry(view); }
}

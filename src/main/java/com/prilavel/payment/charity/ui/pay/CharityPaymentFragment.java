/*
 * Bottom-sheet screen where the user enters an amount for one charity and starts a payment. The
 * charity id and title travel in the fragment arguments from newInstance. setupView wires the
 * views and subscribes to view-model LiveData streams for navigation, dialogs, toasts, login,
 * loading and dismissal. A payment request from the view model is sent, by its type, to a bank
 * portal URL, the Sadad library or the Parsian library. Each library's result or error is wrapped
 * in a ValueHolder and passed back through replyMpgPayment. The public static methods at the end
 * forward to private handlers so that code outside the class can drive them.
 */
package com.prilavel.payment.charity.ui.pay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import app.auth.RequestType;
import business.BusinessInfo;
import app.ui.common.BehaviorDialog;
import app.model5.BooleanPair;
import app.notification2.LabeledValue;
import app.payment.parsian.ParsianPaymentCallback;
import app.payment.model.PaymentRequest;
import app.payment.model.ValueHolder;
import response.ResponseHolder;
import app.sadad.SadadCallback;
import textui.ThousandsSeparatorWatcher;
import app.util.CustomTabsHelper;
import app.util.ToastHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.sdk.parsian.ParsianMP;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;
import com.prilavel.payment.sdk.sadad.SadadManagement;
import app.adapter.ScreenDataObserver;
import observers.ObserverDispatcher;
import app.charity.observers.CharityPaymentFlagObserver;
import app.charity.observers.CharityPaymentFragmentObserver;
import app.charity.observers.CharityPaymentStateObserver;

public class CharityPaymentFragment extends BaseMVVMBottomSheet<CharityPaymentViewModel> implements BehaviorDialog.BehaviorDialogListener, SadadCallback, ParsianPaymentCallback, View.OnClickListener, LoginManager.OnLoginChangeListener {
    private final static String ID_KEY = "id";

    private final static String TITLE_KEY = "title";

    private String charityId;

    private String charityTitle;

    private TextView charityTitleTv;

    private EditText paymentEt;

    private ProgressBar progressBar;

    /**
     * Only the id and title are kept. onCreate reads them back under the same keys, so they
     * survive fragment recreation.
     */
    public static CharityPaymentFragment newInstance(BusinessInfo businessInfo) {
        CharityPaymentFragment fragment = new CharityPaymentFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ID_KEY, businessInfo.getId());
        bundle.putString(TITLE_KEY, businessInfo.getTitle());
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setupView() {
        // findView runs first because setView and the handlers use the fields it fills. It also
        // passes charityId to the view model, so that field should already be set from the
        // arguments.
        findView();
        setView();
        setLifeCycle();
        observerPaymentNavigator();
        observerShowDialog();
        observerShowPaymentDialog();
        observerPageNavigator();
        observeShowToast();
        observerShowLoginDialog();
        observerShowLoading();
        observerDismissPage();
    }

    private void findView() {
        charityTitleTv = currView.findViewById(R.id.charity_title_tv);

        View paymentBt = currView.findViewById(R.id.payment_btn_bt);
        paymentEt = currView.findViewById(R.id.charity_pay_et);
        // The amount is later read as raw text from this field by managePayment and onLoginChange.
        paymentEt.addTextChangedListener(new ThousandsSeparatorWatcher(paymentEt));
        paymentEt.setOnEditorActionListener(mViewModel.getEditorActionListener(charityId));

        progressBar = currView.findViewById(R.id.charity_pb);

        paymentBt.setOnClickListener(this);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void setView() {
        charityTitleTv.setText(charityTitle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both charityId and charityTitle stay null.
        if (getArguments() != null) {
            charityId = getArguments().getString(ID_KEY);
            charityTitle = getArguments().getString(TITLE_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_pyament;
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public CharityPaymentViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CharityPaymentViewModel.class);
    }

    @Override
    public Dialog onCreateDialog(@NonNull Bundle savedInstanceState) {
        // The sheet gets its own inflated copy of the layout. The behavior is taken from that
        // view's parent, which exists only after setContentView has attached it.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View bottomSheetView = View.inflate(getContext(), R.layout.fragment_charity_pyament, null);
        bottomSheetDialog.setContentView(bottomSheetView);

        // open the sheet fully expanded
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        return bottomSheetDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void observerPaymentNavigator() {
        mViewModel.paymentNavigator().observe(this, new ScreenDataObserver(this, 13));
    }

    private void navigateToPayment(PaymentRequest request) {
        {
            String paymentType = request.paymentType;
            // Types other than the three cases below are ignored. A null type makes the String
            // switch throw NullPointerException.
            switch (paymentType) {
                case "ipg_payment":
                    // The bank portal path uses only the callback URL; subject and details are not
                    // used.
                    goToBankPortal(request.callbackUrl);
                    break;
                case "sadad_payment":
                    setupSadadPayment(request);
                    break;
                case "parsian_payment":
                    setupParsianPayment(request);
                    break;
            }
        }
    }

    private void observerShowDialog() {
        mViewModel.showDialogMessage().observe(this, new ObserverDispatcher(this, 11));
    }

    private void observerShowPaymentDialog() {
        mViewModel.showPaymentDialogMessage().observe(this, new CharityPaymentStateObserver(this, 1));
    }

    private void observerShowLoading() {
        mViewModel.loading().observe(this, new CharityPaymentFlagObserver(this, 0));
    }

    private void showLoading(Boolean status) {
        progressBar.setVisibility(getVisibility(status));
    }

    private int getVisibility(boolean status) {
        return status ? View.VISIBLE : View.GONE;
    }

    private void observerPageNavigator() {
        mViewModel.pageNavigator().observe(this, new CharityPaymentFragmentObserver(this, 0));
    }

    private void observerDismissPage() {
        mViewModel.showPage().observe(this, new CharityPaymentFlagObserver(this, 1));
    }

    private void observeShowToast() {
        mViewModel.showToast().observe(this, new CharityPaymentStateObserver(this, 0));
    }

    private void observerShowLoginDialog() {
        mViewModel.showLogin().observe(this, new CharityPaymentFragmentObserver(this, 1));
    }

    private void showLogin() {
        // A new LoginManager is built on every request. It is registered as a lifecycle observer
        // and given this fragment as listener, so onLoginChange can resume the payment.
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(RequestType.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
        getLifecycle().addObserver(loginManager);
    }

    @Override
    public void onLoginChange(boolean status, String message) {
        // On a successful login the payment is retried with the amount currently in the field. A
        // failed login does nothing, and the message is ignored.
        if (status) {
            mViewModel.payment(charityId, paymentEt.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.payment_btn_bt) {
            managePayment();
        }
    }

    private void managePayment() {
        mViewModel.payment(charityId, paymentEt.getText().toString());
    }

    private void goToBankPortal(String redirectUrl) {
        new CustomTabsHelper().openUrl(mContext, redirectUrl);
    }

    private void setupSadadPayment(PaymentRequest data) {
        // start Sadad Lib and Payment
        SadadManagement mSadadManagement = new SadadManagement(mContext, this);
        // The manager is tied to this fragment's lifecycle. This fragment is passed as its
        // callback, so results come back through the SadadCallback methods below.
        getLifecycle().addObserver(mSadadManagement);
        mSadadManagement.startPayment(data.subject, data.callbackUrl, data.details);
    }

    private void setupParsianPayment(PaymentRequest data) {
        // start Parsian Lib and Payment
        ParsianMP parsianMP = new ParsianMP(mContext, this);
        getLifecycle().addObserver(parsianMP);
        parsianMP.inAppPayment(data.callbackUrl);
    }

    @Override
    public void onSuccessSadad(ResponseHolder responseHolder) {
        // On success the raw response goes in value, and the name marks which library answered.
        ValueHolder valueHolder = new ValueHolder<>();
        valueHolder.value = responseHolder;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onErrorSadad(String message, int errorCode) {
        // Errors leave value unset and carry the error code and message instead.
        ValueHolder valueHolder = new ValueHolder<>();
        valueHolder.code = errorCode;
        valueHolder.label = message;
        valueHolder.name = "sadad_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onSuccessParsian(PaymentResponse paymentResponse) {
        ValueHolder valueHolder = new ValueHolder<>();
        valueHolder.value = paymentResponse;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void onErrorParsian(int errorCode) {
        // Parsian errors supply only a code, so label stays unset.
        ValueHolder valueHolder = new ValueHolder<>();
        valueHolder.code = errorCode;
        valueHolder.name = "parsian_payment";
        mViewModel.replyMpgPayment(valueHolder);
    }

    @Override
    public void behaviorDialogConfirmPressed(int dialogTag) {
        // nothing to do
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromSubmit) {
        // nothing to do
    }

    private void showToast(String message) {
        Toast toast = ToastHelper.makeText(mContext, message);
        toast.show();
    }

    private void showDialog(String title, String messages) {
        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        // The listener is this fragment, whose two dialog callbacks are empty, so pressing either
        // button triggers no follow-up.
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 1;
        behaviorDialog.setMessage(title, messages);
        behaviorDialog.show2();
    }

    private void changeFragment(Fragment fragment) {
        if (getActivity() != null) {
            // The host must be a PaymentServiceActivity; any other activity fails this cast with
            // ClassCastException.
            PaymentServiceActivity activity = (PaymentServiceActivity) getActivity();
            activity.onSwitch(fragment, true, "", true);
        }
    }

    private void showPaymentMessageDialog(String title, String message, boolean closeFragment, boolean showPaymentLogButton) {
        BehaviorDialog.BehaviorDialogListener behaviorDialogListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int dialogTag) {
                // Confirm leaves the screen only when closeFragment is set.
                if (closeFragment)
                    back();
            }

            @Override
            public void behaviorDialogCancelPressed(boolean fromSubmit) {
                // The payment log opens only on a real cancel press, and only when that button was
                // offered; a fromSubmit value of true skips it.
                if (showPaymentLogButton && !fromSubmit)
                    mViewModel.paymentLogClick();
            }
        };

        BehaviorDialog behaviorDialog = new BehaviorDialog(mContext);
        behaviorDialog.setMessage(title, message);
        // Example: closeFragment true and showPaymentLogButton false give mode 1 with the default
        // texts, and confirm dismisses the sheet and goes back. With the log button shown, mode 0
        // gets the confirm and payment-log labels.
        if (showPaymentLogButton) {
            String confirmText = mContext.getString(R.string.confirm);
            String cancelText = mContext.getString(R.string.PaymentLog);
            behaviorDialog.confirmText = confirmText;
            behaviorDialog.cancelText = cancelText;
            behaviorDialog.resultListener = behaviorDialogListener;
            behaviorDialog.buttonMode = 0;
        } else {
            behaviorDialog.resultListener = behaviorDialogListener;
            behaviorDialog.buttonMode = 1;
        }
        behaviorDialog.show2();
    }

    private void back() {
        // Skipped when the fragment is detached or isActive is false. Otherwise the sheet is
        // dismissed before the activity handles back.
        if (getActivity() != null && isActive) {
            dismiss();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the amount field every time the screen resumes.
        paymentEt.requestFocus();
    }

    public static void onPaymentRequestChanged(CharityPaymentFragment fragment, PaymentRequest request) {
        fragment.navigateToPayment(request);
    }

    public static void dispatchDialog(CharityPaymentFragment fragment, LabeledValue labeledValue) {
        // The key is shown as the dialog title and the tag as its message.
        fragment.showDialog(labeledValue.key, labeledValue.tag);
    }

    public static void onLoadingChanged(CharityPaymentFragment fragment, Boolean status) {
        fragment.showLoading(status);
    }

    public static void onPaymentResultChanged(CharityPaymentFragment fragment, Boolean show) {
        // The Boolean is ignored; any emitted value closes the sheet.
        fragment.dismiss();
    }

    public static void showFragment(CharityPaymentFragment fragment, Fragment page) {
        fragment.changeFragment(page);
    }

    public static void dispatchLoginDialog(CharityPaymentFragment fragment, Boolean show) {
        // The flag is ignored; every call opens a new login dialog.
        fragment.showLogin();
    }

    public static void dispatchToast(CharityPaymentFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static void onLabeledValueChanged(CharityPaymentFragment fragment, LabeledValue labeledValue) {
        // The value must be a BooleanPair. Its visible flag becomes closeFragment and its enabled
        // flag becomes showPaymentLogButton, while key and tag become the title and message.
        fragment.showPaymentMessageDialog(labeledValue.key, labeledValue.tag, ((BooleanPair) labeledValue.value).visible, ((BooleanPair) labeledValue.value).enabled);
    }
}

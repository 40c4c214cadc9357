/*
 * Runs the second login step as a bottom sheet: it takes the validation token, phone number and
 * request type from its arguments, hands them to VerificationViewModel, and shows the code input.
 * The view model's LiveData events are observed to show messages, field errors, navigate back to
 * phone entry, start the SMS Retriever and report login success. A broadcast receiver registered
 * in onCreate and unregistered in onDestroy feeds incoming SMS text to onMsgReceived, which
 * extracts the code. Whether dismissal reaches the listener as a cancel depends on a flag kept in
 * the view model.
 */
package com.prilavel.login.ui.verification;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth.RequestType;

import com.MyApplication;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.prilavel.badesaba.databinding.FragmentVerificationBottomSheetBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.login.util.sms.SmsBroadcastReceiver;

import otp.SmsCodeListener;
import observers.ObserverDispatcher;
import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.ScreenDataObserver;
import app.adapter.WizardScreenObserver;

/**
 * Bottom sheet that collects the one-time code; it also acts as the SmsCodeListener for its own
 * receiver.
 */
public class VerificationBottomSheetFragment extends BaseMVVMBottomSheet<VerificationViewModel> implements SmsCodeListener {

    /**
     * Argument keys; newInstance writes them and setupBundle reads them back.
     */
    private static final String EXTRA_PHONE_NUMBER = "phone_number_key";
    private static final String EXTRA_VALIDATION_TOKEN = "token_key";
    private static final String EXTRA_LOGIN_MODE_INDEX = "login_mode_index";

    /**
     * Held only in memory, never in the arguments, so it is null after system re-creation and
     * every use is null-checked.
     */
    private final LoginManager.LoginListener onLoginListener;
    private FragmentVerificationBottomSheetBinding binding;
    private SmsBroadcastReceiver smsBroadcastReceiver;

    /**
     * Used by the system when it re-creates the sheet. No listener can be restored, so the result
     * is then not reported.
     */
    public VerificationBottomSheetFragment() {
        this(null);
    }

    private VerificationBottomSheetFragment(LoginManager.LoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    /**
     * Clears the view model's flag before dismissing so onDismiss does not report this
     * programmatic close as a user cancel.
     */
    private void dismissIntentionally() {
        mViewModel.setDismissedByUser(false);
        dismiss();
    }

    private void handleInvalidCodeError(String errorMessage) {
        binding.edtLayoutVerificationCode.setError(errorMessage);
    }

    /**
     * The Boolean is ignored; it closes this sheet and reopens phone entry with the same mode,
     * number and listener.
     */
    private void handleNavigateBack(Boolean value) {
        dismissIntentionally();
        showPhoneNumberBottomSheet();
    }

    /**
     * Dismisses first so the user-cancel path is skipped, then passes the number to the listener
     * if there is one.
     */
    private void handleLoginSucceeded(String phoneNumber) {
        dismissIntentionally();
        if (onLoginListener != null) {
            onLoginListener.onLogin(phoneNumber);
        }
    }

    private void handleSmsListenerStarted(Boolean value) {
        startSmsRetriever();
    }

    /**
     * Rejects an empty token or number or a null type with IllegalArgumentException. The enum goes
     * into the Bundle as its ordinal, and setLoginMode turns it back with values()[index]. For
     * example, the third constant is stored as 2.
     */
    public static VerificationBottomSheetFragment newInstance(String validationToken, String phoneNumber, RequestType requestType, LoginManager.LoginListener loginListener) {
        if (TextUtils.isEmpty(validationToken) || TextUtils.isEmpty(phoneNumber) || requestType == null) {
            throw new IllegalArgumentException();
        }

        Bundle args = new Bundle();
        args.putString(EXTRA_VALIDATION_TOKEN, validationToken);
        args.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        args.putInt(EXTRA_LOGIN_MODE_INDEX, requestType.ordinal());
        VerificationBottomSheetFragment fragment = new VerificationBottomSheetFragment(loginListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments nothing is set on the view model. A missing mode key makes getInt return
     * 0, which maps to the first RequestType.
     */
    private void setupBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER);
            String validationToken = bundle.getString(EXTRA_VALIDATION_TOKEN);
            int loginMode = bundle.getInt(EXTRA_LOGIN_MODE_INDEX);
            mViewModel.setPhoneNumber(phoneNumber);
            mViewModel.setValidationToken(validationToken);
            mViewModel.setLoginMode(loginMode);
        }
    }

    private void setupObservers() {
        setupNavigatingBackObserver();
        setupShowingMessageObserver();
        setupShowingInvalidVerificationCodeErrorObserver();
        setupStartingSmsListenerObserver();
        setupSuccessfulLoginObserver();
    }

    /**
     * Registers on the application context, not the fragment context, so the receiver is tied to
     * this fragment only by the matching unregister in onDestroy.
     */
    private void setupSmsReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.listener = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        MyApplication.getAppContext().registerReceiver(smsBroadcastReceiver, intentFilter);
    }

    private void setupVerificationCodeInput() {
        binding.edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // empty by design
            }

            // Pushes every edit into the view model. The error is cleared only once the text
            // passes validation, so a partial code keeps any error shown earlier.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mViewModel.setVerificationCode(s.toString());
                if (mViewModel.isVerificationCodeValid()) {
                    mViewModel.clearPhoneNumberInvalidationError();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // empty by design
            }
        });
        binding.edtVerificationCode.requestFocus();
    }

    /**
     * Nothing is shown for a null message. The message is parsed as HTML, so markup from the view
     * model's error text is rendered and not printed raw.
     */
    private void showCustomToast(String message) {
        if (message != null) {
            Toast toast = new Toast(mContext);

            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastLayout = null;
            if (layoutInflater != null) {
                toastLayout = layoutInflater.inflate(R.layout.toast_custom_layout, null);
            }
            TextView messageTextView = toastLayout.findViewById(R.id.toast_message);
            int duration = Toast.LENGTH_LONG;
            toast.setDuration(duration);
            messageTextView.setText(Html.fromHtml(message));
            toast.setView(toastLayout);
            toast.show();
        }
    }

    /**
     * Shown through the parent fragment manager because this sheet is being dismissed at the same
     * moment.
     */
    private void showPhoneNumberBottomSheet() {
        PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment = PhoneNumberBottomSheetFragment.newInstance(mViewModel.getLoginMode(), mViewModel.getPhoneNumber(), onLoginListener);
        phoneNumberBottomSheetFragment.show(getParentFragmentManager(), null);
    }

    private static void handleSmsRetrieverSuccess(Void aVoid) {
        // empty by design
    }

    private static void handleSmsRetrieverFailure(Exception e) {
        // empty by design
    }

    /**
     * Asks Play services to begin retrieving the verification SMS; a matching message arrives as
     * SMS_RETRIEVED_ACTION at the receiver from setupSmsReceiver. Both the success and failure
     * outcomes go to handlers that do nothing.
     */
    private void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(mContext);
        Task<Void> task = client.startSmsRetriever();

        // Listen for success/failure of the start task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                handleSmsRetrieverSuccess(aVoid);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                handleSmsRetrieverFailure(e);
            }
        });
    }

    /**
     * Inflates the data-binding layout and gives it the view model and the view's lifecycle owner,
     * so layout expressions follow the view model's LiveData only while the view exists.
     */
    @Override
    public ViewBinding getBindView() {
        binding = (FragmentVerificationBottomSheetBinding) DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    /**
     * Observers are attached here, after the view exists, because each one uses
     * getViewLifecycleOwner().
     */
    @Override
    public void setupView() {
        setupVerificationCodeInput();
        setupObservers();
    }

    /**
     * Relies on mViewModel being available once super.onCreate returns. startSmsListener fires
     * before setupView attaches observers, but LiveData keeps its latest value, so the observer
     * still receives it when it becomes active.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBundle();
        setupSmsReceiver();
        mViewModel.startSmsListener();
    }

    /**
     * Scoped to this fragment, so the same view model, with its timer and dismiss flag, survives a
     * configuration change.
     */
    @Override
    public VerificationViewModel getViewModel() {
        return new ViewModelProvider(this).get(VerificationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verification_bottom_sheet;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Pairs with the registration in onCreate; the receiver field is always set there before this
     * runs.
     */
    @Override
    public void onDestroy() {
        MyApplication.getAppContext().unregisterReceiver(smsBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * The flag starts true, so a swipe or back press leads to onCancel. Closes made through
     * dismissIntentionally set it false first and skip this branch.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mViewModel.isDismissedByUser()) {
            if (onLoginListener != null) {
                onLoginListener.onCancel();
            }
            mViewModel.setDismissedByUser(true);
        }
    }

    /**
     * Takes the digits right after the first colon and stops at the first non-digit. For example,
     * "Your code:12345 thanks" gives "12345". With no colon, indexOf returns -1, so scanning
     * starts at the beginning. A result that fails validation is dropped and the input is left
     * unchanged.
     */
    @Override
    public void onMsgReceived(String msg) {
        // Extract the verification code from the message
        int startingIndex = msg.indexOf(":");
        String messageWitCode = msg.substring(startingIndex + 1);
        StringBuilder codeBuilder = new StringBuilder();
        for (char c : messageWitCode.toCharArray()) {
            if (Character.isDigit(c)) {
                codeBuilder.append(c);
            } else {
                break;
            }
        }
        String code = codeBuilder.toString();

        if (mViewModel.isVerificationCodeValid(code)) {
            mViewModel.setVerificationCode(code);
            binding.edtVerificationCode.selectAll();
        }
    }

    @Override
    public void onOtpTimeout() {
    }

    /**
     * The observer objects receive this fragment and an integer; what they do with them is decided
     * by their own classes.
     */
    private void setupShowingMessageObserver() {
        mViewModel.getActionShowMessage().observe(this.getViewLifecycleOwner(), new ActivityFragmentObserver(this, 11));
    }

    private void setupNavigatingBackObserver() {
        mViewModel.getActionNavigateBack().observe(this.getViewLifecycleOwner(), new ScreenDataObserver(this, 11));
    }

    private void setupShowingInvalidVerificationCodeErrorObserver() {
        mViewModel.getInvalidVerificationCodeError().observe(this.getViewLifecycleOwner(), new WizardScreenObserver(this, 8));
    }

    private void setupStartingSmsListenerObserver() {
        mViewModel.getActionStartSmsListener().observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
    }

    private void setupSuccessfulLoginObserver() {
        mViewModel.getActionSuccessfulLogin().observe(this.getViewLifecycleOwner(), new MainScreenObserver(this, 8));
    }

    /**
     * Static forwarders to the private handlers, callable from outside the class with the fragment
     * passed in.
     */
    public static void showToast(VerificationBottomSheetFragment fragment, String message) {
        fragment.showCustomToast(message);
    }

    public static void onNavigateBack(VerificationBottomSheetFragment fragment, Boolean value) {
        fragment.handleNavigateBack(value);
    }

    public static void onInvalidCodeError(VerificationBottomSheetFragment fragment, String errorMessage) {
        fragment.handleInvalidCodeError(errorMessage);
    }

    public static void onSmsListenerStarted(VerificationBottomSheetFragment fragment, Boolean value) {
        fragment.handleSmsListenerStarted(value);
    }

    public static void onLoginSucceeded(VerificationBottomSheetFragment fragment, String phoneNumber) {
        fragment.handleLoginSucceeded(phoneNumber);
    }
}

/*
 * Shows a bottom sheet where the user enters a phone number, then hands the result to a
 * verification sheet. newInstance packs the number and mode into arguments. onCreate closes the
 * sheet at once if a token is already stored, and otherwise copies the arguments into
 * PhoneNumberViewModel. setupView subscribes observers to the view model's LiveData and wires the
 * text field, whose edits flow back into the view model. When the view model reports a sent SMS,
 * the sheet dismisses itself without counting as a cancel and opens
 * VerificationBottomSheetFragment with the token, number, mode and listener.
 */
package com.prilavel.login.ui.phonenumber;

import app.calendar.config.AppSettings;

import app.util.UrlLinkMovementMethod;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.MyApplication;
import com.prilavel.badesaba.databinding.BottomSheetLoginPhoneNumberBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.login.util.login.LoginManager;

import app.auth.RequestType;
import app.auth.CredentialPair;

import app.adapter.ScreenDataObserver;
import app.adapter.ActivityFragmentObserver;
import app.adapter.MainScreenObserver;
import app.adapter.WizardScreenObserver;

import app.prefs.AppPreferences;
import app.config2.UrlKey;

public class PhoneNumberBottomSheetFragment extends BaseMVVMBottomSheet<PhoneNumberViewModel> {

    /**
     * Argument keys. The mode is stored as its RequestType ordinal and read back as an index into
     * RequestType.values().
     */
    private static final String EXTRA_MODE_INDEX = "mode_index";
    private static final String EXTRA_PHONE_NUMBER = "phone_number";
    /**
     * Passed on to the verification sheet, and told onCancel when this sheet closes without
     * dismissIntentionally. It is null after the system recreates the fragment.
     */
    private final LoginManager.LoginListener onLoginListener;
    private BottomSheetLoginPhoneNumberBinding binding;


    /**
     * Used by the system when it recreates this sheet; the listener is then absent.
     */
    public PhoneNumberBottomSheetFragment() {
        this.onLoginListener = null;
    }

    /**
     * newInstance creates this sheet. The listener is held in a field and is not part of the
     * arguments.
     */
    private PhoneNumberBottomSheetFragment(LoginManager.LoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    /**
     * Runs from onCreate before the arguments are read. With a stored token the sheet closes as an
     * intended dismissal, so the listener gets no onCancel, and the already-logged-in message is
     * posted.
     */
    private void checkIfAlreadyLoggedIn() {
        if (mViewModel.isAlreadyLoggedIn()) {
            dismissIntentionally();
            mViewModel.showMessage(R.string.already_logged_in);
        }
    }

    /**
     * Clears the user-dismissed flag before dismiss(), so onDismiss sees false and reports no
     * cancel to the listener.
     */
    private void dismissIntentionally() {
        mViewModel.setDismissedByUser(false);
        dismiss();
    }

    /**
     * PAYMENT and BACKUP share the registration header but differ in the description text. Any
     * other mode keeps the texts set in the layout.
     */
    private void handleUiOnPaymentMode() {
        if (mViewModel.getMode() == RequestType.PAYMENT) {
            String loginTitle = getString(R.string.mobileRegister);
            binding.txtHeader.setText(loginTitle);

            String desc = getString(R.string.header_login_dialog_text);
            binding.txtDesc.setText(desc);
        } else if (mViewModel.getMode() == RequestType.BACKUP) {
            String loginTitle = getString(R.string.mobileRegister);
            binding.txtHeader.setText(loginTitle);

            String desc = getString(R.string.backup_login_description);
            binding.txtDesc.setText(desc);
        }
    }

    /**
     * Places the caret after the last character; the observed value in ignored is not read. Null
     * text counts as length 0, so the caret goes to position 0.
     */
    private void moveCursorToEnd(Boolean ignored) {
        CharSequence currentPhoneNumber = binding.edtPhoneNumber.getText();
        int phoneNumberLength = currentPhoneNumber == null ? 0 : currentPhoneNumber.length();
        binding.edtPhoneNumber.setSelection(phoneNumberLength);
    }

    /**
     * Dismisses this sheet as intentional before the next sheet is shown, so no onCancel reaches
     * the listener during the hand-off.
     */
    private void navigateToVerification(CredentialPair credentialPair) {
        dismissIntentionally();
        showVerificationBottomSheet(credentialPair);
    }

    public static PhoneNumberBottomSheetFragment newInstance(RequestType mode, @Nullable String phoneNumber, LoginManager.LoginListener onLoginListener) {
        Bundle args = new Bundle();

        // A null or empty number is not stored, so setupBundle later reads null for it.
        if (!TextUtils.isEmpty(phoneNumber)) {
            args.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        }

        // A null mode is not stored. Bundle.getInt then returns 0 in setupBundle, which selects
        // the first RequestType constant.
        if (mode != null) {
            int intMode = mode.ordinal();
            args.putInt(EXTRA_MODE_INDEX, intMode);
        }

        PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment = new PhoneNumberBottomSheetFragment(onLoginListener);
        phoneNumberBottomSheetFragment.setArguments(args);

        return phoneNumberBottomSheetFragment;
    }

    private void setPhoneNumberKeyListener() {
        binding.edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit pushes the whole text into the view model, which also fires the
                // move-cursor action. The error is cleared only once the text is valid; an invalid
                // number shows no error while typing, only when login runs.
                String phoneNumber = s.toString();
                mViewModel.setPhoneNumber(phoneNumber);

                if (mViewModel.isPhoneNumberValid()) {
                    mViewModel.clearPhoneNumberInvalidationError();
                }
            }
        });

        // Gives the phone field focus once the watcher is attached.
        binding.edtPhoneNumber.requestFocus();
    }

    private void setUiTexts() {
        // Masks off the alpha byte so the color fits HTML as #rrggbb; for 0xFF3A7BD5 the masked
        // value 0x3A7BD5 gives "#3a7bd5".
        String textColor = "#" + Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.textColorLightBlue) & 0x00ffffff);
        Spanned titleText = Html.fromHtml(getString(R.string.bottom_sheet_login_title, textColor));
        binding.txtTitle.setText(titleText);

        // The rules string takes the same color and the anchor built by getTermsLink; setupUi then
        // sets a UrlLinkMovementMethod on this view for that link.
        Spanned rulesText = Html.fromHtml(getString(R.string.bottom_sheet_login_rules, textColor, getTermsLink()));
        binding.txtRules.setText(rulesText);
    }

    private void setupBundle() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            String phoneNumber = bundle.getString(EXTRA_PHONE_NUMBER);

            // getInt returns 0 when no mode was passed; see newInstance.
            int modeIndex = bundle.getInt(EXTRA_MODE_INDEX);

            // This runs before the view exists. setPhoneNumber also sets a move-cursor value,
            // which the observer still receives when setupView subscribes, since LiveData delivers
            // its latest value to a new observer.
            mViewModel.setPhoneNumber(phoneNumber);
            mViewModel.setMode(modeIndex);
        }
    }

    /**
     * All four observers use the view lifecycle owner, so they stop with the view rather than with
     * the fragment.
     */
    private void setupObservers() {
        setupNavigationToVerificationObserver();
        setupShowingInvalidPhoneNumberErrorObserver();
        setupShowingMessageObserver();
        setupMoveCursorToEndObserver();
    }

    private void setupUi() {
        // The header and texts are set before the watcher is attached.
        handleUiOnPaymentMode();
        setUiTexts();
        binding.txtRules.setMovementMethod(new UrlLinkMovementMethod(getContext()));
        setPhoneNumberKeyListener();
    }

    /**
     * A null message shows nothing. Otherwise the message is parsed as HTML into a custom toast
     * layout and shown for the long duration.
     */
    private void showCustomToast(String message) {
        if (message != null) {
            Toast toast = new Toast(mContext);

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            if (inflater != null) {
                view = inflater.inflate(R.layout.toast_custom_layout, null);
            }

            TextView text = view.findViewById(R.id.toast_message);

            toast.setDuration(Toast.LENGTH_LONG);
            text.setText(Html.fromHtml(message));
            toast.setView(view);

            toast.show();
        }
    }

    private void showVerificationBottomSheet(CredentialPair credentialPair) {
        // The view model builds this pair with the phone number as key and the validation token as
        // value.
        String phoneNumber = credentialPair.key;
        String validationToken = credentialPair.value;
        RequestType mode = mViewModel.getMode();

        VerificationBottomSheetFragment verificationBottomSheetFragment =
                VerificationBottomSheetFragment.newInstance(validationToken, phoneNumber, mode, onLoginListener);
        // Shown through the parent fragment manager, the one hosting this sheet, because this
        // sheet is already being dismissed.
        verificationBottomSheetFragment.show(getParentFragmentManager(), null);
    }

    @Override
    public ViewBinding getBindView() {
        // Inflated with data binding and bound to the view model. Setting the lifecycle owner lets
        // LiveData expressions in the layout update.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_login_phone_number, null, false);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    public String getTermsLink() {
        // Reads the rules URL from preferences, replaces the [lang] placeholder with the code at
        // AppSettings.languageIndex, and wraps the URL in an anchor labeled with the localized
        // terms text.
        String uri = AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(UrlKey.LOGIN_RULES_KEY.key);
        uri = uri.replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex]);
        return "<a href=" + uri + ">" + getString(R.string.terms) + "</a>";
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_login_phone_number;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The login check runs before the arguments are applied.
        checkIfAlreadyLoggedIn();
        setupBundle();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag stays true unless dismissIntentionally cleared it, so onCancel fires only for
        // dismissals that bypass that method. A null listener, as after recreation, is skipped.
        if (mViewModel.isDismissedByUser()) {
            if (onLoginListener != null) {
                onLoginListener.onCancel();
            }
            mViewModel.setDismissedByUser(true);
        }
    }

    @Override
    public void setupView() {
        setupObservers();
        setupUi();
    }

    @Override
    public PhoneNumberViewModel getViewModel() {
        // Scoped to this fragment, so ViewModelProvider returns the same instance across
        // configuration changes.
        return new ViewModelProvider(this).get(PhoneNumberViewModel.class);
    }

    //region:: Forwarding functions

    public static void forwardCustomToast(PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment, String message) {
        // These static forwarders give code outside the class access to the private handlers; each
        // passes its argument straight through.
        phoneNumberBottomSheetFragment.showCustomToast(message);
    }

    public static void forwardInvalidNumberError(PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment, String error) {
        phoneNumberBottomSheetFragment.showInvalidPhoneNumberError(error);
    }

    public static void forwardMoveCursorToEnd(PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment, Boolean ignored) {
        phoneNumberBottomSheetFragment.moveCursorToEnd(ignored);
    }

    public static void forwardNavigationToVerification(PhoneNumberBottomSheetFragment phoneNumberBottomSheetFragment, CredentialPair credentialPair) {
        phoneNumberBottomSheetFragment.navigateToVerification(credentialPair);
    }

    //endregion

    private void showInvalidPhoneNumberError(String error) {
        // A null error clears the message on the input layout. The view model posts null once the
        // typed number becomes valid.
        binding.edtLayoutPhoneNumber.setError(error);
    }

    private void setupMoveCursorToEndObserver() {
        mViewModel.getActionMoveCursorToEnd().observe(getViewLifecycleOwner(), new ScreenDataObserver(this, 10));
    }

    private void setupNavigationToVerificationObserver() {
        mViewModel.getActionNavigationToVerification().observe(getViewLifecycleOwner(), new ActivityFragmentObserver(this, 10));
    }

    private void setupShowingInvalidPhoneNumberErrorObserver() {
        mViewModel.getInvalidPhoneNumberError().observe(getViewLifecycleOwner(), new MainScreenObserver(this, 7));
    }

    private void setupShowingMessageObserver() {
        mViewModel.getActionShowMessage().observe(getViewLifecycleOwner(), new WizardScreenObserver(this, 7));
    }

}

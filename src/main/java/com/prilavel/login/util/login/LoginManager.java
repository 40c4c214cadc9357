/*
 * Drives sign-in and sign-out from an optional login icon and keeps that icon in step with the
 * phone number stored in AppPreferences. A click on the icon opens a phone-number bottom sheet
 * when no number is stored, or a confirmation dialog when one is. Sign-in results come back
 * through an inner LoginListener that forwards to the caller's listener before onLoginChange
 * refreshes the icon and notifies the change listener. Logging out, whether from the dialog or
 * from manageUnAuthorized, clears the stored token and mobile before listeners hear about it.
 */
package com.prilavel.login.util.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseLifecycleClass;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;

import app.auth.RequestType;
import app.ui.common.BehaviorDialog;
import app.prefs.AppPreferences;
import payment.PaymentLogStore;

public class LoginManager extends BaseLifecycleClass implements View.OnClickListener {

    /**
     * Used as loginMode until setLoginMode replaces it; it is the mode passed to the sheet on icon
     * clicks and in manageUnAuthorized.
     */
    public static final RequestType DEFAULT_LOGIN_MODE = RequestType.PAYMENT;

    private final Context context;
    private final FragmentManager fragmentManager;

    private TextView loginIv;
    private final View view;

    /**
     * Cached copy of the stored number, refreshed only by handleLoginIconChange while an icon
     * exists; the logout dialog text reads this copy.
     */
    private String mobile = "";
    /**
     * Format string that takes the number and a line-break tag as its two arguments; when it stays
     * empty the dialog falls back to a resource text.
     */
    private String logoutDescription = "";
    private String logoutTitle = "";


    private LoginListener onLoginListener;
    private OnLoginChangeListener onLoginChangeListener;

    private RequestType loginMode = DEFAULT_LOGIN_MODE;

    public LoginManager(Context context, FragmentManager fragmentManager) {
        this(context, null, fragmentManager);
    }

    /**
     * With a null view no icon is looked up or wired to clicks, so the manager only works through
     * its public methods.
     */
    public LoginManager(Context context, View view, FragmentManager fragmentManager) {
        super();

        this.context = context;
        this.view = view;
        this.fragmentManager = fragmentManager;

        init();
    }

    /**
     * Emptying the mobile is what makes isUserLoggedIn report false afterwards; the token is
     * cleared alongside it.
     */
    private void clearLoginInformation() {
        AppPreferences appPreferences = AppPreferences.getInstance(context);

        appPreferences.setToken("");
        appPreferences.setMobile("");
    }

    private String getLogoutDescription() {
        return String.format(logoutDescription, mobile, "<br>");
    }

    /**
     * Filled lazily from resources on first use, so a title set through setLogoutTitle before that
     * point wins.
     */
    private String getLogoutTitle() {
        if (logoutTitle.isEmpty())
            logoutTitle = context.getResources().getString(R.string.registerStatus);

        return logoutTitle;
    }

    /**
     * Shows the validated label when a non-empty number is stored and the plain label otherwise;
     * it does nothing without an icon.
     */
    private void handleLoginIconChange(){
        if (loginIv != null) {
            mobile = getPhoneNumber();

            if (mobile != null && !mobile.equalsIgnoreCase(""))
                loginIv.setText(context.getString(R.string.bs_person_validated));
            else
                loginIv.setText(context.getString(R.string.bs_person));
        }
    }

    private void init() {
        setupView();
        handleLoginIconChange();
    }

    /**
     * Also clears the payment log store, which the unauthorized path does not.
     */
    private void logout() {
        clearLoginInformation();
        PaymentLogStore.getInstance(context).clearLogs();
    }

    private void onLoginChange(boolean isLoggedIn, String phoneNumber) {
        handleLoginIconChange();

        if (onLoginChangeListener != null)
            onLoginChangeListener.onLoginChange(isLoggedIn, phoneNumber);
    }

    private void setupView() {
        if (view != null) {
            loginIv = (TextView) view.findViewById(R.id.fragment_payment_service_login_iv);

            loginIv.setOnClickListener(this);
        }
    }

    private void showLogOutDialog() {
        BehaviorDialog behaviorDialog = new BehaviorDialog(context);

        String description = String.format(context.getResources().getString(R.string.unRegisterText), mobile, "<br>");

        // With logoutDescription left as "", formatting it yields "" and the resource-based
        // description is shown instead.
        behaviorDialog.setMessage(getLogoutTitle(), !getLogoutDescription().isEmpty() ? getLogoutDescription() : description);

        String confirmText = context.getResources().getString(R.string.exitButton);
        String cancelText = context.getResources().getString(R.string.enseraf_fa);

        behaviorDialog.confirmText = confirmText;
        behaviorDialog.cancelText = cancelText;
        // Confirm clears the session and reports a logged-out state with an empty number; cancel
        // does nothing.
        behaviorDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int dialogId) {
                logout();
                handleLoginIconChange();

                //listener
                onLoginChange(false, "");
            }

            @Override
            public void behaviorDialogCancelPressed(boolean isDelete) {

            }
        };
        behaviorDialog.buttonMode = 0;
        behaviorDialog.show2();
    }

    /**
     * Clears credentials, announces the logged-out state, then reopens the login sheet in the
     * current mode.
     */
    public void manageUnAuthorized() {
        clearLoginInformation();
        onLoginChange(false, "");
        showLoginDialog(loginMode);
    }

    public String getPhoneNumber() {
        return AppPreferences.getInstance(context).getMobile();
    }

    /**
     * Login state is judged from the stored mobile alone; the token is not checked.
     */
    public boolean isUserLoggedIn() {
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Branches on the stored number at click time, so a change made elsewhere is seen on the
        // next click.
        if (id == R.id.fragment_payment_service_login_iv) {
            if (isUserLoggedIn())
                showLogOutDialog();
            else
                showLoginDialog(loginMode);
        }
    }

    public void setLogoutDescription(String logoutDescription) {
        this.logoutDescription = logoutDescription;
    }

    public void setOnLoginChangeListener(OnLoginChangeListener onLoginChangeListener) {
        this.onLoginChangeListener = onLoginChangeListener;
    }

    public void setOnLoginListener(LoginListener loginListener) {
        this.onLoginListener = loginListener;
    }

    public void setLoginMode(RequestType loginMode) {
        this.loginMode = loginMode;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void showLoginDialog(RequestType loginMode) {
        showLoginDialog(loginMode, null);
    }

    /**
     * Mobile may be null, as the one-argument overload passes, and is handed to the sheet
     * unchanged.
     */
    public void showLoginDialog(RequestType loginMode, String mobile) {
        PhoneNumberBottomSheetFragment.newInstance(loginMode, mobile, new LoginListener() {

            @Override
            public void onLogin(String phoneNumber) {
                // The caller's listener runs first, then the icon refresh and the change listener
                // with the same number.
                if (onLoginListener != null)
                    onLoginListener.onLogin(phoneNumber);

                onLoginChange(true, phoneNumber);
            }

            @Override
            public void onCancel() {
                if (onLoginListener != null)
                    onLoginListener.onCancel();
            }
        }).show(fragmentManager, null);
    }


    public interface LoginListener {
        void onLogin(String description);
        void onCancel();
    }

    public interface OnLoginChangeListener {
        void onLoginChange(boolean isLoggedIn, String phoneNumber);
    }

}

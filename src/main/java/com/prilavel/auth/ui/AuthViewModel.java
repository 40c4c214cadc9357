/*
 * Parses a login or logout deep link and mirrors it into AppPreferences. A link containing the
 * logout text clears the stored mobile and token. A link with query parameters yields a mobile and
 * a token, which are stored only when both pass the checks and no mobile is stored yet. After
 * storing them, it fetches an FCM token through UserDataUtil and saves it when the fetch reports
 * success. Login state here is just whether the stored mobile is non-empty.
 */
package com.prilavel.auth.ui;

import android.app.Application;

import app.context.ContextHolder;
import app.payment.ui.ErrorMessageResolver;
import app.prefs.AppPreferences;
import app.util.UserDataUtil;

import com.MyApplication;
import com.prilavel.base.mvvm.BaseViewModel;

public class AuthViewModel extends BaseViewModel<ContextHolder> {


    private static final String TAG = "AuthViewModel";
    public static final String LOGOUT_TAG = "logout";
    public static final String STARTER_URI_TAG = "?";
    public static final String SEPARATOR_URI_TAG = "&";
    public static final String EQUAL_URI_TAG = "=";
    private static final int CELLPHONE_INDEX = 0;
    private static final int TOKEN_INDEX = 1;

    public AuthViewModel(Application application) {
        super(application);

        setRepository(new ContextHolder(application));
    }

    public void manageLoginInApp(String appDeepLink) {

        // When the link has no '?', indexOf gives -1 and Math.max turns it into 0, so the whole
        // link is parsed.
        int indexOfStarterChar = appDeepLink.indexOf(STARTER_URI_TAG);
        String validUrl = appDeepLink.substring(Math.max(indexOfStarterChar, 0));

        // The logout check runs on the whole link and comes first, so it wins even when the link
        // also carries parameters; a link with neither logout text nor '&' is ignored.
        if (appDeepLink.contains(LOGOUT_TAG)) {
            unAuthorizedUser();
        } else if (appDeepLink.contains(SEPARATOR_URI_TAG)) {

            try {
                // Example: "?m=123&t=ab=c" gives "?m=123" for the first pair and "123" as the
                // cellphone; the second pair "t=ab=c" split with limit 2 keeps "ab=c" whole as the
                // token.
                String information = validUrl.split(SEPARATOR_URI_TAG)[CELLPHONE_INDEX];
                String cellphone = information
                        .split(EQUAL_URI_TAG)[TOKEN_INDEX];

                String token = validUrl
                        .split(SEPARATOR_URI_TAG)[TOKEN_INDEX]
                        .split(EQUAL_URI_TAG, 2)[TOKEN_INDEX];

                saveInfo(cellphone, token);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isValidLoginUriData(String cellPhone, String token) {
        return !cellPhone.isEmpty() && checkMobileNumber(cellPhone) && !token.isEmpty();
    }

    private void saveInfo(String cellPhone, String token) {
        if (isValidLoginUriData(cellPhone, token)) {
            // An existing stored mobile blocks overwriting, so a second login link is ignored
            // until logout clears it.
            if (!isLogin()) {
                AppPreferences.getInstance(getRepository().mContext).setMobile(cellPhone);
                AppPreferences.getInstance(getRepository().mContext).setToken(token);
                saveFCMToken();
            }
        }
    }

    private void unAuthorizedUser() {
        AppPreferences preferences = AppPreferences.getInstance(MyApplication.getAppContext());
        preferences.setToken("");
        preferences.setMobile("");
    }

    public String getMobile() {
        return AppPreferences.getInstance(getRepository().mContext).getMobile();
    }

    public boolean isLogin() {
        return !getMobile().equals("");
    }


    public boolean checkMobileNumber(String cellPhone) {
        MyApplication.getAppContext();
        ErrorMessageResolver messageResolver = new ErrorMessageResolver();
        String message = messageResolver.mobileError(cellPhone);
        // The number counts as valid only when the resolver returns an empty error message.
        return message.equalsIgnoreCase("");
    }

    public void saveFCMToken() {
        UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.fetchFcmToken(this::onFcmTokenResult);
    }

    /**
     * Static entry point that reaches the private FCM callback from outside this class.
     */
    public static void forwardFcmTokenResult(AuthViewModel viewModel, boolean success, String fcmToken) { viewModel.onFcmTokenResult(success, fcmToken); }

    private void onFcmTokenResult(boolean success, String fcmToken) {
        // On a failed fetch the previously stored FCM token is left as it was.
        if (success) {
            AppPreferences.getInstance(getRepository().mContext).setTokenFcm(fcmToken);
        }
    }
}

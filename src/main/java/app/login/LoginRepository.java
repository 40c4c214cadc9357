package app.login;

import android.content.Context;

import analytics.AnalyticsLogger;
import app.auth.PhoneRequest;
import app.auth.TokenHolder;
import app.auth.ValidationRequest;
import app.auth.VerificationRequest;
import app.config2.UrlKey;
import app.header.AppHeader;
import app.prefs.AppPreferences;
import app.util.UserDataUtil;

import com.prilavel.login.data.remote.LoginApi;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Repository
 * کلاس واسطه با عملیات مدیریت داده های احراز هویت
 */
public final class LoginRepository {
    public final AppPreferences preferences;

    public LoginRepository(Context context) {
        this.preferences = AppPreferences.getInstance(context);
    }

    /**
     * sendLoginPhone :: ارسال شماره تلفن کاربر برای دریافت کد اعتبارسنجی
     */
    public final Observable<Response<VerificationRequest>> sendLoginPhone(PhoneRequest phoneRequest){
        // Looks up the header for the general URL key and builds a LoginApi service on every call;
        // the phone request is passed straight through.
        return AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                .create(LoginApi.class).callLoginSendPhone(phoneRequest);
    }

    /**
     * Sends the code the user entered with the validation token of the first step; the answer
     * holds the user's token.
     */
    public final Observable<Response<TokenHolder>> loginVerify(ValidationRequest validationRequest) {
        return AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key)
                .create(LoginApi.class).callLoginVerify(validationRequest);
    }

    /**
     * The user is logged in from now on: the mobile and the token are stored.
     */
    public final void login(String mobile, TokenHolder tokenHolder) {
        preferences.setMobile(mobile);
        preferences.setToken(tokenHolder.getToken());
    }

    /**
     * Fetches the push token and stores it; the request headers carry it to the server.
     */
    public final void fetchAndSendFcm() {
        new UserDataUtil().fetchFcmToken((success, token) -> {
            if (success)
                preferences.setTokenFcm(token);
        });
    }

    public final void sendTrackData() {
        AnalyticsLogger.logEvent("Login", "Verified", (String) null);
    }
}

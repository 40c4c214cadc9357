package app.login;

import android.content.Context;

import app.auth.PhoneRequest;
import app.auth.VerificationRequest;
import app.config2.UrlKey;
import app.header.AppHeader;
import app.prefs.AppPreferences;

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
}

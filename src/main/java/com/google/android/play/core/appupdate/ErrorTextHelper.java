package com.google.android.play.core.appupdate;

import android.content.Context;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import app.calendar.config.AppSettings;
import app.config2.UrlKey;
import app.prefs.AppPreferences;

/**
 * Error text with its code, plus two static helpers: the privacy-policy address and an index
 * lookup.
 */
public final class ErrorTextHelper {

    public final Context context;

    public ErrorTextHelper(Context context) {
        this.context = context;
    }

    public static ErrorTextHelper from(Context context) {
        return new ErrorTextHelper(context);
    }

    /**
     * The message followed by the code_error text for code, e.g. "M" and 404 give "M" plus the
     * formatted code_error with "404".
     */
    public String withErrorCode(String message, int code) {
        return message + String.format(context.getString(R.string.code_error), String.valueOf(code));
    }

    /**
     * The privacy-policy URL from the settings, with "[lang]" replaced by the app language code.
     */
    public static String getPrivacyPolicyUrl() {
        return AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(UrlKey.PRIVACY_POLICY_KEY.key)
                .replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex]);
    }

    /**
     * Index of the first element equal to value, or -1 when there is none.
     */
    public static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}

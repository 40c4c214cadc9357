package com.google.android.play.core.appupdate;

import android.content.Context;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import app.calendar.config.AppSettings;
import app.config2.UrlKey;
import app.prefs.AppPreferences;

/**
 * App helpers: error text with its code, the privacy-policy address and an index lookup.
 */
public final class d_2 {

    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    public static d_2 h(Context context) {
        return new d_2(context);
    }

    /**
     * The message followed by the code_error text for code, e.g. "M" and 404 give "M" plus the
     * formatted code_error with "404".
     */
    public String d(String message, int code) {
        return message + String.format(context.getString(R.string.code_error), String.valueOf(code));
    }

    /**
     * The privacy-policy URL from the settings, with "[lang]" replaced by the app language code.
     */
    public static String i() {
        return AppPreferences.getInstance(MyApplication.getAppContext()).getUrl(UrlKey.PRIVACY_POLICY_KEY.key)
                .replace("[lang]", AppSettings.languageCodes[AppSettings.languageIndex]);
    }

    /**
     * Index of the first element equal to value, or -1 when there is none.
     */
    public static int k(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}

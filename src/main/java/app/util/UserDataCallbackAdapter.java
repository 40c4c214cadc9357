/*
 * Forwards a token-fetch result to UserDataUtil.syncUserData, passing only the success flag and
 * dropping the token.
 */
package app.util;

import android.content.Context;

public final class UserDataCallbackAdapter implements UserDataUtil.UserDataCallback {

    public final Context context;

    public UserDataCallbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String fcmToken) {
        UserDataUtil.syncUserData(context, success);
    }
}

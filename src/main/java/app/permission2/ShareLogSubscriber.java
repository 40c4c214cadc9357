/*
 * Handles the response of a support-log upload. On success it saves the send time and reports true
 * to the ShareCallback, and on error it reports false. Both paths end by disposing the disposables
 * that PowerSavingSubscriber registers into.
 */
package app.permission2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.notification2.TypedData;
import app.prefs.AppPreferences;
import network.ResponseCallback;
import io.reactivex.disposables.CompositeDisposable;

public final class ShareLogSubscriber implements ResponseCallback {

    public final Context context;
    public final ShareCallback listener;
    public final CompositeDisposable disposables;

    public ShareLogSubscriber(Context context, ShareCallback listener) {
        this.context = context;
        this.listener = listener;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onError(List errors, int statusCode, String what) {
        // With a null listener, only the disposal runs.
        if (listener != null)
            listener.IsShareSuccessful(false);
        disposables.dispose();
    }

    @Override
    public void onSuccess(Object response, int statusCode, String what) {

        final AppPreferences settings = AppPreferences.getInstance(context);

        final Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());

        SharedPreferences.Editor editor = settings.preferences.edit();
        // Stores epoch milliseconds, so the default time zone given above does not change the
        // saved value.
        editor.putLong("lastSentLogForSupportDate", mCalendar.getTimeInMillis());
        editor.apply();

        if (listener != null)
            listener.IsShareSuccessful(true);

        disposables.dispose();
    }

    public interface ShareCallback {
        void IsShareSuccessful(boolean isSuccessful);
    }

    /**
     * Sends the support report built by ReportBuilder.SendLogsTask; the result comes back to this
     * subscriber.
     */
    public final void setLogPort(TypedData typedData) {
        // Hands the data to LogsResultCallback together with this subscriber, which then receives
        // the outcome through onSuccess or onError.
        new androidx.core.view.inputmethod.LogsResultCallback(this, 0).onResult(typedData);
    }
}

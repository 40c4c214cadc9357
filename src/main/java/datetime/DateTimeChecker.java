package datetime;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.Random;

import app.adapter.DispatchRunnable;
import app.calendar.date.DateTime;
import app.calendar.date.StructDate;
import app.config2.UrlKey;
import app.ui.common.BehaviorDialog;
import app.endpoint.UrlEndpoint;
import app.util.CustomTabsHelper;
import app.util.DateHelper;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;
import servertime.TimeRequest;
import servertime.TimeResponse;

/**
 * Compares the device date and time with the server's (POST gettime.php). Reports the connection,
 * the server date and time and server errors to its listeners. With showDialogs a differing clock
 * is shown in a dialog whose confirm opens the date settings; check(true) also confirms a correct
 * clock.
 */
public final class DateTimeChecker implements BehaviorDialog.BehaviorDialogListener {

    public final FragmentActivity context;
    public DateTimeListener dateTimeListener;
    public GotoSettingListener gotoSettingListener;
    public InternetStatusListener internetListener;
    public boolean showDialogs = true;
    private final DateHelper dateHelper = new DateHelper();

    public DateTimeChecker(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Returns false, sending nothing, when there is no connection.
     */
    public final boolean check(boolean showCorrect) {
        boolean connected = CustomTabsHelper.isNetworkAvailable(context);
        if (internetListener != null)
            internetListener.onInternetConnect(connected);
        if (!connected) {
            if (internetListener == null)
                Toast.makeText(context, R.string.check_internet, Toast.LENGTH_LONG).show();
            return false;
        }
        APIInterface api = UrlEndpoint.getOrCreate(UrlKey.GENERAL_URL_KEY.key).create(APIInterface.class);
        api.callGetTime(new Random().nextInt(100000), new TimeRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onServerTime(response, showCorrect), error -> onServerError());
        return true;
    }

    private void onServerTime(Response<TimeResponse> response, boolean showCorrect) {
        if (!response.isSuccessful() || response.body() == null) {
            onServerError();
            return;
        }
        long serverMillis = response.body().time;
        StructDate date = dateHelper.millisToDate(serverMillis);
        DateTime time = dateHelper.millisToTime(serverMillis);
        if (dateTimeListener != null)
            dateTimeListener.receiveDateTime(3, date, time);
        boolean correct = dateHelper.isSameDate(dateHelper.today(), date) && dateHelper.diffMinutesFromNow(time) == 0;
        if (!correct && showDialogs)
            context.runOnUiThread(new DispatchRunnable(this, 0, context.getString(R.string.warrning_str),
                    context.getString(R.string.dateTimeIsWrong), 1));
        else if (correct && showCorrect)
            context.runOnUiThread(new DispatchRunnable(this, 1, context.getString(R.string.information_str),
                    context.getString(R.string.dateTimeIsCorrect), 1));
    }

    private void onServerError() {
        if (dateTimeListener != null)
            dateTimeListener.onServerError();
        else
            Toast.makeText(context, R.string.error_Unavilable_http, Toast.LENGTH_LONG).show();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean backPressed) {
    }

    /**
     * Mode 0 is the differing-clock dialog: its confirm opens the date settings.
     */
    @Override
    public void behaviorDialogConfirmPressed(int behavior) {
        if (behavior != 0)
            return;
        if (gotoSettingListener != null)
            gotoSettingListener.gotoSettingDateTime();
        else
            context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }
}

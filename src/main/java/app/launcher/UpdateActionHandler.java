/*
 * Runs an update check with dialogs. startDownload either shows a WaitDialog and asks
 * VersionCheckHandler for the version, or, when offline, records HAS_NOT_INTERNET and shows a
 * no-internet dialog whose retry calls startDownload again. The state field decides what later
 * callbacks do: showMessage picks the dialog title and button type from it, and the confirm
 * callback either stores versionCode or opens url. Dialog paths cast the context to
 * AppCompatActivity.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.prilavel.badesaba.play.R;
import com.prilavel.managedialog.view.noInternet.SelectInternetDialog;

import app.callback.PreferenceWriter;
import app.city.AnalyticsTracker;
import app.ui.common.BehaviorDialog;
import app.download.DownloadPage;
import app.prefs.AppPreferences;
import app.runnable.DialogRunnable;
import app.ui.lunar.WaitDialog;
import app.util.CustomTabsHelper;
import app.version.VersionCheckHandler;

public final class UpdateActionHandler implements DownloadPage.DownloadCallback, VersionCheckHandler.Listener, SelectInternetDialog.DialogListener, BehaviorDialog.BehaviorDialogListener {
    public final VersionCheckHandler updateChecker;
    public WaitDialog downloadTask;
    public final Context context;
    public int versionCode = 0;
    public boolean connected = false;

    /**
     * Holds one of the constants below. It is written by startDownload, showError and setState,
     * and read by showMessage and the confirm and retry callbacks.
     */
    public int state;

    public String url;
    public OnUpdateListener listener;

    private static final int HAS_NOT_INTERNET = 0;
    private static final int NEW_UPDATE = 3;
    private static final int URL = 12;
    private static final int ERROR = 5;
    private static final int UPDATED_APP_IS_AVAILABLE = 4;


    public boolean loading;
    public final AppPreferences settings;

    public final AnalyticsTracker networkChecker;

    public interface OnUpdateListener {
    }

    public Context getContext() {
        return context;
    }

    public AppPreferences getSettings() {
        return settings;
    }

    public OnUpdateListener getUpdateListener() {
        return listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public UpdateActionHandler(Context context) {
        this.context = context;
        settings = AppPreferences.getInstance(this.context);

        networkChecker = AnalyticsTracker.getInstance();

        updateChecker = new VersionCheckHandler();
        // Registering here makes version check results come back to this handler.
        updateChecker.listener = this;
    }

    @Override
    public void notifyDataDownload(int percent, String message, int id) {

    }


    @Override
    public void behaviorDialogConfirmPressed(int id) {

        // Only NEW_UPDATE and URL act on confirm. In any other state the press does nothing.
        switch (state) {

            case NEW_UPDATE:
                // Stores whatever versionCode was last set through setVersionCode under this key.
                PreferenceWriter.putInt(settings.preferences,"ID_mess_UpdateSoft", versionCode);
                break;

            case URL:
                gotoUrl(url);
                break;
        }
    }

    private void gotoUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            // A missing handler for the URL is only logged, and no message is shown to the user.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean negative) {
    }

    @Override
    public void onCloseDialog() {
    }

    public void showError() {

        // The wait dialog is dismissed first. The error message is shown only while connected is
        // false, which startDownload sets.
        cancelDownload();

        if (!connected) {
            state = ERROR;
            showMessage(context.getString(R.string.ERROR));
        }

    }

    public void cancelDownload() {
        if (downloadTask != null) {
            downloadTask.dismiss();
            downloadTask = null;
        }
    }

    public void showMessage(String message) {

        cancelDownload();

        // ERROR uses the warning title, and every other state uses the information title.
        String title = state == ERROR ? context.getString(R.string.warrning_str) : context.getString(R.string.information_str);

        // NEW_UPDATE, UPDATED_APP_IS_AVAILABLE and ERROR use button type 1, and any other state
        // uses 3. For example, state URL (12) gives 3.
        int btnType = state != NEW_UPDATE && state != UPDATED_APP_IS_AVAILABLE && state != ERROR ? 3 : 1;

        ((AppCompatActivity) context).runOnUiThread(new DialogRunnable(this, message, btnType, title, 1));
    }

    public void startDownload() {
        if (CustomTabsHelper.isNetworkAvailable(context)) {
            // Flags are reset and any open wait dialog is dismissed before a new one is shown, so
            // at most one stays on screen.
            loading = true;
            connected = false;
            if (downloadTask != null)
                cancelDownload();
            downloadTask = new WaitDialog(context);
            downloadTask.show();

            if (CustomTabsHelper.isNetworkAvailable(context))
                updateChecker.requestVersion();
        } else {
            state = HAS_NOT_INTERNET;
            networkChecker.showNoInternetDialog(((AppCompatActivity) context), this);
        }
    }

    @Override
    public void onRetryClickInDialogSelectInternet() {
        // A retry restarts the check only after a failed connectivity check. Other states ignore
        // it.
        switch (state) {
            case HAS_NOT_INTERNET:
                startDownload();
                break;
        }
    }

}

/*
 * Fetches the power-saving configuration for a given page and stores the result in app
 * preferences. fetchConfig subscribes on the io scheduler and observes on the main thread. Results
 * return through onSuccess or onError, and each of these notifies the optional ConfigCallback and
 * then disposes the shared CompositeDisposable. The callback field must be set before the response
 * arrives to be notified.
 */
package app.permission2;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.PreferenceAndTextHelpers;

import com.google.gson.Gson;

import java.util.List;

import org.acra.ACRA;

import app.callback.PreferenceWriter;
import app.calendar.config.AppSettings;
import app.model.remote.PermissionWizardState;
import app.prefs.AppPreferences;
import network.ApiObserver;
import network.ResponseCallback;
import powersaving3.PowerSavingConfigSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class PowerSavingPresenter implements ResponseCallback {

    /**
     * In RxJava, a disposed CompositeDisposable disposes anything added later. After the first
     * response, a second fetchConfig on the same instance is therefore cancelled at subscription.
     */
    public final CompositeDisposable disposables;
    public final PowerSavingConfigSource service;
    public final AppPreferences settings;
    public ConfigCallback callback;

    public PowerSavingPresenter(PowerSavingConfigSource service, Context context) {
        this.service = service;
        this.disposables = new CompositeDisposable();
        this.settings = AppPreferences.getInstance(context);
    }

    public void fetchConfig(PowerSavingPage setting) {

        try {
            // Uses the device system locale, not the app's own configuration, as the language code
            // sent with the page name.
            final String code = Resources.getSystem().getConfiguration().locale.getLanguage();

            service.fetchConfig(setting.fromPage, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver(this, null, "powerSaving-config") {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Registering here lets the disposal in onSuccess or onError cancel
                            // this request. The observer also keeps its own reference.
                            PowerSavingPresenter.this.disposables.add(disposable);
                            this.disposable = disposable;
                        }
                    });

        } catch (Exception e) {
            // Failures while building the chain are reported through ACRA and then routed to
            // onError with null errors and status 0, so the callback still hears of the failure.
            ACRA.getErrorReporter().handleException(e);
            onError(null, 0, "powerSaving-config");
        }
    }

    @Override
    public void onError(List errors, int statusCode, String what) {
        if (callback != null)
            callback.onFailure();
        disposables.dispose();
    }

    @Override
    public void onSuccess(Object response, int statusCode, String what) {

        // A response of another type throws ClassCastException here. A null model skips storing
        // and callback.onSuccess, and only disposal runs.
        final PermissionWizardState model = (PermissionWizardState) response;

        if (model != null) {

            // The message is replaced from AppSettings.languageCodes at the selected index before the
            // model is saved.
            model.message = AppSettings.languageCodes[AppSettings.languageIndex];

            // Saves the model's hasProblem flag so the wizard can decide whether to show the
            // permission setting.
            PreferenceAndTextHelpers.putBooleanAndApply(settings.preferences, "show_permissionSetting_in_wizard", model.getHasProblem());

            // Stores the whole model, with the replaced message, as JSON under one key.
            PreferenceWriter.putString(settings.preferences, "permission_config_model", new Gson().toJson(model));

            if (callback != null)
                callback.onSuccess();
        }
        disposables.dispose();
    }

    public enum PowerSavingPage {
        SPLASH("splash"),
        WIZARD("wizard"),
        WARNING("warning"),
        SETTING("setting"),
        Access_Management("accessManagement");

        /**
         * Sent to the service as the page the request comes from.
         */
        public final String fromPage;

        PowerSavingPage(String fromPage) {
            this.fromPage = fromPage;
        }
    }

    public interface ConfigCallback {
        void onSuccess();

        void onFailure();
    }
}

/*
 * Requests the app's initial configuration from the version endpoint and applies the response. The
 * Retrofit call runs on the IO scheduler, and its result is delivered on the main thread to
 * `onSuccess` or `onError`; both pass the result to `handleResponse`. For each remote version
 * number that is newer than the one stored in preferences, `handleResponse` starts a matching
 * refresh: a calendar download worker, daylight or month loaders, a popup update, or event-bus
 * posts. It also copies timeouts, locale, log and step-counter settings into `SharedPreferences`.
 * It then chooses one outcome: show a server message, offer an app update, or cancel the download.
 * Finally, it runs the automatic logs on the calendar activity.
 */
package app.version;

import app.util.UserDataUtil;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.webservice.DownloadOfficialCalendarWebserviceHandler;
import com.prilavel.general.network.retrofit.APIInterface;

import app.city.AnalyticsTracker;

import app.config.AppVersionInfo;
import app.config.ConfigBundle;
import app.config.RemoteConfig;
import app.config.StepCounterConfig;

import app.config2.UrlKey;

import app.delegate.EventBus;
import app.delegate.TaskCallback;

import app.dst.DaylightConfigManager;

import app.header.AppHeader;

import app.launcher.UpdateActionHandler;

import app.monthly.MonthDataLoader;

import app.prefs.AppPreferences;

import home.cards.CardItem;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;

import network.ApiObserver;
import network.ResponseCallback;

import event.BusEvent;
import event.BusTask;

import popup.PopupUpdater;

import u3.ActivityRef;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Handles version check responses and triggers appropriate actions
 * such as updating app, calendars, charge price, etc.
 */
public final class VersionCheckHandler implements ResponseCallback {

    /**
     * Every use casts this to `UpdateActionHandler`; while it is null, responses are ignored.
     */
    public Listener listener;

    /**
     * This object serves as its own response callback; `"getversion"` is the request-type tag
     * passed back to it.
     */
    public final void requestVersion() {
        ApiObserver version = new ApiObserver(this,
                null,
                "getversion");
        // Observing on the main thread lets `handleResponse` call UI methods on the listener
        // directly.
        AppHeader.getInstance(UrlKey.VERSION_URL_KEY.key)
                .create(APIInterface.class)
                .callAppInitial()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version);
    }

    /**
     * Applies a config response. It requires a listener that is an `UpdateActionHandler` with a
     * non-null context; otherwise it returns without doing anything.
     */
    public final void handleResponse(ConfigBundle config, int responseCode) {
        if (listener == null) return;

        if (((UpdateActionHandler)listener).getContext() == null) return;

        // A non-200 code or a null config, including every `onError` call, skips all updates and
        // only shows an error.
        if (responseCode == HttpURLConnection.HTTP_OK && config != null) {
            boolean isSendMessage = false;

            // The stored value defaults to 1, so a remote version of 3 with nothing stored
            // enqueues a download with `calendarVersion` 3. The stored value is not changed here.
            int officialCalendarVersion = config.getAppConfig().getCalendarVersion();
            if (((UpdateActionHandler)listener).getSettings().preferences
                    .getInt("officialCalendarVersion", 1) < officialCalendarVersion) {

                WorkManager workManager = WorkManager.getInstance(((UpdateActionHandler)listener).getContext());
                Data inputData = new Data.Builder()
                        .putInt("calendarVersion", officialCalendarVersion)
                        .build();
                OneTimeWorkRequest work =
                        new OneTimeWorkRequest.Builder(DownloadOfficialCalendarWebserviceHandler.class)
                                .setInputData(inputData)
                                .build();
                workManager.enqueue(work);
            }

            // A null version from the server skips the daylight check.
            Integer dayLightVersion = config.getAppConfig().getDaylightVersion();
            if (dayLightVersion != null) {
                if (dayLightVersion > ((UpdateActionHandler)listener).getSettings().getDayLightVersion()) {
                    DaylightConfigManager daylightConfigManager = new DaylightConfigManager(((UpdateActionHandler)listener).getContext());
                    daylightConfigManager.fetchDaylightConfig(dayLightVersion);
                }
            }

            Integer monthVersion = config.getAppConfig().getMonthVersion();
            if (monthVersion != null) {
                // The stored value defaults to 0. The new version is saved before the fetch
                // starts, so a later response with the same version does not fetch again.
                if (monthVersion > ((UpdateActionHandler)listener).getSettings().preferences.getInt("get_month_version", 0)) {
                    SharedPreferences.Editor monthEditor =
                            ((UpdateActionHandler)listener).getSettings().preferences.edit();
                    monthEditor.putInt("get_month_version", config.getAppConfig().getMonthVersion());
                    monthEditor.apply();

                    MonthDataLoader monthManager = new MonthDataLoader(((UpdateActionHandler)listener).getContext());
                    monthManager.fetchMonth();
                }
            }

            // Each link of the chain is checked, because any of them may be absent from the
            // response.
            if (config.getAppConfig() != null && config.getAppConfig().getPowerSavingConfig() != null && config.getAppConfig().getPowerSavingConfig().getSaveLogDays() != null) {
                SharedPreferences.Editor logsEditor =
                        ((UpdateActionHandler)listener).getSettings().preferences.edit();
                logsEditor.putInt("numberOfDaysForSaveLogs", config.getAppConfig().getPowerSavingConfig().getSaveLogDays());
                logsEditor.apply();
            }

            // Read before the new locale is saved below, so the comparison further down uses the
            // previous value.
            String currentLocale = ((UpdateActionHandler)listener).getSettings().getIpLocaleKey();

            String locale = config.getLocale();
            // A null or empty locale leaves the stored `ipLocaleKey` unchanged.
            if (!TextUtils.isEmpty(locale)) {
                SharedPreferences.Editor localeEditor = AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                        .preferences.edit();
                localeEditor.putString("ipLocaleKey", locale);
                localeEditor.apply();
            }

            RemoteConfig appConfig = config.getAppConfig();
            // A timeout of 0 means the server sent none, so the stored value is kept.
            if (appConfig.getReadTimeout() != 0) {
                SharedPreferences.Editor timeoutEditor = AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                        .preferences.edit();
                timeoutEditor.putLong("readTimeout", appConfig.getReadTimeout());
                timeoutEditor.apply();
            }

            if (appConfig.getWriteTimeout() != 0) {
                SharedPreferences.Editor timeoutEditor = AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                        .preferences.edit();
                timeoutEditor.putLong("writeTimeout", appConfig.getWriteTimeout());
                timeoutEditor.apply();
            }

            if (appConfig.getConnectTimeout() != 0) {
                SharedPreferences.Editor timeoutEditor = AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                        .preferences.edit();
                timeoutEditor.putLong("writeTimeout", appConfig.getConnectTimeout());
                timeoutEditor.apply();
            }

            Integer chargePriceConfigVersion = appConfig.getChargeConfigVersion();
            if (chargePriceConfigVersion != null) {
                // Saves the new version and raises `charge_price_list_need_update`, so the price
                // list can be refreshed elsewhere on a later read.
                if (((UpdateActionHandler)listener).getSettings().preferences.getInt("charge_price_Config_version", 0) < chargePriceConfigVersion) {
                    SharedPreferences.Editor chargeEditor =
                            ((UpdateActionHandler)listener).getSettings().preferences.edit();
                    chargeEditor.putInt("charge_price_Config_version", chargePriceConfigVersion);
                    chargeEditor.apply();

                    SharedPreferences.Editor updateEditor =
                            ((UpdateActionHandler)listener).getSettings().preferences.edit();
                    updateEditor.putBoolean("charge_price_list_need_update", true);
                    updateEditor.apply();
                }
            }

            // Written on every successful response, replacing any earlier status.
            Boolean State = appConfig.isQiblahMapActive();
            SharedPreferences.Editor qiblahEditor = AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                    .preferences.edit();
            qiblahEditor.putBoolean("qiblah_map_status", State);
            qiblahEditor.apply();

            // The stored popup version defaults to 1; only a higher remote version starts the
            // updater.
            int remotePopupVersion = appConfig.getPopupVersion();
            if (AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                    .preferences.getInt("PopupVersion", 1) < remotePopupVersion) {
                PopupUpdater popupUpdater = new PopupUpdater(((UpdateActionHandler)listener).getContext());
                popupUpdater.startUpdate(remotePopupVersion);
            }

            // This flag records whether an `updateCard` event was posted, so the locale branch
            // below does not also post `updateCardList`.
            boolean isCardUpdate = false;
            if (appConfig.getCardVersion() != null) {
                int cardVersion = appConfig.getCardVersion();
                isCardUpdate = false;
                if (AppPreferences.getInstance(((UpdateActionHandler)listener).getContext())
                        .preferences.getInt("cardVerKey", 1) < cardVersion) {
                    EventBus.getInstance().post(
                            new BusEvent<>(Integer.toString(cardVersion), "updateCard")
                    );
                    isCardUpdate = true;
                }
            }

            // Example: stored locale `fa` and server locale `en` trigger refresh events for the
            // occasion card, near events and menu.
            String serverLocale = config.getLocale();
            if (serverLocale != null) {
                if (!currentLocale.equals(serverLocale)) {
                    if (!isCardUpdate) {
                        Objects.requireNonNull(AnalyticsTracker.getInstance());
                        CardItem cardItem = new CardItem();
                        TaskCallback.getInstance().post(new BusTask(cardItem, "updateCardList"));
                    }

                    EventBus.getInstance().post(
                            new BusEvent<>("occasionCard", "update"));
                    EventBus.getInstance().post(
                            new BusEvent<>("NearEvent", "update"));
                    EventBus.getInstance().post(
                            new BusEvent<>("Menu", "update"));
                }
            }

            // Each power-saving sub-config is stored in settings only when the server sent it.
            if (appConfig.getPowerSavingConfig() != null) {
                if (appConfig.getPowerSavingConfig().getSendLogConfig() != null)
                    ((UpdateActionHandler)listener).getSettings().setSendLogConfig(appConfig.getPowerSavingConfig().getSendLogConfig());
                if (appConfig.getPowerSavingConfig().getLogBodyConfig() != null)
                    ((UpdateActionHandler)listener).getSettings().setLogBodyConfig(appConfig.getPowerSavingConfig().getLogBodyConfig());
                if (appConfig.getPowerSavingConfig().getAzanPerformanceAlarm() != null)
                    ((UpdateActionHandler)listener).getSettings().setAlarmReportConfig(appConfig.getPowerSavingConfig().getAzanPerformanceAlarm());
            }

            RemoteConfig config1 = config.getAppConfig();
            // The step-counter config is stored as a Gson JSON string under one preference key.
            if (config1.getStepCounterConfig() != null) {
                StepCounterConfig stepCounterConfig = config1.getStepCounterConfig();
                if (stepCounterConfig != null) {
                    SharedPreferences.Editor uPref =
                            ((UpdateActionHandler)listener).getSettings().preferences.edit();

                    uPref.putString("step_counter_send_log_config",
                            new Gson().toJson(stepCounterConfig));
                    uPref.apply();
                }
            }

            // Only a message that is non-empty and has an id is considered; its id becomes the
            // listener's version code.
            if (config.getAppMessaging() != null &&
                    config.getAppMessaging().getMessage() != null && config.getAppMessaging().getMessageId() != null &&
                    !config.getAppMessaging().getMessage().isEmpty()) {
                ((UpdateActionHandler)listener).setVersionCode(config.getAppMessaging().getMessageId());

                int lastMessageId = ((UpdateActionHandler)listener).getSettings().preferences.getInt("ID_mess_UpdateSoft", 0);

                // Example: with a stored id of 5, a message id of 6 shows the message; the message
                // is also shown whenever the listener reports it is not connected.
                isSendMessage = ((UpdateActionHandler)listener).getVersionCode() > lastMessageId || !((UpdateActionHandler)listener).isConnected();
            }

            // State 3 displays the server message and cancels any download instead of running the
            // version check.
            if (isSendMessage) {
                ((UpdateActionHandler)listener).setState(3);
                ((UpdateActionHandler)listener).showMessage(config.getAppMessaging().getMessage());
                ((UpdateActionHandler)listener).cancelDownload();
            } else {
                try {

                    UserDataUtil userDataUtil = new UserDataUtil();
                    AppVersionInfo appVersionInfo = config.getAppVersion();
                    // Grouped as `info == null || (installed < remote && hasUpdate)`. A null
                    // version info enters this branch and only cancels; a newer build with
                    // `hasUpdate` stores the link, sets state 12 and shows the update message.
                    if (appVersionInfo == null || userDataUtil.getPackageVersionCode(
                            ((UpdateActionHandler)listener).getContext(),
                            ((UpdateActionHandler)listener).getContext().getPackageName())
                            < appVersionInfo.getVersionCode() &&
                            appVersionInfo.getHasUpdate()) {
                        if (appVersionInfo != null) {
                            ((UpdateActionHandler)listener).setUrl(appVersionInfo.getDownloadLink());
                            ((UpdateActionHandler)listener).setState(12);
                            ((UpdateActionHandler)listener).showMessage(appVersionInfo.getMessage());
                        } else {
                            ((UpdateActionHandler)listener).cancelDownload();
                        }
                    } else {

                        ((UpdateActionHandler)listener).cancelDownload();
                        // No update applies. When the check is loading and the listener is not
                        // connected, it shows the equal-version message with state 4 and stops
                        // loading.
                        if (((UpdateActionHandler)listener).isLoading() && !((UpdateActionHandler)listener).isConnected()) {
                            ((UpdateActionHandler)listener).setState(4);
                            ((UpdateActionHandler)listener).showMessage(((UpdateActionHandler)listener).getContext().getString(R.string.equal_Version));
                            ((UpdateActionHandler)listener).setLoading(false);
                        }

                    }
                } catch (Exception e) {
                    // Errors, such as from reading the package version, show an error only while a
                    // check is loading.
                    e.printStackTrace();
                    if (((UpdateActionHandler)listener).isLoading()) {
                        ((UpdateActionHandler)listener).showError();
                    }
                }
            }

            // Runs after every successful response; the update listener's `activity` is cast to
            // `CalendarActivity`.
            UpdateActionHandler.OnUpdateListener updateListener = ((UpdateActionHandler)listener).getUpdateListener();
            if (updateListener != null) {
                CalendarActivity.runUpdateAutoLogs((CalendarActivity) ((ActivityRef) updateListener).activity);
            }
        } else {
            ((UpdateActionHandler)listener).showError();
        }
    }

    @Override
    public final void onError(List headerList, int responseCode, String requestType) {
        // Passing a null config sends `handleResponse` straight to `showError`.
        handleResponse(null, responseCode);
    }

    @Override
    public final void onSuccess(Object data, int responseCode, String requestType) {
        // The payload of this request is expected to be a `ConfigBundle`.
        handleResponse((ConfigBundle) data, responseCode);
    }

    /**
     * Declares no methods; `handleResponse` needs the implementing object to be an
     * `UpdateActionHandler`.
     */
    public interface Listener {
    }
}

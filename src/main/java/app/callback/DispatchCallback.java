package app.callback;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appyvet.rangebar.RangeBar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prilavel.activity.CalendarActivity.AzanReportListener;
import com.prilavel.activity.ShowAlarmActivity;
import com.prilavel.calendar.view.ManageCalendarInfo2;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.payment.billpayment.ui.main.BillMainViewModel;
import com.prilavel.payment.util.Contact;
import com.prilavel.permission.notification.NotificationPermissionHelper;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.praytimeshow.ui.PrayTimeViewModel;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import adhanlog.AdhanLogStatusCount;
import adhanlog.AdhanLogsOverPeriodProvider;
import app.holder.LabeledValue;
import completable.WrappedCompletable;
import dialog.OnDialogConfirm;
import dialog.OnDialogDismiss;
import encoding.JsonEncodingException;
import event.BusEvent;
import app.state2.StateFlags;
import functions.Consumer;
import functions.Function;
import internal.Functions;
import lifecycle.CompletionListener;
import listener.ShareGiftPositionListener;
import app.manager.ServiceLocator;
import logging.Logger;
import model.Campaign;
import model.ImpressionList;
import operators.SingleCombine;
import operators.SingleConcatMap;
import operators.SingleCreate;
import operators.SingleEmpty;
import operators.SingleFilter;
import operators.SingleFlatMap;
import operators.SingleFromCallable;
import operators.SingleScheduled;
import operators.SingleZipArray;
import payload.JsonParser;
import payload.ServerTime;
import phone.PhoneCallStateMonitor;
import reactive.Completable;
import reactive.Flow;
import reactive.Scheduler;
import reactive.Single;
import reactive.SingleSource;
import sensor.SensorHistory;
import statesave.StateHolder;
import steps.StreamStep;
import app.ui.common.ToolbarBackActionListener;
import transport.TransportBackend;

/**
 * One callback class for many listener interfaces; {@code kind} selects which target
 * method a call is forwarded to.
 */
public final class DispatchCallback implements
        Consumer,
        CompletionListener,
        Function,
        OnCompleteListener,
        PhoneCallStateMonitor.AudioFocusListener,
        SensorHistory.StepListener,
        ToolbarBackActionListener,
        ActivityResultCallback,
        OnDialogDismiss,
        OnDialogConfirm,
        AdhanLogsOverPeriodProvider.OnLogsReadyListener,
        RangeBar.OnRangeBarChangeListener {

    /**
     * The same kind number means different things per interface method: accept uses 0 to 5 plus a
     * default, apply uses 0 and a default, and the other switches use 6, 8 and 10. A kind and
     * target that don't match the method called throw ClassCastException at the cast.
     */
    public final int kind;
    public final Object target;

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                CampaignRequest request = (CampaignRequest) target;
                Campaign campaign = (Campaign) value;
                CustomSnackBar cache = request.cache;
                // The write is fire-and-forget. Completion runs both follow-up actions in order,
                // and an error only goes to the error handler.
                Completable write = cache.storage.write(campaign)
                        .doOnComplete(new ShareGiftPositionListener(cache, campaign, 1))
                        .doOnComplete(androidx.constraintlayout.core.state.c_2.k)
                        .doOnError(ServiceGanjineCard.INSTANCE);
                new WrappedCompletable(write).subscribe();
                break;
            case 1:
                CampaignHolder holder = (CampaignHolder) target;
                Throwable error = (Throwable) value;
                // The error value is dropped. The held campaigns become an empty Single, so later
                // reads see nothing cached.
                holder.cached = (Single<CampaignEntry>) (Single) SingleEmpty.INSTANCE;
                break;
            case 2:
                ManageCalendarInfo2.handleUpdateCardEvent((ManageCalendarInfo2) target, (BusEvent) value);
                break;
            case 3:
                BillMainViewModel.invokeChangeBillList((BillMainViewModel) target, (LabeledValue) value);
                break;
            case 4:
                PrayTimeViewModel.handleCityChangeSetting((PrayTimeViewModel) this.target, (BusEvent) value);
                break;
            case 5:
                ManageAppAndNotify.forwardPermissionResult((ManageAppAndNotify) target, (StateFlags) value);
                break;
            // Any kind other than 0 to 5 is treated as a WizardGpsFragment target.
            default:
                WizardGpsFragment.handleBusEvent((WizardGpsFragment) this.target, (BusEvent) value);
                break;
        }
    }

    @Override
    public Object apply(Object path) throws IOException {
        switch (kind) {
            case 0: {
                TransportBackend backend = (TransportBackend) target;
                TransportBackend.Request request = (TransportBackend.Request) path;
                Objects.requireNonNull(backend);
                Logger.debug("Making request to: %s", request.url);
                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                // 30000 ms means 30 s to connect. The read timeout comes from the backend.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.readTimeout);
                connection.setDoOutput(true);
                // Redirects are not followed here. 301, 302 and 307 come back to the caller with
                // the Location header as a URL.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.apiKey;
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }
                // Closing the GZIPOutputStream writes the gzip trailer, so the body is complete
                // before getResponseCode is read.
                try (OutputStream outputStream = connection.getOutputStream();
                     GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                    backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                } catch (ConnectException | UnknownHostException e) {
                    Logger.errorWithTag("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new TransportBackend.Response(500, null, 0L);
                } catch (JsonEncodingException | IOException e) {
                    Logger.errorWithTag("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new TransportBackend.Response(400, null, 0L);
                }
                int responseCode = connection.getResponseCode();
                Logger.debug("Status Code: %d", Integer.valueOf(responseCode));
                Logger.debugWithTag("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                Logger.debugWithTag("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        // Non-redirect, non-200 codes return with no URL and no body.
                        return new TransportBackend.Response(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only a 200 response is parsed, and the ServerTime millis become the
                        // third field. Every other response carries 0.
                        return new TransportBackend.Response(responseCode, null, ((ServerTime) JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).millis);
                    }
                }
                return new TransportBackend.Response(responseCode, new URL(connection.getHeaderField("Location")), 0L);
            }

            default: {
                CampaignRequest request = (CampaignRequest) target;
                String trigger = (String) path;
                CustomSnackBar cache = request.cache;
                Objects.requireNonNull(cache);
                SingleFromCallable cachedResponse = new SingleFromCallable<>(new androidx.work.impl.utils.a_2(cache, 2));
                Single storedResponse = cache.storage.read(Campaign.getDefaultInstance());
                LorsaNoActiveModel storedSuccess = new LorsaNoActiveModel(cache, 0);
                Functions.EmptyConsumer noOp = Functions.EMPTY_CONSUMER;
                SingleCombine storedPeek = new SingleCombine<>(storedResponse, storedSuccess, noOp);
                SingleFlatMap cacheOrStorage = new SingleFlatMap<>(cachedResponse, storedPeek);
                SingleFilter filtered = new SingleFilter<>(cacheOrStorage, new androidx.activity.result.a_2(cache, 6));
                SingleCombine errorPeek = new SingleCombine<>(filtered, noOp, new AzanCardDao(cache, 0));
                SingleCombine successPeek = new SingleCombine<>(errorPeek, Value240Request.INSTANCE, noOp);
                // Any error in the cache lookup becomes an empty result instead of failing the
                // campaign stream.
                Single cachedCampaigns = new SingleCombine<>(successPeek, noOp, Value241Request.INSTANCE)
                        .onErrorResumeWith(SingleEmpty.INSTANCE);
                DispatchCallback cacheWriter = new DispatchCallback(request, 0);
                androidx.core.view.inputmethod.a_2 responseHandler = new androidx.core.view.inputmethod.a_2(request, 10);
                StreamStep triggerStep = new StreamStep(request, trigger, 3);
                CampaignRefresher refresher = new CampaignRefresher(request, trigger, responseHandler, triggerStep);
                Single storedImpressions = request.impressionStore.readAll();
                // An empty or failing impression read both fall back to the default
                // ImpressionList, so the fetch always has a list.
                Single impressions = new SingleCombine<>(storedImpressions, noOp, ImpressionErrorCallback.INSTANCE)
                        .defaultIfEmpty(ImpressionList.getDefaultInstance())
                        .onErrorResumeWith(Single.just(ImpressionList.getDefaultInstance()));
                Task<String> installationId = request.installations.getId();
                Executor idExecutor = request.executor;
                SingleCreate idSource = new SingleCreate<>(new StreamStep(installationId, idExecutor, 5));
                Task installationToken = request.installations.a();
                Executor tokenExecutor = request.executor;
                SingleCreate tokenSource = new SingleCreate<>(new StreamStep(installationToken, tokenExecutor, 5));
                Functions.ArrayCombiner combiner = new Functions.ArrayCombiner<>();
                // The installation id and token are zipped, so the fetch waits for both tasks and
                // fails if either fails.
                SingleSource[] sources = {idSource, tokenSource};
                SingleZipArray zipped = new SingleZipArray<>(sources, combiner);
                Scheduler scheduler = request.schedulers.background;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The zipped id and token are subscribed on the background scheduler. A null
                // scheduler fails here with a message rather than later.
                SingleScheduled scheduled = new SingleScheduled<>(zipped, scheduler);
                StreamStep fetchStep = new StreamStep(request, scheduled, 4);
                TestDeviceFlags flags = request.flags;
                Flow campaignStream;
                // Fresh installs fetch from the service on foreground, otherwise test devices always do.
                if (flags.freshInstall ? trigger.equals("ON_FOREGROUND") : flags.testDevice) {
                    com.google.android.play.core.assetpacks.v0_2.o(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                            Boolean.valueOf(request.flags.testDevice), Boolean.valueOf(request.flags.freshInstall)));
                    // The forced path neither reads nor writes the campaign cache.
                    SingleConcatMap fetched = new SingleConcatMap<>(impressions, fetchStep);
                    campaignStream = new SingleConcatMap<>(fetched, refresher).toFlow();
                } else {
                    com.google.android.play.core.assetpacks.v0_2.h("Attempting to fetch campaigns using cache");
                    SingleConcatMap fetched = new SingleConcatMap<>(impressions, fetchStep);
                    // A service result is written to storage through cacheWriter (kind 0 of
                    // accept) before it is refreshed.
                    SingleCombine cachedFetch = new SingleCombine<>(fetched, cacheWriter, noOp);
                    // On this path the service fetch is combined with the cache lookup and is not
                    // started unconditionally.
                    SingleFlatMap cacheOrService = new SingleFlatMap<>(cachedCampaigns, cachedFetch);
                    campaignStream = new SingleConcatMap<>(cacheOrService, refresher).toFlow();
                }
                return campaignStream;
            }
        }
    }

    @Override
    public void saveAzanReport(List logs, AdhanLogStatusCount logsCount) {
        ServiceLocator locator = (ServiceLocator) target;
        // All four counts are saved on every call, whether or not a listener is attached.
        Value241Request.saveInt(locator.settings.preferences, "lastReportAzanDelay", logsCount.delayCount);
        Value241Request.saveInt(locator.settings.preferences, "lastReportAzanNotPlay", logsCount.notPlayedCount);
        Value241Request.saveInt(locator.settings.preferences, "lastReportAzanRegistered", logsCount.registeredCount);
        Value241Request.saveInt(locator.settings.preferences, "lastReportAzanPlayed", logsCount.playedCount);
        if (locator.listener != null) {
            // Delayed and not-played counts add up against the threshold. For example, 2 not
            // played plus 1 delayed reaches a threshold of 3. The report time is stored before the
            // page opens.
            if (logsCount.notPlayedCount + logsCount.delayCount >= locator.settings.getAlarmReportConfig().getFaultCount()) {
                locator.settings.setLastPowerSavingWarningTime(System.currentTimeMillis());
                ((AzanReportListener) locator.listener).activity.openAzanAlarmReportLogPage();
            } else {
                Objects.requireNonNull(locator.listener);
            }
        }
    }

    @Override
    public void onPermissionResult() {
        switch (kind) {
            case 8:
                NotificationPermissionHelper.requestPermission((Activity) target);
                break;
            // Any kind other than 8 is treated as a WizardPermissionFragment target.
            default:
                WizardPermissionFragment.handlePermissionResult((WizardPermissionFragment) target);
        }
    }

    @Override
    public void onSettingsClosed() {
        switch (kind) {
            case 10:
                AdhanPowersavingWarnLogActivity.handleWarnDialogConfirm((AdhanPowersavingWarnLogActivity) target);
                break;
            // Any kind other than 10 is treated as a ManagePrivacyFragment target.
            default:
                ManagePrivacyFragment.handleSettingsClosed((ManagePrivacyFragment) target);
                break;
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public DispatchCallback(Object t, int thiz) {
        kind = thiz;
        target = t;
    }

    public void onRangeChangeListener(RangeBar rangeBar, int leftIndex, int rightIndex, String leftValue, String rightValue) {
        SimpleSettingPrayTime_Frg.forwardRangeBarChange((SimpleSettingPrayTime_Frg) target, rangeBar, leftIndex, rightIndex, leftValue, rightValue);
    }

    @Override
    public void onTimeChanged(int first, int second) {
        ShowAlarmActivity.invokeFocusChange((ShowAlarmActivity) target, first, second);
    }

    @Override
    public void onSaveState(Bundle outState) {
        ((StateHolder) target).registry.saveState(outState);
    }

    @Override
    public void g(Task task) {
        ((ScheduledFuture<?>) target).cancel(false);
    }

    @Override
    public void onActivityResult(Object result) {
        Contact.handleActivityResult((Contact) this.target, (ActivityResult) result);
    }

    @Override
    public void onToolbarBackClick() {
        switch (kind) {
            case 6:
                LorsaNoMainFragment.goBackFromHeader((LorsaNoMainFragment) target);
                break;
            // Any kind other than 6 is treated as an AdhanLogsReportFragment target.
            default:
                AdhanLogsReportFragment.handleToolbarBack((AdhanLogsReportFragment) target);
        }
    }
}

package app.manager;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import adhanlog.AdhanLogsOverPeriodProvider;
import adhansettings.AdhanSettingsLogHelper;
import app.callback.DispatchCallback;
import app.config.PollingConfig;
import app.prefs.AppPreferences;

/**
 * Only context is set by the constructor; the other fields stay null until assigned.
 */
public final class ServiceLocator {
    public final Context context;
    public AppPreferences settings;
    public AdhanLogsOverPeriodProvider handler;
    public AdhanSettingsLogHelper tracker;
    public Listener listener;

    /**
     * Declares no methods.
     */
    public interface Listener {

    }

    public ServiceLocator(Context context) {
        this.context = context;
    }

    /**
     * The adhan power-saving issue warning: once the report period (a week times the stored
     * coefficient) has passed since the last warning, reads that period's adhan logs and hands
     * them to DispatchCallback.saveAzanReport, which opens the warn-log page through listener when
     * too many were late or missed.
     */
    public void checkAzanReport() {
        PollingConfig config = settings.getAlarmReportConfig();
        int days = 7 * settings.getShowAzanReportDurationCoefficient();
        long lastWarning = settings.preferences.getLong("lastShowingAzanPowerSavingWarning", 0L);
        if (!config.isActive() || System.currentTimeMillis() - lastWarning < TimeUnit.DAYS.toMillis(days)) {
            return;
        }
        handler.listener = new DispatchCallback(this, 0);
        handler.loadLogs(days);
    }


}

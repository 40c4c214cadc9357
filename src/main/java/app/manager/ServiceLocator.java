package app.manager;

import android.content.Context;

import adhanlog.AdhanLogsOverPeriodProvider;
import adhansettings.AdhanSettingsLogHelper;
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


}

package app.calendar.config;

import android.os.IInterface;

/**
 * Receives the results of AssetModuleService requests; it is sent to the service as a binder.
 */
public interface AssetPackCallback extends IInterface {
}

/*
 * Daylight-config listener that only keeps the CityPersister whose saveCity registers it.
 */
package pelrotra;

import app.dst.DaylightConfigManager;

public final class CityUpdateListener implements DaylightConfigManager.DaylightListener {
    public final CityPersister handler;

    public CityUpdateListener(CityPersister cityPersister) {
        this.handler = cityPersister;
    }
}

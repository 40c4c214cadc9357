package app.prefs;

import app.dst.model.DstPeriod;

import java.util.List;

/**
 * Created in getServerTimeZones, which passes its b field to Gson to parse the stored list.
 */
class ServerTimeZoneToken extends s5.a_2<List<DstPeriod>> {
    public ServerTimeZoneToken() {
    }
}

/*
 * Gson type token keeping List<DstPeriod> generics for getServerTimeZones deserialization.
 */
package app.prefs;

import app.dst.model.DstPeriod;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ServerTimeZoneToken extends TypeToken<List<DstPeriod>> {
    public ServerTimeZoneToken() {
    }
}

/*
 * Measures the straight-line distance in metres from the device to one of two fixed points.
 * distanceToFence takes one fix from the LocationProvider, calls stopUpdates, places a target
 * Location at the chosen point and returns Location.distanceTo between the two.
 */
package app.location;

import android.content.Context;
import android.location.Location;

import geo.GeoPoint;
import location.LocationProvider;

/**
 * Measures the device location against fixed fence points.
 */

public final class LocationChecker {

    public enum FenceStatus {
        IS_IN_FENCE,
        IS_NOT_IN_FENCE,
        DO_NOT_HAVE_PERMISSION,
        GPS_IS_OFF,
        GET_LOCATION_ERROR
    }

    public final Context context;
    public final LocationProvider locationSource;

    public final GeoPoint primaryFence = new GeoPoint(36.28774250465572, 59.61587119589758);
    public final GeoPoint secondaryFence = new GeoPoint(32.616246643754444, 44.03281399669864);

    public LocationChecker(Context context, LocationProvider locationSource) {
        this.context = context;
        this.locationSource = locationSource;
    }

    /**
     * fenceIndex 1 targets primaryFence and 0 targets secondaryFence; any other index keeps the
     * new Location's default latitude and longitude of 0. tag only names the target Location's
     * provider, and exceptions from the provider propagate to the caller.
     */
    public float distanceToFence(int fenceIndex, String tag) throws Exception {
        Location location = locationSource.fetchLocation();
        locationSource.stopUpdates();
        Location fenceLocation = new Location(tag);
        if (fenceIndex == 1) {
            fenceLocation.setLatitude(primaryFence.latitude);
            fenceLocation.setLongitude(primaryFence.longitude);
        } else if (fenceIndex == 0) {
            fenceLocation.setLatitude(secondaryFence.latitude);
            fenceLocation.setLongitude(secondaryFence.longitude);
        }
        return location.distanceTo(fenceLocation);
    }
}

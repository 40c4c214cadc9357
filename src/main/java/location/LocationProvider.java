/*
 * Reads the device's last known position from the network and GPS providers and exposes it through
 * latitude and longitude getters. fetchLocation gets the LocationManager, registers this object
 * for updates, and stores the last known fix in lastLocation and the coordinate fields. The
 * getters prefer lastLocation over the cached doubles. The update callbacks do nothing, so the
 * values change only when fetchLocation runs again. stopUpdates unregisters the listener that
 * fetchLocation registered.
 */
package location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import app.permission.PermissionChecker;

public final class LocationProvider implements LocationListener {

    public final Context context;

    /**
     * fetchLocation sets this to true when either provider is enabled, not only the network one,
     * and nothing here resets it to false.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    /**
     * Both start at -500.0, which is outside the valid ranges and marks "no position";
     * isValidCoordinate returns false for that value.
     */
    public double latitude;
    public double longitude;

    public Location lastLocation;

    public LocationManager locationManager;

    public LocationProvider(Context context) {
        this.context = context;
        latitude = longitude = -500.0;
    }

    /**
     * Refreshes latitude from lastLocation when one exists, so before any successful fetch it
     * returns the -500.0 marker.
     */
    public final double getLatitude() {
        if (lastLocation != null)
            latitude = lastLocation.getLatitude();

        return latitude;
    }


    /**
     * Returns null when hasPermissions reports the location permissions missing. Otherwise it
     * returns lastLocation, which after a caught exception may still hold the value from an
     * earlier call.
     */
    public final Location fetchLocation() {
        if (PermissionChecker.hasPermissions(context,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION})) {

            try {
                locationManager = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                // getting GPS status
                gpsEnabled = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                // getting network status
                boolean networkProviderEnabled = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (gpsEnabled || networkProviderEnabled) {
                    // at least one provider is available
                    this.networkEnabled = true;

                    if (networkProviderEnabled) {

                        // Registers this listener with a 15 ms minimum interval and a 10 m minimum
                        // distance. Because onLocationChanged is empty, this registration never
                        // updates the fields; only the getLastKnownLocation read below does.
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 15,
                                10, this);

                        Log.d("Network", "Network");
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation
                                        .getLongitude();
                            } else {
                                latitude = longitude = -500.0;
                            }
                        }
                    }
                    if (gpsEnabled) {

                        // GPS is read only when the network provider is off or gave no last known
                        // fix, so a network fix takes precedence. A null GPS fix resets both
                        // coordinates to -500.0.
                        if (!networkProviderEnabled || lastLocation == null) {
                            locationManager.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER, 15,
                                    10, this);
                            Log.d("GPS Enabled", "GPS Enabled");
                            if (locationManager != null) {
                                lastLocation = locationManager
                                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                                if (lastLocation != null) {
                                    latitude = lastLocation.getLatitude();
                                    longitude = lastLocation
                                            .getLongitude();
                                } else {
                                    latitude = longitude = -500.0;
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure from the manager is only logged, and the method still returns
                // lastLocation.
                e.printStackTrace();
            }

            return lastLocation;
        }
        return null;
    }

    public final double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    /**
     * Unregisters this listener from the manager obtained in fetchLocation, and does nothing if
     * fetchLocation never got a manager.
     */
    public final void stopUpdates() {
        if (locationManager != null)
            locationManager.removeUpdates( this);
    }


    @Override
    public final void onLocationChanged( Location location)
    {}

    @Override
    public final void onProviderDisabled( String provider)
    {}

    @Override
    public final void onProviderEnabled( String provider)
    {}

    @Override
    public final void onStatusChanged( String provider, int status, Bundle extras)
    {}


    /**
     * Bounds are inclusive: for example (35.7, 51.4) passes, while the -500.0 marker fails on both
     * coordinates.
     */
    public final boolean isValidCoordinate(double latitude, double longitude) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}

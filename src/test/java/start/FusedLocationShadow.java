package start;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * Stand-in for the device's fused location service (Play services, not the app's code), which
 * never answers here: its client gives the device's own location, the last GPS fix of the
 * device's one location service (LocationServiceShadow; StartApp.location sets the fix). The
 * last location and the current one are that fix; a request for updates gets it at once; other
 * calls succeed and do nothing.
 */
@Implements(LocationServices.class)
public class FusedLocationShadow {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationShadow.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "fused location";
                    }
                    Location fix = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (method.getName().startsWith("get") && method.getName().endsWith("Location")) {
                        return Tasks.forResult(fix);
                    }
                    if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback && fix != null) {
                        ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                    }
                    return method.getReturnType() == Task.class ? Tasks.forResult(null) : null;
                });
    }
}

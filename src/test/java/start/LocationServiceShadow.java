package start;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Stand-in for the device's one location service (not the app's code): on a device every
 * context's LocationManager speaks to the same service, while under Robolectric each context
 * keeps its own providers and fixes. The app reads the location through the application, the
 * language-wrapped context and its activities, so here every context gets the first manager asked
 * for (StartApp.location sets its fix). StartApp.freshProcess drops it with the application of
 * an earlier test.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class LocationServiceShadow extends ShadowContextImpl {

    static Object shared;

    @Implementation
    @Override
    protected Object getSystemService(String name) {
        if (!Context.LOCATION_SERVICE.equals(name)) return super.getSystemService(name);
        if (shared == null) {
            shared = super.getSystemService(name);
        }
        return shared;
    }
}

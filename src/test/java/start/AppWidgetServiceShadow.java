package start;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Stand-in for the device's one widget service (not the app's code): on a device every context's
 * AppWidgetManager speaks to the same service, while under Robolectric each context keeps its own
 * widgets. The app's widget code holds managers of different contexts (the application's before
 * its language is applied, the language-wrapped one after), so here every context gets the
 * application's manager. StartApp.freshProcess drops it with the application of an earlier test.
 */
@Implements(AppWidgetManager.class)
public class AppWidgetServiceShadow extends ShadowAppWidgetManager {

    static AppWidgetManager shared;

    @Implementation
    protected static AppWidgetManager getInstance(Context context) {
        if (shared == null) {
            shared = (AppWidgetManager) context.getApplicationContext().getSystemService(Context.APPWIDGET_SERVICE);
        }
        return shared;
    }
}

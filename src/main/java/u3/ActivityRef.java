package u3;

import android.app.Activity;

import app.launcher.UpdateActionHandler;

/**
 * The update listener of a version check started by an activity: after a successful check,
 * VersionCheckHandler hands the activity on to its auto logs.
 */
public final class ActivityRef implements UpdateActionHandler.OnUpdateListener {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}

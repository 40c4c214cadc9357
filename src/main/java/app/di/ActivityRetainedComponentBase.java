/*
 * Declares the activity-retained Hilt component. The subclass supplies the activity builder and
 * the retained lifecycle under its own method names, and the final methods answer Hilt's entry
 * points with them.
 */
package app.di;

import componentbuilders.ActivityScopeBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes of one activity; it builds the activity
 * components.
 */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public abstract ActivityRetainedLifecycle getRetainedService();

    public abstract ActivityScopeBuilder activityBuilder();

    /**
     * Hilt's ActivityComponentManager calls this to create each activity's component; it returns
     * the subclass's builder unchanged.
     */
    @Override
    public final ActivityScopeBuilder activityComponentBuilder() {
        return activityBuilder();
    }

    /**
     * Hands Hilt's retained-lifecycle entry point the lifecycle object the subclass provides.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return getRetainedService();
    }
}

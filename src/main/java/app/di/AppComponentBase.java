/*
 * Declares the application-level Hilt component as abstract entry points: builders for the
 * retained and service components, a set of feature flags, and injection for the application and
 * one receiver.
 */
package app.di;

import com.prilavel.receiver.AlarmNoteReciver;

import java.util.Set;

import componentbuilders.RetainedScopeBuilder;
import componentbuilders.ServiceScopeBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application component as Hilt's component managers reach it: they build the retained and
 * service components from it.
 */
public abstract class AppComponentBase implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public abstract void injectAlarmNoteReciver(AlarmNoteReciver reciver);

    public abstract Set<Boolean> getFeatureFlags();

    @Override
    public abstract ServiceScopeBuilder serviceComponentBuilder();

    public abstract void injectApplication();

    /**
     * Hilt's retained component manager builds each activity's retained component from this
     * builder.
     */
    @Override
    public abstract RetainedScopeBuilder retainedComponentBuilder();

    /**
     * Unlike the bridges in the other components, this one is not final, so a subclass may
     * override it. By default, Hilt's fragment context fix reads whatever set getFeatureFlags
     * returns, unchanged.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getFeatureFlags();
    }
}
